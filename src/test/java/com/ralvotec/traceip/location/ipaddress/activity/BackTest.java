package com.ralvotec.traceip.location.ipaddress.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import helpers.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

    @Test
    public void systemBackRunsEachScreensCloseSequence() {
        Class<?>[] screens = {SettingActivity.class, TraceRouteActivity.class, WhoIsActivity.class,
                MainActivity.class, LanguageActivity.class, OneTimeLangActivity.class, PrivacyPolicyActivity.class,
                RalvoTecActivity.class, MyIpActivity.class, HistoryActivity.class, PingActivity.class,
                PortScannerActivity.class, NetworkScanActivity.class, IPSubnetCalculator.class, SplashActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
            // The back arrow's close sequence starts by letting go of the screen; leaving the
            // language screen does not.
            if (activity.findViewById(com.ralvotec.traceip.location.ipaddress.R.id.action_back) != null
                    && !(activity instanceof LanguageActivity)) {
                assertNull(screen.getSimpleName(), AppHelper.context);
            }
        }
    }
}
