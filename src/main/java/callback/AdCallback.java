package callback;

/**
 * What a screen does once the interstitial it asked for is closed. The screens finish before they
 * ask, so there is nothing left to do; AdManager keeps the one of the ad being shown.
 */
public class AdCallback {
}
