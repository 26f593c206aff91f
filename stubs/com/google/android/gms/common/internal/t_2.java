// Stand-in for a Play Services helper that the splash screen keeps as `client`: its field `t` is
// the editor of the "IP_LOCATION_JSK" preferences, where the ad unit ids are stored (the same file
// that AppOpenAdManager opens). The stand-in serves only the kind that the splash screen asks for.
package com.google.android.gms.common.internal;

import android.content.Context;

public final class t_2 {
    public final Object t;

    public t_2(Context context, int kind) {
        t = context.getSharedPreferences("IP_LOCATION_JSK", 0).edit();
    }
}
