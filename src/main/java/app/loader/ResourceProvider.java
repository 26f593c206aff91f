package app.loader;

import android.content.Context;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import holders.ContextHolder;
import holders.PendingWork;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import javax.inject.Provider;

/**
 * The three Object fields are recast differently by each entry point. Build an instance for only
 * one of measure/applyDimensions, get, or onComplete.
 */
public final class ResourceProvider implements Provider<Object>, OnCompleteListener {

    public final Object pending;

    public final Object state;

    public final Object widget;

    public ResourceProvider(Object pending, Object state, Object widget) {
        this.pending = pending;
        this.state = state;
        this.widget = widget;
    }

    /**
     * Sets up the measure role: a pending list, one BasicMeasure.Measure reused for every measure
     * call, and the container.
     */
    public ResourceProvider(ConstraintWidgetContainer container) {
        this.pending = new ArrayList<>();
        this.state = new BasicMeasure.Measure();
        this.widget = container;
    }

    public boolean measure(BasicMeasure.Measurer layout, ConstraintWidget constraintWidget, boolean straight) {
        DimensionBehaviour[] behaviors = constraintWidget.mListDimensionBehaviors;
        DimensionBehaviour horizontalBehavior = behaviors[0];
        BasicMeasure.Measure state = (BasicMeasure.Measure) this.state;
        state.horizontalBehavior = horizontalBehavior;
            state.verticalBehavior = behaviors[1];
            state.horizontalDimension = constraintWidget.getWidth();
            state.verticalDimension = constraintWidget.getHeight();
        state.measuredNeedsSolverPass = false;
        state.useCurrentDimensions = straight;
        boolean horizontalMatchConstraints = state.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints = state.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalDimensionRatio = horizontalMatchConstraints && constraintWidget.mDimensionRatio > 0.0F;

        boolean verticalDimensionRatio = verticalMatchConstraints && constraintWidget.mDimensionRatio > 0.0F;
        int[] dimensions = constraintWidget.mResolvedMatchConstraintDefault;
        // A match-constraint axis with a dimension ratio > 0 whose resolved match-constraint default
        // is MATCH_CONSTRAINT_RATIO_RESOLVED is reported to the layout as FIXED.
        if (horizontalDimensionRatio && dimensions[0] == ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
            state.horizontalBehavior = DimensionBehaviour.FIXED;
        }
        if (verticalDimensionRatio && dimensions[1] == ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
            state.verticalBehavior = DimensionBehaviour.FIXED;
        }
            layout.measure(constraintWidget, state);
        constraintWidget.setWidth(state.measuredWidth);

        constraintWidget.setHeight(state.measuredHeight);
        constraintWidget.hasBaseline = state.measuredHasBaseline;
        constraintWidget.mBaselineDistance = state.measuredBaseline;
        constraintWidget.hasBaseline = state.measuredBaseline > 0;
        // Clears useCurrentDimensions so the shared state does not carry this call's flag into the
        // next measure.
        state.useCurrentDimensions = false;



        return state.measuredNeedsSolverPass;
    }

    /**
     * Sizes are applied with mMinWidth and mMinHeight zeroed. The saved values are then restored,
     * with negatives clamped to 0.
     */
    public void applyDimensions(ConstraintWidgetContainer child, int horizontal, int vertical) {
        int minWidth = child.mMinWidth;
        int minHeight = child.mMinHeight;
        child.mMinWidth = 0;
        child.mMinHeight = 0;
        child.setWidth(horizontal);
        child.setHeight(vertical);
        if (minWidth < 0) {
            child.mMinWidth = 0;
        } else {
            child.mMinWidth = minWidth;
        }
        if (minHeight < 0) {
            child.mMinHeight = 0;
        } else {
            child.mMinHeight = minHeight;
        }
        ((ConstraintWidgetContainer) this.widget).layout();
    }

    @Override
    public Object get() {
        final Context context = ((ContextHolder) pending).context;
        final EventStore policy = (EventStore) ((Provider<?>) state).get();
        final SchedulerConfig encoder = (SchedulerConfig) ((Provider<?>) widget).get();
        return new JobInfoScheduler(context, policy, encoder);
    }

    @Override
    public void onComplete(Task task) {
        PendingWork pendingWork = (PendingWork) pending;
        String key = (String) this.state;
        Future firstScheduled = (ScheduledFuture) widget;

        // pendingWork.keys is the lock and the collection, so removal cannot interleave with other
        // users of it.
        synchronized (pendingWork.keys) {
            pendingWork.keys.remove(key);
        }
        // Passing false does not interrupt a task that is already running.
        firstScheduled.cancel(false);
    }

}
