package com.google.android.gms.internal.measurement;

import android.graphics.Typeface;

/**
 * Stand-in for Material's TextAppearanceFontCallback: told when a text appearance's font is
 * ready or has failed.
 */
public abstract class D1_2 {
    /** The font failed to load; reason is the failure code. */
    public abstract void l(int reason);

    /** The font is ready; fontResolved is true when it was at hand at once. */
    public abstract void m(Typeface typeface, boolean fontResolved);
}
