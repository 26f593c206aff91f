/*
 * Handles the buttons of the own-IP details screen, each listener holding a fixed action code.
 * Action 0 turns the latitude and longitude shown on screen into a map query and opens it. Actions
 * 1 and 2 build the same ten-line text of stored lookup results and send it to a share chooser or
 * to the clipboard, and any other code closes the screen through the ad flow. The share and copy
 * paths check the screen's text views for emptiness but take their content from the
 * "MY_PREFS_NAME" preferences, so the views only gate what the preferences supply.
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
import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.activity.MyIpActivity;
import myip.MyIpAdCallback;
import utils.MathUtils;

public final class MyIpClickListener implements View.OnClickListener{
    /**
     * Chooses the onClick branch: 0 opens the map, 1 shares, 2 copies, and anything else closes
     * the screen.
     */
    public final int action;
    public final MyIpActivity activity;

    public MyIpClickListener(final MyIpActivity activity, final int action){
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                // "--" in both coordinate views counts as no location. The comparison ignores
                // case, and both views must hold it for the toast to appear here.
                if (activity.latitudeText.getText().toString().equalsIgnoreCase("--") &&
                        activity.longitudeText.getText().toString().equalsIgnoreCase("--")) {
                    Toast.makeText(activity, "Location Not Found..!!!", Toast.LENGTH_SHORT).show();
                } else {
                    // The double values serve only the range check below; the URL uses the float
                    // parse that follows.
                    final double latitude = Double.parseDouble(activity.latitudeText.getText().toString());
                    final double longitude = Double.parseDouble(activity.longitudeText.getText().toString());
                    // The latitude must lie in -90..90 and the longitude in -180..180, both
                    // inclusive. For example, 95.0 as the latitude is rejected with the toast.
                    if (latitude < -90.0 || latitude > 90.0 || longitude < -180.0 || longitude > 180.0)
                        Toast.makeText(activity, "Location Not Found..!!!", Toast.LENGTH_SHORT).show();
                    else {
                        final StringBuilder builder = new StringBuilder();
                        // The texts are parsed a second time as floats for the URL, so the query
                        // carries float precision of about seven significant digits rather than
                        // the double checked above.
                        final float latitudeAsFloat = Float.parseFloat(activity.latitudeText.getText().toString());
                        final float longitudeAsFloat = Float.parseFloat(activity.longitudeText.getText().toString());
                        builder.append("http://maps.google.com/maps?").append("q").append("=").append("loc").append(":").append(latitudeAsFloat).append(",").append(longitudeAsFloat);
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()));
                        activity.startActivity(intent);
                    }
                }
            }
            case 1 -> {
                // Sharing needs a connection as reported by MyIpActivity.isNetworkAvailable.
                // Without one, only a toast appears and nothing is shared.
                if (!MyIpActivity.isNetworkAvailable(activity.getApplication())) {
                    Toast.makeText(activity, "Turn on your internet", Toast.LENGTH_SHORT).show();
                } else {
                    // All ten detail views must hold some text, and any empty one stops the share
                    // with a toast. The test is equals(""), so a view holding only spaces still
                    // passes.
                    if (activity.regionText.getText().toString().equals("")
                            || activity.ipAddressText.getText().toString().equals("")
                            || activity.timezoneText.getText().toString().equals("")
                            || activity.countryText.getText().toString().equals("")
                            || activity.longitudeText.getText().toString().equals("")
                            || activity.cityText.getText().toString().equals("")
                            || activity.zipText.getText().toString().equals("")
                            || activity.ispText.getText().toString().equals("")
                            || activity.orgText.getText().toString().equals("")
                            || activity.latitudeText.getText().toString().equals("")) {
                        Toast.makeText(activity.getApplicationContext(), "Could not share IP details", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    SharedPreferences prefs = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);

                    // A missing preference key yields an empty string, so the text keeps its ten
                    // lines, with blanks where values are absent.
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
                    // Line order is ip, city, region, country, zipcode, lat, lon, timezone, isp,
                    // org, each ending in a newline, which differs from the order of the reads
                    // above. The copy branch builds the identical text.
                    stringBuilder.append(ip).append("\n").append(city).append("\n");
                    stringBuilder.append(region).append("\n").append(country).append("\n");
                    stringBuilder.append(zipcode).append("\n").append(lat).append("\n");
                    stringBuilder.append(lon).append("\n").append(time).append("\n");
                    stringBuilder.append(isp).append("\n").append(org).append("\n");
                    share.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
                    // createChooser makes the system show an app picker titled with the share_here
                    // string on each tap, with the text sent as plain-text EXTRA_TEXT.
                    activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_here)));
                }
            }
            case 2 -> {
                // Same connection and emptiness gate as sharing, written with an explicit return
                // instead of relying on the else.
                if (!MyIpActivity.isNetworkAvailable(activity.getApplication())) {
                    Toast.makeText(activity, "Turn on your internet", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (activity.regionText.getText().toString().equals("")
                            || activity.ipAddressText.getText().toString().equals("")
                            || activity.timezoneText.getText().toString().equals("")
                            || activity.countryText.getText().toString().equals("")
                            || activity.longitudeText.getText().toString().equals("")
                            || activity.cityText.getText().toString().equals("")
                            || activity.zipText.getText().toString().equals("")
                            || activity.ispText.getText().toString().equals("")
                            || activity.orgText.getText().toString().equals("")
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

                    // The text replaces the current primary clip under the label "IP Details", and
                    // a toast confirms the copy.
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("IP Details", stringBuilder.toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity.getApplicationContext(), "IP details copied", Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                // Closing order: MathUtils.onScreenClosed and AdManager.onBackPressed run first,
                // then the activity finishes. Only after that is the ad requested, with a
                // MyIpAdCallback and the finishing activity.
                MathUtils.onScreenClosed();
                AdManager.getInstance().onBackPressed();
                activity.finish();
                AdManager.getInstance().showAd(new MyIpAdCallback(), activity);
            }
        }
    }
}
