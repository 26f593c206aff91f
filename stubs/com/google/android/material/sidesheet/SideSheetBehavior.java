package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's SideSheetBehavior: a sheet at its parent's right edge, shown whole when
 * expanded and just past the edge when hidden.
 */
public class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet, once attached. */
    public WeakReference<View> p;
    public int state = STATE_HIDDEN;

    /** Moves view to where state puts it, at once (nothing asks for an animation). */
    public void t(View view, int state, boolean animate) {
        int parentWidth = ((View) view.getParent()).getWidth();
        int left;
        if (state == STATE_EXPANDED) {
            left = parentWidth - view.getWidth();
        } else if (state == STATE_HIDDEN) {
            left = parentWidth;
        } else {
            throw new IllegalArgumentException("Invalid state to settle to: " + state);
        }
        view.offsetLeftAndRight(left - view.getLeft());
        this.state = state;
    }
}
