// Stand-in for a helper that the splash screen keeps as `client`: its `editor` edits the
// "IP_LOCATION_JSK" preferences, where the ad unit ids are stored (the same file that
// AppOpenAdManager opens). The stand-in serves only the kind that the splash screen asks for.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdPreferences {
    public final SharedPreferences.Editor editor;

    public AdPreferences(Context context, int kind) {
        editor = context.getSharedPreferences("IP_LOCATION_JSK", Context.MODE_PRIVATE).edit();
    }
}
