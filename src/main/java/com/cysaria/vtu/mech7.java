/*
 * Collects eight subject marks, maps each one to a grade point on a seven-step scale, and combines
 * them into a 24-credit weighted SGPA and a derived percentage. onCreate binds the views, loads a
 * banner ad and wires handlers that all share the activity's fields. marksWatcher keeps Calculate
 * enabled only while all eight fields hold text, and it turns Save off on every edit. Calculate
 * grades the marks, checks their range and shows the results, and it enables Save only when every
 * mark is valid. Clear empties the inputs and outputs, and Save starts the save activity with the
 * displayed SGPA text and the percentage view.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import com.shared.common.util.GradeUtils;

/**
 * Screen that turns eight subject marks into grade points and a credit-weighted SGPA, shows it in
 * sgpaView and hands it on to save through an Intent.
 */
public class mech7 extends AppCompatActivity {

    /**
     * Mark inputs, one per subject. Their order matters because the SGPA formula gives each
     * position its own credit weight.
     */
    public EditText txt1, txt2, txt3, txt4,txt5,txt6,txt7,txt8;
    public AdView adView;
    /**
     * sgpaView shows either "sgpa x.xx" or a single blank, and percentageView shows either
     * "percentage x.xx" or nothing.
     */
    public TextView sgpaView, percentageView;
    /**
     * Grade points from the latest Calculate press. They are fields, not locals, so they keep
     * their values between presses until Calculate overwrites them.
     */
    public float grd1, grd2, grd3,grd4, grd5 ,grd6 ,grd7,grd8;
    public Button clearButton,calculateButton;
    /**
     * Set on every Calculate press, but only displayed when all marks pass the range check.
     */
    public double percentage;

