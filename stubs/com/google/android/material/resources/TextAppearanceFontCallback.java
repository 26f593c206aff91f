package com.google.android.material.resources;

import android.graphics.Typeface;

/**
 * Stand-in for Material's TextAppearanceFontCallback: told when a text appearance's font is
 * ready or has failed.
 */
public abstract class TextAppearanceFontCallback {
    /** The font failed to load; reason is the failure code. */
    public abstract void onFontRetrievalFailed(int reason);

    /** The font is ready; fontResolvedSynchronously is true when it was at hand at once. */
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
