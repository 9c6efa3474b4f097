/*
 * Shows a menu screen with a banner ad, where each public handler taking a View opens one other
 * screen through an explicit Intent and leaves this screen on the back stack. The handlers share
 * no state, and onCreate only inflates the layout and loads the ad.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import com.shared.common.util.GradeUtils;

public class mech1 extends AppCompatActivity {

    public AdView adView;


    /**
     * Each handler has the public void name(View) shape that a layout onClick attribute can bind
     * to, so renaming one breaks any layout button that refers to it by name.
     */
    public void SEMA(View view) {

        Intent intent0 = new Intent(this, lastone.class);
        startActivity(intent0);
    }
    public void a(View view) {

        Intent intent = new Intent(this, m11.class);
        startActivity(intent);
    }

    public void aa(View view) {

        Intent intent2 = new Intent(this, m22.class);
        startActivity(intent2);
    }

    public void aaa(View view) {
        Intent intent2 = new Intent(this, mech13.class);
        startActivity(intent2);
    }

    public void aaaaa(View view) {
        Intent intent2 = new Intent(this, m5.class);
        startActivity(intent2);
    }

    public void aaaaaa(View view) {
        Intent intent2 = new Intent(this, m6.class);
        startActivity(intent2);
    }

    public void aaaaaaa(View view) {
        Intent intent2 = new Intent(this, EightSubjectGpaActivity.class);
        startActivity(intent2);
    }

    public void aaaaaaaa(View view) {
        Intent intent2 = new Intent(this, SixSubjectGpaActivity.class);
        startActivity(intent2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mech1);

        // Load an ad into the AdMob banner view.

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The ad view can be found only after setContentView has inflated the layout, so the
        // lookup and load must follow it.
        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequestb = GradeUtils.newAdRequest();
        adView.loadAd(adRequestb);}}
