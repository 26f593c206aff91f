package app.loader;

import static org.junit.Assert.*;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.gms.tasks.Task;
import holders.ContextHolder;
import holders.PendingWork;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;
import org.junit.Test;

public class ResourceProviderTest {
    @Test
    public void measureReportsRatioAxisAsFixed() {
        ConstraintWidget widget = new ConstraintWidget();
        widget.mListDimensionBehaviors = new DimensionBehaviour[] {DimensionBehaviour.MATCH_CONSTRAINT, DimensionBehaviour.MATCH_CONSTRAINT};
        widget.mDimensionRatio = 2f;
        widget.mResolvedMatchConstraintDefault = new int[] {4, 0};
        DimensionBehaviour[] seen = new DimensionBehaviour[2];
        assertTrue(new ResourceProvider(new ConstraintWidgetContainer()).measure((w, m) -> {
            seen[0] = m.horizontalBehavior;
            seen[1] = m.verticalBehavior;
            m.measuredWidth = 120;
            m.measuredHeight = 60;
            m.measuredBaseline = 45;
            m.measuredNeedsSolverPass = true;
        }, widget, true));
        assertArrayEquals(new DimensionBehaviour[] {DimensionBehaviour.FIXED, DimensionBehaviour.MATCH_CONSTRAINT}, seen);
        assertArrayEquals(new int[] {120, 60, 45}, new int[] {widget.getWidth(), widget.getHeight(), widget.mBaselineDistance});
        assertTrue(widget.hasBaseline);
    }

    @Test
    public void applyDimensionsLaysOut() {
        ConstraintWidgetContainer box = new ConstraintWidgetContainer();
        ConstraintWidget child = new ConstraintWidget();
        child.mListDimensionBehaviors = new DimensionBehaviour[] {DimensionBehaviour.MATCH_CONSTRAINT, DimensionBehaviour.FIXED};
        box.mChildren.add(child);
        box.mMinWidth = 500;
        box.mMinHeight = -3;
        new ResourceProvider(box).applyDimensions(box, 200, 100);
        assertArrayEquals(new int[] {200, 100, 500, 0, 200}, new int[] {box.getWidth(), box.getHeight(), box.mMinWidth, box.mMinHeight, child.getWidth()});
    }

    @Test
    public void getBuildsScheduler() {
        var store = new EventStore() {};
        var config = new SchedulerConfig() {};
        JobInfoScheduler made = (JobInfoScheduler) new ResourceProvider(new ContextHolder(null), (Provider<EventStore>) () -> store, (Provider<SchedulerConfig>) () -> config).get();
        assertArrayEquals(new Object[] {null, store, config}, new Object[] {made.context, made.eventStore, made.config});
    }

    @Test
    public void onCompleteCancelsWithoutInterrupt() throws Exception {
        PendingWork pendingWork = new PendingWork();
        pendingWork.keys.add("key");
        CountDownLatch started = new CountDownLatch(1);
        AtomicBoolean slept = new AtomicBoolean();
        var executor = Executors.newSingleThreadScheduledExecutor();
        var running = executor.schedule(() -> {
            started.countDown();
            Thread.sleep(100);
            slept.set(true);
            return null;
        }, 0, TimeUnit.MILLISECONDS);
        started.await();
        new ResourceProvider(pendingWork, "key", running).onComplete(new Task());
        assertTrue(pendingWork.keys.isEmpty() && running.isCancelled());
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        assertTrue(slept.get());
    }
}
