/*
 * Collects six subject marks, turns each into a grade point, and shows a credit-weighted sgpa and
 * a percentage to two decimals, which Save passes to the save activity. onCreate looks up the
 * views, disables Calculate and Save, and attaches one shared watcher to the six fields. The
 * watcher enables Calculate only while every field has text and disables Save on each edit. A
 * Calculate click grades the marks into the grade fields, computes sgpa inline and percentage
 * through GradeUtils, then range-checks the marks. It either flags one field or shows the results
 * and enables Save.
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

public class ece8 extends AppCompatActivity {
    /**
     * The fields are graded and checked in the order 1 to 6, and that order decides which field is
     * flagged first.
     */
    public EditText marks1, marks2, marks3, marks4, marks5, marks6;
    public TextView resultView, titleView;
    public Button calculateButton, clearButton, saveButton;
    /**
     * Written on each Calculate click, including rejected ones, and displayed in titleView only
     * when all marks pass.
     */
    public double percentage;
    /* required quality points*/
    public float grade1, grade2, grade3, grade4, grade5, grade6;
    /**
     * Enables Calculate only while all six fields hold text, and disables Save until the next
     * valid calculation. It is attached in onCreate after the fields are assigned.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String s1 = GradeUtils.textOf(marks1);
            String s2 = GradeUtils.textOf(marks2);
            String s3 = GradeUtils.textOf(marks3);
            String s4 = GradeUtils.textOf(marks4);
            String s5 = GradeUtils.textOf(marks5);
            String s6 = GradeUtils.textOf(marks6);
            boolean enabled = !s1.isEmpty() &&
                    !s2.isEmpty() &&
                    !s3.isEmpty() &&
                    !s4.isEmpty() &&
                    !s5.isEmpty() &&
                    !s6.isEmpty();
            calculateButton.setEnabled(enabled);
            saveButton.setEnabled(false);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ece8);
        saveButton=(Button)findViewById(R.id.save);
        // The listener reads resultView and titleView, which are assigned later in onCreate. A
        // click cannot arrive before onCreate returns, so both are set by then.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ece8.this,save.class);

                // Sends the displayed text: "sgpa " plus two decimals, as Save is enabled only by
                // an accepted calculation and disabled by any edit.
                String sgpa = resultView.getText().toString();
                GradeUtils.putExtras(titleView, intent, "sgpa", sgpa, "percentage");
                startActivity(intent);
            }

        });

        titleView = (TextView) findViewById(R.id.s00);

        marks1 = (EditText) findViewById(R.id.i81);
        marks2 = (EditText) findViewById(R.id.i82);
        marks3 = (EditText) findViewById(R.id.i83);
        marks4 = (EditText) findViewById(R.id.i84);
        marks5 = (EditText) findViewById(R.id.i85);
        marks6 = (EditText) findViewById(R.id.i86);
        calculateButton = (Button) findViewById(R.id.i87);
        resultView = (TextView) findViewById(R.id.i88);
        clearButton = (Button) findViewById(R.id.i810);


        // Both buttons start disabled because nothing has been calculated. The watcher controls
        // Calculate from the first edit onward.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // Every field needs the watcher. An unwatched field would not disable Save when changed,
        // so Save could forward a result computed from older marks.
        marks1.addTextChangedListener(watcher);
        marks2.addTextChangedListener(watcher);
        marks3.addTextChangedListener(watcher);
        marks4.addTextChangedListener(watcher);
        marks5.addTextChangedListener(watcher);
        marks6.addTextChangedListener(watcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText fires the watcher, so after clearing, Calculate and Save are both
                // disabled.
                marks1.setText("");
                marks2.setText("");
                marks3.setText("");
                marks4.setText("");
                marks5.setText("");
                marks6.setText("");
                // Both labels are emptied so no earlier result remains visible once the marks are
                // gone.
                resultView.setText("");
                titleView.setText("");
            }
        });
        resultView = (TextView) findViewById(R.id.i88);
        calculateButton = (Button) findViewById(R.id.i87);
        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                float n1, n2, n3, n4, n5, n6, sgpa;


                // Bands are checked from the lowest bound upward, and the first match wins. For
                // example 44.9 gives 4, 45 gives 6, 89.9 gives 9 and 100 gives 10. Above 100 no
                // branch matches, so grade1 keeps its previous value, 0 before the first click.
                n1 = GradeUtils.floatOf(marks1);

                if (n1 < 35.0f) {
                    grade1 = 0;
                } else if (n1 < 45.0f) {
                    grade1 = 4;
                } else if (n1 < 60.0f) {
                    grade1 = 6;
                } else if (n1 < 70.0f) {
                    grade1 = 7;
                } else if (n1 < 80.0f) {
                    grade1 = 8;
                } else if (n1 < 90.0f) {
                    grade1 = 9;
                } else if (n1 <= 100.0f) {
                    grade1 = 10;
                }
                n2 = GradeUtils.floatOf(marks2);

                if (n2 < 35.0f) {
                    grade2 = 0;
                } else if (n2 < 45.0f) {
                    grade2 = 4;
                } else if (n2 < 60.0f) {
                    grade2 = 6;
                } else if (n2 < 70.0f) {
                    grade2 = 7;
                } else if (n2 < 80.0f) {
                    grade2 = 8;
                } else if (n2 < 90.0f) {
                    grade2 = 9;
                } else if (n2 <= 100.0f) {
                    grade2 = 10;
                }
                n3 = GradeUtils.floatOf(marks3);

                if (n3 < 35.0f) {
                    grade3 = 0;
                } else if (n3 < 45.0f) {
                    grade3 = 4;
                } else if (n3 < 60.0f) {
                    grade3 = 6;
                } else if (n3 < 70.0f) {
                    grade3 = 7;
                } else if (n3 < 80.0f) {
                    grade3 = 8;
                } else if (n3 < 90.0f) {
                    grade3 = 9;
                } else if (n3 <= 100.0f) {
                    grade3 = 10;
                }
                n4 = GradeUtils.floatOf(marks4);

                if (n4 < 35.0f) {
                    grade4 = 0;
                } else if (n4 < 45.0f) {
                    grade4 = 4;
                } else if (n4 < 60.0f) {
                    grade4 = 6;
                } else if (n4 < 70.0f) {
                    grade4 = 7;
                } else if (n4 < 80.0f) {
                    grade4 = 8;
                } else if (n4 < 90.0f) {
                    grade4 = 9;
                } else if (n4 <= 100.0f) {
                    grade4 = 10;
                }
                n5 = GradeUtils.floatOf(marks5);

                if (n5 < 35.0f) {
                    grade5 = 0;
                } else if (n5 < 45.0f) {
                    grade5 = 4;
                } else if (n5 < 60.0f) {
                    grade5 = 6;
                } else if (n5 < 70.0f) {
                    grade5 = 7;
                } else if (n5 < 80.0f) {
                    grade5 = 8;
                } else if (n5 < 90.0f) {
                    grade5 = 9;
                } else if (n5 <= 100.0f) {
                    grade5 = 10;
                }
                // Every field uses the same ladder. Moving a boundary means editing all six copies
                // here, plus the ones in ece7.
                n6 = GradeUtils.floatOf(marks6);

                if (n6 < 35.0f) {
                    grade6 = 0;
                } else if (n6 < 45.0f) {
                    grade6 = 4;
                } else if (n6 < 60.0f) {
                    grade6 = 6;
                } else if (n6 < 70.0f) {
                    grade6 = 7;
                } else if (n6 < 80.0f) {
                    grade6 = 8;
                } else if (n6 < 90.0f) {
                    grade6 = 9;
                } else if (n6 <= 100.0f) {
                    grade6 = 10;
                }

                // credit-weighted grade points over 20 credits
                sgpa = (3.0f * grade2 + (6.0f * grade5
                        + (2.0f * grade4 + 4.0f * (grade1 + grade3) + grade6))) / 20.0f;
                // The sgpa above weights fields 1 to 6 by 4, 3, 4, 2, 6 and 1, which sum to the
                // divisor 20. Grades 8, 7, 9, 6, 10, 9 give 32+21+36+12+60+9 = 170, so 8.50. The
                // checks run in field order; only the first out-of-range field is flagged. 0 and
                // 100 pass.
                // Assigned even when a range check failed, so percentage can come from rejected
                // marks.
                percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                // Blanked before the checks, so a rejected click leaves no old percentage on
                // screen.
                titleView.setText("");
                // Negative marks were graded 0 and marks over 100 kept a stale grade. This check
                // rejects both before anything is displayed.
                if (n1 > 100 || n1 < 0) {
                    marks1.setError("Please Enter Valid Marks");
                    marks1.requestFocus();
                    // Save is left disabled here. A rejection can only follow an edit, and each
                    // edit has already disabled Save through the watcher.
                    resultView.setText(" ");

                } else if (n2 > 100 || n2 < 0) {
                    marks2.setError("Please Enter Valid Marks");
                    marks2.requestFocus();
                    resultView.setText(" ");

                } else if (n3 > 100 || n3 < 0) {
                    marks3.setError("Please Enter Valid Marks");
                    marks3.requestFocus();
                    resultView.setText(" ");

                } else if (n4 > 100 || n4 < 0) {
                    marks4.setError("Please Enter Valid Marks");
                    marks4.requestFocus();
                    resultView.setText(" ");

                } else if (n5 > 100 || n5 < 0) {
                    marks5.setError("Please Enter Valid Marks");
                    marks5.requestFocus();
                    resultView.setText(" ");

                } else if (n6 > 100 || n6 < 0) {
                    marks6.setError("Please Enter Valid Marks");
                    marks6.requestFocus();
                    resultView.setText(" ");

                } else {
                    // Only reached when all six marks are in range. With the grades from the sgpa
                    // comment above, this shows "sgpa 8.50".
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    resultView.setText(GradeUtils.appendFormat("%.2f", new Object[]{sgpa}, builder));
                    titleView.setText(GradeUtils.appendFormat("%.2f",
                            new Object[]{percentage},
                            GradeUtils.newBuilder("percentage ")));
                    // Save is enabled only here. The watcher disables it again on the next edit,
                    // so Save always forwards the result for the marks on screen.
                    saveButton.setEnabled(true);
                }

            }
        });


    }
}
