/*
 * One class serves three roles, chosen by what its three untyped fields hold. As a Provider, it
 * builds a JobInfoScheduler from a ContextHolder and two providers. As an OnCompleteListener, it
 * removes a key from a PendingWork holder and cancels a ScheduledFuture. With a
 * ConstraintWidgetContainer, it measures widgets into one reused Measure and reapplies dimensions
 * before relaying out. Each method casts the fields to the types its role needs, so calling a
 * method that belongs to another role throws ClassCastException.
 */
package app.loader;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import holders.ContextHolder;
import holders.PendingWork;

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
     * Sets up the measure role: a pending list, one Measure reused for every measure call, and the
     * container.
     */
    public ResourceProvider(ConstraintWidgetContainer container) {
        this.pending = new ArrayList<>();
        this.state = new BasicMeasure.Measure();
        this.widget = container;
    }

    /**
     * Copies the widget's two behaviours and sizes into the shared Measure, passes it to layout.a,
     * and writes the measured results back onto the widget.
     */
    public boolean measure(BasicMeasure.Measurer layout, ConstraintWidget constraintWidget,
            boolean straight) {
        DimensionBehaviour[] behaviors = constraintWidget.I;
        DimensionBehaviour horizontalBehavior = behaviors[0];
        BasicMeasure.Measure state = (BasicMeasure.Measure) this.state;
        state.a = horizontalBehavior;
            state.b = behaviors[1];
            state.c = constraintWidget.l();
            state.d = constraintWidget.i();
        state.i = false;
        state.j = straight;
        boolean horizontalMatchConstraints = state.a == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints = state.b == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalDimensionRatio = horizontalMatchConstraints && constraintWidget.M > 0.0F;

        boolean verticalDimensionRatio = verticalMatchConstraints && constraintWidget.M > 0.0F;
        int[] dimensions = constraintWidget.l;
        // When a side is MATCH_CONSTRAINT, M is positive and its entry in l is 4, that side is
        // reported to the measurer as FIXED instead.
        if (horizontalDimensionRatio && dimensions[0] == 4) {
            state.a = DimensionBehaviour.FIXED;
        }
        if (verticalDimensionRatio && dimensions[1] == 4) {
            state.b = DimensionBehaviour.FIXED;
        }
            layout.a(constraintWidget, state);
        constraintWidget.y(state.e);

        constraintWidget.v(state.f);
        constraintWidget.w_3 = state.h;
        constraintWidget.Q = state.g;
        constraintWidget.w_3 = state.g > 0;
        // j is cleared after the call, so the reused Measure does not carry the flag into the next
        // measurement.
        state.j = false;



        // i starts false for each call, so the result is true only if layout.a set it.
        return state.i;
    }

    /**
     * Saves R and S, zeroes them while y and v apply the new values, and then restores the saved
     * values clamped to zero or more. For example, a saved -5 becomes 0 and 12 stays 12.
     * Afterwards, the container held in widget is laid out.
     */
    public void applyDimensions(ConstraintWidgetContainer child, int horizontal, int vertical) {
        int minWidth = child.R;
        int minHeight = child.S;
        child.R = 0;
        child.S = 0;
        child.y(horizontal);
        child.v(vertical);
        if (minWidth < 0) {
            child.R = 0;
        } else {
            child.R = minWidth;
        }
        if (minHeight < 0) {
            child.S = 0;
        } else {
            child.S = minHeight;
        }
        ((ConstraintWidgetContainer) this.widget).layout();
    }

    /**
     * Each call builds a new JobInfoScheduler, calling get on both stored providers again.
     */
    @Override
    public Object get() {
        final Context context = ((ContextHolder) pending).context;
        final EventStore eventStore = (EventStore) ((Provider<?>) state).get();
        final SchedulerConfig schedulerConfig = (SchedulerConfig) ((Provider<?>) widget).get();
        return new JobInfoScheduler(context, eventStore, schedulerConfig);
    }

    @Override
    public void onComplete(Task task) {
        PendingWork owner = (PendingWork) pending;
        String key = (String) this.state;
        Future firstScheduled = (ScheduledFuture) widget;

        // The removal holds owner.a's own lock, so it does not interleave with other code that
        // synchronizes on that object.
        synchronized (owner.a) {
            owner.a.remove(key);
        }
        // cancel(false) does not interrupt the future if it is already running. It runs whether
        // the task succeeded or failed.
        firstScheduled.cancel(false);
    }

}
