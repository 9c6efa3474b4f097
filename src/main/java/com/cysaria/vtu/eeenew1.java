/*
 * Computes a grade point average and a percentage from nine subject marks typed on one screen, and
 * can pass the shown results on to another activity. onCreate binds the views, starts a banner ad
 * loading, and wires one shared text watcher and three button handlers. The watcher controls the
 * buttons: calculate is enabled only while all nine fields hold text, and any edit disables save.
 * Calculate turns each mark into a grade point through fixed bands, combines them, then checks
 * each mark's range. Only when every check passes does it show both results and enable save, which
 * starts the save activity with the label texts as extras.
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

/**
 * Grade points are kept in fields, not locals, so their values last from one calculate click to
 * the next and are rewritten only when a mark falls inside a band.
 */
public class eeenew1 extends AppCompatActivity {
    /**
     * Fields one to eight take marks out of 100 and field nine takes marks out of 50, going by the
     * bands and range checks in the calculate handler.
     */
    public EditText marks1Field, marks2Field, marks3Field, marks4Field, marks5Field,
            marks6Field, marks7Field, marks8Field, marks9Field;
    public Button calculateButton, clearButton, saveButton;
    public TextView sgpaText, percentageText;

    /**
     * Holds the last toPercentage result. It is set on every calculate click that gets past
     * reading the marks, including clicks that stop at a range check.
     */
    public double percentage;
    public float gradePoint1;
    public float gradePoint2;
    public float gradePoint3;
    public float gradePoint4;
    public float gradePoint5;
    public float gradePoint6;
    public float gradePoint7;
    public float gradePoint8;
    public float gradePoint9;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup returns null and
        // the later calls on those views throw.
        setContentView(R.layout.activity_eeenew1);

        // Initialize AdMob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The banner loads on its own; nothing else in the class uses adView after this.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        // Initialize views
        percentageText = findViewById(R.id.s00);
        saveButton = findViewById(R.id.save);
        // The view ids do not follow the field names: textView3 through textView11 are the nine
        // mark inputs in order, tv1 is the result label, s00 the percentage label and i810 the
        // clear button.
        marks1Field = findViewById(R.id.textView3);
        marks2Field = findViewById(R.id.textView4);
        marks3Field = findViewById(R.id.textView5);
        marks4Field = findViewById(R.id.textView6);
        marks5Field = findViewById(R.id.textView7);
        marks6Field = findViewById(R.id.textView8);
        marks7Field = findViewById(R.id.textView9);
        marks8Field = findViewById(R.id.textView10);
        marks9Field = findViewById(R.id.textView11);
        calculateButton = findViewById(R.id.button9);
        sgpaText = findViewById(R.id.tv1);
        clearButton = findViewById(R.id.i810);

        // Initially disable buttons
        calculateButton.setEnabled(false);
        // Every field starts empty and the watcher has not fired yet, so calculate and save must
        // start disabled. The watcher enables calculate once all nine fields hold text; save waits
        // for a valid calculation.
        saveButton.setEnabled(false);

        // Add text watchers
        marks1Field.addTextChangedListener(marksWatcher);
        marks2Field.addTextChangedListener(marksWatcher);
        marks3Field.addTextChangedListener(marksWatcher);
        marks4Field.addTextChangedListener(marksWatcher);
        marks5Field.addTextChangedListener(marksWatcher);
        marks6Field.addTextChangedListener(marksWatcher);
        marks7Field.addTextChangedListener(marksWatcher);
        marks8Field.addTextChangedListener(marksWatcher);
        marks9Field.addTextChangedListener(marksWatcher);

