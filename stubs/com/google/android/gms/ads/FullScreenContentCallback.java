// Stand-in for the AdMob SDK's FullScreenContentCallback: told when a full-screen ad shows, fails
// to show and is dismissed. Each step does nothing unless overridden.
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
