/*
 * Branch picker: activity_main2's buttons call these handlers, and each starts one branch's
 * semester menu with a plain intent that carries no extras. ECE, EEE, CIV and MECH each open their
 * own menu, while ISE and CSE both open ise, so those two branches share one set of semester
 * screens.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Branch picker of the 2015 scheme, like isee. CSE starts ise, the same menu as ISE.
 */
public class Main2Activity extends AppCompatActivity {

    public void ECE(View view) {
        Intent i = new Intent(this, ece.class);
        startActivity(i);
    }
    public void ISE(View view) {
        Intent i = new Intent(this, ise.class);
        startActivity(i);
    }
    public void CSE(View view) {
        // Starts ise, not a separate class; NavigationTest.branchPickers checks that the third
        // button leads to ise.
        Intent i = new Intent(this, ise.class);
        startActivity(i);
    }
    public void EEE(View view) {
        Intent i = new Intent(this, eee.class);
        startActivity(i);
    }
    public void CIV(View view) {
        Intent i = new Intent(this, civ.class);
        startActivity(i);
    }
    public void MECH(View view) {
        Intent i = new Intent(this, mech.class);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
