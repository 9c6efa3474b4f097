/*
 * Computes a weighted semester grade point average from eight subject marks and passes the shown
 * result to a save screen. One TextWatcher, shared by all eight inputs, enables the calculate
 * button only when every field has text, and turns save off on each edit. The calculate handler
 * maps each mark to a grade point, stores it in the gradePoint fields, and combines the points
 * with per-subject weights through GradeUtils. It shows the result only when every mark lies in 0
 * to 100. Save then forwards the displayed texts, so it depends on a successful calculation having
 * run first.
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

import com.google.android.gms.ads.AdView;

/**
 * View references live in fields so that the anonymous listeners created in onCreate can reach
 * them; every view field is null until onCreate has run.
 */
public class mech6 extends AppCompatActivity {
    public AdView adView;
    public Button calculateButton;
    /**
     * Grade points are fields rather than locals, so each one keeps its value between presses of
     * calculate. Each starts at 0 and changes only when its mark falls into one of the mapped
     * bands.
     */
    public float gradePoint1;
    public float gradePoint2;
    public float gradePoint3;
    public float gradePoint4;
    public float gradePoint5;
    public float gradePoint6;
    public float gradePoint7;
    public float gradePoint8;
    public TextView headerView;
    public EditText marks1Input;
    public EditText marks2Input;
    public EditText marks3Input;
    public EditText marks4Input;
    public EditText marks5Input;
    public EditText marks6Input;
    public EditText marks7Input;
    public EditText marks8Input;
    public Button clearButton;
    /**
     * Overwritten on every calculate press, but shown in headerView only when all range checks
     * pass.
     */
    public double percentage;
    public Button saveButton;
    public TextView resultView;
    /**
     * A single instance is attached to all eight inputs, so onTextChanged ignores its arguments
     * and rereads every field on each change.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The first field is read directly from its Editable, while the other seven go through
            // GradeUtils.textOf; all eight strings feed the same emptiness test below.
            String marks1str = marks1Input.getText().toString();
            String marks2str = GradeUtils.textOf(marks2Input);
            String marks3str = GradeUtils.textOf(marks3Input);
            String marks4str = GradeUtils.textOf(marks4Input);
            String marks5str = GradeUtils.textOf(marks5Input);
            String marks6str = GradeUtils.textOf(marks6Input);
            String marks7str = GradeUtils.textOf(marks7Input);
            String marks8str = GradeUtils.textOf(marks8Input);
            // Calculate is only available once every field has a value; save waits for the next
            // valid calculation
            boolean enableButton = !marks1str.isEmpty()
                    && !marks2str.isEmpty() && !marks3str.isEmpty()
                    && !marks4str.isEmpty() && !marks5str.isEmpty()
                    && !marks6str.isEmpty() && !marks7str.isEmpty()
                    && !marks8str.isEmpty();
            calculateButton.setEnabled(enableButton);
            // The clear button's setText calls also fire this watcher, so clearing leaves both
            // calculate and save disabled.
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mech6);
        // The ads SDK is initialised with the app ID before the banner request on the next lines
        // is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(GradeUtils.newAdRequest());
        // headerView shows the percentage of a valid calculation and is read on save.
        this.headerView = (TextView) findViewById(R.id.s00);
        this.marks1Input = (EditText) findViewById(R.id.i51);
        this.marks2Input = (EditText) findViewById(R.id.i52);
        this.marks3Input = (EditText) findViewById(R.id.i53);
        this.marks4Input = (EditText) findViewById(R.id.i54);
        this.marks5Input = (EditText) findViewById(R.id.i55);
        this.marks6Input = (EditText) findViewById(R.id.i56);
        this.marks7Input = (EditText) findViewById(R.id.i57);
        this.marks8Input = (EditText) findViewById(R.id.i58);
        this.saveButton = (Button) findViewById(R.id.save);
        this.calculateButton = (Button) findViewById(R.id.i510);
        this.resultView = (TextView) findViewById(R.id.i512);
        this.clearButton = (Button) findViewById(R.id.i511);
        // Both buttons start disabled; after this, only the watcher can enable calculate, and only
        // a passing calculation can enable save.
        this.calculateButton.setEnabled(false);
        this.saveButton.setEnabled(false);
        // Attaching the same watcher to each input means an edit in any field re-evaluates all of
        // them.
        this.marks1Input.addTextChangedListener(this.marksWatcher);
        this.marks2Input.addTextChangedListener(this.marksWatcher);
        this.marks3Input.addTextChangedListener(this.marksWatcher);
        this.marks4Input.addTextChangedListener(this.marksWatcher);
        this.marks5Input.addTextChangedListener(this.marksWatcher);
        this.marks6Input.addTextChangedListener(this.marksWatcher);
        this.marks7Input.addTextChangedListener(this.marksWatcher);
        this.marks8Input.addTextChangedListener(this.marksWatcher);
        // Clear empties every input and both outputs, so no earlier sgpa or percentage text stays
        // on screen.
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marks1Input.setText("");
                marks2Input.setText("");
                marks3Input.setText("");
                marks4Input.setText("");
                marks5Input.setText("");
                marks6Input.setText("");
                marks7Input.setText("");
                marks8Input.setText("");
                headerView.setText("");
                resultView.setText("");
            }
        });
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks map to grade points: <35 -> 0, <45 -> 4, <60 -> 6, <70 -> 7, <80 -> 8, <90 -> 9, <=100 -> 10
                float marks1 = GradeUtils.floatOf(marks1Input);
                // A mark above 100 matches no branch, so gradePoint1 keeps its value from the
                // previous press, or 0 on the first press; the range checks further down reject
                // that mark. A negative mark falls into the first band and gives 0. For example,
                // 72 is not below 70 but is below 80, so it gives 8.
                if (marks1 < 35) {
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
                } else if (marks1 <= 100) {
                    gradePoint1 = 10;
                }

                // Same bands as subject 1. For example, 44.5 is below 45 and gives 4, while
                // exactly 45 moves up to 6.
                float marks2 = GradeUtils.floatOf(marks2Input);
                if (marks2 < 35) {
                    gradePoint2 = 0;
                } else if (marks2 < 45) {
                    gradePoint2 = 4;
                } else if (marks2 < 60) {
                    gradePoint2 = 6;
                } else if (marks2 < 70) {
                    gradePoint2 = 7;
                } else if (marks2 < 80) {
                    gradePoint2 = 8;
                } else if (marks2 < 90) {
                    gradePoint2 = 9;
                } else if (marks2 <= 100) {
                    gradePoint2 = 10;
                }

                // Subject 3 is one of the four subjects summed with weight 4 further down.
                float marks3 = GradeUtils.floatOf(marks3Input);
                if (marks3 < 35) {
                    gradePoint3 = 0;
                } else if (marks3 < 45) {
                    gradePoint3 = 4;
                } else if (marks3 < 60) {
                    gradePoint3 = 6;
                } else if (marks3 < 70) {
                    gradePoint3 = 7;
                } else if (marks3 < 80) {
                    gradePoint3 = 8;
                } else if (marks3 < 90) {
                    gradePoint3 = 9;
                } else if (marks3 <= 100) {
                    gradePoint3 = 10;
                }

                float marks4 = GradeUtils.floatOf(marks4Input);
                if (marks4 < 35) {
                    gradePoint4 = 0;
                } else if (marks4 < 45) {
                    gradePoint4 = 4;
                } else if (marks4 < 60) {
                    gradePoint4 = 6;
                } else if (marks4 < 70) {
                    gradePoint4 = 7;
                } else if (marks4 < 80) {
                    gradePoint4 = 8;
                } else if (marks4 < 90) {
                    gradePoint4 = 9;
                } else if (marks4 <= 100) {
                    gradePoint4 = 10;
                }

                float marks5 = GradeUtils.floatOf(marks5Input);
                if (marks5 < 35) {
                    gradePoint5 = 0;
                } else if (marks5 < 45) {
                    gradePoint5 = 4;
                } else if (marks5 < 60) {
                    gradePoint5 = 6;
                } else if (marks5 < 70) {
                    gradePoint5 = 7;
                } else if (marks5 < 80) {
                    gradePoint5 = 8;
                } else if (marks5 < 90) {
                    gradePoint5 = 9;
                } else if (marks5 <= 100) {
                    gradePoint5 = 10;
                }

                // Subject 6 is weighted 3 together with subject 2 when the points are combined.
                float marks6 = GradeUtils.floatOf(marks6Input);
                if (marks6 < 35) {
                    gradePoint6 = 0;
                } else if (marks6 < 45) {
                    gradePoint6 = 4;
                } else if (marks6 < 60) {
                    gradePoint6 = 6;
                } else if (marks6 < 70) {
                    gradePoint6 = 7;
                } else if (marks6 < 80) {
                    gradePoint6 = 8;
                } else if (marks6 < 90) {
                    gradePoint6 = 9;
                } else if (marks6 <= 100) {
                    gradePoint6 = 10;
                }

                // Subject 7 is weighted 2 together with subject 8 when the points are combined.
                float marks7 = GradeUtils.floatOf(marks7Input);
                if (marks7 < 35) {
                    gradePoint7 = 0;
                } else if (marks7 < 45) {
                    gradePoint7 = 4;
                } else if (marks7 < 60) {
                    gradePoint7 = 6;
                } else if (marks7 < 70) {
                    gradePoint7 = 7;
                } else if (marks7 < 80) {
                    gradePoint7 = 8;
                } else if (marks7 < 90) {
                    gradePoint7 = 9;
                } else if (marks7 <= 100) {
                    gradePoint7 = 10;
                }

                // Exactly 100 is the top of the last band and gives 10, while 100.5 gives no grade
                // point from this chain.
                float marks8 = GradeUtils.floatOf(marks8Input);
                if (marks8 < 35) {
                    gradePoint8 = 0;
                } else if (marks8 < 45) {
                    gradePoint8 = 4;
                } else if (marks8 < 60) {
                    gradePoint8 = 6;
                } else if (marks8 < 70) {
                    gradePoint8 = 7;
                } else if (marks8 < 80) {
                    gradePoint8 = 8;
                } else if (marks8 < 90) {
                    gradePoint8 = 9;
                } else if (marks8 <= 100) {
                    gradePoint8 = 10;
                }

                // Subjects 1, 3, 4 and 5 carry a weight of 4 each, so fourCreditSum is their
                // weighted sum.
                // For example, grade points 8, 9, 7 and 10 give (8 + 9 + 7 + 10) * 4 = 136.
                float fourCreditSum = (gradePoint4 + gradePoint1 + gradePoint3 + gradePoint5) * 4;
                // Subjects 2 and 6 are passed with weight 3 here, and subjects 7 and 8 with weight
                // 2 on the next line. The 26 given there equals the total of these weights: 4 × 4
                // + 3 × 2 + 2 × 2 = 16 + 6 + 4 = 26.
                float weightedSum = GradeUtils.weightedSum(gradePoint2, gradePoint6, 3, fourCreditSum);
                // sgpa is computed from all eight grade points before any range check, so it also
                // reflects marks that the checks below reject.
                float sgpa = GradeUtils.weightedAverage(gradePoint7, gradePoint8, 2, weightedSum, 26);
                // Only the first out-of-range field, in field order, gets the error and the focus.
                // The result shows a single space instead of an SGPA.
                // This runs on every press, including when a range check failed, so percentage can
                // come from marks that were rejected.
                mech6.this.percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                // Cleared before the checks, so a rejected press shows no percentage left over
                // from an earlier successful one.
                headerView.setText("");
                // The bounds are inclusive: marks of exactly 0 or exactly 100 pass, while 100.01
                // or -1 fail. The else-if chain stops at the first failing field.
                if (marks1 > 100 ||marks1 < 0) {
                    mech6.this.marks1Input.setError("Please Enter Valid Marks");
                    mech6.this.marks1Input.requestFocus();
                    resultView.setText(" ");

                }else if (marks2 > 100 ||marks2 < 0) {
                    mech6.this.marks2Input.setError("Please Enter Valid Marks");
                    mech6.this.marks2Input.requestFocus();
                    resultView.setText(" ");

                }else if (marks3 > 100 ||marks3 < 0) {
                    mech6.this.marks3Input.setError("Please Enter Valid Marks");
                    mech6.this.marks3Input.requestFocus();
                    resultView.setText(" ");

                }else if (marks4 > 100 ||marks4 < 0) {
                    mech6.this.marks4Input.setError("Please Enter Valid Marks");
                    mech6.this.marks4Input.requestFocus();
                    resultView.setText(" ");

                }else if (marks5 > 100 ||marks5 < 0) {
                    mech6.this.marks5Input.setError("Please Enter Valid Marks");
                    mech6.this.marks5Input.requestFocus();
                    resultView.setText(" ");

                }else if (marks6 > 100 ||marks6 < 0) {
                    mech6.this.marks6Input.setError("Please Enter Valid Marks");
                    mech6.this.marks6Input.requestFocus();
                    resultView.setText(" ");

                }else if (marks7 > 100 ||marks7 < 0) {
                    mech6.this.marks7Input.setError("Please Enter Valid Marks");
                    mech6.this.marks7Input.requestFocus();
                    resultView.setText(" ");

                }else if (marks8 > 100 ||marks8 < 0) {
                    mech6.this.marks8Input.setError("Please Enter Valid Marks");
                    mech6.this.marks8Input.requestFocus();
                    resultView.setText(" ");

                }else{
                    // Both values are formatted to two decimals in the device's default locale.
                    // These exact strings, labels included, are what the save handler later reads.
                    resultView.setText("sgpa " + String.format("%.2f", sgpa));
                    headerView.setText("percentage " + String.format("%.2f", percentage));
                    // Save is enabled only after both texts have been set, since its handler reads
                    // them from the views rather than from sgpa or percentage.
                    saveButton.setEnabled(true);
                }
            }
        });
        // Save is enabled only by a valid calculation, and any edit disables it again.
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save screen is started with a new Intent each press; nothing here waits for
                // a result from it.
                Intent saveIntent = new Intent(mech6.this, save.class);
                // The save screen receives the displayed text, not sgpa, such as "sgpa x.xx".
                String result = resultView.getText().toString();
                // The result text is passed together with the two key names, while headerView is
                // handed over as a view, leaving GradeUtils.putExtras to read its text at click
                // time.
                GradeUtils.putExtras(headerView, saveIntent, "sgpa", result, "percentage");
                // Starting the activity leaves this screen's inputs and outputs as they are, so
                // returning shows the same saved calculation.
                mech6.this.startActivity(saveIntent);
            }
        });
    }
}
