package com.ralvotec.traceip.location.ipaddress.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.model.TracerouteContainer;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import whois.WhoisServer;

/** Ping, traceroute, port scan, network scan and whois, against this machine's loopback only. */
@RunWith(RobolectricTestRunner.class)
public class NetToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper while the screen's background work runs, until its progress bar goes. */
    private static void await(View progress) throws InterruptedException {
        for (int i = 0; i < 600 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
    }

    private PingActivity ping(String host) throws InterruptedException {
        PingActivity activity = Robolectric.buildActivity(PingActivity.class).setup().get();
        activity.hostInput.setText(host);
        activity.hostInput.onEditorAction(3);
        await(activity.progressBar);
        return activity;
    }

    @Test
    public void pingShowsTheSystemPingOutput() throws Exception {
        assertTrue(ping("127.0.0.1").outputText.getText().toString().contains("bytes from 127.0.0.1"));
    }

    @Test
    public void pingOfAHostThatDoesNotResolveSaysSo() throws Exception {
        assertEquals("Unknown host: bad host", ping("bad host").outputText.getText().toString());
    }

    @Test
    public void tracerouteShowsHopsUntilTheHostAnswers() throws Exception {
        TraceRouteActivity activity = Robolectric.buildActivity(TraceRouteActivity.class).setup().get();
        activity.hostInput.setText("127.0.0.1");
        activity.containerLayout.performClick();
        await(activity.progressBar);
        assertEquals(1, activity.hopList.size());
        assertEquals("127.0.0.1", ((TracerouteContainer) activity.hopList.get(0)).getIp());
        assertTrue(activity.outputText.getText().toString().contains("127.0.0.1"));
    }

    @Test
    public void tracerouteRefusesAnInvalidHost() {
        TraceRouteActivity activity = Robolectric.buildActivity(TraceRouteActivity.class).setup().get();
        activity.hostInput.setText("not a host");
        activity.hostInput.onEditorAction(3);
        assertEquals("Invalid Host or IP Address", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.outputText.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    private static String scanLoopback() throws InterruptedException {
        PortScannerActivity activity = Robolectric.buildActivity(PortScannerActivity.class).setup().get();
        activity.hostInput.setText("127.0.0.1");
        activity.hostInput.onEditorAction(3);
        await(activity.progressBar);
        return activity.outputText.getText().toString();
    }

    @Test
    public void portScanListsAnOpenPort() throws Exception {
        try (ServerSocket open = new ServerSocket(8080, 1, InetAddress.getByName("127.0.0.1"))) {
            assertTrue(scanLoopback().contains("Port 8080 is open"));
        }
    }

    @Test
    public void portScanLeavesAClosedPortOut() throws Exception {
        // Bound and let go: nothing listens on it now.
        new ServerSocket(3389, 1, InetAddress.getByName("127.0.0.1")).close();
        assertFalse(scanLoopback().contains("3389"));
    }

    @Test
    public void networkScanListsTheSubnetsAnswersAndCopiesAndSharesARow() throws Exception {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007f; // 127.0.0.1 in the system's byte order
        dhcp.netmask = 0xfcffffff; // 255.255.255.252: 127.0.0.1 and 127.0.0.2
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        NetworkScanActivity activity = Robolectric.buildActivity(NetworkScanActivity.class).setup().get();
        activity.findViewById(R.id.scanButton).performClick();
        await(activity.progressBar);
        ViewGroup list = activity.findViewById(R.id.deviceList);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("127.0.0.2", ((TextView) row.findViewById(R.id.deviceIp)).getText().toString());
        row.findViewById(R.id.deviceCopyLayout).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("127.0.0.2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.deviceShareLayout).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("IP Address : 127.0.0.2", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private WhoIsActivity whoisScreen() throws Exception {
        app.getSharedPreferences("settings", 0).edit().putString("whois_host", "127.0.0.1")
                .putString("whois_port", String.valueOf(WhoisServer.start(0))).commit();
        return Robolectric.buildActivity(WhoIsActivity.class).setup().get();
    }

    @Test
    public void whoisShowsTheRecordAndClearEmptiesTheInput() throws Exception {
        WhoIsActivity activity = whoisScreen();
        activity.queryInput.setText("example.com");
        activity.queryInput.onEditorAction(3);
        await(activity.progressBar);
        assertEquals(View.VISIBLE, activity.resultCard.getVisibility());
        assertTrue(activity.resultText.getText().toString().startsWith("Domain Name: EXAMPLE.COM\n"));
        activity.findViewById(R.id.removeText).performClick();
        assertEquals("", activity.queryInput.getText().toString());
    }

    @Test
    public void whoisSaysWhenADomainHasNoRecord() throws Exception {
        WhoIsActivity activity = whoisScreen();
        activity.queryInput.setText("nosuch.example");
        activity.containerLayout.performClick();
        await(activity.progressBar);
        assertEquals("No match for \"NOSUCH.EXAMPLE\".", activity.resultText.getText().toString());
    }
}
