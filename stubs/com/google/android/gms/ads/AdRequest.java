// Stand-in for the AdMob SDK's AdRequest: an ad service is not rebuilt here. A request carries
// nothing; the Builder only builds one.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
