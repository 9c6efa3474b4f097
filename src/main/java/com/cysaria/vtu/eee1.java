package com.cysaria.vtu;

import a.b.k.l;
import a.b.k.o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import common.shared.grade.util.GradeUtils;

import b.c.b.a.a.d;

import com.google.android.gms.ads.AdView;

/**
 * Menu screen whose public void (View) handlers each start another screen. That is the shape
 * android:onClick in a layout needs, so renaming a handler means changing the layout too.
 */
public class eee1 extends l {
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
        // Must run before findViewById, because the ad view is looked up in this layout.
        setContentView(R.layout.activity_eee1);
        o.i.b(this,
                "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        d request=GradeUtils.newAdRequest();
        adView.a(request);

    }
}
