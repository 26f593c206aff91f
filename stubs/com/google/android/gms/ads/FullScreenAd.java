// Stand-in for what the AdMob SDK's full-screen ads (app open, interstitial) share: a blank ad
// that, shown, covers the activity with an empty full-screen dialog and tells its
// FullScreenContentCallback when it shows and when the user dismisses it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback();

    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public final void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
    }

    /** Load results reach their callback on the main looper, as the SDK's do. */
    protected static void deliver(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
