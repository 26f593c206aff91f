package com.ralvotec.traceip.location.ipaddress.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ralvotec.traceip.location.ipaddress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.actions.WebViewClientAdapter;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void eachEntryOpensItsTarget() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(settings);

        settings.findViewById(R.id.cardView_lang_setting).performClick();
        assertEquals(LanguageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.cardView_share_SA).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.app_name) + " :\nhttps://play.google.com/store/apps/details?id="
            + settings.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.cardView_privacy_SA).performClick();
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(settings.getString(R.string.privacy_policy_url), privacy.getDataString());

        settings.getSharedPreferences("settings", 0).edit().putString("privacy_policy_url", "http://127.0.0.1/policy").commit();
        settings.findViewById(R.id.cardView_privacyPolicy_SA).performClick();
        Intent policy = shadow.getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, policy).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getWebViewClient() instanceof WebViewClientAdapter);
        assertEquals("http://127.0.0.1/policy", shadowOf(webView).getLastLoadedUrl());

        settings.findViewById(R.id.action_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
