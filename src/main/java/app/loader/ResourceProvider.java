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

    public boolean measure(BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget,
            boolean useCurrentDimensions) {
        DimensionBehaviour[] behaviors = constraintWidget.mListDimensionBehaviors;
        BasicMeasure.Measure measure = (BasicMeasure.Measure) this.state;
        measure.horizontalBehavior = behaviors[0];
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = constraintWidget.getWidth();
        measure.verticalDimension = constraintWidget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.useCurrentDimensions = useCurrentDimensions;
        boolean horizontalMatchConstraints = measure.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints = measure.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalDimensionRatio = horizontalMatchConstraints && constraintWidget.mDimensionRatio > 0.0F;

        boolean verticalDimensionRatio = verticalMatchConstraints && constraintWidget.mDimensionRatio > 0.0F;
        int[] matchConstraintDefaults = constraintWidget.mResolvedMatchConstraintDefault;
        // A match-constraint axis with a dimension ratio > 0 whose resolved match-constraint default
        // is MATCH_CONSTRAINT_RATIO_RESOLVED is reported to the measurer as FIXED.
        if (horizontalDimensionRatio && matchConstraintDefaults[0] == ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED;
        }
        if (verticalDimensionRatio && matchConstraintDefaults[1] == ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
            measure.verticalBehavior = DimensionBehaviour.FIXED;
        }
        measurer.measure(constraintWidget, measure);
        constraintWidget.setWidth(measure.measuredWidth);

        constraintWidget.setHeight(measure.measuredHeight);
        constraintWidget.mBaselineDistance = measure.measuredBaseline;
        constraintWidget.hasBaseline = measure.measuredBaseline > 0;
        // Clears useCurrentDimensions so the shared record does not carry this call's flag into the
        // next measure.
        measure.useCurrentDimensions = false;

        return measure.measuredNeedsSolverPass;
    }

    /**
     * Sizes are applied with mMinWidth and mMinHeight zeroed. The saved values are then restored,
     * with negatives clamped to 0.
     */
    public void applyDimensions(ConstraintWidgetContainer container, int width, int height) {
        int minWidth = container.mMinWidth;
        int minHeight = container.mMinHeight;
        container.mMinWidth = 0;
        container.mMinHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.mMinWidth = 0;
        } else {
            container.mMinWidth = minWidth;
        }
        if (minHeight < 0) {
            container.mMinHeight = 0;
        } else {
            container.mMinHeight = minHeight;
        }
        ((ConstraintWidgetContainer) this.widget).layout();
    }

    @Override
    public Object get() {
        final Context context = ((ContextHolder) pending).context;
        final EventStore eventStore = (EventStore) ((Provider<?>) state).get();
        final SchedulerConfig schedulerConfig = (SchedulerConfig) ((Provider<?>) widget).get();
        return new JobInfoScheduler(context, eventStore, schedulerConfig);
    }

    @Override
    public void onComplete(Task task) {
        PendingWork pendingWork = (PendingWork) pending;
        String key = (String) this.state;
        ScheduledFuture<?> scheduledWork = (ScheduledFuture<?>) widget;

        // pendingWork.keys is the lock and the collection, so removal cannot interleave with other
        // users of it.
        synchronized (pendingWork.keys) {
            pendingWork.keys.remove(key);
        }
        // Passing false does not interrupt a task that is already running.
        scheduledWork.cancel(false);
    }

}
