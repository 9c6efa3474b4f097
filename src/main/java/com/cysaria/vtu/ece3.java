/*
 * Turns nine entered marks into grade points and shows a weighted "sgpa" value and a percentage.
 * onCreate binds the views, loads a banner ad and wires three buttons. A shared TextWatcher
 * enables Calculate only while all nine fields hold text, and disables Save on every edit.
 * Calculate maps each mark to a band, combines the points through GradeUtils, then checks the
 * marks in field order. Only when every mark is in range does it show both results and enable
 * Save, which passes the shown text to the save activity; Clear empties every field and both
 * outputs.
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

import com.google.android.gms.ads.AdView;

import com.shared.common.util.GradeUtils;

/**
 * The screen holds its inputs, outputs and last computed grades as public fields, so the anonymous
 * listeners below share one state with onCreate.
 */
public class ece3 extends AppCompatActivity {
    /**
     * Inputs one to eight take marks out of 100, and the ninth takes marks out of 50; the bands
     * and the range checks in the Calculate handler follow that split.
     */
    public EditText mark1Input, mark2Input, mark3Input, mark4Input, mark5Input, mark6Input, mark7Input, mark8Input, mark9Input;
    public Button calculateButton;
    public Button saveButton;
    /**
     * Grade points per field, written on each Calculate click and kept between clicks rather than
     * reset.
     */
    public float grade1, grade2, grade3, grade4, grade5, grade6, grade7, grade8, grade9;
    public TextView resultText, summaryText;
    /**
     * Holds the value from the most recent Calculate click, set on both the error and success
     * paths.
     */
    public double percentage;
    public Button clearButton;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ece3);
        // Mobile Ads is initialised before the banner's request is loaded just below.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest ad = GradeUtils.newAdRequest();
        adView.loadAd(ad);
        summaryText=findViewById(R.id.s00);
        mark1Input = findViewById(R.id.i31);
        mark2Input = findViewById(R.id.i32);
        mark3Input = findViewById(R.id.i33);
        mark4Input = findViewById(R.id.i34);
        mark5Input = findViewById(R.id.i35);
        mark6Input = findViewById(R.id.i36);
        mark7Input = findViewById(R.id.i37);
        mark8Input = findViewById(R.id.i38);
        mark9Input = findViewById(R.id.i39);
        calculateButton = findViewById(R.id.i310);
        resultText = findViewById(R.id.i311);
        clearButton = findViewById(R.id.i810);
        saveButton=findViewById(R.id.save);
        // Both buttons start disabled because every field starts empty. The watcher re-enables
        // only Calculate, and only a valid calculation re-enables Save.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        // textWatcher is a field initialised when the activity is constructed, so it already
        // exists here; the same instance is attached to all nine fields.
        mark1Input.addTextChangedListener(textWatcher);
        mark2Input.addTextChangedListener(textWatcher);
        mark3Input.addTextChangedListener(textWatcher);
        mark4Input.addTextChangedListener(textWatcher);
        mark5Input.addTextChangedListener(textWatcher);
        mark6Input.addTextChangedListener(textWatcher);
        mark7Input.addTextChangedListener(textWatcher);
        mark8Input.addTextChangedListener(textWatcher);
        mark9Input.addTextChangedListener(textWatcher);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is the activity class save; the intent is filled before startActivity
                // so the extras arrive with it.
                Intent intent1 = new Intent(ece3.this,save.class);
                // This sends the text currently shown in resultText and summaryText. Only a valid
                // Calculate enables Save and any edit disables it, so both match the marks.
                String sgpaText =resultText.getText().toString();
                GradeUtils.putExtras(summaryText,intent1,"sgpa",sgpaText,"percentage");
                startActivity(intent1);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText("") fires textWatcher, so clearing any field disables Calculate and
                // Save again; the two result views are cleared as well, since they are not inputs.
                mark1Input.setText("");
                mark2Input.setText("");
                mark3Input.setText("");
                mark4Input.setText("");
                mark5Input.setText("");
                mark6Input.setText("");
                mark7Input.setText("");
                mark8Input.setText("");
                mark9Input.setText("");
                summaryText.setText("");
                resultText.setText("");
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks are read fresh on every click, so the values match the current field text
                // rather than anything cached earlier.
                float mark11 = GradeUtils.floatOf(mark1Input);
                float mark22 = GradeUtils.floatOf(mark2Input);
                float mark33 = GradeUtils.floatOf(mark3Input);
                float mark44 = GradeUtils.floatOf(mark4Input);
                float mark55 = GradeUtils.floatOf(mark5Input);
                float mark66 = GradeUtils.floatOf(mark6Input);
                float mark77 = GradeUtils.floatOf(mark7Input);
                float mark88 = GradeUtils.floatOf(mark8Input);
                float mark99 = GradeUtils.floatOf(mark9Input);

