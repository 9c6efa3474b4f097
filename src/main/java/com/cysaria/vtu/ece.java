/*
 * ECE semester menu: activity_semester's eight buttons call these handlers in order, and each
 * starts one semester's calculator with a bare intent. Semesters one and two go to m1 and m2,
 * which the other menus of Main2Activity also open, and semesters three to eight go to ece3 to
 * ece8. The menu keeps no state.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * ECE semester menu of the 2015 scheme: the handlers a to aaaaaaaa open the first to eighth
 * semester's calculator.
 */
public class ece extends AppCompatActivity {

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
        Intent intent = new Intent(this, ece3.class);
        startActivity(intent);
    }
    public void SEMA(View v) {
        // The fourth semester's handler is named SEMA on every menu that shares activity_semester,
        // so it must keep the name the layout uses, not the a-to-aaaaaaaa pattern.
        Intent intent = new Intent(this, ece4.class);
        startActivity(intent);
    }
    public void aaaaa(View v) {
        Intent intent = new Intent(this, ece5.class);
        startActivity(intent);
    }
    public void aaaaaa(View v) {
        Intent intent = new Intent(this, ece6.class);
        startActivity(intent);
    }
    public void aaaaaaa(View v) {
        Intent intent = new Intent(this, ece7.class);
        startActivity(intent);
    }
    public void aaaaaaaa(View v) {
        Intent intent = new Intent(this, ece8.class);
        startActivity(intent);
    }
}
