package com.cysaria.vtu;

import a.b.k.k;
import a.b.k.l;
import a.b.k.o;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertController;

import support.common.helper.util.GradeUtils;
import b.c.b.a.a.d;

import com.google.android.gms.ads.AdView;

public class last extends l {

    public AdView adView;

    /**
     * Back never calls super.onBackPressed, so this screen is left only through the Yes handler.
     * No just cancels the dialog and stays here.
     */
    @Override
    public void onBackPressed() {
        k.a_2 alertDialogBuilder = new k.a_2(this);
        AlertController.b_2 params = alertDialogBuilder.a_5;
        params.h = "Are you sure want to Exit";
        params.r = false;

        params.i = "Yes";
        params.k = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                last.this.f.a();
            }
        };


        params.l = "No";
        params.n = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };

        k alertDialog = alertDialogBuilder.a();

        alertDialog.show();
    }

    /**
     * The navigation handlers start new screens without finishing this one, so pressing back from
     * them returns here and can reach the exit prompt.
     */
    public void cgpa(View view) {
        Intent i=new Intent(this,Cgpa.class);
        startActivity(i);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_startbutton, so the adView id looked up below must exist in that
        // layout.
        setContentView(R.layout.activity_startbutton);
        o.i.b(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        d adRequest = GradeUtils.buildAdRequest();
        adView.a(adRequest);


    }
    public void save1(View view) {
        Intent e = new Intent(this, save1.class);
        startActivity(e);
    }
    public void star1(View view) {
        Intent i = new Intent(this, Main3Activity.class);
        startActivity(i);
    }
    public void start(View view) {
        Intent i = new Intent(this, Main2Activity.class);
        startActivity(i);
    }
}
