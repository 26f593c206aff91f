package Z1;

import com.ralvotec.traceip.location.ipaddress.R;

/**
 * Stand-in for Material's TextAppearance styleables: the attributes a text appearance style is
 * read with, at the indexes text.font.TextAppearance reads. The ids ascend, as obtaining styled
 * attributes requires.
 */
public final class a_2 {
    private a_2() {
    }

    public static final int[] y = {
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
            R.attr.fontFamily,              // 12
            R.attr.fontVariationSettings,   // 13
            R.attr.textAllCaps};            // 14

    public static final int[] q = {android.R.attr.letterSpacing};
}
