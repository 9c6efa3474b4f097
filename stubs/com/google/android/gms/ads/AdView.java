// Stand-in for the AdMob SDK's AdView: an ad service is not rebuilt here. It is a plain, empty View
// that layouts can inflate; loadAd shows no ad and asks no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This is a plain View here, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
