/*
 * Collects six subject marks, bands each into a grade point, and combines them into a 20-credit
 * weighted SGPA and a percentage, which it validates, shows and passes to the save activity.
 * onCreate binds the views and wires handlers that share the activity fields. marksWatcher enables
 * Calculate only when all six fields are non-empty and turns Save off on every edit. Calculate
 * enables Save only when every mark is in range, Clear empties the inputs and outputs, and Save
 * forwards the displayed text. No ad banner is loaded on this screen.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.shared.common.util.GradeUtils;

/**
 * Holds the six inputs, the grade points and the last percentage as public fields that every
 * handler reads and writes.
 */
public class mech8 extends AppCompatActivity {

    /**
     * Position decides each subject's credit weight in the SGPA line, so the order of these inputs
     * matters.
     */
    public EditText txt1, txt2, txt3, txt4, txt5, txt6;

    public TextView sgpaView, percentageView;
    /**
     * Grade points from the latest Calculate press. They persist between presses because they are
     * fields.
     */
    public float grd1, grd2, grd3,grd4, grd5 ,grd6;
    public Button clearButton,calculateButton;
    public double percentage;


    public Button saveButton;


    /**
     * All views are looked up before any listener is attached, since the handlers and marksWatcher
     * read these fields directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mech8);


        percentageView = (TextView) findViewById(R.id.s00);

        txt1 = (EditText) findViewById(R.id.i81);
        txt2 = (EditText) findViewById(R.id.i82);
        txt3 = (EditText) findViewById(R.id.i83);
        txt4 = (EditText) findViewById(R.id.i84);
        txt5 = (EditText) findViewById(R.id.i85);
        txt6 = (EditText) findViewById(R.id.i86);




        calculateButton = (Button) findViewById(R.id.i87);
        sgpaView = (TextView) findViewById(R.id.i88);

        saveButton = (Button) findViewById(R.id.save);

        clearButton = (Button) findViewById(R.id.i810);

        // Disabled at first because marksWatcher fires only on text changes.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        // The single watcher on all six inputs re-checks the whole form after any keystroke in any
        // field.
        txt1.addTextChangedListener(marksWatcher);
        txt2.addTextChangedListener(marksWatcher);
        txt3.addTextChangedListener(marksWatcher);
        txt4.addTextChangedListener(marksWatcher);
        txt5.addTextChangedListener(marksWatcher);
        txt6.addTextChangedListener(marksWatcher);


        // Clear leaves the grd fields and percentage untouched, and the next Calculate press
        // recomputes all of them.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These setText("") calls fire marksWatcher, which disables both buttons again.
                txt1.setText("");
                txt2.setText("");
                txt3.setText("");
                txt4.setText("");
                txt5.setText("");
                txt6.setText("");


                sgpaView.setText("");
                percentageView.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Bands: below 35 gives 0, [35,45) gives 4, [45,60) gives 6, [60,70) gives 7,
                // [70,80) gives 8, [80,90) gives 9, and [90,100] gives 10. For example, 59.5 gives
                // 6 and 60 gives 7. A mark above 100 leaves grd1 unchanged, but the range check
                // rejects it before sgpa is shown.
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


                // credit-weighted mean of the grade points (20 credits in total)
                float sgpa = ((4 * (grd1 + grd3) + (2 * grd4) + grd6 + (6 * grd5) + (3 * grd2)) / 20);
                // The sgpa line above weights the positions as 4, 3, 4, 2, 6, 1. With grade 10 in
                // the fifth subject and 8 elsewhere, the sum is 32+24+32+16+60+8 = 172, and 172/20
                // gives 8.60. The division is done in float, so nothing is truncated.
                String result;

                // Only the first out-of-range field, checked from 1 to 6, gets the error and
                // focus. The result then becomes a single space, and sgpa is shown only when all
                // six marks lie between 0 and 100.
                percentage= GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                // This is cleared up front so a rejected press blanks the old percentage. Only the
                // success branch fills it again.
                percentageView.setText("");
                // Both bounds are inclusive, so 0 and 100 are accepted, while -0.5 or 100.5 set
                // the error on that field.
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
                }
                else {
                    // Formatted with %.2f in the default locale. This displayed string, prefix
                    // included, is what Save forwards.
                    result = "sgpa " + String.format("%.2f" ,sgpa) ;
                    percentageView.setText("percentage " + String.format("%.2f", percentage));
                    // Only a fully valid calculation enables Save.
                    saveButton.setEnabled(true);
                }
                sgpaView.setText(result);

            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mech8.this, save.class);

                // The text is what sgpaView displays: "sgpa " plus the value. Save is enabled only
                // by a valid calculation and any edit disables it.
                String sgpa = sgpaView.getText().toString();


                // putExtras is given the intent, both key names and percentageView. Since Save is
                // off unless the last press succeeded, that view holds the success-branch
                // "percentage" line.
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

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only emptiness is checked here. Numeric parsing and the 0 to 100 range are left to
            // the Calculate handler.
            String marksText1 = GradeUtils.textOf(txt1);
            String marksText2 = GradeUtils.textOf(txt2);
            String marksText3 = GradeUtils.textOf(txt3);
            String marksText4 = GradeUtils.textOf(txt4);
            String marksText5 = GradeUtils.textOf(txt5);
            String marksText6 = GradeUtils.textOf(txt6);

            // Save waits for the next valid calculation.
            calculateButton.setEnabled(!marksText1.isEmpty() && !marksText2.isEmpty() && !marksText3.isEmpty() && !marksText4.isEmpty() && !marksText5.isEmpty() && !marksText6.isEmpty() );
            saveButton.setEnabled(false);

        }

        // Unused. All of the logic sits in onTextChanged.
        public void afterTextChanged(Editable s) {

        }
    };


}
