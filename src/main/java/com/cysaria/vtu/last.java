/*
 * Start screen: on creation it shows the activity_startbutton layout with a banner ad. Public View
 * handlers open the Cgpa, save1, isee and Main2Activity screens, and back is intercepted by an
 * exit confirmation dialog.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.shared.common.util.GradeUtils;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

public class last extends AppCompatActivity {

    public AdView adView;

    /**
     * Back only shows the exit prompt; its Yes handler calls super.onBackPressed to leave.
     * No just cancels the dialog and stays here.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure want to Exit");
        // Not cancelable, so back or a touch outside won't close the dialog; only Yes or No does.
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // last.super skips this override and runs AppCompatActivity's back handling;
                // calling onBackPressed() itself here would just show the dialog again.
                last.super.onBackPressed();
            }
        });


        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    public void cgpa(View view) {
        Intent i=new Intent(this,Cgpa.class);
        startActivity(i);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is named startbutton rather than after this class. Any onClick attribute in
        // it can only name a public View method defined here.
        setContentView(R.layout.activity_startbutton);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);


    }
    /**
     * The method and the activity it starts share the name save1.
     */
    public void save1(View view) {
        Intent e = new Intent(this, save1.class);
        startActivity(e);
    }
    public void star1(View view) {
        // star1 opens isee, the branch picker.
        Intent i = new Intent(this, isee.class);
        startActivity(i);
    }
    public void start(View view) {
        Intent i = new Intent(this, Main2Activity.class);
        startActivity(i);
    }
}
