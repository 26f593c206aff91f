package com.google.android.material;

/**
 * Stand-in for Material's resources: the TextAppearance and MaterialTextAppearance styleables,
 * the attributes a text appearance style is read with, at the indexes text.font.TextAppearance
 * reads. The ids ascend, as obtaining styled attributes requires.
 */
public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] TextAppearance = {
                android.R.attr.textSize,        // 0
                android.R.attr.typeface,        // 1
                android.R.attr.textStyle,       // 2
                android.R.attr.textColor,       // 3
                android.R.attr.textColorHint,   // 4
                android.R.attr.textColorLink,   // 5
                android.R.attr.shadowColor,     // 6
                android.R.attr.shadowDx,        // 7
                android.R.attr.shadowDy,        // 8
                android.R.attr.shadowRadius,    // 9
                android.R.attr.fontFamily,      // 10
                android.R.attr.textFontWeight,  // 11
                com.ralvotec.traceip.location.ipaddress.R.attr.fontFamily,             // 12
                com.ralvotec.traceip.location.ipaddress.R.attr.fontVariationSettings,  // 13
                com.ralvotec.traceip.location.ipaddress.R.attr.textAllCaps};           // 14

        public static final int[] MaterialTextAppearance = {android.R.attr.letterSpacing};
    }
}
