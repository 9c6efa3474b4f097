/*
 * Reads six subject marks, maps each to a grade point, and combines them into a credit-weighted
 * SGPA and a percentage shown on screen. One TextWatcher gates the Calculate button on every edit.
 * The Calculate handler computes and then validates the marks, and Save forwards the displayed
 * results to the save activity. State passes through public fields that the click handlers read
 * and overwrite: the input views, the six grade points and the percentage. Save can only be used
 * after a successful Calculate with no edit since.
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

public class civ8 extends AppCompatActivity {


    public TextView resultView;
    public EditText mark1Input;
    public EditText mark2Input;
    public EditText mark3Input;
    public EditText mark4Input;
    public EditText mark5Input;
    public EditText mark6Input;
    public Button calculateButton, resetButton, saveButton;
    /**
     * Rewritten on each Calculate press, valid or not; it reaches the screen only through
     * titleView, and only on a valid press.
     */
    public double percentage;
    public TextView titleView;
    /**
     * These are fields, not locals, so they persist across presses. A mark above 100 matches no
     * band and leaves that subject's grade point at its previous value, or at 0 before the first
     * press.
     */
    public float gradePoint1, gradePoint2, gradePoint3, gradePoint4, gradePoint5, gradePoint6;

    /**
     * One watcher is shared by all six inputs, so any edit re-reads every field. Calculate is
     * enabled only while none of the six is empty; any edit disables Save.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String marks1 = GradeUtils.textOf(mark1Input);
            String marks2 = GradeUtils.textOf(mark2Input);
            String marks3 = GradeUtils.textOf(mark3Input);
            String marks4 = GradeUtils.textOf(mark4Input);
            String marks5 = GradeUtils.textOf(mark5Input);
            String marks6 = GradeUtils.textOf(mark6Input);
            calculateButton.setEnabled(!marks1.isEmpty() && !marks2.isEmpty() && !marks3.isEmpty() && !marks4.isEmpty() && !marks5.isEmpty() && !marks6.isEmpty());
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_civ8);
        // Despite the name, this view shows the percentage line; reset and every Calculate press
        // clear it.
        titleView = (TextView) findViewById(R.id.s00);
        saveButton = (Button) findViewById(R.id.save);
        mark1Input = (EditText) findViewById(R.id.i81);
        mark2Input = (EditText) findViewById(R.id.i82);
        mark3Input = (EditText) findViewById(R.id.i83);
        mark4Input = (EditText) findViewById(R.id.i84);
        mark5Input = (EditText) findViewById(R.id.i85);
        mark6Input = (EditText) findViewById(R.id.i86);
        resultView = (TextView) findViewById(R.id.i88);
        resultView = (TextView) findViewById(R.id.i88);
        calculateButton = (Button) findViewById(R.id.i87);
        resetButton = (Button) findViewById(R.id.i810);

        // Both start disabled because the watcher runs only on an edit, so Calculate stays off
        // until every field holds text.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // One watcher instance can serve all six fields because it ignores its arguments and
        // re-reads every input.
        mark1Input.addTextChangedListener(marksWatcher);
        mark2Input.addTextChangedListener(marksWatcher);
        mark3Input.addTextChangedListener(marksWatcher);
        mark4Input.addTextChangedListener(marksWatcher);
        mark5Input.addTextChangedListener(marksWatcher);
        mark6Input.addTextChangedListener(marksWatcher);

         resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText("") fires the watcher, so clearing the fields also disables
                // Calculate and Save without an explicit call.
                mark1Input.setText("");
                mark2Input.setText("");
                mark3Input.setText("");
                mark4Input.setText("");
                mark5Input.setText("");
                mark6Input.setText("");
                resultView.setText("");
                titleView.setText("");

            }
        });

        calculateButton = (Button) findViewById(R.id.i87);
        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                float marks1 = GradeUtils.floatOf(mark1Input);
                // The bands include their lower bound and exclude their upper one. So 34.9 gives
                // 0, 35 gives 4, 45 and 59 both give 6, 60 gives 7, and 90 through 100 give 10. A
                // negative mark falls into the first band and gets 0.
                if (marks1 < 35) {
                    gradePoint1 = 0;
                } else if (marks1 < 45) {
                    gradePoint1 = 4;
                } else if (marks1 < 50) {
                    gradePoint1 = 6;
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

                // This uses the same band table as subject one. The table is copied once per
                // subject, so a change to the bands must be made in all six copies.
                float marks2 = GradeUtils.floatOf(mark2Input);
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
                } else if (marks2 <= 100) {
                    gradePoint2 = 10;
                }

                float marks3 = GradeUtils.floatOf(mark3Input);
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
                } else if (marks3 <= 100) {
                    gradePoint3 = 10;
                }

                float marks4 = GradeUtils.floatOf(mark4Input);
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
                } else if (marks4 <= 100) {
                    gradePoint4 = 10;
                }

                float marks5 = GradeUtils.floatOf(mark5Input);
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
                } else if (marks5 <= 100) {
                    gradePoint5 = 10;
                }

                float marks6 = GradeUtils.floatOf(mark6Input);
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
                } else if (marks6 <= 100) {
                    gradePoint6 = 10;
                }
                // Credit-weighted average over the six subjects (20 credits in total)
                float sgpa = (((gradePoint1 + gradePoint3) * 4) + (gradePoint4 * 2) + (gradePoint6) + (gradePoint5 * 6) + (gradePoint2 * 3)) / 20;
            // The weights for subjects one to six are 4, 3, 4, 2, 6 and 1. For example, 92 in
            // subject one and 55 elsewhere gives (10+6)*4 + 6*2 + 6 + 6*6 + 6*3 = 136, and 136/20
            // = 6.80. The SGPA is worked out before this check, so an out-of-range mark still
            // feeds it but is never shown. Only the first out-of-range field, checked from one to
            // six, gets the error and focus. Both limits are inclusive, so 0 and 100 pass. Only a
            // valid result shows its percentage.
            // This runs on every press, including one rejected below.
            percentage = GradeUtils.toPercentage(sgpa, sgpa, .75, 10);
            // Cleared before validation, so a rejected press leaves no percentage from an earlier
            // valid result on screen.
            titleView.setText("");
            if (marks1 > 100 || marks1 < 0) {
                mark1Input.setError("Please Enter Valid Marks");
                mark1Input.requestFocus();
                // A single space blanks the result line. Save needs no change here: reaching an
                // out-of-range mark took an edit, and that edit already disabled it.
                resultView.setText(" ");
            } else if (marks2 > 100 || marks2 < 0) {
                mark2Input.setError("Please Enter Valid Marks");
                mark2Input.requestFocus();
                resultView.setText(" ");
            } else if (marks3 > 100 || marks3 < 0) {
                mark3Input.setError("Please Enter Valid Marks");
                mark3Input.requestFocus();
                resultView.setText(" ");
            } else if (marks4 > 100 || marks4 < 0) {
                mark4Input.setError("Please Enter Valid Marks");
                mark4Input.requestFocus();
                resultView.setText(" ");
            } else if (marks5 > 100 || marks5 < 0) {
                mark5Input.setError("Please Enter Valid Marks");
                mark5Input.requestFocus();
                resultView.setText(" ");
            } else if (marks6 > 100 || marks6 < 0) {
                mark6Input.setError("Please Enter Valid Marks");
                mark6Input.requestFocus();
                resultView.setText(" ");
            } else {
                // %.2f rounds to two decimals, so the worked 136/20 case appears as 6.80 after the
                // "sgpa " prefix.
                StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                resultView.setText(GradeUtils.appendFormat("%.2f", new Object[]{sgpa}, builder));
                titleView.setText(GradeUtils.appendFormat("%.2f",
                        new Object[]{percentage},
                        GradeUtils.newBuilder("percentage ")));
                // Save is enabled nowhere else; the watcher turns it off again at the next edit to
                // any field.
                saveButton.setEnabled(true);

            }

            }

        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save sends whatever resultView shows right now. Only a valid calculation enables
                // Save and any edit disables it, so that is the SGPA for the current marks.
                Intent saveIntent = new Intent(civ8.this, save.class);
                String result = resultView.getText().toString();
                // The displayed SGPA line goes in under the key "sgpa", and the percentage view is
                // handed over along with the key "percentage".
                GradeUtils.putExtras(titleView, saveIntent, "sgpa", result, "percentage");
                startActivity(saveIntent);
            }
        });
    }

}
