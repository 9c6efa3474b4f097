/*
 * Menu screen for the CGPA calculators: onCreate inflates activity_cgpa, and each handler starts
 * the averaging screen for one count of semesters, from sem2 for two up to sem8 for eight. The
 * handlers have the public void name(View) form that a layout's onClick attribute binds to. They
 * share no state, so each click only pushes a new screen onto the back stack.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * CGPA menu: each handler opens the screen that averages the SGPAs of 2 to 8 semesters.
 */
public class Cgpa extends AppCompatActivity {

    /**
     * The handlers below follow the same pattern. The names sem33 and sem44 open the three- and
     * four-semester screens, as NavigationTest.cgpaMenu and CalculatorTest's field counts expect.
     */
    public void sem2(View view) {
        Intent i = new Intent(this, sem2.class);
        startActivity(i);
    }
    public void sem33(View view) {
        Intent i = new Intent(this, sem33.class);
        startActivity(i);
    }
    public void sem44(View view) {
        Intent i = new Intent(this, sem44.class);
        startActivity(i);
    }
    public void sem5(View view) {
        Intent i = new Intent(this, sem5.class);
        startActivity(i);
    }
    public void sem6(View view) {
        Intent i = new Intent(this, sem6.class);
        startActivity(i);
    }
    public void sem7(View view) {
        Intent i = new Intent(this, sem7.class);
        startActivity(i);
    }
    public void sem8(View view) {
        Intent i = new Intent(this, sem8.class);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView so the AppCompat window is ready; without
        // setContentView the buttons that call these handlers never appear.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgpa);
    }
}
