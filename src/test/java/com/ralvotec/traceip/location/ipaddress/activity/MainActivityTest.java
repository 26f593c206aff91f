package com.ralvotec.traceip.location.ipaddress.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ralvotec.traceip.location.ipaddress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String opened(MainActivity menu, int entry) {
        menu.findViewById(entry).performClick();
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] entries = {R.id.menu_port_scanner, R.id.menu_settings, R.id.menu_ip_lookup, R.id.menu_my_ip,
            R.id.menu_history, R.id.menu_traceroute, R.id.menu_whois, R.id.menu_ping, R.id.menu_subnet_calculator};
        Class<?>[] screens = {PortScannerActivity.class, SettingActivity.class, RalvoTecActivity.class,
            MyIpActivity.class, HistoryActivity.class, TraceRouteActivity.class, WhoIsActivity.class,
            PingActivity.class, IPSubnetCalculator.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), opened(menu, entries[i]));
        }
    }

    @Test
    public void networkScanAsksForLocationBeforeOpening() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(menu);
        menu.findViewById(R.id.menu_network_scan).performClick();
        assertEquals(7, shadow.getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());
        shadowOf(menu.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION");
        assertEquals(NetworkScanActivity.class.getName(), opened(menu, R.id.menu_network_scan));
    }
}
