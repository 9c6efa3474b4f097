/*
 * Runs one screen of a grade calculator that reads eight subject marks, turns each into grade
 * points, combines them into a weighted sgpa and a percentage, and hands the shown result to the
 * save activity. The shared inputWatcher turns Calculate on or off as the fields change and turns
 * Save off after every edit. The Calculate handler writes the eight points fields and percentage,
 * checks the range of each mark, and only on success shows both values and turns Save on. The Save
 * handler reads the shown text back, so Save only works after a valid calculation. The Clear
 * handler empties the inputs and both result views.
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

import com.shared.common.util.GradeUtils;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

public class civ7 extends AppCompatActivity {
    /**
     * The eight mark inputs are kept as fields because the click handlers and inputWatcher all
     * read them after onCreate returns.
     */
    public EditText mark1,mark2,mark3,mark4,mark5,mark6,mark7,mark8;
    public Button clearButton, calculateButton, saveButton;
    public TextView resultView, gradeLabel;
    /**
     * The points fields are instance state, not locals, so each one keeps its value from the last
     * Calculate click until a ladder branch overwrites it.
     */
    public float subject1Points;
    public float subject2Points;
    public float subject3Points;
    public float subject4Points;
    public float subject5Points;
    public float subject6Points;
    public float subject7Points;
    public float subject8Points;
    /**
     * Written on every Calculate click, valid or not, but shown only when all eight marks pass the
     * range check.
     */
    public double percentage;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_civ7);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The ad is requested only after MobileAds.initialize has been called above.
        adView = findViewById(R.id.adView);

        AdRequest adRequest = GradeUtils.newAdRequest();

        adView.loadAd(adRequest);

        // This label ends up showing the percentage line, as set in the Calculate handler, and is
        // cleared at the start of each calculation.
        gradeLabel = findViewById (R.id.s00);

        saveButton =findViewById(R.id.save);

        mark1 = findViewById (R.id.i71);
        mark2 = findViewById (R.id.i72);
        mark3 = findViewById (R.id.i73);
        mark4 = findViewById (R.id.i74);
        mark5 = findViewById (R.id.i75);
        mark6 = findViewById (R.id.i76);
        mark7 = findViewById (R.id.i77);
        mark8 = findViewById (R.id.i78);
        calculateButton = findViewById (R.id.i710);
        resultView = findViewById (R.id.i711);
        clearButton = findViewById (R.id.i810);

        // Both buttons start disabled. inputWatcher enables Calculate once all eight fields hold
        // text; only a valid calculation enables Save.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // One shared watcher serves all eight fields, so an edit in any of them rechecks all
        // eight.
        mark1.addTextChangedListener(inputWatcher);
        mark2.addTextChangedListener(inputWatcher);
        mark3.addTextChangedListener(inputWatcher);
        mark4.addTextChangedListener(inputWatcher);
        mark5.addTextChangedListener(inputWatcher);
        mark6.addTextChangedListener(inputWatcher);
        mark7.addTextChangedListener(inputWatcher);
        mark8.addTextChangedListener(inputWatcher);

        clearButton.setOnClickListener (new View.OnClickListener () {

            /**

             *Function is for clearButton, onClick() method,

             *Function is called on clearing the entered values in all Editable text fields
             *and the result labels

             */

            @Override

            public void onClick(View v) {

                // Each setText fires inputWatcher, so clearing the first field already turns
                // Calculate and Save off, before the result labels are emptied.
                mark1.setText ("");

                mark2.setText ("");

                mark3.setText ("");

                mark4.setText ("");

                mark5.setText ("");

                mark6.setText ("");

                mark7.setText ("");

                mark8.setText ("");

                gradeLabel.setText("");

                resultView.setText ("");

            }

        });

        calculateButton.setOnClickListener (new View.OnClickListener () {
            /**
            *Function is called on Click event of calculateButton.
            */
            @Override
            public void onClick(View v) {

                // These locals shadow the EditText fields of the same name, so civ7.this is needed
                // below to reach the views for setError and requestFocus.
                float mark1 = GradeUtils.floatOf(civ7.this.mark1);
                float mark2 = GradeUtils.floatOf(civ7.this.mark2);
                float mark3 = GradeUtils.floatOf(civ7.this.mark3);
                float mark4 = GradeUtils.floatOf(civ7.this.mark4);
                float mark5 = GradeUtils.floatOf(civ7.this.mark5);
                float mark6 = GradeUtils.floatOf(civ7.this.mark6);
                float mark7 = GradeUtils.floatOf(civ7.this.mark7);
                float mark8 = GradeUtils.floatOf(civ7.this.mark8);

                // The ladder maps a mark to points. For example, 72 fails every test up to "< 70"
                // and matches "< 80", giving 8; 35 gives 4; 45 and 59 both give 6; 90 and 100 give
                // 10. A negative mark falls into the first branch and gives 0.
                if (mark1 < 35) {
                    subject1Points = 0;
                } else if (mark1 < 45) {
                    subject1Points = 4;
                }else if (mark1 < 50) {
                    subject1Points = 6;
                }else if (mark1 < 60) {
                    subject1Points = 6;
                }else if (mark1 < 70) {
                    subject1Points = 7;
                } else if (mark1 < 80) {
                    subject1Points = 8;
                }else if (mark1 < 90) {
                    subject1Points = 9;
                }else if (mark1 <= 100) {
                    subject1Points = 10;
                }
                // Subjects 2 to 8 use the same ladder and the same thresholds as subject 1.
                if (mark2 < 35) {
                    subject2Points = 0;
                }else if (mark2 < 45) {
                    subject2Points = 4;
                }else if (mark2 < 50) {
                    subject2Points = 6;
                } else if (mark2 < 60) {
                    subject2Points = 6;
                } else if (mark2 < 70) {
                    subject2Points = 7;
                } else if (mark2 < 80) {
                    subject2Points = 8;
                } else if (mark2 < 90) {
                    subject2Points = 9;
                } else if (mark2 <= 100) {
                    subject2Points = 10;
                }
                if (mark3 < 35) {
                    subject3Points = 0;
                } else if (mark3 < 45) {
                    subject3Points = 4;
                } else if (mark3 < 50) {
                    subject3Points = 6;
                } else if (mark3 < 60) {
                    subject3Points = 6;
                } else if (mark3 < 70) {
                    subject3Points = 7;
                } else if (mark3 < 80) {
                    subject3Points = 8;
                } else if (mark3 < 90) {
                    subject3Points = 9;
                }else if (mark3 <= 100) {
                    subject3Points = 10;
                }

                if (mark4 < 35) {
                    subject4Points = 0;
                } else if (mark4 < 45) {
                    subject4Points = 4;
                } else if (mark4 < 50) {
                    subject4Points = 6;
                } else if (mark4 < 60) {
                    subject4Points = 6;
                } else if (mark4 < 70) {
                    subject4Points = 7;
                } else if (mark4 < 80) {
                    subject4Points = 8;
                } else if (mark4 < 90) {
                    subject4Points = 9;
                }else if (mark4 <= 100) {
                    subject4Points = 10;
                }

                if (mark5 < 35) {
                    subject5Points = 0;
                } else if (mark5 < 45) {
                    subject5Points = 4;
                }else if (mark5 < 50) {
                    subject5Points = 6;
                } else if (mark5 < 60) {
                    subject5Points = 6;
                } else if (mark5 < 70) {
                    subject5Points = 7;
                } else if (mark5 < 80) {
                    subject5Points = 8;
                } else if (mark5 < 90) {
                    subject5Points = 9;
                } else if (mark5 <= 100) {
                    subject5Points = 10;
                }

                if (mark6 < 35) {
                    subject6Points = 0;
                } else if (mark6 < 45) {
                    subject6Points = 4;
                } else if (mark6 < 50) {
                    subject6Points = 6;
                } else if (mark6 < 60) {
                    subject6Points = 6;
                } else if (mark6 < 70) {
                    subject6Points = 7;
                } else if (mark6 < 80) {
                    subject6Points = 8;
                } else if (mark6 < 90) {
                    subject6Points = 9;
                }else if (mark6 <= 100) {
                    subject6Points = 10;
                }

                if (mark7 < 35) {
                    subject7Points = 0;
                } else if (mark7 < 45) {
                    subject7Points = 4;

                } else if (mark7 < 50) {
                    subject7Points = 6;
                }else if (mark7 < 60) {
                    subject7Points = 6;
                } else if (mark7 < 70) {
                    subject7Points = 7;
                }else if (mark7 < 80) {
                    subject7Points = 8;
                } else if (mark7 < 90) {
                    subject7Points = 9;
                } else if (mark7 <= 100) {
                    subject7Points = 10;
                }

                if (mark8 < 35) {
                    subject8Points = 0;
                } else if (mark8 < 45) {
                    subject8Points = 4;
                } else if (mark8 < 50) {
                    subject8Points = 6;
                } else if (mark8 < 60) {
                    subject8Points = 6;
                } else if (mark8 < 70) {
                    subject8Points = 7;
                } else if (mark8 < 80) {
                    subject8Points = 8;
                } else if (mark8 < 90) {
                    subject8Points = 9;
                } else if (mark8 <= 100) {
                    subject8Points = 10;
                }

                // Subjects 1, 3 and 4 are weighted by 4. For example, points 8, 9 and 10 give
                // (8+9+10)*4 = 108.
                float fourCreditSum = (subject1Points + subject4Points + subject3Points) * 4;
                // Subjects 2 and 5 are passed with weight 3 and added onto the four-weight sum by
                // GradeUtils.
                float weightedSum = GradeUtils.weightedSum(subject2Points, subject5Points, 3, fourCreditSum);
                // Subjects 6 and 7 are passed as one combined value, together with subject 8, the
                // weight 2, the running sum and 24, to GradeUtils to give the sgpa.
                float sgpa = GradeUtils.weightedAverage(subject6Points + subject7Points, subject8Points, 2, weightedSum, 24);

                // Validation runs after the sgpa is worked out. Only the first out-of-range field,
                // checked in order from 1 to 8, gets the error and focus on each click. Only a valid
                // result shows its percentage.
                // This runs before the range checks, whether or not they pass.
                percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                // Clearing the percentage label before the checks means an invalid click never
                // leaves an older percentage on screen.
                gradeLabel.setText("");
                // A mark fails if it is above 100 or below 0. The first failing field gets the
                // error and focus, and resultView is set to a single space.
                if (mark1 > 100 || mark1 < 0) {
                    civ7.this.mark1.setError("Please Enter Valid Marks");
                    civ7.this.mark1.requestFocus();
                    resultView.setText(" ");
                } else if (mark2 > 100 || mark2 < 0) {
                    civ7.this.mark2.setError("Please Enter Valid Marks");
                    civ7.this.mark2.requestFocus();
                    resultView.setText(" ");
                } else if (mark3 > 100 || mark3 < 0) {
                    civ7.this.mark3.setError("Please Enter Valid Marks");
                    civ7.this.mark3.requestFocus();
                    resultView.setText(" ");
                } else if (mark4 > 100 || mark4 < 0) {
                    civ7.this.mark4.setError("Please Enter Valid Marks");
                    civ7.this.mark4.requestFocus();
                    resultView.setText(" ");
                } else if (mark5 > 100 || mark5 < 0) {
                    civ7.this.mark5.setError("Please Enter Valid Marks");
                    civ7.this.mark5.requestFocus();
                    resultView.setText(" ");
                } else if (mark6 > 100 || mark6 < 0) {
                    civ7.this.mark6.setError("Please Enter Valid Marks");
                    civ7.this.mark6.requestFocus();
                    resultView.setText(" ");
                } else if (mark7 > 100 || mark7 < 0) {
                    civ7.this.mark7.setError("Please Enter Valid Marks");
                    civ7.this.mark7.requestFocus();
                    civ7.this.resultView.setText (" ");

                } else if (mark8 > 100 || mark8 < 0) {
                    civ7.this.mark8.setError("Please Enter Valid Marks");
                    civ7.this.mark8.requestFocus();
                    civ7.this.resultView.setText (" ");
                } else {

                    // The sgpa line is built as the "sgpa " prefix followed by the value to two
                    // decimals, for example "sgpa 8.25".
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    resultView.setText(GradeUtils.appendFormat("%.2f", new Object[]{sgpa}, builder));
                    // The percentage line is built the same way with a "percentage " prefix and
                    // two decimals.
                    gradeLabel.setText(GradeUtils.appendFormat("%.2f",
                            new Object[]{percentage},
                            GradeUtils.newBuilder("percentage ")));
                    // This is the only place that turns Save on, and the next text change in any
                    // mark field turns it off again.
                    saveButton.setEnabled(true);
                }

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            /*
            *Function is called on Saving data by clicking saveButton
            * This redirects to save activity.
            */
            @Override
            public void onClick(View view) {
                // The intent targets the save activity. The values travel only as extras under the
                // keys "sgpa" and "percentage".
                Intent intent = new Intent(civ7.this, save.class);
                // The result is read from the view, not from sgpa. Only a valid calculation enables
                // Save and any edit disables it, so it matches the current marks.
                String result = resultView.getText().toString();
                // Both gradeLabel and the result string read from resultView go to GradeUtils to
                // be attached to the intent.
                GradeUtils.putExtras(gradeLabel, intent, "sgpa", result, "percentage");
                // startActivity opens the save screen on top of this one; this activity's fields
                // and views are not reset.
                startActivity(intent);
            }
        });
    }
    /**
     * Enables or disables the calculate button as the mark fields change; any change disables save.
     */
    public TextWatcher inputWatcher = new TextWatcher() {

        /*
        *Function is called for Live validation of Editable Text fields.

        *The calculate button is enabled only while all eight
        *mark fields contain text, otherwise it is disabled

        */

        @Override

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The changed text passed in as s is ignored. All eight fields are read again, so the
            // result does not depend on which field changed.
            String str_mark1 = GradeUtils.textOf(mark1);
            String str_mark2 = GradeUtils.textOf(mark2);
            String str_mark3 = GradeUtils.textOf(mark3);
            String str_mark4 = GradeUtils.textOf(mark4);
            String str_mark5 = GradeUtils.textOf(mark5);
            String str_mark6 = GradeUtils.textOf(mark6);
            String str_mark7 = GradeUtils.textOf(mark7);
            String str_mark8 = GradeUtils.textOf(mark8);

            // Calculate needs all eight fields filled; Save waits for the next valid calculation.
            calculateButton.setEnabled(!str_mark1.isEmpty() && !str_mark2.isEmpty() && !str_mark3.isEmpty() && !str_mark4.isEmpty() && !str_mark5.isEmpty() && !str_mark6.isEmpty() && !str_mark7.isEmpty() && !str_mark8.isEmpty());
            // Turning Save off on every keystroke stops a saved result from going out of step with
            // marks edited after the last calculation.
            saveButton.setEnabled(false);

        }

        // beforeTextChanged is required by the TextWatcher interface and does nothing here.
        @Override

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // afterTextChanged is also left empty, because all the gating is done in onTextChanged.
        @Override

        public void afterTextChanged(Editable s) {

        }
    };
}