    public Button saveButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mech7);

        // The ad SDK is initialized first, then the banner in adView loads a request built by
        // GradeUtils.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        percentageView = (TextView) findViewById(R.id.s00);

        txt1 = (EditText) findViewById(R.id.i71);
        txt2 = (EditText) findViewById(R.id.i72);
        txt3 = (EditText) findViewById(R.id.i73);
        txt4 = (EditText) findViewById(R.id.i74);
        txt5 = (EditText) findViewById(R.id.i75);
        txt6 = (EditText) findViewById(R.id.i76);
        txt7 = (EditText) findViewById(R.id.i77);
        txt8 = (EditText) findViewById(R.id.i78);




        // The buttons and the output view are looked up before any listener is attached, because
        // the handlers and marksWatcher read these fields directly.
        calculateButton = (Button) findViewById(R.id.i710);
        sgpaView = (TextView) findViewById(R.id.i711);

        saveButton = (Button) findViewById(R.id.save);

        clearButton = (Button) findViewById(R.id.i810);

        // Both buttons start disabled because marksWatcher runs only when text changes, not
        // for the fields' initial empty state.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        // One shared watcher is registered on all eight inputs, so typing in any of them
        // re-evaluates the whole form.
        txt1.addTextChangedListener(marksWatcher);
        txt2.addTextChangedListener(marksWatcher);
        txt3.addTextChangedListener(marksWatcher);
        txt4.addTextChangedListener(marksWatcher);
        txt5.addTextChangedListener(marksWatcher);
        txt6.addTextChangedListener(marksWatcher);
        txt7.addTextChangedListener(marksWatcher);
        txt8.addTextChangedListener(marksWatcher);

        // Clear resets the inputs and both outputs but leaves the grd fields and percentage as
        // they are. The next Calculate press overwrites them.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText("") fires marksWatcher, which disables both buttons again.
                txt1.setText("");
                txt2.setText("");
                txt3.setText("");
                txt4.setText("");
                txt5.setText("");
                txt6.setText("");
                txt7.setText("");
                txt8.setText("");

                percentageView.setText("");
                sgpaView.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Bands are half-open: 34.9 gives 0, 35 and 44.9 give 4, 45 gives 6, 89.9 gives 9,
                // and 90 up to 100 inclusive give 10. A mark above 100 matches no branch and
                // leaves grd1 at its previous value, but such a mark is rejected below before
                // anything is shown.
                float num1 = GradeUtils.floatOf(txt1);
                if (num1 < 35.0)
                    grd1 = 0f;
                else if (num1 < 45.0)
                    grd1 = 4f;
                else if (num1 < 60.0)
                    grd1 = 6f;
                else if (num1 < 70.0)
                    grd1 = 7f;
                else if (num1 < 80.0)
                    grd1 = 8f;
                else if (num1 < 90.0)
                    grd1 = 9f;
                else if (num1 <= 100.0)
                    grd1 = 10f;

                // The same seven-step ladder is repeated for each remaining field, each writing
                // its own grd field.
                float num2 = GradeUtils.floatOf(txt2);
                if (num2 < 35.0)
                    grd2 = 0f;
                else if (num2 < 45.0)
                    grd2 = 4f;
                else if (num2 < 60.0)
                    grd2 = 6f;
                else if (num2 < 70.0)
                    grd2 = 7f;
                else if (num2 < 80.0)
                    grd2 = 8f;
                else if (num2 < 90.0)
                    grd2 = 9f;
                else if (num2 <= 100.0)
                    grd2 = 10f;

                float num3 = GradeUtils.floatOf(txt3);
                if (num3 < 35.0)
                    grd3 = 0f;
                else if (num3 < 45.0)
                    grd3 = 4f;
                else if (num3 < 60.0)
                    grd3 = 6f;
                else if (num3 < 70.0)
                    grd3 = 7f;
                else if (num3 < 80.0)
                    grd3 = 8f;
                else if (num3 < 90.0)
                    grd3 = 9f;
                else if (num3 <= 100.0)
                    grd3 = 10f;

                float num4 = GradeUtils.floatOf(txt4);
                if (num4 < 35.0)
                    grd4 = 0f;
                else if (num4 < 45.0)
                    grd4 = 4f;
                else if (num4 < 60.0)
                    grd4 = 6f;
                else if (num4 < 70.0)
                    grd4 = 7f;
                else if (num4 < 80.0)
                    grd4 = 8f;
                else if (num4 < 90.0)
                    grd4 = 9f;
                else if (num4 <= 100.0)
                    grd4 = 10f;

                float num5 = GradeUtils.floatOf(txt5);
                if (num5 < 35.0)
                    grd5 = 0f;
                else if (num5 < 45.0)
                    grd5 = 4f;
                else if (num5 < 60.0)
                    grd5 = 6f;
                else if (num5 < 70.0)
                    grd5 = 7f;
                else if (num5 < 80.0)
                    grd5 = 8f;
                else if (num5 < 90.0)
                    grd5 = 9f;
                else if (num5 <= 100.0)
                    grd5 = 10f;

                float num6 = GradeUtils.floatOf(txt6);
                if (num6 < 35.0)
                    grd6= 0f;
                else if (num6 < 45.0)
                    grd6 = 4f;
                else if (num6 < 60.0)
                    grd6 = 6f;
                else if (num6 < 70.0)
                    grd6 = 7f;
                else if (num6 < 80.0)
                    grd6 = 8f;
                else if (num6 < 90.0)
                    grd6 = 9f;
                else if (num6 <= 100.0)
                    grd6 = 10f;

                float num7 = GradeUtils.floatOf(txt7);
                if (num7 < 35.0)
                    grd7 = 0f;
                else if (num7 < 45.0)
                    grd7 = 4f;
                else if (num7 < 60.0)
                    grd7 = 6f;
                else if (num7 < 70.0)
                    grd7 = 7f;
                else if (num7 < 80.0)
                    grd7 = 8f;
                else if (num7 < 90.0)
                    grd7 = 9f;
                else if (num7 <= 100.0)
                    grd7 = 10f;

                float num8 = GradeUtils.floatOf(txt8);
                if (num8 < 35.0)
                    grd8 = 0f;
                else if (num8 < 45.0)
                    grd8 = 4f;
                else if (num8 < 60.0)
                    grd8 = 6f;
                else if (num8 < 70.0)
                    grd8 = 7f;
                else if (num8 < 80.0)
                    grd8 = 8f;
                else if (num8 < 90.0)
                    grd8 = 9f;
                else if (num8 <= 100.0)
                    grd8 = 10f;



                // credit-weighted mean of the grade points (24 credits in total)
                float sgpa = ((4 * (grd1 + grd3 + grd4) + (3 * grd2) + (3 * grd5) + (2 * (grd6 + grd7) + (2 * grd8))) / 24);
                // The sgpa line above weights the positions as 4, 3, 4, 4, 3, 2, 2, 2. With grade
                // 10 in the first subject and 8 elsewhere, the sum is 40+24+32+32+24+16+16+16 =
                // 200, and 200/24 gives 8.33. The float numerator keeps the division from
                // truncating.
                String result;

                // Fields are checked from 1 to 8 and only the first out-of-range one gets the
                // error and focus. sgpa is already computed here but is shown only when every
                // mark lies between 0 and 100. Otherwise the result is a single space, which
                // replaces any earlier SGPA text.
                percentage= GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                // This is cleared before validation so a rejected press leaves no stale percentage
                // on screen. Only the success branch writes it again.
                percentageView.setText("");
                // The comparisons are strict, so 0 and 100 themselves pass, while -0.5 or 100.5
                // are flagged.
                if (num1 > 100 || num1 < 0) {
                    txt1.setError("Please Enter Valid Marks");
                    txt1.requestFocus();
                    result = " ";
                }else if (num2 > 100 || num2 < 0) {
                    txt2.setError("Please Enter Valid Marks");
                    txt2.requestFocus();
                    result = " ";
                }
                else if (num3 > 100 || num3 < 0) {
                    txt3.setError("Please Enter Valid Marks");
                    txt3.requestFocus();
                    result = " ";
                } else if (num4 > 100 || num4 < 0) {
                    txt4.setError("Please Enter Valid Marks");
                    txt4.requestFocus();
                    result = " ";
                } else if (num5 > 100 || num5 < 0) {
                    txt5.setError("Please Enter Valid Marks");
                    txt5.requestFocus();
                    result = " ";
                }
                else if (num6 > 100 || num6 < 0) {
                    txt6.setError("Please Enter Valid Marks");
                    txt6.requestFocus();
                    result = " ";
                }else if (num7 > 100 || num7 < 0) {
                    txt7.setError("Please Enter Valid Marks");
                    txt7.requestFocus();
                    result = " ";
                }else if (num8 > 100 || num8 < 0) {
                    txt8.setError("Please Enter Valid Marks");
                    txt8.requestFocus();
                    result = " ";
                }
                else {
                    // %.2f rounds to two decimals using the default locale, so the decimal
                    // separator can differ between devices. This exact string is what Save later
                    // forwards.
                    result = "sgpa " + String.format("%.2f" ,sgpa) ;
                    percentageView.setText("percentage " + String.format("%.2f", percentage));
                    // This is the only place Save becomes enabled.
                    saveButton.setEnabled(true);
                }
                sgpaView.setText(result);

            }
        });
        // Save forwards the results currently on screen to the save activity.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mech7.this, save.class);

                // This is the displayed text, so it carries the "sgpa " prefix. Save is enabled
                // only by a valid calculation and any edit disables it.
                String sgpa = sgpaView.getText().toString();


                // GradeUtils.putExtras receives the intent, both key names and percentageView.
                // Because Save is enabled only after a valid calculation, that view then holds the
                // "percentage ..." line.
                GradeUtils.putExtras(percentageView, intent, "sgpa", sgpa, "percentage");

                startActivity(intent);
            }
        });
    }

    // enables the calculate button only once every mark field is filled, and disables save
    public TextWatcher marksWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        // Shared by all eight fields, so any change re-checks every field, not only s.
        // marksWatcher is a field initializer, set during construction, so it already exists when
        // onCreate registers it.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each field's text comes from GradeUtils.textOf, and only its emptiness is tested
            // here. Whether the text is a number in range is left to the Calculate handler.
            String marksText1 = GradeUtils.textOf(txt1);
            String marksText2 = GradeUtils.textOf(txt2);
            String marksText3 = GradeUtils.textOf(txt3);
            String marksText4 = GradeUtils.textOf(txt4);
            String marksText5 = GradeUtils.textOf(txt5);
            String marksText6 = GradeUtils.textOf(txt6);
            String marksText7 = GradeUtils.textOf(txt7);
            String marksText8 = GradeUtils.textOf(txt8);
            // Save waits for the next valid calculation.
            calculateButton.setEnabled(!marksText1.isEmpty() && !marksText2.isEmpty() && !marksText3.isEmpty() && !marksText4.isEmpty() && !marksText5.isEmpty() && !marksText6.isEmpty() && !marksText7.isEmpty() && !marksText8.isEmpty());
            saveButton.setEnabled(false);

        }

        // Left empty. All of the watcher's work happens in onTextChanged.
        public void afterTextChanged(Editable s) {

        }
    };


}
