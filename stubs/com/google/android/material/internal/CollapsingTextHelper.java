package com.google.android.material.internal;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Stand-in for Material's CollapsingTextHelper: holds the text's typeface and draws with it.
 */
public class CollapsingTextHelper {
    public final TextPaint textPaint = new TextPaint();
    public Typeface collapsedTypeface;

    /** Takes the typeface; true when it differs from the one held. */
    public boolean setCollapsedTypefaceInternal(Typeface typeface) {
        if (typeface == this.collapsedTypeface) {
            return false;
        }
        this.collapsedTypeface = typeface;
        return true;
    }

    /** Brings the paint up to date with the typeface held. */
    public void recalculate(boolean forceRecalculate) {
        textPaint.setTypeface(collapsedTypeface);
    }
}