        // Set click listeners
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText fires the shared watcher, which disables save and, once any field
                // is empty, calculate as well, so clearing resets both buttons without setting
                // them here.
                marks1Field.setText("");
                marks2Field.setText("");
                marks3Field.setText("");
                marks4Field.setText("");
                marks5Field.setText("");
                marks6Field.setText("");
                marks7Field.setText("");
                marks8Field.setText("");
                marks9Field.setText("");
                percentageText.setText("");
                sgpaText.setText("");
            }
        });

        // All the work happens in this one click: the marks are read and banded first, the
        // combined figure is computed next, and range checks come last, so a bad mark stops the
        // click only after sgpa already exists.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calculate grade points for all subjects
                float m1 = GradeUtils.floatOf(marks1Field);
                // Bands for subjects one to eight, on a mark out of 100: below 35 gives 0, 35 up
                // to 45 gives 4, then 6, 7, 8 and 9 for the bands starting at 45, 60, 70 and 80,
                // and 90 to 100 gives 10. For example, 72.5 fails the first four tests and lands
                // in the under-80 band, giving 8. A mark above 100 matches no band and is rejected
                // by the range check further down.
                if (m1 < 35) {
                    gradePoint1 = 0;
                } else if (m1 < 45) {
                    gradePoint1 = 4;
                } else if (m1 < 60) {
                    gradePoint1 = 6;
                } else if (m1 < 70) {
                    gradePoint1 = 7;
                } else if (m1 < 80) {
                    gradePoint1 = 8;
                } else if (m1 < 90) {
                    gradePoint1 = 9;
                } else if (m1 <= 100) {
                    gradePoint1 = 10;
                }

                // Same bands as subject one; only the input field and the target grade point
                // differ.
                float m2 = GradeUtils.floatOf(marks2Field);
                if (m2 < 35) {
                    gradePoint2 = 0;
                } else if (m2 < 45) {
                    gradePoint2 = 4;
                } else if (m2 < 60) {
                    gradePoint2 = 6;
                } else if (m2 < 70) {
                    gradePoint2 = 7;
                } else if (m2 < 80) {
                    gradePoint2 = 8;
                } else if (m2 < 90) {
                    gradePoint2 = 9;
                } else if (m2 <= 100) {
                    gradePoint2 = 10;
                }

                float m3 = GradeUtils.floatOf(marks3Field);
                if (m3 < 35) {
                    gradePoint3 = 0;
                } else if (m3 < 45) {
                    gradePoint3 = 4;
                } else if (m3 < 60) {
                    gradePoint3 = 6;
                } else if (m3 < 70) {
                    gradePoint3 = 7;
                } else if (m3 < 80) {
                    gradePoint3 = 8;
                } else if (m3 < 90) {
                    gradePoint3 = 9;
                } else if (m3 <= 100) {
                    gradePoint3 = 10;
                }

                float m4 = GradeUtils.floatOf(marks4Field);
                if (m4 < 35) {
                    gradePoint4 = 0;
                } else if (m4 < 45) {
                    gradePoint4 = 4;
                } else if (m4 < 60) {
                    gradePoint4 = 6;
                } else if (m4 < 70) {
                    gradePoint4 = 7;
                } else if (m4 < 80) {
                    gradePoint4 = 8;
                } else if (m4 < 90) {
                    gradePoint4 = 9;
                } else if (m4 <= 100) {
                    gradePoint4 = 10;
                }

                float m5 = GradeUtils.floatOf(marks5Field);
                if (m5 < 35) {
                    gradePoint5 = 0;
                } else if (m5 < 45) {
                    gradePoint5 = 4;
                } else if (m5 < 60) {
                    gradePoint5 = 6;
                } else if (m5 < 70) {
                    gradePoint5 = 7;
                } else if (m5 < 80) {
                    gradePoint5 = 8;
                } else if (m5 < 90) {
                    gradePoint5 = 9;
                } else if (m5 <= 100) {
                    gradePoint5 = 10;
                }

                float m6 = GradeUtils.floatOf(marks6Field);
                if (m6 < 35) {
                    gradePoint6 = 0;
                } else if (m6 < 45) {
                    gradePoint6 = 4;
                } else if (m6 < 60) {
                    gradePoint6 = 6;
                } else if (m6 < 70) {
                    gradePoint6 = 7;
                } else if (m6 < 80) {
                    gradePoint6 = 8;
                } else if (m6 < 90) {
                    gradePoint6 = 9;
                } else if (m6 <= 100) {
                    gradePoint6 = 10;
                }

                float m7 = GradeUtils.floatOf(marks7Field);
                if (m7 < 35) {
                    gradePoint7 = 0;
                } else if (m7 < 45) {
                    gradePoint7 = 4;
                } else if (m7 < 60) {
                    gradePoint7 = 6;
                } else if (m7 < 70) {
                    gradePoint7 = 7;
                } else if (m7 < 80) {
                    gradePoint7 = 8;
                } else if (m7 < 90) {
                    gradePoint7 = 9;
                } else if (m7 <= 100) {
                    gradePoint7 = 10;
                }

                float m8 = GradeUtils.floatOf(marks8Field);
                if (m8 < 35) {
                    gradePoint8 = 0;
                } else if (m8 < 45) {
                    gradePoint8 = 4;
                } else if (m8 < 60) {
                    gradePoint8 = 6;
                } else if (m8 < 70) {
                    gradePoint8 = 7;
                } else if (m8 < 80) {
                    gradePoint8 = 8;
                } else if (m8 < 90) {
                    gradePoint8 = 9;
                } else if (m8 <= 100) {
                    gradePoint8 = 10;
                }

                float m9 = GradeUtils.floatOf(marks9Field);
                // Subject nine is out of 50 and has its own bands: below 20 gives 0, bands
                // starting at 20, 25, 30, 35 and 40 give 5 to 9, and 45 to 50 gives 10. For
                // example, 33 fails the tests for 20, 25 and 30 and lands in the under-35 band,
                // giving 7. Its lowest passing band is worth 5, where the other subjects start at
                // 4.
                if (m9 < 20) {
                    gradePoint9 = 0;
                } else if (m9 < 25) {
                    gradePoint9 = 5;
                } else if (m9 < 30) {
                    gradePoint9 = 6;
                } else if (m9 < 35) {
                    gradePoint9 = 7;
                } else if (m9 < 40) {
                    gradePoint9 = 8;
                } else if (m9 < 45) {
                    gradePoint9 = 9;
                } else if (m9 <= 50) {
                    gradePoint9 = 10;
                }

                // Calculate SGPA
                float first = (gradePoint2 * 3) +
                        ((gradePoint4 + gradePoint1 + gradePoint3 + gradePoint6 + gradePoint5) * 4) +
                        gradePoint9;
                // first weighs subject two by 3, subjects one and three to six by 4, and subject
                // nine by 1. With every grade point at 10 that is 30 + 200 + 10 = 240. Subjects
                // seven and eight, and the constants 2 and 28, are passed to weightedAverage
                // separately.
                float sgpa = GradeUtils.weightedAverage(gradePoint7, gradePoint8, 2, first, 28);

                // Validate marks
                percentageText.setText("");
                // The checks run in field order and stop at the first bad mark. That field gets
                // the error text and the focus, the sgpa label is set to a single space, and the
                // handler returns before save can be enabled. A negative mark lands in the 0 band
                // above, so this check is what rejects it.
                if (m1 > 100 || m1 < 0) {
                    marks1Field.setError("Please Enter Valid Marks");
                    marks1Field.requestFocus();
                    sgpaText.setText(" ");
                    // percentage is still updated here, but its label was cleared above and save
                    // stays disabled, so this value is neither shown nor sent.
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (m2 > 100 || m2 < 0) {
                    marks2Field.setError("Please Enter Valid Marks");
                    marks2Field.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (m3 > 100 || m3 < 0) {
                    marks3Field.setError("Please Enter Valid Marks");
                    marks3Field.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (m4 > 100 || m4 < 0) {
                    marks4Field.setError("Please Enter Valid Marks");
                    marks4Field.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (m5 > 100 || m5 < 0) {
                    marks5Field.setError("Please Enter Valid Marks");
                    marks5Field.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (m6 > 100 || m6 < 0) {
                    marks6Field.setError("Please Enter Valid Marks");
                    marks6Field.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (m7 > 100 || m7 < 0) {
                    marks7Field.setError("Please Enter Valid Marks");
                    marks7Field.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (m8 > 100 || m8 < 0) {
                    marks8Field.setError("Please Enter Valid Marks");
                    marks8Field.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                // Subject nine's ceiling is 50, matching its band table, where the other eight use
                // 100.
                if (m9 > 50 || m9 < 0) {
                    marks9Field.setError("Please Enter Valid Marks");
                    marks9Field.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }

                // Display SGPA
                GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, GradeUtils.newBuilder("sgpa "), sgpaText);

                // Calculate percentage
                percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                // Both results are formatted to two decimals behind a text prefix from newBuilder.
                // The save handler later sends these label texts, not the numeric fields.
                GradeUtils.showFormatted("%.2f", new Object[]{percentage},
                        GradeUtils.newBuilder("percentage "), percentageText);
                // This is the only place save is enabled, and it is reached only after all nine
                // range checks pass.
                saveButton.setEnabled(true);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets the activity class named save in this package.
                Intent intent = new Intent(eeenew1.this, save.class);
                // Sends what the labels show. Only a valid calculation enables save and any edit
                // disables it, so they match the marks as they stand.
                String sgpaString = sgpaText.getText().toString();
                // putExtras is given the percentage label, the intent, the two extra keys and the
                // sgpa text. The receiving activity has to read the extras under these same keys,
                // "sgpa" and "percentage".
                GradeUtils.putExtras(percentageText, intent, "sgpa", sgpaString, "percentage");
                startActivity(intent);
            }
        });
    }

    // Text Watcher to monitor input fields
    public TextWatcher marksWatcher = new TextWatcher() {
        // The before and after callbacks are left empty; all button state is decided in
        // onTextChanged.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change in any of the nine fields, so it reads all of them instead of
            // using s. Any empty field keeps calculate disabled, and any edit disables save.
            String m1 = GradeUtils.textOf(marks1Field);
            String m2 = GradeUtils.textOf(marks2Field);
            String m3 = GradeUtils.textOf(marks3Field);
            String m4 = GradeUtils.textOf(marks4Field);
            String m5 = GradeUtils.textOf(marks5Field);
            String m6 = GradeUtils.textOf(marks6Field);
            String m7 = GradeUtils.textOf(marks7Field);
            String m8 = GradeUtils.textOf(marks8Field);
            String m9 = GradeUtils.textOf(marks9Field);

            // isFilled is true only when none of the nine texts is empty. Nothing is parsed here,
            // so the range and band checks wait until calculate is clicked.
            boolean isFilled = !(m1.isEmpty() || m2.isEmpty() || m3.isEmpty() || m4.isEmpty() ||
                    m5.isEmpty() || m6.isEmpty() || m7.isEmpty() || m8.isEmpty() || m9.isEmpty());

            calculateButton.setEnabled(isFilled);
            // Save is turned off after every change, even when the new text equals the old, so a
            // click must pass through calculate again before anything can be sent.
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
