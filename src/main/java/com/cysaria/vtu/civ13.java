/*
 * Computes a grade point average from nine mark fields, eight scored out of 100 and one out of 50,
 * and shows it with a derived percentage. onCreate binds the views, loads a banner ad and attaches
 * one shared text watcher plus Calculate, Clear and Save handlers. Calculate is enabled only while
 * every field holds text. Save is enabled only after a calculation passes every range check, and
 * any edit turns it off again. Calculate maps each mark to grade points, combines them through
 * GradeUtils, then either flags the first bad field or shows both results, which Save hands to the
 * save screen.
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

public class civ13 extends AppCompatActivity {

    /**
     * Loaded once in onCreate with a request built by GradeUtils.newAdRequest.
     */
    public AdView adView;
    /**
     * Fields 1 to 8 are accepted from 0 to 100 and field 9 from 0 to 50 by the calculate handler's
     * range checks.
     */
    public EditText inputMark1,inputMark2,inputMark3,inputMark4,inputMark5, inputMark6, inputMark7,
            inputMark8, inputMark9;
    public Button calculateButton, saveButton, clearButton;
    public TextView sgpaView, percentageView;
    /**
     * These grades are instance state that survives between taps. A mark above its range matches
     * no band, so its grade keeps the value from the previous calculation, or 0 before the first
     * one. That stale value still feeds sgpa, but the error branch never displays it.
     */
    public float grade1,grade2,grade3,grade4,grade5, grade6, grade7, grade8, practicalGrade;
    /**
     * Overwritten on every Calculate tap, in the error branches as well as the success branch.
     */
    public double percentage;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_civ3);

        // Initialises the ads SDK before the banner request below is loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        // Result views are looked up by id here. The calculate and clear handlers write to them,
        // and the save handler reads from them.
        percentageView = findViewById(R.id.s00);
        saveButton = findViewById(R.id.save);

        inputMark1 = findViewById(R.id.i31);
        inputMark2 = findViewById(R.id.i32);
        inputMark3 = findViewById(R.id.i33);
        inputMark4 = findViewById(R.id.i34);
        inputMark5 = findViewById(R.id.i35);
        inputMark6 = findViewById(R.id.i36);
        inputMark7 = findViewById(R.id.i37);
        inputMark8 = findViewById(R.id.i38);
        inputMark9 = findViewById(R.id.i39);

        calculateButton = findViewById(R.id.i310);
        sgpaView = findViewById(R.id.i311);

        clearButton = findViewById(R.id.i810);

        // Both start disabled. Only the text watcher re-enables Calculate, and only the success
        // branch of the calculate handler enables Save.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // The same watcher is attached to all nine fields, so an edit in any one field re-checks
        // all of them.
        inputMark1.addTextChangedListener(textWatcher);
        inputMark2.addTextChangedListener(textWatcher);
        inputMark3.addTextChangedListener(textWatcher);
        inputMark4.addTextChangedListener(textWatcher);
        inputMark5.addTextChangedListener(textWatcher);
        inputMark6.addTextChangedListener(textWatcher);
        inputMark7.addTextChangedListener(textWatcher);
        inputMark8.addTextChangedListener(textWatcher);
        inputMark9.addTextChangedListener(textWatcher);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is the save activity. The extras are filled by GradeUtils.putExtras,
                // which gets the percentage view, the intent, both keys and the SGPA text.
                Intent intent = new Intent(civ13.this,save.class);
                // The key carries the SGPA text as displayed. Save is enabled only by a valid
                // calculation and disabled by any edit, so that is "sgpa 8.28" for the current marks.
                String sgpaText = sgpaView.getText().toString();
                GradeUtils.putExtras(percentageView, intent, "sgpa", sgpaText, "percentage");
                startActivity(intent);

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText("") fires the shared watcher. After clearing, Calculate is disabled
                // because the fields are empty, and Save is disabled by the watcher's last step.
                inputMark1.setText("");
                inputMark2.setText("");
                inputMark3.setText("");
                inputMark4.setText("");
                inputMark5.setText("");
                inputMark6.setText("");
                inputMark7.setText("");
                inputMark8.setText("");
                inputMark9.setText("");
                // The result views have no watcher, so they are blanked directly.
                percentageView.setText("");
                sgpaView.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                float mark1, mark2, mark3, mark4, mark5, mark6, mark7, mark8, mark9, sgpa;

                // Range is not enforced here. The value is graded first and validated only after
                // sgpa is computed.
                mark1 = GradeUtils.floatOf(inputMark1);

                // The bands are checked from the bottom up, and the first match wins. Example: 72
                // fails <35, <45, <50, <60 and <70, then stops at <80, giving 8. A negative mark
                // always lands in the first branch and gives 0.
                if (mark1 < 35) {
                    grade1 = 0f;
                } else if (mark1 < 45) {
                    grade1 = 4f;
                } else if (mark1 < 50) {
                    grade1 = 6f;
                } else if (mark1 < 60) {
                    grade1 = 6f;
                } else if (mark1 < 70) {
                    grade1 = 7f;
                } else if (mark1 < 80) {
                    grade1 = 8f;
                } else if (mark1 < 90) {
                    grade1 = 9f;
                } else if (mark1 <= 100) {
                    grade1 = 10f;
                }



                mark2 = GradeUtils.floatOf(inputMark2);

                if (mark2 < 35) {
                    grade2 = 0f;
                } else if (mark2 < 45) {
                    grade2 = 4f;
                } else if (mark2 < 50) {
                    grade2 = 6f;
                } else if (mark2 < 60) {
                    grade2 = 6f;
                } else if (mark2 < 70) {
                    grade2 = 7f;
                } else if (mark2 < 80) {
                    grade2 = 8f;
                } else if (mark2 < 90) {
                    grade2 = 9f;
                } else if (mark2 <= 100) {
                    grade2 = 10f;
                }

                mark3 = GradeUtils.floatOf(inputMark3);

                if (mark3 < 35) {
                    grade3 = 0f;
                } else if (mark3 < 45) {
                    grade3 = 4f;
                } else if (mark3 < 50) {
                    grade3 = 6f;
                } else if (mark3 < 60) {
                    grade3 = 6f;
                } else if (mark3 < 70) {
                    grade3 = 7f;
                } else if (mark3 < 80) {
                    grade3 = 8f;
                } else if (mark3 < 90) {
                    grade3 = 9f;
                } else if (mark3 <= 100) {
                    grade3 = 10f;
                }

                mark4 = GradeUtils.floatOf(inputMark4);

                // From here on the 6-point band is one range, 45 to below 60. Example: 52 gives 6,
                // and 60 gives 7.
                if (mark4 < 35) {
                    grade4 = 0f;
                } else if (mark4 < 45) {
                    grade4 = 4f;
                } else if (mark4 < 60) {
                    grade4 = 6f;
                } else if (mark4 < 70) {
                    grade4 = 7f;
                } else if (mark4 < 80) {
                    grade4 = 8f;
                } else if (mark4 < 90) {
                    grade4 = 9f;
                } else if (mark4 <= 100) {
                    grade4 = 10f;
                }

                mark5 = GradeUtils.floatOf(inputMark5);

                if (mark5 < 35) {
                    grade5 = 0f;
                } else if (mark5 < 45) {
                    grade5 = 4f;
                } else if (mark5 < 60) {
                    grade5 = 6f;
                } else if (mark5 < 70) {
                    grade5 = 7f;
                } else if (mark5 < 80) {
                    grade5 = 8f;
                } else if (mark5 < 90) {
                    grade5 = 9f;
                } else if (mark5 <= 100) {
                    grade5 = 10f;
                }

                mark6 = GradeUtils.floatOf(inputMark6);
                if (mark6 < 35) {
                    grade6 = 0f;
                } else if (mark6 < 45) {
                    grade6 = 4f;
                } else if (mark6 < 60) {
                    grade6 = 6f;
                } else if (mark6 < 70) {
                    grade6 = 7f;
                } else if (mark6 < 80) {
                    grade6 = 8f;
                } else if (mark6 < 90) {
                    grade6 = 9f;
                } else if (mark6 <= 100) {
                    grade6 = 10f;
                }

                mark7 = GradeUtils.floatOf(inputMark7);

                if (mark7 < 35) {
                    grade7 = 0f;
                } else if (mark7 < 45) {
                    grade7 = 4f;
                } else if (mark7 < 60) {
                    grade7 = 6f;
                } else if (mark7 < 70) {
                    grade7 = 7f;
                } else if (mark7 < 80) {
                    grade7 = 8f;
                } else if (mark7 < 90) {
                    grade7 = 9f;
                } else if (mark7 <= 100) {
                    grade7 = 10f;
                }

                mark8 = GradeUtils.floatOf(inputMark8);

                if (mark8 < 35) {
                    grade8 = 0f;
                } else if (mark8 < 45) {
                    grade8 = 4f;
                } else if (mark8 < 60) {
                    grade8 = 6f;
                } else if (mark8 < 70) {
                    grade8 = 7f;
                } else if (mark8 < 80) {
                    grade8 = 8f;
                } else if (mark8 < 90) {
                    grade8 = 9f;
                } else if (mark8 <= 100) {
                    grade8 = 10f;
                }

                mark9 = GradeUtils.floatOf(inputMark9);

                // Practical bands on the 50 scale have no grade between 0 and 6. Example: 19 gives
                // 0 and 20 gives 6. For 38, the checks <20, <30 and <35 fail and <40 matches,
                // giving 8.
                if(mark9 < 20){
                    practicalGrade = 0;
                } else if(mark9 < 30){
                    practicalGrade = 6;
                } else if(mark9 < 35){
                    practicalGrade = 7;
                } else if(mark9 < 40){
                    practicalGrade = 8;
                } else if(mark9 < 45){
                    practicalGrade = 9;
                } else if(mark9 <= 50){
                    practicalGrade = 10;
                }

                // weighted grade points of all subjects over 29 credits
                sgpa = GradeUtils.weightedAverage(grade7, grade8, 2.0f,
                        4 * (grade4 + grade1 + grade3 + grade6 + grade5 + grade2) + practicalGrade, 29.0f);
                // Grades and sgpa are already computed before this check, so out-of-range input
                // still yields an sgpa value; it is just not displayed. Only the first failing
                // field, checked in order 1 to 9, gets the error and the focus. Later fields are
                // not checked in that pass. Only a valid result shows its percentage.
                percentageView.setText("");
                // The bounds are inclusive, so exactly 0 and exactly 100 pass. A value of 100.5
                // fails here even though the bands gave it no grade.
                if(mark1 > 100 || mark1 < 0){
                    inputMark1.setError("Please Enter Valid Marks");
                    inputMark1.requestFocus();
                    // A single space blanks the SGPA display. Save stays disabled until a valid
                    // calculation.
                    sgpaView.setText(" ");
                    // The percentage is still recomputed from the unshown sgpa and stored in the
                    // field, but nothing writes it to percentageView in this branch.
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                }else if(mark2 > 100 || mark2 < 0){
                    inputMark2.setError("Please Enter Valid Marks");
                    inputMark2.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                }else if(mark3 > 100 || mark3 < 0){
                    inputMark3.setError("Please Enter Valid Marks");
                    inputMark3.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                }else if(mark4 > 100 || mark4 < 0){
                    inputMark4.setError("Please Enter Valid Marks");
                    inputMark4.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                }else if(mark5 > 100 || mark5 < 0){
                    inputMark5.setError("Please Enter Valid Marks");
                    inputMark5.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                }else if(mark6 > 100 || mark6 < 0){
                    inputMark6.setError("Please Enter Valid Marks");
                    inputMark6.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                }else if(mark7 > 100 || mark7 < 0){
                    inputMark7.setError("Please Enter Valid Marks");
                    inputMark7.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                }else if(mark8 > 100 || mark8 < 0){
                    inputMark8.setError("Please Enter Valid Marks");
                    inputMark8.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                }else if(mark9 > 50 || mark9 < 0){
                    inputMark9.setError("Please Enter Valid Marks");
                    inputMark9.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                }else{
                    // This branch is reached only when all nine marks are in range. Both values
                    // are formatted to two decimals behind their labels, and this SGPA text is
                    // what the Save handler reads.
                    GradeUtils.showFormatted("%.2f", new Object[]{sgpa},
                            GradeUtils.newBuilder("sgpa "), sgpaView);
                    // Both arguments are the same sgpa, with 0.75 and 10.0 as the remaining
                    // factors. The result is stored in the field before it is displayed.
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage "), percentageView);
                    // This is the only place that enables Save.
                    saveButton.setEnabled(true);
                }

            }
        });
    }

    /**
     * Created with the activity, before onCreate runs. Its callbacks read the inputMark fields,
     * which are assigned before the watcher is attached, so they are set by the time any text
     * changes.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // All nine fields are re-read on every change to any one of them, so the button state
            // always reflects the whole form.
            String i_mark1 = GradeUtils.textOf(inputMark1);
            String i_mark2 = GradeUtils.textOf(inputMark2);
            String i_mark3 = GradeUtils.textOf(inputMark3);
            String i_mark4 = GradeUtils.textOf(inputMark4);
            String i_mark5 = GradeUtils.textOf(inputMark5);
            String i_mark6 = GradeUtils.textOf(inputMark6);
            String i_mark7 = GradeUtils.textOf(inputMark7);
            String i_mark8 = GradeUtils.textOf(inputMark8);
            String i_mark9 = GradeUtils.textOf(inputMark9);

            // Checks only that each field is non-empty. Whether the text is a valid number is left
            // to floatOf and the range checks in the calculate handler.
            calculateButton.setEnabled(!i_mark1.isEmpty() && !i_mark2.isEmpty() && !i_mark3.isEmpty()
                    && !i_mark4.isEmpty() && !i_mark5.isEmpty() && !i_mark6.isEmpty() && !i_mark7.isEmpty()
                    && !i_mark8.isEmpty() && !i_mark9.isEmpty());
            // Any edit disables Save until the next valid calculation.
            saveButton.setEnabled(false);
        }

        // This callback and beforeTextChanged do nothing, so all of the state logic runs in
        // onTextChanged.
        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
