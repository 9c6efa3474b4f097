/*
 * Computes a semester grade point average from six subject marks with fixed weights that sum to
 * 20, plus a percentage derived from it. onCreate binds the views and wires clear, calculate and
 * save. A shared TextWatcher turns calculate on once all six inputs are filled, and turns save off
 * on any edit. Calculate bands each mark into a grade point field, sums the weighted points and
 * divides by 20. It then checks the marks and either flags the first bad field or shows both
 * figures and enables save. Save forwards the shown texts to the save activity.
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

public class SixSubjectGpaActivity extends AppCompatActivity {

    public EditText markInput1, markInput2, markInput3, markInput4, markInput5, markInput6;
    public TextView resultView, headerView;
    public Button calculateButton, clearButton, saveButton;
    /**
     * Grade point fields are not numbered by input: input two fills gradePoint6, and inputs three
     * to six fill gradePoint2 to gradePoint5. Because they are fields, a point keeps its previous
     * value when a mark above 100 matches no band.
     */
    public float gradePoint1, gradePoint2, gradePoint3, gradePoint4, gradePoint5, gradePoint6;

    /**
     * Set on every calculate click from the average, and shown only after a valid one.
     */
    public double percentage;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_m8);

        headerView = (TextView) findViewById(R.id.s00);

        saveButton = (Button) findViewById(R.id.save);

        markInput1 = (EditText) findViewById(R.id.i81);
        markInput2 = (EditText) findViewById(R.id.i82);
        markInput3 = (EditText) findViewById(R.id.i83);
        markInput4 = (EditText) findViewById(R.id.i84);
        markInput5 = (EditText) findViewById(R.id.i85);
        markInput6 = (EditText) findViewById(R.id.i86);

        resultView = (TextView) findViewById(R.id.i88);
        calculateButton = (Button) findViewById(R.id.i87);
        clearButton = (Button) findViewById(R.id.i810);

        // Calculate stays disabled until markWatcher sees all six fields filled, save until a
        // valid calculation.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // markWatcher is initialized with the object before onCreate runs, so it is not null when
        // registered here.
        markInput1.addTextChangedListener(markWatcher);
        markInput2.addTextChangedListener(markWatcher);
        markInput3.addTextChangedListener(markWatcher);
        markInput4.addTextChangedListener(markWatcher);
        markInput5.addTextChangedListener(markWatcher);
        markInput6.addTextChangedListener(markWatcher);


        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // Each setText triggers markWatcher, which turns calculate and save off as soon as
                // the first field is empty.
                markInput1.setText("");
                markInput2.setText("");
                markInput3.setText("");
                markInput4.setText("");
                markInput5.setText("");
                markInput6.setText("");
                resultView.setText("");
                headerView.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the same ladder for every subject: under 35 gives 0, under 45 gives 4,
                // under 60 gives 6, under 70 gives 7, under 80 gives 8, under 90 gives 9, and up
                // to and including 100 gives 10. A negative mark lands in the 0 band.
                float marks1 = GradeUtils.floatOf(markInput1);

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

                // Input two's point is stored in gradePoint6, which later takes weight 3.
                float marks2 = GradeUtils.floatOf(markInput2);

                if (marks2 < 35) {
                    gradePoint6 = 0;
                } else if (marks2 < 45) {
                    gradePoint6 = 4;
                } else if (marks2 < 60) {
                    gradePoint6 = 6;
                } else if (marks2 < 70) {
                    gradePoint6 = 7;
                } else if (marks2 < 80) {
                    gradePoint6 = 8;
                } else if (marks2 < 90) {
                    gradePoint6 = 9;
                } else if (marks2 <= 100) {
                    gradePoint6 = 10;
                }

                // Inputs three to six store into gradePoint2 to gradePoint5, one index lower than
                // the input number.
                float marks3 = GradeUtils.floatOf(markInput3);

                if (marks3 < 35) {
                    gradePoint2 = 0;
                } else if (marks3 < 45) {
                    gradePoint2 = 4;
                } else if (marks3 < 60) {
                    gradePoint2 = 6;
                } else if (marks3 < 70) {
                    gradePoint2 = 7;
                } else if (marks3 < 80) {
                    gradePoint2 = 8;
                } else if (marks3 < 90) {
                    gradePoint2 = 9;
                } else if (marks3 <= 100) {
                    gradePoint2 = 10;
                }

                float marks4 = GradeUtils.floatOf(markInput4);

                if (marks4 < 35) {
                    gradePoint3 = 0;
                } else if (marks4 < 45) {
                    gradePoint3 = 4;
                } else if (marks4 < 60) {
                    gradePoint3 = 6;
                } else if (marks4 < 70) {
                    gradePoint3 = 7;
                } else if (marks4 < 80) {
                    gradePoint3 = 8;
                } else if (marks4 < 90) {
                    gradePoint3 = 9;
                } else if (marks4 <= 100) {
                    gradePoint3 = 10;
                }

                float marks5 = GradeUtils.floatOf(markInput5);

                if (marks5 < 35) {
                    gradePoint4 = 0;
                } else if (marks5 < 45) {
                    gradePoint4 = 4;
                } else if (marks5 < 60) {
                    gradePoint4 = 6;
                } else if (marks5 < 70) {
                    gradePoint4 = 7;
                } else if (marks5 < 80) {
                    gradePoint4 = 8;
                } else if (marks5 < 90) {
                    gradePoint4 = 9;
                } else if (marks5 <= 100) {
                    gradePoint4 = 10;
                }

                float marks6 = GradeUtils.floatOf(markInput6);

                if (marks6 < 35) {
                    gradePoint5 = 0;
                } else if (marks6 < 45) {
                    gradePoint5 = 4;
                } else if (marks6 < 60) {
                    gradePoint5 = 6;
                } else if (marks6 < 70) {
                    gradePoint5 = 7;
                } else if (marks6 < 80) {
                    gradePoint5 = 8;
                } else if (marks6 < 90) {
                    gradePoint5 = 9;
                } else if (marks6 <= 100) {
                    gradePoint5 = 10;
                }

                // The weights by input are: one 4, two 3, three 4, four 2, five 6, six 1, for a
                // total of 20.
                float s1, s2, s3, s4, s5;

                // gradePoint1 and gradePoint2 (inputs one and three) each count 4.
                s1 = (gradePoint1 + gradePoint2) * 4;
                // gradePoint3 (input four) counts 2, and gradePoint5 (input six) counts 1.
                s2 = (gradePoint3 * 2) + s1 + gradePoint5;
                // gradePoint4 (input five) carries the largest weight, 6.
                s3 = (gradePoint4 * 6) + s2;
                s4 = ((gradePoint6 * 3) + s3);
                // Dividing by the weight total gives the average. With every mark at 75, each
                // point is 8, so 160 / 20 = 8. With 95 in input five and 30 elsewhere, the total
                // is 10 × 6 = 60, and 60 / 20 = 3.
                s5 = s4 / 20;

                // Checks run in input order and stop at the first mark outside 0–100. That field
                // gets the error and focus, and the result is blanked to a single space.
                // Assigned on every click, including clicks where a mark was rejected.
                percentage =  GradeUtils.toPercentage(s5, s5, 0.75, 10.0);
                // Blanks the header so that a rejected click shows no earlier percentage.
                headerView.setText("");
                if (marks1 > 100 || marks1 < 0) {
                    markInput1.setError("Please Enter Valid Marks");
                    markInput1.requestFocus();
                    resultView.setText(" ");
                } else if (marks2 > 100 || marks2 < 0) {
                    markInput2.setError("Please Enter Valid Marks");
                    markInput2.requestFocus();
                    resultView.setText(" ");

                } else if (marks3 > 100 || marks3 < 0) {
                    markInput3.setError("Please Enter Valid Marks");
                    markInput3.requestFocus();
                    resultView.setText(" ");

                } else if (marks4 > 100 || marks4 < 0) {
                    markInput4.setError("Please Enter Valid Marks");
                    markInput4.requestFocus();
                    resultView.setText(" ");

                } else if (marks5 > 100 || marks5 < 0) {
                    markInput5.setError("Please Enter Valid Marks");
                    markInput5.requestFocus();
                    resultView.setText(" ");

                } else if (marks6 > 100 || marks6 < 0) {
                    markInput6.setError("Please Enter Valid Marks");
                    markInput6.requestFocus();
                    resultView.setText(" ");

                } else

                {
                    // %.2f keeps two decimals, so an average of 8 is shown as 8.00. The header
                    // shows the percentage in the same format.
                    resultView.setText(GradeUtils.appendFormat("%.2f", new Object[]{s5}, GradeUtils.newBuilder("sgpa ")));
                    headerView.setText(GradeUtils.appendFormat("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage ")));
                    // Save is enabled only on this branch, after all six marks passed the range
                    // check.
                    saveButton.setEnabled(true);

                }



            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {



            @Override

            public void onClick(View v) {

                // Targets the save activity. The extras are put on this intent before it starts.
                Intent save = new Intent(SixSubjectGpaActivity.this,

                        save.class);

                // Sends the text the result and header views hold. Save is enabled only by a valid
                // calculation and any edit disables it, so that text is a fresh result.
                String saveResult = resultView.getText().toString();

                // The helper receives the header view, the intent, the key "sgpa" with the result
                // text, and the key "percentage".
                GradeUtils.putExtras(headerView, save, "sgpa", saveResult, "percentage");

                startActivity(save);
            }
        });

    }

    /**
     * One instance is shared by all six inputs. It ignores which field changed and rechecks them
     * all.
     */
    public TextWatcher markWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Input one is read with getText().toString(), and the rest go through
            // GradeUtils.textOf.
            String marksInput1 = markInput1.getText().toString();
            String marksInput2 = GradeUtils.textOf(markInput2);
            String marksInput3 = GradeUtils.textOf(markInput3);
            String marksInput4 = GradeUtils.textOf(markInput4);
            String marksInput5 = GradeUtils.textOf(markInput5);
            String marksInput6 = GradeUtils.textOf(markInput6);

            // Calculate is on only while none of the six texts is empty. Whether a text is numeric
            // is not checked here.
            calculateButton.setEnabled(!marksInput1.isEmpty() && !marksInput2.isEmpty() && !marksInput3.isEmpty() && !marksInput4.isEmpty() &&
                    !marksInput5.isEmpty() && !marksInput6.isEmpty());

            // Any edit disables save until the next valid calculation.
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {


        }
    };

}
