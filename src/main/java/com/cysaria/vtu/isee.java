/*
 * Branch picker: on creation it loads a banner ad, and each public View handler, named after a
 * branch, starts that branch's first screen.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.shared.common.util.GradeUtils;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

public class isee extends AppCompatActivity {

    public AdView adView;

    public void ECE(View view) {
        Intent i = new Intent(this, ece1.class);
        startActivity(i);
    }
    public void ISE(View view) {
        Intent i = new Intent(this, ise1.class);
        startActivity(i);
    }
    /**
     * CSE starts ise1, the same activity as ISE, so both buttons open one screen.
     */
    public void CSE(View view) {
        Intent i = new Intent(this, ise1.class);
        startActivity(i);
    }
    public void EEE(View view) {
        Intent i = new Intent(this, eee1.class);
        startActivity(i);
    }
    public void CIV(View view) {
        Intent i = new Intent(this, civ1.class);
        startActivity(i);
    }

    /**
     * MECH opens mech1. Each handler starts a fresh activity and leaves this picker on the back
     * stack.
     */
    public void MECH(View view) {
        Intent i = new Intent(this, mech1.class);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isee);
        // Ads are initialised on each creation before the banner request is loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~1111111111");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);
    }
}
