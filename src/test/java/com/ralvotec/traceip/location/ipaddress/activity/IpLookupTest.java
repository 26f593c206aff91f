package com.ralvotec.traceip.location.ipaddress.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvotec.traceip.location.ipaddress.R;

import geo.GeoServer;
import helper.HistoryHelper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** IP lookup, My IP and History against the geolocation stand-in (stubs/geo). */
@RunWith(RobolectricTestRunner.class)
public class IpLookupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtStandIn() throws Exception {
        app.getSharedPreferences("settings", 0).edit().putString("geo_url", "http://127.0.0.1:" + GeoServer.start(0) + "/").commit();
    }

    /** Runs the main looper while the lookup thread works, until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private RalvoTecActivity lookUp(String ip) throws InterruptedException {
        RalvoTecActivity activity = Robolectric.buildActivity(RalvoTecActivity.class).setup().get();
        int toasts = ShadowToast.shownToastCount();
        activity.ipInput.setText(ip);
        activity.ipInput.onEditorAction(3);
        await(() -> activity.ipLabel.length() > 0 || ShadowToast.shownToastCount() > toasts);
        return activity;
    }

    private MyIpActivity myIp() throws InterruptedException {
        MyIpActivity activity = Robolectric.buildActivity(MyIpActivity.class).setup().get();
        await(() -> activity.ipAddressText.length() > 0);
        return activity;
    }

    private String clip() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void lookupShowsStoresAndSavesTheAddress() throws Exception {
        RalvoTecActivity activity = lookUp("203.0.113.7");
        assertEquals("Chiyoda", activity.cityText.getText().toString());
        assertEquals("203.0.113.7", activity.ipLabel.getText().toString());
        activity.findViewById(R.id.copyButton).performClick();
        assertEquals("203.0.113.7\nChiyoda\nTokyo\nJapan\n100-0001\n35.6895\n139.6917\nAsia/Tokyo\nDemo Broadband\nDocumentation Net Three\n", clip());
        assertEquals("203.0.113.7", new HistoryHelper(app).getHistory().get(0).getIp());
    }

    @Test
    public void lookupMapOpensLatitudeAndLongitude() throws Exception {
        lookUp("198.51.100.3").findViewById(R.id.mapButton).performClick();
        assertEquals("http://maps.google.com/maps?q=loc:-33.8688,151.2093", next().getDataString());
    }

    @Test
    public void errorAnswerShowsItsMessageAndEmptyFieldStopsShare() throws Exception {
        lookUp("999.1.1.1");
        assertEquals("invalid query", ShadowToast.getTextOfLatestToast());
        // The stand-in knows no place for loopback: latitude and longitude stay empty.
        RalvoTecActivity activity = lookUp("127.0.0.1");
        activity.findViewById(R.id.shareButton).performClick();
        assertEquals("Could not share IP details", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        activity.findViewById(R.id.mapButton).performClick();
        assertEquals("Location Not Found..!!!", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void myIpShowsOwnAddressWithDashesAndNoMap() throws Exception {
        MyIpActivity activity = myIp();
        assertEquals("127.0.0.1", activity.ipAddressText.getText().toString());
        activity.findViewById(R.id.copyButton).performClick();
        assertEquals("127.0.0.1\nlocalhost\n--\nLoopback\n--\n--\n--\n--\nLoopback\n--\n", clip());
        activity.findViewById(R.id.mapButton).performClick();
        assertEquals("Location Not Found..!!!", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void myIpMapChecksCoordinatesAndShareNeedsNetwork() throws Exception {
        MyIpActivity activity = myIp();
        activity.latitudeText.setText("95");
        activity.longitudeText.setText("10");
        activity.findViewById(R.id.mapButton).performClick();
        assertEquals("Location Not Found..!!!", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        activity.latitudeText.setText("48.85");
        activity.longitudeText.setText("2.35");
        activity.findViewById(R.id.mapButton).performClick();
        assertEquals("http://maps.google.com/maps?q=loc:48.85,2.35", next().getDataString());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.shareButton).performClick();
        assertEquals("Turn on your internet", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void historyRowsShareCopyAndOpenTheirLookup() throws Exception {
        HistoryHelper helper = new HistoryHelper(app);
        helper.addHistory("192.0.2.1", "01-02-2025", "09:00 AM");
        helper.addHistory("198.51.100.3", "02-02-2025", "10:30 AM");
        ViewGroup list = Robolectric.buildActivity(HistoryActivity.class).setup().get().findViewById(R.id.historyList);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("192.0.2.1 01-02-2025 09:00 AM", text(row, R.id.ip_text) + " " + text(row, R.id.historyDate) + " " + text(row, R.id.historyTime));
        row.findViewById(R.id.historyCopyLayout).performClick();
        assertEquals("192.0.2.1", clip());
        row.findViewById(R.id.shareLayout).performClick();
        assertEquals("192.0.2.1", next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.detailsLayout).performClick();
        RalvoTecActivity lookup = Robolectric.buildActivity(RalvoTecActivity.class, next()).setup().get();
        await(() -> lookup.ipLabel.length() > 0);
        assertEquals("Paris", lookup.cityText.getText().toString());
    }
}
