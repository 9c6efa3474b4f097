/*
 * Civil semester menu reached from isee: it reuses activity_semester, and its handlers start m11
 * and m22 for the first two semesters and civ13 for the third. Semesters four to eight start civ1
 * itself, so a click there stacks a fresh copy of this menu, and back returns to the previous
 * copy. The menu keeps no state between clicks.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Civil semester menu, like ece1: the handlers a to aaaaaaaa open the first to eighth semester's
 * calculator. A semester with no screen reopens this menu.
 */
public class civ1 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semester);
    }

    public void a(View v) {
        Intent intent = new Intent(this, m11.class);
        startActivity(intent);
    }
    public void aa(View v) {
        Intent intent = new Intent(this, m22.class);
        startActivity(intent);
    }
    public void aaa(View v) {
        Intent intent = new Intent(this, civ13.class);
        startActivity(intent);
    }
    public void SEMA(View v) {
        // Starting civ1 from civ1 adds another instance to the back stack, because the intent sets
        // no flags; NavigationTest.semesterMenus expects civ1 as the target of buttons four to
        // eight.
        Intent intent = new Intent(this, civ1.class);
        startActivity(intent);
    }
    public void aaaaa(View v) {
        Intent intent = new Intent(this, civ1.class);
        startActivity(intent);
    }
    public void aaaaaa(View v) {
        Intent intent = new Intent(this, civ1.class);
        startActivity(intent);
    }
    public void aaaaaaa(View v) {
        Intent intent = new Intent(this, civ1.class);
        startActivity(intent);
    }
    public void aaaaaaaa(View v) {
        Intent intent = new Intent(this, civ1.class);
        startActivity(intent);
    }
}
