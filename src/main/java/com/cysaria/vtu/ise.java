/*
 * Handlers for the ISE and CSE menu: they start m1, m2 and GpaCalculatorActivity3 for semesters
 * one to three, m5 and m6 for five and six, and EightSubjectGpaActivity and SixSubjectGpaActivity
 * for seven and eight. mech1 opens the same last four screens, so a change to any of them affects
 * both menus. No state is kept between clicks.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * ISE and CSE semester menu of the 2015 scheme: the handlers a to aaaaaaaa open the first to eighth
 * semester's calculator. A semester with no screen reopens this menu.
 */
public class ise extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semester);
    }

    public void a(View v) {
        Intent intent = new Intent(this, m1.class);
        startActivity(intent);
    }
    public void aa(View v) {
        Intent intent = new Intent(this, m2.class);
        startActivity(intent);
    }
    public void aaa(View v) {
        Intent intent = new Intent(this, GpaCalculatorActivity3.class);
        startActivity(intent);
    }
    public void SEMA(View v) {
        // The fourth semester reopens ise and pushes another copy of this menu; NavigationTest
        // expects exactly this target.
        Intent intent = new Intent(this, ise.class);
        startActivity(intent);
    }
    public void aaaaa(View v) {
        Intent intent = new Intent(this, m5.class);
        startActivity(intent);
    }
    public void aaaaaa(View v) {
        Intent intent = new Intent(this, m6.class);
        startActivity(intent);
    }
    public void aaaaaaa(View v) {
        Intent intent = new Intent(this, EightSubjectGpaActivity.class);
        startActivity(intent);
    }
    public void aaaaaaaa(View v) {
        Intent intent = new Intent(this, SixSubjectGpaActivity.class);
        startActivity(intent);
    }
}
