package com.google.android.material.resources;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/**
 * Stand-in for Material's TypefaceUtils: a typeface adjusted to the user's font weight setting.
 */
public class TypefaceUtils {
    /**
     * The typeface made heavier or lighter by the configuration's font weight adjustment (the
     * user's bold text setting, API 31 on), or null when there is none to apply.
     */
    public static Typeface maybeCopyWithFontWeightAdjustment(Configuration configuration,
            Typeface typeface) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || typeface == null) {
            return null;
        }
        int adjustment = configuration.fontWeightAdjustment;
        if (adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED || adjustment == 0) {
            return null;
        }
        int weight = Math.max(1, Math.min(1000, typeface.getWeight() + adjustment));
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
