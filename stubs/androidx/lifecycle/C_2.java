// Stand-in for AndroidX ProcessLifecycleOwner: the lifecycle of the whole app process. Its
// registry `w` tells each observer ON_START when the app comes to the foreground, that is when an
// activity starts while none of the app's activities was started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class C_2 implements Application.ActivityLifecycleCallbacks {
    public static C_2 z = new C_2();

    public final Registry w = new Registry();
    private int started;

    /**
     * Ties a new process owner to the application's activity starts. The library does this at
     * process start; the stand-in has no startup provider, so the application calls it.
     */
    public static void init(Application application) {
        z = new C_2();
        application.registerActivityLifecycleCallbacks(z);
    }

    // After the activity's own start callbacks, so observers already know the started activity.
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (started++ == 0) {
            w.dispatch(m_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static final class Registry {
        private final List<r_2> observers = new ArrayList<>();

        public void a(r_2 observer) {
            observers.add(observer);
        }

        void dispatch(m_2 event) {
            for (r_2 observer : new ArrayList<>(observers)) {
                for (Method method : observer.getClass().getMethods()) {
                    z_2 on = method.getAnnotation(z_2.class);
                    if (on != null && on.value() == event) {
                        try {
                            method.invoke(observer);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }
}
