/*
 * Computes a semester grade point average and percentage from eight subject marks typed into input
 * fields, and passes the displayed results to a save screen. onCreate wires up the views, one
 * shared TextWatcher and three click handlers. The watcher enables Calculate only once all eight
 * fields hold text, and it disables Save on every edit. Calculate maps each mark to a grade point
 * by fixed bands and stores it in the gradePoint fields. It then forms a credit-weighted average
 * and checks the range, showing the result only when all marks lie in 0 to 100. Clear empties
 * every field and both result views, which through the watcher disables both buttons again.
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

import com.shared.common.util.GradeUtils;

import com.google.android.gms.ads.AdView;

public class eee6 extends AppCompatActivity {
    /**
     * Banner ad view; onCreate looks it up and gives it its first request after the ads SDK is
     * initialised.
     */
    public AdView adView;
    /**
     * Written on every Calculate press from GradeUtils.toPercentage and read only to build the
     * percentage text in the valid branch.
     */
    public double percentage;
    public TextView sgpaView, percentageView;
    public Button calculateButton, clearButton, saveButton;
    public EditText marks1Input;
    public EditText marks2Input;
    public EditText marks3Input;
    public EditText marks4Input;
    public EditText marks5Input;
    public EditText marks6Input;
    public EditText marks7Input;
    public EditText marks8Input;

    /**
     * Grade points from the most recent Calculate press, one per subject. They start at 0 and are
     * kept between presses, and the SGPA formula reads these fields rather than the local copies.
     */
    public float gradePoint1, gradePoint2, gradePoint3, gradePoint4, gradePoint5, gradePoint6, gradePoint7, gradePoint8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eee6);
        // The ads SDK is initialised before the banner below loads the request built by
        // GradeUtils.newAdRequest.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        // For Bottom Data
        percentageView = findViewById(R.id.s00);
        saveButton = findViewById(R.id.save);

        // Initialize the marks input EditText fields
        marks1Input = findViewById(R.id.i61);
        marks2Input = findViewById(R.id.i62);
        marks3Input = findViewById(R.id.i63);
        marks4Input = findViewById(R.id.i64);
        marks5Input = findViewById(R.id.i65);
        marks6Input = findViewById(R.id.i66);
        marks7Input = findViewById(R.id.i67);
        marks8Input = findViewById(R.id.i68);
        // Every id looked up here must exist in activity_eee6, because findViewById returns null
        // for a missing view and the calls made on these views later would then throw
        // NullPointerException.
        calculateButton = findViewById(R.id.i610);
        sgpaView = findViewById(R.id.i611);
        clearButton = findViewById(R.id.i810);

        // Initially disabling the buttons
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // Add TextWatcher to the marks input EditText fields
        marks1Input.addTextChangedListener(marksWatcher);
        marks2Input.addTextChangedListener(marksWatcher);
        marks3Input.addTextChangedListener(marksWatcher);
        marks4Input.addTextChangedListener(marksWatcher);
        marks5Input.addTextChangedListener(marksWatcher);
        marks6Input.addTextChangedListener(marksWatcher);
        marks7Input.addTextChangedListener(marksWatcher);
        marks8Input.addTextChangedListener(marksWatcher);

        // Clear button
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset the input fields and calculation results
                marks1Input.setText("");
                marks2Input.setText("");
                marks3Input.setText("");
                marks4Input.setText("");
                marks5Input.setText("");
                marks6Input.setText("");
                marks7Input.setText("");
                marks8Input.setText("");
                percentageView.setText("");
                sgpaView.setText("");
            }
        });

        // Calculate button
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads subject 1 as a float through GradeUtils.floatOf. The mark is banded even
                // when it lies outside 0 to 100, because the range check runs only after all eight
                // subjects are processed.
                float marks1 = GradeUtils.floatOf(marks1Input);
                // Marks above 100 keep the previous grade point
                float grade_point1 = gradePoint1;
                // Bands use strict lower-than bounds, so a boundary mark takes the higher band: 45
                // gives 6, 72 gives 8 and 90 gives 10. Any negative mark falls into the first band
                // and gives 0.
                if (marks1 < 35) {
                    grade_point1 = 0;
                } else if (marks1 < 45) {
                    grade_point1 = 4;
                } else if (marks1 < 60) {
                    grade_point1 = 6;
                } else if (marks1 < 70) {
                    grade_point1 = 7;
                } else if (marks1 < 80) {
                    grade_point1 = 8;
                } else if (marks1 < 90) {
                    grade_point1 = 9;
                } else if (marks1 <= 100) {
                    grade_point1 = 10;
                }
                // The SGPA formula below reads this field, not the local.
                gradePoint1 = grade_point1; // Store the calculated grade point

                // Subject 2 uses the same bands as subject 1 and is weighted 3 in the SGPA.
                float marks2 = GradeUtils.floatOf(marks2Input);
                float grade_point2 = gradePoint2;
                if (marks2 < 35) {
                    grade_point2 = 0;
                } else if (marks2 < 45) {
                    grade_point2 = 4;
                } else if (marks2 < 60) {
                    grade_point2 = 6;
                } else if (marks2 < 70) {
                    grade_point2 = 7;
                } else if (marks2 < 80) {
                    grade_point2 = 8;
                } else if (marks2 < 90) {
                    grade_point2 = 9;
                } else if (marks2 <= 100) {
                    grade_point2 = 10;
                }
                gradePoint2 = grade_point2; // Store the calculated grade point

                // Subject 3, same bands, weighted 4.
                float marks3 = GradeUtils.floatOf(marks3Input);
                float grade_point3 = gradePoint3;
                if (marks3 < 35) {
                    grade_point3 = 0;
                } else if (marks3 < 45) {
                    grade_point3 = 4;
                } else if (marks3 < 60) {
                    grade_point3 = 6;
                } else if (marks3 < 70) {
                    grade_point3 = 7;
                } else if (marks3 < 80) {
                    grade_point3 = 8;
                } else if (marks3 < 90) {
                    grade_point3 = 9;
                } else if (marks3 <= 100) {
                    grade_point3 = 10;
                }
                gradePoint3 = grade_point3; // Store the calculated grade point

                // Subject 4, same bands, weighted 4.
                float marks4 = GradeUtils.floatOf(marks4Input);
                float grade_point4 = gradePoint4;
                if (marks4 < 35) {
                    grade_point4 = 0;
                } else if (marks4 < 45) {
                    grade_point4 = 4;
                } else if (marks4 < 60) {
                    grade_point4 = 6;
                } else if (marks4 < 70) {
                    grade_point4 = 7;
                } else if (marks4 < 80) {
                    grade_point4 = 8;
                } else if (marks4 < 90) {
                    grade_point4 = 9;
                } else if (marks4 <= 100) {
                    grade_point4 = 10;
                }
                gradePoint4 = grade_point4; // Store the calculated grade point

                // Subject 5, same bands, weighted 4.
                float marks5 = GradeUtils.floatOf(marks5Input);
                float grade_point5 = gradePoint5;
                if (marks5 < 35) {
                    grade_point5 = 0;
                } else if (marks5 < 45) {
                    grade_point5 = 4;
                } else if (marks5 < 60) {
                    grade_point5 = 6;
                } else if (marks5 < 70) {
                    grade_point5 = 7;
                } else if (marks5 < 80) {
                    grade_point5 = 8;
                } else if (marks5 < 90) {
                    grade_point5 = 9;
                } else if (marks5 <= 100) {
                    grade_point5 = 10;
                }
                gradePoint5 = grade_point5; // Store the calculated grade point

                // Subject 6, same bands, weighted 3.
                float marks6 = GradeUtils.floatOf(marks6Input);
                float grade_point6 = gradePoint6;
                if (marks6 < 35) {
                    grade_point6 = 0;
                } else if (marks6 < 45) {
                    grade_point6 = 4;
                } else if (marks6 < 60) {
                    grade_point6 = 6;
                } else if (marks6 < 70) {
                    grade_point6 = 7;
                } else if (marks6 < 80) {
                    grade_point6 = 8;
                } else if (marks6 < 90) {
                    grade_point6 = 9;
                } else if (marks6 <= 100) {
                    grade_point6 = 10;
                }
                gradePoint6 = grade_point6; // Store the calculated grade point

                // Subject 7, same bands, weighted 2.
                float marks7 = GradeUtils.floatOf(marks7Input);
                float grade_point7 = gradePoint7;
                if (marks7 < 35) {
                    grade_point7 = 0;
                } else if (marks7 < 45) {
                    grade_point7 = 4;
                } else if (marks7 < 60) {
                    grade_point7 = 6;
                } else if (marks7 < 70) {
                    grade_point7 = 7;
                } else if (marks7 < 80) {
                    grade_point7 = 8;
                } else if (marks7 < 90) {
                    grade_point7 = 9;
                } else if (marks7 <= 100) {
                    grade_point7 = 10;
                }
                gradePoint7 = grade_point7; // Store the calculated grade point

                // Subject 8, same bands, weighted 2.
                float marks8 = GradeUtils.floatOf(marks8Input);
                float grade_point8 = gradePoint8;
                if (marks8 < 35) {
                    grade_point8 = 0;
                } else if (marks8 < 45) {
                    grade_point8 = 4;
                } else if (marks8 < 60) {
                    grade_point8 = 6;
                } else if (marks8 < 70) {
                    grade_point8 = 7;
                } else if (marks8 < 80) {
                    grade_point8 = 8;
                } else if (marks8 < 90) {
                    grade_point8 = 9;
                } else if (marks8 <= 100) {
                    grade_point8 = 10;
                }
                gradePoint8 = grade_point8; // Store the calculated grade point

                // Credit-weighted average: four 4-credit, two 3-credit and two 2-credit subjects (26 credits)
                float sgpa = ((gradePoint4 + gradePoint1 + gradePoint3 + gradePoint5) * 4
                        + (gradePoint2 + gradePoint6) * 3 + (gradePoint7 + gradePoint8) * 2) / 26;
                // The SGPA above is computed before any range check. Only the first out-of-range
                // field, in order 1 to 8, gets the error and focus, and the SGPA text is replaced
                // by a single space.
                // This runs whether or not validation passed, so percentage is updated even when
                // an error was shown; only a valid result shows it.
                percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                // Example: grade points 9, 8, 7, 10, 6, 9, 8, 4 for subjects 1 to 8 give
                // (10+9+7+6)*4 = 128, (8+9)*3 = 51 and (8+4)*2 = 24. That totals 203, and 203/26
                // is about 7.81; all tens give 260/26 = 10. The percentage view is blanked first,
                // so an invalid entry leaves no old percentage on screen.
                percentageView.setText("");
                // The bounds are inclusive, so 0 and 100 pass. Because this is one else-if chain,
                // a later bad field is flagged only after the earlier ones are corrected and
                // Calculate is pressed again.
                if (marks1>100 || marks1<0) {
                    marks1Input.setError("Please Enter Valid Marks");
                    marks1Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks2>100 || marks2<0) {
                    marks2Input.setError("Please Enter Valid Marks");
                    marks2Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks3>100 || marks3<0) {
                    marks3Input.setError("Please Enter Valid Marks");
                    marks3Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks4>100 || marks4<0) {
                    marks4Input.setError("Please Enter Valid Marks");
                    marks4Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks5>100 || marks5<0) {
                    marks5Input.setError("Please Enter Valid Marks");
                    marks5Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks6>100 || marks6<0) {
                    marks6Input.setError("Please Enter Valid Marks");
                    marks6Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks7>100 || marks7<0) {
                    marks7Input.setError("Please Enter Valid Marks");
                    marks7Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks8>100 || marks8<0) {
                    marks8Input.setError("Please Enter Valid Marks");
                    marks8Input.requestFocus();
                    sgpaView.setText(" ");
                } else {
                    // Both values are formatted to two decimals with String.format in the device's
                    // default locale, and this exact text is what Save later sends.
                    sgpaView.setText("sgpa " + String.format("%.2f", sgpa));
                    percentageView.setText("percentage "
                            + String.format("%.2f", percentage));
                    // Only this branch enables Save; an error branch leaves it as the watcher last
                    // set it.
                    saveButton.setEnabled(true);
                }

            }
        });



        // Pass the results to the save screen
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the save activity with an explicit intent.
                Intent intent2 = new Intent(eee6.this, save.class);
                // The extras carry the displayed text, not the numbers. Only a valid calculation
                // enables Save and any edit disables it, so they match the marks as they stand.
                String percentagevalue = percentageView.getText().toString();
                String sgpaValue = sgpaView.getText().toString();
                // The receiving screen must read the keys "sgpa" and "percentage". After a valid
                // result the values include the "sgpa " and "percentage " prefixes set above.
                intent2.putExtra("sgpa", sgpaValue);
                intent2.putExtra("percentage", percentagevalue);
                startActivity(intent2);
            }
        });
    }

    /**
     * Shared by all eight inputs. Whichever field changed, it recomputes the button state from
     * every field, so the callback's own parameters are not used.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Get the marks input from the EditText fields
            String marks1InputText = marks1Input.getText().toString();
            String marks2InputText = GradeUtils.textOf(marks2Input);
            String marks3InputText = GradeUtils.textOf(marks3Input);
            String marks4InputText = GradeUtils.textOf(marks4Input);
            String marks5InputText = GradeUtils.textOf(marks5Input);
            String marks6InputText = GradeUtils.textOf(marks6Input);
            String marks7InputText = GradeUtils.textOf(marks7Input);
            String marks8InputText = GradeUtils.textOf(marks8Input);

            // Disable calculate button when EditText fields are empty, and save on any edit
            calculateButton.setEnabled(!marks1InputText.isEmpty() && !marks2InputText.isEmpty() && !marks3InputText.isEmpty()
                    && !marks4InputText.isEmpty() && !marks5InputText.isEmpty() && !marks6InputText.isEmpty()
                    && !marks7InputText.isEmpty() && !marks8InputText.isEmpty());
            // Any edit makes the shown result unsaveable until Calculate runs again, even if the
            // text is changed back to what it was.
            saveButton.setEnabled(false);
        }
        @Override
        public void afterTextChanged(Editable s) {}
    };
}
