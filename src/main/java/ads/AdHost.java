package ads;

/**
 * The owner that AppOpenFullScreenCallback kind 1 reaches the interstitial's manager through.
 */
public final class AdHost {
    public final AdManager adManager;

    public AdHost(AdManager adManager) {
        this.adManager = adManager;
    }
}
