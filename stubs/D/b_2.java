package D;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import app.util.ColorSpaceUtils;
import app.util.TaskRunnable;
import app.util.ViewRunnable;

/**
 * Stand-in for AndroidX ResourcesCompat.FontCallback: told on the main looper when a font
 * resource has loaded (h) or failed (g).
 */
public abstract class b_2 extends ColorSpaceUtils {
    /** The font failed to load; reason is the failure code. */
    public abstract void g(int reason);

    /** The font has loaded. */
    public abstract void h(Typeface typeface);

    /** Fails the request with reason, on the main looper. */
    public final void a(int reason) {
        new Handler(Looper.getMainLooper()).post(new ViewRunnable(this, reason, 0));
    }

    /** Delivers typeface, on the main looper. */
    public final void b(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 0, typeface));
    }

    @Override
    public final void onTypefaceReady(Typeface typeface) {
        h(typeface);
    }

    @Override
    public final void onTypefaceFailed(int reason) {
        g(reason);
    }
}
