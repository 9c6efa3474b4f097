/*
 * Civil semester menu: onCreate inflates the shared activity_semester layout, whose eight buttons
 * call a, aa, aaa, SEMA and aaaaa to aaaaaaaa in order. The first two semesters open the common m1
 * and m2 calculators that every branch menu of Main2Activity uses, and the rest open civ3 to civ8.
 * No data passes to the started screens.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Civil semester menu of the 2015 scheme: the handlers a to aaaaaaaa open the first to eighth
 * semester's calculator.
 */
public class civ extends AppCompatActivity {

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
        Intent intent = new Intent(this, civ3.class);
        startActivity(intent);
    }
    /**
     * The fourth slot's handler is SEMA, not aaaa. Every menu that uses activity_semester defines
     * this exact name, so renaming it here alone would leave the shared layout's fourth button
     * without a handler on this screen.
     */
    public void SEMA(View v) {
        Intent intent = new Intent(this, civ4.class);
        startActivity(intent);
    }
    public void aaaaa(View v) {
        Intent intent = new Intent(this, civ5.class);
        startActivity(intent);
    }
    public void aaaaaa(View v) {
        Intent intent = new Intent(this, civ6.class);
        startActivity(intent);
    }
    public void aaaaaaa(View v) {
        Intent intent = new Intent(this, civ7.class);
        startActivity(intent);
    }
    public void aaaaaaaa(View v) {
        Intent intent = new Intent(this, civ8.class);
        startActivity(intent);
    }
}
