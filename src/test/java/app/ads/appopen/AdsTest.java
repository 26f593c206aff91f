package app.ads.appopen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralvotec.traceip.location.ipaddress.FireBaseInitializeApp;
import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.activity.LanguageActivity;
import com.ralvotec.traceip.location.ipaddress.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ads.AdManager;
import language.LanguageAdCallback;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void closeSequenceShowsInterstitialThatReloadsOnDismissal() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        AdManager ads = AdManager.getInstance();
        assertNotNull(ads.ad);
        screen.findViewById(R.id.action_back).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(ads.ad);
        assertTrue(ads.listener instanceof LanguageAdCallback);
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        assertNotNull(ads.ad);
    }

    @Test
    public void appOpenAdShowsOnForegroundUnlessStaleAndReloadsOnDismissal() {
        AppOpenAdManager.appOpenShowing = false;
        AppOpenAdManager manager = ((FireBaseInitializeApp) RuntimeEnvironment.getApplication()).appOpenAdManager;
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);
        assertTrue(System.currentTimeMillis() - manager.loadTime < 60000);

        // Older than four hours: loaded anew, once, instead of shown.
        manager.loadTime -= 14400000;
        screen.pause().stop().restart();
        shadowOf(getMainLooper()).runOneTask();
        AppOpenAd reloaded = manager.appOpenAd;
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotSame(loaded, reloaded);
        assertSame(reloaded, manager.appOpenAd);

        screen.stop().restart();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(AppOpenAdManager.appOpenShowing);
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        assertFalse(AppOpenAdManager.appOpenShowing);
        assertNotNull(manager.appOpenAd);
    }
}
