package com.ralvotec.traceip.location.ipaddress.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.ralvotec.traceip.location.ipaddress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import ads.AdManager;
import config.AdIds;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    // The SplashLoader thread posts its work to the main looper.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    private static String next(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunStoresAdIdsShowsSplashAdThenLanguageScreen() throws Exception {
        app.getSharedPreferences("Lang", 0).edit().putString("iplang", "fr").commit();
        SharedPreferences ids = app.getSharedPreferences("IP_LOCATION_JSK", 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("fr", splash.getResources().getConfiguration().locale.getLanguage());
        waitFor(() -> ids.contains("Splash_Exit_Ads"));
        assertEquals(AdIds.interstitialUnitId, ids.getString("ADMOB_splash_interstitial", null));
        assertEquals(AdIds.appOpenUnitId, ids.getString("ADMOB_appopen", null));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(AdManager.getInstance().splashAd);
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        assertEquals(OneTimeLangActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void chosenLanguageAndEmptyAdConfigurationGoStraightToMenu() throws Exception {
        app.getSharedPreferences("SETLANG", 0).edit().putBoolean("iplang", true).commit();
        ArrayList<String> config = AdIds.config;
        AdIds.config = new ArrayList<>();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(splash::isFinishing);
            assertEquals(MainActivity.class.getName(), next(splash));
        } finally {
            AdIds.config = config;
        }
    }

    @Test
    public void withoutNetworkDialogExitsOrOpensNetworkSettings() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.findViewById(R.id.button_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }
}