// Grade calculation
                if(mark11<35) {
                    grade1 = 0;
                }
                else if(mark11 < 45) {
                    grade1 = 4;
                }
                else if(mark11 < 60) {
                    grade1 = 6;
                }
                else if(mark11 < 70) {
                    grade1 = 7;
                }
                else if(mark11 < 80) {
                    grade1 = 8;
                }
                else if(mark11 < 90) {
                    grade1 = 9;
                }
                else if(mark11 <= 100) {
                    grade1 = 10;
                }

                // Fields two to eight repeat the first field's bands exactly; any change to the
                // bands has to be made in all eight chains.
                if(mark22<35) {
                    grade2 = 0;
                }
                else if(mark22 < 45) {
                    grade2 = 4;
                }
                else if(mark22 < 60) {
                    grade2 = 6;
                }
                else if(mark22 < 70) {
                    grade2 = 7;
                }
                else if(mark22 < 80) {
                    grade2 = 8;
                }
                else if(mark22 < 90) {
                    grade2 = 9;
                }
                else if(mark22 <= 100) {
                    grade2 = 10;
                }

                if(mark33<35) {
                    grade3 = 0;
                }
                else if(mark33 < 45) {
                    grade3 = 4;
                }
                else if(mark33 < 60) {
                    grade3 = 6;
                }
                else if(mark33 < 70) {
                    grade3 = 7;
                }
                else if(mark33 < 80) {
                    grade3 = 8;
                }
                else if(mark33 < 90) {
                    grade3 = 9;
                }
                else if(mark33 <= 100) {
                    grade3 = 10;
                }

                if(mark44<35) {
                    grade4 = 0;
                }
                else if(mark44 < 45) {
                    grade4 = 4;
                }
                else if(mark44 < 60) {
                    grade4= 6 ;
                }
                else if(mark44 < 70) {
                    grade4 = 7;
                }
                else if(mark44 < 80) {
                    grade4 = 8;
                }
                else if(mark44 < 90) {
                    grade4 = 9;
                }
                else if(mark44 <= 100) {
                    grade4 = 10;
                }

                if(mark55<35) {
                    grade5 = 0;
                }
                else if(mark55 < 45) {
                    grade5 = 4;
                }
                else if(mark55 < 60) {
                    grade5 = 6;
                }
                else if(mark55 < 70) {
                    grade5 = 7;
                }
                else if(mark55 < 80) {
                    grade5 = 8;
                }
                else if(mark55 < 90) {
                    grade5 = 9;
                }
                else if(mark55 <= 100) {
                    grade5 = 10;
                }

                if(mark66<35) {
                    grade6 = 0;
                }
                else if(mark66 < 45) {
                    grade6 = 4;
                }
                else if(mark66 < 60) {
                    grade6 = 6;
                }
                else if(mark66 < 70) {
                    grade6 = 7;
                }
                else if(mark66 < 80) {
                    grade6 = 8;
                }
                else if(mark66 < 90) {
                    grade6 = 9;
                }
                else if(mark66 <= 100) {
                    grade6 = 10;
                }

                if(mark77<35) {
                    grade7 = 0;
                }
                else if(mark77 < 45) {
                    grade7 = 4;
                }
                else if(mark77 < 60) {
                    grade7 = 6;
                }
                else if(mark77 < 70) {
                    grade7 = 7;
                }
                else if(mark77 < 80) {
                    grade7 = 8;
                }
                else if(mark77 < 90) {
                    grade7 = 9;
                }
                else if(mark77 <= 100) {
                    grade7 = 10;
                }

                if(mark88<35) {
                    grade8 = 0;
                }
                else if(mark88 < 45) {
                    grade8 = 4;
                }
                else if(mark88 < 60) {
                    grade8 = 6;
                }
                else if(mark88 < 70) {
                    grade8 = 7;
                }
                else if(mark88 < 80) {
                    grade8 = 8;
                }
                else if(mark88 < 90) {
                    grade8 = 9;
                }
                else if(mark88 <= 100) {
                    grade8 = 10;
                }

                // The ninth field is out of 50 with five-mark steps: below 20 gives 0, 20 to under
                // 25 gives 5, up to 45 to 50 giving 10. For example, 38 passes "< 35" and stops at
                // "< 40", giving 8.
                if(mark99<20) {
                    grade9 = 0;
                }
                else if(mark99 < 25) {
                    grade9 = 5;
                }
                else if(mark99 < 30) {
                    grade9 = 6;
                }
                else if(mark99 < 35) {
                    grade9 = 7;
                }
                else if(mark99 < 40) {
                    grade9 = 8;
                }
                else if(mark99 < 45) {
                    grade9 = 9;
                }
                else if(mark99 <= 50) {
                    grade9 = 10;
                }
                // Grades one to six each weigh 4 and grade nine weighs 1, so the weights here add
                // to 25. With all those grades at 10 the sum is 6 × 40 + 10 = 250.
                float weightedSum= grade9 + 4 * grade1+ 4 * grade3 + 4 * grade6 + 4 * grade5+ 4 * grade2 + 4 * grade4;
                // Grades seven and eight go in separately with 2 as their weight; 25 from the sum
                // plus 2 each for them gives 29, the last argument.
                float result = GradeUtils.weightedAverage(grade7, grade8, 2, weightedSum, 29);

                // The old summary is cleared before validation, so a percentage from an earlier
                // click does not stay on screen next to an error.
                summaryText.setText("");
                // Grades are computed above before any check, and this chain tests the fields in
                // order and reports only the first out-of-range mark. Its error and focus go to
                // that field alone, and the computed result is not shown.
                if(mark11 > 100 || mark11 < 0) {
                    mark1Input.setError("Please Enter Valid Marks");
                    mark1Input.requestFocus();
                    // A single space, not an empty string, replaces the result; Save stays disabled
                    // until a valid calculation.
                    resultText.setText(" ");
                    percentage =GradeUtils.toPercentage(result,result,0.75,10);
                } else if(mark22 > 100 || mark22 < 0) {
                    mark2Input.setError("Please Enter Valid Marks");
                    mark2Input.requestFocus();
                    resultText.setText(" ");
                    percentage =GradeUtils.toPercentage(result,result,0.75,10);
                }
                else if(mark33 > 100 || mark33 < 0) {
                    mark3Input.setError("Please Enter Valid Marks");
                    mark3Input.requestFocus();
                    resultText.setText(" ");
                    percentage =GradeUtils.toPercentage(result,result,0.75,10);
                }
                else if(mark44 > 100 || mark44 < 0) {
                    mark4Input.setError("Please Enter Valid Marks");
                    mark4Input.requestFocus();

                    resultText.setText(" ");
                    percentage =GradeUtils.toPercentage(result,result,0.75,10);
                }
                else if(mark55 > 100 || mark55 < 0) {
                    mark5Input.setError("Please Enter Valid Marks");
                    mark5Input.requestFocus();
                    resultText.setText(" ");
                    percentage =GradeUtils.toPercentage(result,result,0.75,10);
                }
                else if(mark66 > 100 || mark66 < 0) {
                    mark6Input.setError("Please Enter Valid Marks");
                    mark6Input.requestFocus();
                    resultText.setText(" ");
                    percentage =GradeUtils.toPercentage(result,result,0.75,10);
                }
                else if(mark77 > 100 || mark77 < 0) {
                    mark7Input.setError("Please Enter Valid Marks");
                    mark7Input.requestFocus();
                    resultText.setText(" ");
                    percentage =GradeUtils.toPercentage(result,result,0.75,10);
                }
                else if(mark88 > 100 || mark88 < 0) {
                    mark8Input.setError("Please Enter Valid Marks");
                    mark8Input.requestFocus();
                    resultText.setText(" ");
                    percentage =GradeUtils.toPercentage(result,result,0.75,10);
                }
                else if(mark99 > 50 || mark99 < 0) {
                    mark9Input.setError("Please Enter Valid Marks");
                    mark9Input.requestFocus();
                    resultText.setText(" ");
                    percentage =GradeUtils.toPercentage(result, result, 0.75, 10);
                }
                else
                {
                    // Success path: every mark passed its range check. The output text starts with
                    // "sgpa ", and "%.2f" renders a value such as 8.5 as 8.50.
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    GradeUtils.showFormatted("%.2f", new Object[]{result}, builder, resultText);
                    percentage =GradeUtils.toPercentage(result,result,0.75,10);
                    // The percentage is shown the same way, with the prefix "percentage " and two
                    // decimals, in summaryText.
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage "), summaryText);
                    // Save is enabled only here, after both outputs are written, so it is never
                    // enabled while the fields hold an out-of-range mark from this click.
                    saveButton.setEnabled(true);
                }
            }
        });

    }
    /**
     * A single instance is shared by all nine inputs, so the callbacks cannot tell which field
     * changed and read all of them instead.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every field is read again on each keystroke in any field; the values are only tested
            // for emptiness, not parsed.
            String gradeStr1 = GradeUtils.textOf(mark1Input);
            String gradeStr2 = GradeUtils.textOf(mark2Input);
            String gradeStr3 = GradeUtils.textOf(mark3Input);
            String gradeStr4 = GradeUtils.textOf(mark4Input);
            String gradeStr5 = GradeUtils.textOf(mark5Input);
            String gradeStr6 = GradeUtils.textOf(mark6Input);
            String gradeStr7 = GradeUtils.textOf(mark7Input);
            String gradeStr8 = GradeUtils.textOf(mark8Input);
            String gradeStr9 = GradeUtils.textOf(mark9Input);

            // One watcher serves all nine fields and rereads every field on each change, so
            // Calculate turns on only when none of the nine is empty, whatever the typing order.
            calculateButton.setEnabled(!gradeStr1.isEmpty() && !gradeStr2.isEmpty() && !gradeStr3.isEmpty() && !gradeStr4.isEmpty() && !gradeStr5.isEmpty()&& !gradeStr6.isEmpty() && !gradeStr7.isEmpty() && !gradeStr8.isEmpty() && !gradeStr9.isEmpty());
            // Any edit disables Save until the next valid calculation.
            saveButton.setEnabled(false);
        }

        // afterTextChanged is left empty, like beforeTextChanged; all state updates happen in
        // onTextChanged.
        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
