/*
 * Menu screen that shows a banner ad and offers public click handlers, each taking the clicked
 * View and starting one activity: m11, m22, m33, the calculator eee13, or this same class again.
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

public class eee1 extends AppCompatActivity {
    /**
     * SEMA and the three handlers from aaaaaa to aaaaaaaa all start eee1, the class they belong
     * to, rather than another screen.
     */
    public void SEMA(View view) {

        startActivity(new Intent(eee1.this, eee1.class));
    }
    public void a(View view) {

        startActivity(new Intent(eee1.this, m11.class));
    }
    public void aa(View view) {

        startActivity(new Intent(eee1.this, m22.class));
    }
    public void aaa(View view) {

        startActivity(new Intent(eee1.this, m33.class));
    }
    public void aaaaa(View view) {

        startActivity(new Intent(eee1.this, eee13.class));
    }
    public void aaaaaa(View view) {

        startActivity(new Intent(eee1.this, eee1.class));
    }
    public void aaaaaaa(View view) {

        startActivity(new Intent(eee1.this, eee1.class));
    }
    public void aaaaaaaa(View view) {

        startActivity(new Intent(eee1.this, eee1.class));
    }

    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eee1);
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");
        // Looked up after setContentView, because before it the view is not in the hierarchy and
        // findViewById would return null.
        adView = findViewById(R.id.adView);
        AdRequest request =GradeUtils.newAdRequest();
        adView.loadAd(request);

    }
}
