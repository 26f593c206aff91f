/*
 * Routes taps on the main menu to the tool screens: each listener carries a fixed int, and onClick
 * starts the matching activity from MainActivity. Only the network-scan entry (6) has a
 * precondition, which is that both location permissions must already be granted. Otherwise it
 * requests them with code 7 and does not open the scan screen on that tap.
 */
package app.actions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralvotec.traceip.location.ipaddress.activity.HistoryActivity;
import com.ralvotec.traceip.location.ipaddress.activity.IPSubnetCalculator;
import com.ralvotec.traceip.location.ipaddress.activity.RalvoTecActivity;
import com.ralvotec.traceip.location.ipaddress.activity.MainActivity;
import com.ralvotec.traceip.location.ipaddress.activity.MyIpActivity;
import com.ralvotec.traceip.location.ipaddress.activity.NetworkScanActivity;
import com.ralvotec.traceip.location.ipaddress.activity.PingActivity;
import com.ralvotec.traceip.location.ipaddress.activity.PortScannerActivity;
import com.ralvotec.traceip.location.ipaddress.activity.SettingActivity;
import com.ralvotec.traceip.location.ipaddress.activity.TraceRouteActivity;
import com.ralvotec.traceip.location.ipaddress.activity.WhoIsActivity;

import java.util.Arrays;
import java.util.HashSet;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Menu entry code. 0-8 map to named screens, and any other value, negative ones included,
     * opens the subnet calculator through the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                activity.startActivity(new Intent(activity, PortScannerActivity.class));
            }
            case 1 -> {
                activity.startActivity(new Intent(activity, SettingActivity.class));
            }
            case 2 -> {
                activity.startActivity(new Intent(activity, RalvoTecActivity.class));
            }
            case 3 -> {
                activity.startActivity(new Intent(activity, MyIpActivity.class));
            }
            case 4 -> {
                activity.startActivity(new Intent(activity, HistoryActivity.class));
            }
            case 5 -> {
                activity.startActivity(  new Intent(activity, TraceRouteActivity.class));
            }
            case 6 -> {
                // Both fine and coarse location must be granted. If either is missing, the whole
                // pair is requested again, even the one already held.
                if (!(ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    final String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"};
                    // Indices of notification permissions that cannot be requested below API 33
                    final HashSet<Integer> removedIndices = new HashSet<>();
                    int index = 0;
                    // Any null or empty entry aborts with IllegalArgumentException before a
                    // request is made. With the two fixed location names in this array, neither
                    // check inside the loop ever fires.
                    for (int i = 0; i < permissions.length; i++) {
                        if (TextUtils.isEmpty(permissions[i])) {
                            throw new IllegalArgumentException("Permission request for permissions "
                                    + Arrays.toString(permissions) + " must not contain null or empty values");
                        }
                        if (Build.VERSION.SDK_INT < 33
                                && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                            removedIndices.add(i);
                        }
                    }
                    // With this array removedCount is 0, so remaining is the same array and the
                    // copy loop is skipped. Were every entry removed, the method would return
                    // without making any request.
                    final int removedCount = removedIndices.size();
                    final String[] remaining = removedCount > 0 ? new String[permissions.length - removedCount] : permissions;
                    if (removedCount > 0) {
                        if (removedCount == permissions.length) {
                            return;
                        }
                        int target = 0;
                        for (; index < permissions.length; index++) {
                            if (!removedIndices.contains(index)) {
                                remaining[target] = permissions[index];
                                target++;
                            }
                        }
                    }
                    // The result reaches the activity's onRequestPermissionsResult with request
                    // code 7. The return that follows means this tap never opens
                    // NetworkScanActivity.
                    ActivityCompat.requestPermissions(activity, permissions, 7);
                    return;
                }
                // Reached only when both permissions were already granted at the moment of the
                // tap.
                activity.startActivity(
                        new Intent(activity, NetworkScanActivity.class));
            }
            case 7 -> {
                activity.startActivity(new Intent(activity, WhoIsActivity.class));
            }
            case 8 -> {
                activity.startActivity(new Intent(activity, PingActivity.class));
            }
            default -> {
                activity.startActivity(new Intent(activity, IPSubnetCalculator.class));
            }
        }
    }
}
