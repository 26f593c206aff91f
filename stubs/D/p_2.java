package D;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX ResourcesCompat's font loading: a font file resource (res/font) becomes a
 * Typeface, kept for the Resources it came from.
 */
public final class p_2 {
    /** Fault code: the resource could not be read as a font. */
    private static final int FAIL_REASON_FONT_LOAD_ERROR = -3;

    private static final Map<Resources, Map<String, Typeface>> CACHE = new WeakHashMap<>();

    private p_2() {
    }

    /**
     * The font of resource id, or null when it can't be read as one. Throws NotFoundException when
     * there is no such resource or it names no file.
     */
    public static Typeface a(Context context, int id) {
        if (context.isRestricted()) {
            return null;
        }
        return b(context, id, new TypedValue(), 0, null, false, false);
    }

    /**
     * Loads the font of resource id into value's resource, telling callback (if any) through its
     * main looper methods. With cachedOnly, only a font already loaded is returned; nothing is
     * read. Fonts come from the app's files only, so requestAllowed (a font provider's download)
     * does not apply.
     */
    public static Typeface b(Context context, int id, TypedValue value, int style, b_2 callback,
            boolean requestAllowed, boolean cachedOnly) {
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
                callback.a(FAIL_REASON_FONT_LOAD_ERROR);
            } else {
                callback.b(typeface);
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
}
