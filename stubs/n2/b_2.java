package n2;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Stand-in for Material's CollapsingTextHelper: holds the text's typeface and draws with it.
 */
public class b_2 {
    public final TextPaint paint = new TextPaint();
    public Typeface typeface;

    /** Takes the typeface; true when it differs from the one held. */
    public boolean j(Typeface typeface) {
        if (typeface == this.typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    /** Brings the paint up to date with the typeface held. */
    public void h(boolean force) {
        paint.setTypeface(typeface);
    }
}
