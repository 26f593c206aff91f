package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import androidx.core.provider.FontsContractCompat;

import app.util.ColorSpaceUtils;
import app.util.TaskRunnable;
import app.util.ViewRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX core's ResourcesCompat: font loading, where a font file resource
 * (res/font) becomes a Typeface, kept for the Resources it came from.
 */
public final class ResourcesCompat {
    private static final Map<Resources, Map<String, Typeface>> CACHE = new WeakHashMap<>();

    private ResourcesCompat() {
    }

    /**
     * The font of resource id, or null when it can't be read as one. Throws NotFoundException when
     * there is no such resource or it names no file.
     */
    public static Typeface getFont(Context context, int id) {
        if (context.isRestricted()) {
            return null;
        }
        return loadFont(context, id, new TypedValue(), Typeface.NORMAL, null, false, false);
    }

    /**
     * Loads the font of resource id into value's resource, telling callback (if any) through its
     * main looper methods. With cachedOnly, only a font already loaded is returned; nothing is
     * read. Fonts come from the app's files only, so requestAllowed (a font provider's download)
     * does not apply.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            FontCallback callback, boolean requestAllowed, boolean cachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        if (value.string == null) {
            throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(id) + "\" ("
                    + Integer.toHexString(id) + ") is not a Font: " + value);
        }
        String file = value.string.toString();
        String key = file + "-" + value.assetCookie + "-" + style;
        Map<String, Typeface> loaded;
        synchronized (CACHE) {
            loaded = CACHE.get(resources);
            if (loaded == null) {
                loaded = new HashMap<>();
                CACHE.put(resources, loaded);
            }
        }
        Typeface typeface;
        synchronized (loaded) {
            typeface = loaded.get(key);
        }
        if (typeface == null && cachedOnly) {
            return null;
        }
        if (typeface == null && file.startsWith("res/") && !file.endsWith(".xml")) {
            typeface = read(context, resources, id, style);
            if (typeface != null) {
                synchronized (loaded) {
                    loaded.put(key, typeface);
                }
            }
        }
        if (callback != null) {
            if (typeface == null) {
                callback.callbackFailAsync(
                        FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
            } else {
                callback.callbackSuccessAsync(typeface);
            }
        }
        return typeface;
    }

    /** Copies the font file out of the package so a Typeface can be made from it. */
    private static Typeface read(Context context, Resources resources, int id, int style) {
        File copy = new File(context.getCacheDir(), "font_" + Integer.toHexString(id) + ".ttf");
        try (InputStream in = resources.openRawResource(id);
                OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            return null;
        }
        try {
            return Typeface.create(Typeface.createFromFile(copy), style);
        } catch (RuntimeException e) {
            return null;
        } finally {
            copy.delete();
        }
    }

    /**
     * Told on the main looper when a font resource has loaded (onFontRetrieved) or failed
     * (onFontRetrievalFailed).
     */
    public abstract static class FontCallback extends ColorSpaceUtils {
        /** The font failed to load; reason is the failure code. */
        public abstract void onFontRetrievalFailed(int reason);

        /** The font has loaded. */
        public abstract void onFontRetrieved(Typeface typeface);

        /** Fails the request with reason, on the main looper. */
        public final void callbackFailAsync(int reason) {
            new Handler(Looper.getMainLooper()).post(new ViewRunnable(this, reason, 0));
        }

        /** Delivers typeface, on the main looper. */
        public final void callbackSuccessAsync(Typeface typeface) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 0, typeface));
        }

        @Override
        public final void onTypefaceReady(Typeface typeface) {
            onFontRetrieved(typeface);
        }

        @Override
        public final void onTypefaceFailed(int reason) {
            onFontRetrievalFailed(reason);
        }
    }
}
