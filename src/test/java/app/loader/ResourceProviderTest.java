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
        widget.I = new DimensionBehaviour[] {DimensionBehaviour.MATCH_CONSTRAINT, DimensionBehaviour.MATCH_CONSTRAINT};
        widget.M = 2f;
        widget.l = new int[] {4, 0};
        DimensionBehaviour[] seen = new DimensionBehaviour[2];
        assertTrue(new ResourceProvider(new ConstraintWidgetContainer()).measure((w, m) -> {
            seen[0] = m.a;
            seen[1] = m.b;
            m.e = 120;
            m.f = 60;
            m.g = 45;
            m.i = true;
        }, widget, true));
        assertArrayEquals(new DimensionBehaviour[] {DimensionBehaviour.FIXED, DimensionBehaviour.MATCH_CONSTRAINT}, seen);
        assertArrayEquals(new int[] {120, 60, 45}, new int[] {widget.l(), widget.i(), widget.Q});
        assertTrue(widget.w_3);
    }

    @Test
    public void applyDimensionsLaysOut() {
        ConstraintWidgetContainer box = new ConstraintWidgetContainer();
        ConstraintWidget child = new ConstraintWidget();
        child.I = new DimensionBehaviour[] {DimensionBehaviour.MATCH_CONSTRAINT, DimensionBehaviour.FIXED};
        box.mChildren.add(child);
        box.R = 500;
        box.S = -3;
        new ResourceProvider(box).applyDimensions(box, 200, 100);
        assertArrayEquals(new int[] {200, 100, 500, 0, 200}, new int[] {box.l(), box.i(), box.R, box.S, child.l()});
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
        pendingWork.a.add("key");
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
        assertTrue(pendingWork.a.isEmpty() && running.isCancelled());
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        assertTrue(slept.get());
    }
}
