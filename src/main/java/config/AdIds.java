package config;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's ad unit ids (AdMob's public test ids) and the ad configuration that the splash screen
 * gathers: one entry "banner::interstitial::native::appopen@exitflag".
 */
public final class AdIds {
    public static String interstitialUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String appOpenUnitId = "ca-app-pub-3940256099942544/9257395921";

    public static ArrayList<String> config = new ArrayList<>(List.of(
        "ca-app-pub-3940256099942544/6300978111::" + interstitialUnitId
            + "::ca-app-pub-3940256099942544/2247696110::" + appOpenUnitId + "@true"));
}
