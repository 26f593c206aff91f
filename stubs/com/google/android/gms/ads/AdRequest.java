// Stand-in for the AdMob SDK's AdRequest: the request that an ad load takes. The stand-in's loads
// ask no server, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
