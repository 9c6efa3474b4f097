/*
 * Semester menu for one branch. On creation it loads a banner ad, and each public View handler,
 * with the signature a layout onClick attribute can name, starts another activity.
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

public class ise1 extends AppCompatActivity {

    public AdView adView;

    /**
     * Starts a new copy of this same activity on top of the current one; aaaaa through aaaaaaaa do
     * the same.
     */
    public void SEMA(View view) {
        Intent i = new Intent(this, ise1.class);
        startActivity(i);
    }

    /**
     * a, aa and aaa open m11, m22 and m33 in turn.
     */
    public void a(View view) {
        Intent e = new Intent(this, m11.class);
        startActivity(e);
    }
    public void aa(View view) {
        Intent e = new Intent(this, m22.class);
        startActivity(e);
    }
    public void aaa(View view) {
        Intent e = new Intent(this, m33.class);
        startActivity(e);
    }
    public void aaaaa(View view) {
        Intent e = new Intent(this, ise1.class);
        startActivity(e);
    }
    public void aaaaaa(View view) {
        Intent e = new Intent(this, ise1.class);
        startActivity(e);
    }
    public void aaaaaaa(View view) {
        Intent e = new Intent(this, ise1.class);
        startActivity(e);
    }
    public void aaaaaaaa(View view) {
        Intent e = new Intent(this, ise1.class);
        startActivity(e);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ise1);

        // Uses the same ad app id string as isee and a different one from eeenew2 and last.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~1111111111");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);



    }
}
