package app.util;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Process;
import android.os.StrictMode;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.components.*;
import com.google.firebase.concurrent.*;
import com.google.firebase.inject.*;
import host.*;
import java.util.*;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    static void run(Object target, int type, Object arg) {
        new TaskRunnable(target, type, arg).run();
    }

    @Test
    public void case1SetsDelegateOnce() {
        var p = new OptionalProvider(new Deferred.DeferredHandler() {});
        Provider value = () -> "v";
        run(p, 1, value);
        assertSame(value, p.delegate);
        assertNull(p.handler);
        assertThrows(IllegalStateException.class, () -> run(p, 1, value));
    }

    @Test
    public void case2QueuesUntilValuesExist() {
        var set = new LazySet();
        run(set, 2, (Provider) () -> "a");
        set.values = new HashSet<>();
        run(set, 2, (Provider) () -> "b");
        assertEquals(1, set.providers.size());
        assertEquals(Set.of("b"), set.values);
    }

    @Test
    public void case3AppliesPriorityAndPolicy() throws Exception {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        String[] seen = new String[1];
        Thread thread = new CustomThreadFactory(10, policy).newThread(() ->
                seen[0] = Process.getThreadPriority(Process.myTid()) + "" + StrictMode.getThreadPolicy());
        thread.start();
        thread.join();
        assertEquals("10" + policy, seen[0]);
    }

    @Test
    public void case4SettlesFuture() {
        var done = new DelegatingScheduledFuture();
        var failed = new DelegatingScheduledFuture();
        run((Callable) () -> "r", 4, new holders.FutureHolder(done));
        run((Callable) () -> { throw new Exception(); }, 4, new holders.FutureHolder(failed));
        assertEquals("r", done.join());
        assertTrue(failed.isCompletedExceptionally());
    }

    @Test
    public void case5ProcessesIntent() {
        var intent = new Intent();
        Intent[] seen = new Intent[1];
        run((receivers.IntentProcessor) i -> seen[0] = i, 5, intent);
        assertSame(intent, seen[0]);
    }

    @Test
    public void case6CompletesTask() {
        TaskCompletionSource ok = new TaskCompletionSource();
        TaskCompletionSource bad = new TaskCompletionSource();
        Exception error = new Exception();
        run((Callable) () -> "r", 6, ok);
        run((Callable) () -> { throw error; }, 6, bad);
        assertEquals("r", ok.task.getResult());
        assertSame(error, bad.task.getException());
    }

    @Test
    public void case7ClearsOnDestroy() {
        var controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity host = controller.get();
        int[] fallbacks = {0};
        var dispatcher = new OnBackPressedDispatcher(() -> fallbacks[0]++);
        run(host, 7, dispatcher);
        dispatcher.addCallback(host, new callbacks.ActivityObserver(host, 11));
        controller.destroy();
        dispatcher.onBackPressed();
        assertEquals(1, fallbacks[0]);
    }

    @Test
    public void case8RunsNextAfterThrow() {
        List<Runnable> handed = new ArrayList<>();
        SerialTaskQueue queue = new SerialTaskQueue(handed::add);
        queue.execute(() -> { throw new IllegalStateException(); });
        queue.execute(() -> {});
        assertThrows(IllegalStateException.class, () -> handed.get(0).run());
        assertEquals(2, handed.size());
    }

    @Test
    public void lastCaseFinishesJob() {
        var service = Robolectric.setupService(JobInfoSchedulerService.class);
        run(service, 11, null);
        assertTrue(Shadows.shadowOf(service).getIsJobFinished());
        assertFalse(Shadows.shadowOf(service).getIsRescheduleNeeded());
    }
}
