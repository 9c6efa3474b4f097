/*
 * Computes a semester grade point average for nine subjects from marks typed into nine fields,
 * shows it with a percentage, and passes both to a save screen. A single text watcher enables
 * Calculate only while all nine fields hold text, and it disables Save on every edit. Calculate
 * maps each mark to a grade point through fixed bands and combines the points with per-subject
 * credit weights through GradeUtils. It then range-checks the marks and either flags the first bad
 * field or shows the result and enables Save. The grade points and percentage live in fields, so
 * they carry over from one click to the next.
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

/**
 * All state sits in public fields that onCreate fills; the listeners read those fields, so every
 * view lookup must finish before any listener can fire.
 */
public class civ4 extends AppCompatActivity {
    public AdView adView;
    /**
     * One grade point per subject, in the same order as the marks fields. The band chain
     * overwrites each one on every Calculate click, except when a mark is above its subject's top
     * band.
     */
    public float gradePoint1, gradePoint2, gradePoint3, gradePoint4, gradePoint5, gradePoint6, gradePoint7, gradePoint8, gradePoint9;
    /**
     * Save is enabled only after a calculation passes every range check. Clear empties the inputs
     * and both result lines.
     */
    public Button saveButton, clearButton;

    /**
     * Field N feeds gradePointN. Fields 1 to 8 take marks out of 100 and field 9 takes marks out
     * of 50, matching the bands and range checks in the Calculate handler.
     */
    public EditText marksField1, marksField2, marksField3, marksField4, marksField5, marksField6, marksField7, marksField8, marksField9;
    public Button calculateButton;
    /**
     * resultText carries the SGPA line and summaryText the percentage line. Clear empties both,
     * and Save reads both as its payload.
     */
    public TextView resultText, summaryText;
    /**
     * Assigned on every Calculate click, valid or not, but shown only on the valid path.
     */
    public double percentage;
    /**
     * The same watcher is registered on all nine fields. It never looks at which field changed and
     * re-reads every field each time.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Texts are read through GradeUtils.textOf for all nine fields, not just the one that
            // fired the event.
            String marks1 = GradeUtils.textOf(marksField1);
            String marks2 = GradeUtils.textOf(marksField2);
            String marks3 = GradeUtils.textOf(marksField3);
            String marks4 = GradeUtils.textOf(marksField4);
            String marks5 = GradeUtils.textOf(marksField5);
            String marks6 = GradeUtils.textOf(marksField6);
            String marks7 = GradeUtils.textOf(marksField7);
            String marks8 = GradeUtils.textOf(marksField8);
            String marks9 = GradeUtils.textOf(marksField9);
            // One empty field is enough to disable Calculate. Non-numeric or out-of-range text is
            // not checked here; that waits for the click.
            calculateButton.setEnabled(!marks1.isEmpty() && !marks2.isEmpty() && !marks3.isEmpty() && !marks4.isEmpty() && !marks5.isEmpty() && !marks6.isEmpty() && !marks7.isEmpty() && !marks8.isEmpty() && !marks9.isEmpty());
            // Any edit disables Save until the next valid calculation.
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or every findViewById below would find no view.
        setContentView(R.layout.activity_civ4);
        // Ads are initialised before the banner below requests its ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
       AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        summaryText = findViewById(R.id.s00);
        saveButton = findViewById(R.id.save);
        marksField1 = findViewById(R.id.textView3);
        marksField2 = findViewById(R.id.textView4);
        marksField3 = findViewById(R.id.textView5);
        marksField4 = findViewById(R.id.textView6);
        marksField5 = findViewById(R.id.textView7);
        marksField6 = findViewById(R.id.textView8);
        marksField7 = findViewById(R.id.textView9);
        marksField8 = findViewById(R.id.textView10);
        marksField9 = findViewById(R.id.textView11);
        calculateButton = findViewById(R.id.button9);
        resultText = findViewById(R.id.tv1);
        clearButton = findViewById(R.id.i810);
        // Both buttons start disabled. Nothing can be calculated until the watcher sees all nine
        // fields filled, and nothing can be saved until a calculation passes.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        // The watcher touches calculateButton and saveButton, so they must be assigned before it
        // is attached. That is why all lookups come before these calls.
        marksField1.addTextChangedListener(textWatcher);
        marksField2.addTextChangedListener(textWatcher);
        marksField3.addTextChangedListener(textWatcher);
        marksField4.addTextChangedListener(textWatcher);
        marksField5.addTextChangedListener(textWatcher);
        marksField6.addTextChangedListener(textWatcher);
        marksField7.addTextChangedListener(textWatcher);
        marksField8.addTextChangedListener(textWatcher);
        marksField9.addTextChangedListener(textWatcher);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText fires the shared watcher, which disables Calculate and Save as the
                // fields empty, so Clear needs no button changes of its own.
                marksField1.setText("");
                marksField2.setText("");
                marksField3.setText("");
                marksField4.setText("");
                marksField5.setText("");
                marksField6.setText("");
                marksField7.setText("");
                marksField8.setText("");
                marksField9.setText("");
                // Only the text views are emptied. The grade point fields and percentage keep
                // their last values until the next Calculate overwrites them.
                summaryText.setText("");
                resultText.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calculate is enabled only while all nine texts are non-empty, so no field is
                // blank when these reads happen.
                float marks1 = GradeUtils.floatOf(marksField1);

                float marks2 = GradeUtils.floatOf(marksField2);
                float marks3 = GradeUtils.floatOf(marksField3);
                float marks4 = GradeUtils.floatOf(marksField4);
                float marks5 = GradeUtils.floatOf(marksField5);
                float marks6 = GradeUtils.floatOf(marksField6);
                float marks7 = GradeUtils.floatOf(marksField7);
                float marks8 = GradeUtils.floatOf(marksField8);
                float marks9 = GradeUtils.floatOf(marksField9);

                // Determine grade points for each subject based on the marks received

                if (marks1 < 35) {
                    // Each band includes its lower bound and excludes its upper one: 35 to under
                    // 45 gives 4, 45 to under 60 gives 6, and 90 to 100 gives 10. For example, 72
                    // fails every test up to < 70, then matches < 80 and gives 8. A negative mark
                    // gets 0. A mark above 100 matches no branch, so gradePoint1 keeps its
                    // previous value, and the range check below keeps that result from being
                    // shown.
                    gradePoint1 = 0;
                } else if (marks1 < 45) {
                    gradePoint1 = 4;
                } else if (marks1 < 60) {
                    gradePoint1 = 6;
                } else if (marks1 < 70) {
                    gradePoint1 = 7;
                } else if (marks1 < 80) {
                    gradePoint1 = 8;
                } else if (marks1 < 90) {
                    gradePoint1 = 9;
                } else if (marks1 <= 100)
                    gradePoint1 = 10;

                // Subjects 2 to 8 split 45 to under 60 into two branches that both give 6, so
                // their bands match subject 1's. For example, 48 and 55 both give 6.
                if (marks2 < 35) {
                    gradePoint2 = 0;
                } else if (marks2 < 45) {
                    gradePoint2 = 4;
                } else if (marks2 < 50) {
                    gradePoint2 = 6;
                } else if (marks2 < 60) {
                    gradePoint2 = 6;
                } else if (marks2 < 70) {
                    gradePoint2 = 7;
                } else if (marks2 < 80) {
                    gradePoint2 = 8;
                } else if (marks2 < 90) {
                    gradePoint2 = 9;
                } else if (marks2 <= 100)
                    gradePoint2 = 10;

                if (marks3 < 35) {
                    gradePoint3 = 0;
                } else if (marks3 < 45) {
                    gradePoint3 = 4;
                } else if (marks3 < 50) {
                    gradePoint3 = 6;
                } else if (marks3 < 60) {
                    gradePoint3 = 6;
                } else if (marks3 < 70) {
                    gradePoint3 = 7;
                } else if (marks3 < 80) {
                    gradePoint3 = 8;
                } else if (marks3 < 90) {
                    gradePoint3 = 9;
                } else if (marks3 <= 100)
                    gradePoint3 = 10;


                if (marks4 < 35) {
                    gradePoint4 = 0;
                } else if (marks4 < 45) {
                    gradePoint4 = 4;
                } else if (marks4 < 50) {
                    gradePoint4 = 6;
                } else if (marks4 < 60) {

                    gradePoint4 = 6;
                } else if (marks4 < 70) {
                    gradePoint4 = 7;
                } else if (marks4 < 80) {
                    gradePoint4 = 8;
                } else if (marks4 < 90) {
                    gradePoint4 = 9;
                } else if (marks4 <= 100)
                    gradePoint4 = 10;

                if (marks5 < 35) {
                    gradePoint5 = 0;
                } else if (marks5 < 45) {
                    gradePoint5 = 4;

                } else if (marks5 < 50) {
                    gradePoint5 = 6;
                } else if (marks5 < 60) {

                    gradePoint5 = 6;

                } else if (marks5 < 70) {
                    gradePoint5 = 7;
                } else if (marks5 < 80) {
                    gradePoint5 = 8;
                } else if (marks5 < 90) {
                    gradePoint5 = 9;
                } else if (marks5 <= 100)
                    gradePoint5 = 10;

                if (marks6 < 35) {
                    gradePoint6 = 0;
                } else if (marks6 < 45) {
                    gradePoint6 = 4;

                } else if (marks6 < 50) {
                    gradePoint6 = 6;
                } else if (marks6 < 60) {

                    gradePoint6 = 6;

                } else if (marks6 < 70) {
                    gradePoint6 = 7;
                } else if (marks6 < 80) {
                    gradePoint6 = 8;
                } else if (marks6 < 90) {
                    gradePoint6 = 9;
                } else if (marks6 <= 100)
                    gradePoint6 = 10;

                if (marks7 < 35) {
                    gradePoint7 = 0;
                } else if (marks7 < 45) {
                    gradePoint7 = 4;

                } else if (marks7 < 50) {
                    gradePoint7 = 6;
                } else if (marks7 < 60) {

                    gradePoint7 = 6;

                } else if (marks7 < 70) {
                    gradePoint7 = 7;
                } else if (marks7 < 80) {

                    gradePoint7 = 8;
                } else if (marks7 < 90) {
                    gradePoint7 = 9;
                } else if (marks7 <= 100)
                    gradePoint7 = 10;

                if (marks8 < 35) {
                    gradePoint8 = 0;
                } else if (marks8 < 45) {
                    gradePoint8 = 4;

                } else if (marks8 < 50) {
                    gradePoint8 = 6;
                } else if (marks8 < 60) {

                    gradePoint8 = 6;

                } else if (marks8 < 70) {
                    gradePoint8 = 7;
                } else if (marks8 < 80) {

                    gradePoint8 = 8;
                } else if (marks8 < 90) {
                    gradePoint8 = 9;
                } else if (marks8 <= 100)
                    gradePoint8 = 10;

                // Subject 9 is out of 50 with 5-mark bands. Below 20 gives 0, 20 to under 25 gives
                // 5, and each later band adds one point up to 45 to 50, which gives 10. For
                // example, 37 fails < 35, matches < 40 and gives 8. A mark above 50 leaves
                // gradePoint9 at its previous value.
                if (marks9 < 20) {
                    gradePoint9 = 0;
                } else if (marks9 < 25) {
                    gradePoint9 = 5;

                } else if (marks9 < 30) {
                    gradePoint9 = 6;

                } else if (marks9 < 35) {
                    gradePoint9 = 7;
                } else if (marks9 < 40) {
                    gradePoint9 = 8;
                } else if (marks9 < 45) {
                    gradePoint9 = 9;
                } else if (marks9 <= 50)
                    gradePoint9 = 10;
                //sgpa


                float totalGradePoints = ((gradePoint4 + gradePoint1 + gradePoint3 + gradePoint6 + gradePoint5) * 4) + (gradePoint2 * 3) + gradePoint9;
                // This sums to 28. The weights applied above are 4 each for subjects 1, 3, 4, 5
                // and 6, 3 for subject 2, and 1 for subject 9. Subjects 7 and 8 do not appear in
                // totalGradePoints and are passed separately with 2. For example, subjects 1 to 6
                // at 8 and subject 9 at 10 give 160 + 24 + 10 = 194.
                int totalCredits = 4 + 4 + 4 + 4 + 4 + 3 + 2 + 2 + 1;

                // sgpa is computed before any range check, so out-of-range marks still produce a
                // value here; only the valid branch below displays it.
                float sgpa = GradeUtils.weightedAverage(gradePoint7, gradePoint8, 2, totalGradePoints, totalCredits);


                // Marks are checked only after the grade points and SGPA are computed, and only
                // the first out-of-range field gets the error and focus. Subjects 1 to 8 accept 0
                // to 100, subject 9 accepts 0 to 50. Only a valid result shows its percentage.
                summaryText.setText("");
                // The checks run in field order. Once field 1 holds a valid mark, the next click
                // moves on to field 2, and so on down the chain.
                if (marks1 > 100 || marks1 < 0) {
                    marksField1.setError("Please Enter Valid Marks");
                    marksField1.requestFocus();
                    // A single space replaces the result; Save stays disabled until a valid
                    // calculation.
                    resultText.setText(" ");
                 // percentage is recomputed even on an error path, so the field always matches the
                 // latest sgpa, whether or not it is shown.
                 percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0f);

                }
                else if (marks2 > 100 || marks2 < 0) {
                    marksField2.setError("Please Enter Valid Marks");
                    marksField2.requestFocus();
                    resultText.setText(" ");
                           percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0f);

                }
                else if (marks3 > 100 || marks3 < 0) {
                    marksField3.setError("Please Enter Valid Marks");
                    marksField3.requestFocus();
                    resultText.setText(" ");
                             percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0f);

                }
                else if (marks4 > 100 || marks4 < 0) {
                    marksField4.setError("Please Enter Valid Marks");
                    marksField4.requestFocus();
                    resultText.setText(" ");
                             percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0f);

                }
                else if (marks5 > 100 || marks5 < 0) {
                    marksField5.setError("Please Enter Valid Marks");
                    marksField5.requestFocus();
                    resultText.setText(" ");
                              percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0f);

                }
                else if (marks6 > 100 || marks6 < 0) {
                    marksField6.setError("Please Enter Valid Marks");
                    marksField6.requestFocus();
                    resultText.setText(" ");
                               percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0f);

                }
                else if (marks7 > 100 || marks7 < 0) {
                    marksField7.setError("Please Enter Valid Marks");
                    marksField7.requestFocus();
                    resultText.setText(" ");
                                percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0f);

                }
                else if (marks8 > 100 || marks8 < 0) {
                    marksField8.setError("Please Enter Valid Marks");
                    marksField8.requestFocus();
                    resultText.setText(" ");
                                percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0f);

                }
                else if (marks9 > 50 || marks9 < 0) {
                    // Field 9 has its own upper bound of 50, matching its grade bands. A mark of
                    // 51 is rejected here, though fields 1 to 8 would accept it.
                    marksField9.setError("Please Enter Valid Marks");
                    marksField9.requestFocus();
                    resultText.setText(" ");
                               percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0f);

                }
                else
                {
                    // sgpa is formatted to two decimals after the label built by newBuilder. For
                    // example, an sgpa of 7.5 appears as 7.50.
                    GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, GradeUtils.newBuilder("sgpa "), resultText);
                 // These are the same arguments the error paths use, so the value does not depend
                 // on which branch ran.
                 percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0f);
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage "), summaryText);
                    // Save is enabled only after both result lines have been written, so it never
                    // forwards a half-updated pair.
                    saveButton.setEnabled(true);



                }


            }
        });

        // Starts the save screen with the two displayed result lines as extras. This activity is
        // not finished, so going back returns here with the marks still entered.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Create a new intent for saving the values
                Intent saveIntent = new Intent(civ4.this, save.class);

                // Get the calculated values
                String sgpaValue = resultText.getText().toString();

// The saved sgpa is whatever resultText currently shows, not the computed number. Only a valid
// calculation enables Save and any edit disables it, so it matches the current marks.
GradeUtils.putExtras(summaryText,saveIntent,"sgpa",sgpaValue,"percentage");

                // Start the save activity
                startActivity(saveIntent);
            }
        });
    }
}
