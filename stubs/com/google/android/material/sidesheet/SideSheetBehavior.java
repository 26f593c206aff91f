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
    public WeakReference<View> viewRef;
    public int state = STATE_HIDDEN;

    /**
     * Moves view to where state puts it, at once; isReleasingView (a drag let go) makes no
     * difference here.
     */
    public void startSettling(View view, int state, boolean isReleasingView) {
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
