/*
 * Shows a menu screen with a banner ad and sends each button press to an activity. onCreate must
 * set the layout before it looks up the ad view; it then initialises the ads SDK and loads one
 * request. Handlers a, aa and aaa open m11, m22 and ece13. SEMA and the handlers aaaaa through
 * aaaaaaaa all start ece1 itself.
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

public class ece1 extends AppCompatActivity {

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ece1);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);
    }

    /**
     * Like the last four handlers, this targets this same activity class rather than another
     * screen.
     */
    public void SEMA(View v) {
        Intent cse4 = new Intent(this, ece1.class);
        startActivity(cse4);
    }

    public void a(View v) {
        Intent onem11 = new Intent(this, m11.class);
        startActivity(onem11);
    }
    public void aa(View v) {
        Intent onem22 = new Intent(this, m22.class);
        startActivity(onem22);
    }

    public void aaa(View v) {
        Intent sixtyeight = new Intent(this, ece13.class);
        startActivity(sixtyeight);
    }
    public void aaaaa(View v){
        Intent ece1 = new Intent(this, ece1.class);
        startActivity(ece1);
    }
    public void aaaaaa(View v){
        Intent ece2 = new Intent(this, ece1.class);
        startActivity(ece2);
    }
    public void aaaaaaa(View v){
        Intent ece3 = new Intent(this, ece1.class);
        startActivity(ece3);
    }
    public void aaaaaaaa(View v){
        Intent ece4 = new Intent(this, ece1.class);
        startActivity(ece4);
    }

}
