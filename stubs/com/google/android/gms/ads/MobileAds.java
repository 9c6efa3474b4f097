// Stand-in for the AdMob SDK's MobileAds: an ad service is not rebuilt here. initialize takes the
// app id and does nothing else: no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
