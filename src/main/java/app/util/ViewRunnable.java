/*
 * A Runnable that, for kind 0, reports a typeface load failure with value as the reason; for any
 * other kind it settles the side sheet's view toward value.
 */
package app.util;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int value;

    public ViewRunnable(Object owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ColorSpaceUtils colorSpaceUtils = (ColorSpaceUtils) this.owner;
                int reason = this.value;
                colorSpaceUtils.onTypefaceFailed(reason);
                return;
            default:
                // If the referenced view is no longer available, nothing happens.
                View view = ((SideSheetBehavior) this.owner).viewRef.get();
                if (view != null) {
                    ((SideSheetBehavior) this.owner).startSettling(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
