/*
 * Handles the buttons of the IP lookup screen, each listener acting on fields of the
 * RalvoTecActivity it was built with. The lookup itself is the activity's fetchIpInfo, which this
 * class only triggers. The other buttons read the screen's views: the map button parses the
 * coordinate views, and share and copy check nine detail views for text before building a ten-line
 * summary from the "MY_PREFS_NAME" preferences. Share and copy differ only in their target, a
 * chooser or the clipboard.
 */
package app.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ads.AdManager;
import callbacks.CloseAdCallback;
import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.activity.RalvoTecActivity;
import utils.MathUtils;

/**
 * Click handler for RalvoTecActivity. The action code picks the behaviour: 0 opens a map, 1
 * fetches IP info, 2 shares the details, 3 copies them, and any other value closes the screen and
 * shows an ad.
 */
public final class RalvoTecClickListener implements View.OnClickListener{
    /**
     * Set once per button; several listeners with different codes share one activity.
     */
    public final int action;
    /**
     * Source of every view read here, and the context for preferences, intents, toasts and the
     * clipboard service.
     */
    public final RalvoTecActivity activity;

    public RalvoTecClickListener(final RalvoTecActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0-> {
                final StringBuilder builder = new StringBuilder();
                // Both texts must parse as floats. Empty or non-numeric text, as before a lookup
                // or after one that found no place, shows a toast and the map never opens. The
                // latitude goes first in the query and the longitude second.
                final float latitude;
                final float longitude;
                try {
                    latitude = Float.parseFloat(activity.latitudeText.getText().toString());
                    longitude = Float.parseFloat(activity.longitudeText.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(activity, "Location Not Found..!!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With latitude 51.5 and longitude -0.12 the query is q=loc:51.5,-0.12.
                // Float.toString writes the values, so float precision limits the digits sent.
                builder.append("http://maps.google.com/maps?").append("q").append("=").append("loc").append(":").append(latitude).append(",").append(longitude);
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()));
                activity.startActivity(intent);
            }
            case 1 -> {
                // Lookup is delegated to the activity; the share and copy branches below run no
                // network check of their own.
                activity.fetchIpInfo();
            }
            case 2 -> {
                // Nine views gate sharing, ipLabel and ipValueText among them. No zip or
                // organisation view is checked, yet the shared text still carries zipcode and org
                // lines from preferences, which are empty if those keys are absent.
                if (activity.ipLabel.getText().toString().equals("")
                        || activity.timezoneText.getText().toString().equals("")
                        || activity.ipValueText.getText().toString().equals("")
                        || activity.longitudeText.getText().toString().equals("")
                        || activity.cityText.getText().toString().equals("")
                        || activity.ispText.getText().toString().equals("")
                        || activity.regionText.getText().toString().equals("")
                        || activity.countryText.getText().toString().equals("")
                        || activity.latitudeText.getText().toString().equals("")) {
                    Toast.makeText(activity.getApplicationContext(), "Could not share IP details", Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences prefs = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
                // Each value comes from preferences rather than from the views just checked, so
                // the summary reflects what was last stored under these keys.
                final String ip = prefs.getString("ip", "");
                final String city = prefs.getString("city", "");
                final String region = prefs.getString("region", "");
                final String country = prefs.getString("country", "");
                final String zipcode = prefs.getString("zipcode", "");
                final String isp = prefs.getString("isp", "");
                final String org = prefs.getString("org", "");
                final String lat = prefs.getString("lat", "");
                final String lon = prefs.getString("lon", "");
                final String time = prefs.getString("timezone", "");

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                StringBuilder stringBuilder = new StringBuilder();
                // Ten newline-terminated lines: ip, city, region, country, zipcode, lat, lon,
                // timezone, isp, org. For example, a missing "zipcode" key leaves the fifth line
                // blank.
                stringBuilder.append(ip).append("\n").append(city).append("\n");
                stringBuilder.append(region).append("\n").append(country).append("\n");
                stringBuilder.append(zipcode).append("\n").append(lat).append("\n");
                stringBuilder.append(lon).append("\n").append(time).append("\n");
                stringBuilder.append(isp).append("\n").append(org).append("\n");
                share.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
                // Each tap opens a system app picker titled with the share_here string, and the
                // text travels as EXTRA_TEXT of type text/plain.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_here)));
            }
            case 3 -> {
                // Same nine-view gate as sharing, so at any moment copy and share either both pass
                // or both stop with a toast.
                if (activity.ipLabel.getText().toString().equals("")
                        || activity.timezoneText.getText().toString().equals("")
                        || activity.ipValueText.getText().toString().equals("")
                        || activity.longitudeText.getText().toString().equals("")
                        || activity.cityText.getText().toString().equals("")
                        || activity.ispText.getText().toString().equals("")
                        || activity.regionText.getText().toString().equals("")
                        || activity.countryText.getText().toString().equals("")
                        || activity.latitudeText.getText().toString().equals("")) {
                    Toast.makeText(activity.getApplicationContext(), "Could not copy IP details", Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences prefs = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
                final String ip = prefs.getString("ip", "");
                final String city = prefs.getString("city", "");
                final String region = prefs.getString("region", "");
                final String country = prefs.getString("country", "");
                final String zipcode = prefs.getString("zipcode", "");
                final String isp = prefs.getString("isp", "");
                final String org = prefs.getString("org", "");
                final String lat = prefs.getString("lat", "");
                final String lon = prefs.getString("lon", "");
                final String time = prefs.getString("timezone", "");

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ip).append("\n").append(city).append("\n");
                stringBuilder.append(region).append("\n").append(country).append("\n");
                stringBuilder.append(zipcode).append("\n").append(lat).append("\n");
                stringBuilder.append(lon).append("\n").append(time).append("\n");
                stringBuilder.append(isp).append("\n").append(org).append("\n");

                // The summary replaces the primary clip under the label "IP Details" before the
                // confirmation toast.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("IP Details", stringBuilder.toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity.getApplicationContext(), "IP details copied", Toast.LENGTH_SHORT).show();
            }
            default -> {
                // Same closing order as the other screens in this package: the two close hooks
                // run, then finish, then the ad request with a CloseAdCallback and the finishing
                // activity.
                MathUtils.onScreenClosed();
                AdManager.getInstance().onBackPressed();
                activity.finish();
                AdManager.getInstance().showAd(new CloseAdCallback(), activity);
            }
        }
    }
}
