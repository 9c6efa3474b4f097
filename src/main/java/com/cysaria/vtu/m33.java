/*
 * Collects marks for nine subjects, turns each into a grade point on a banded scale, and weights
 * them by credits into an SGPA out of 10 with a derived percentage. It can then pass the shown
 * results to the save screen. onCreate binds the views, loads a banner ad and wires three click
 * handlers. marksWatcher is shared by all nine fields and gates the Calculate and Save buttons.
 * The intended order is to fill every field, press Calculate, then Save; any edit after a
 * calculation disables Save again.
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
 * One activity holds both the inputs and the calculation; its state lives in public fields that
 * the anonymous listeners below read and write.
 */
public class m33 extends AppCompatActivity {
    public EditText subjectOneMarks, subjectTwoMarks, subjectThreeMarks, subjectFourMarks, subjectFiveMarks, additionalSubjectMarks, subjectSixMarks, subjectSevenMarks, subjectEightMarks;
    /**
     * Grade points persist between clicks. A Calculate press writes each one whose mark falls
     * inside a band. gradePoint6 comes from additionalSubjectMarks, and gradePoint7 to gradePoint9
     * come from subjectSixMarks to subjectEightMarks.
     */
    public float gradePoint1, gradePoint2, gradePoint3, gradePoint4, gradePoint5, gradePoint6, gradePoint7, gradePoint8, gradePoint9;
    public Button calculateButton, saveButton, clearButton;
    /**
     * Holds the last value computed by Calculate; only the all-valid branch displays it.
     */
    public double percentage;
    public AdView adView;
    public TextView sgpaView, percentageView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m33);

        // Initializes the Mobile Ads SDK before the banner below requests an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        adView = (AdView) findViewById(R.id.adView);


        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner request uses default options and loads asynchronously; nothing in the
        // calculator depends on its outcome.
        adView.loadAd(adRequest);

        // percentageView and sgpaView are the two outputs, and the Save handler forwards their
        // current text.
        percentageView = findViewById(R.id.s00);

        saveButton = findViewById(R.id.save);

        // The nine inputs are bound in screen order. additionalSubjectMarks sits between
        // subjectFiveMarks and subjectSixMarks, so from there on the subject number in a field
        // name is one less than its grade point number.
        subjectOneMarks = (EditText)findViewById(R.id.i31);
        subjectTwoMarks = (EditText)findViewById(R.id.i32);
        subjectThreeMarks = (EditText)findViewById(R.id.i33);
        subjectFourMarks = (EditText)findViewById(R.id.i34);
        subjectFiveMarks = (EditText)findViewById(R.id.i35);
        additionalSubjectMarks = (EditText)findViewById(R.id.i36);
        subjectSixMarks = (EditText)findViewById(R.id.i37) ;
        subjectSevenMarks = (EditText)findViewById(R.id.i38);
        subjectEightMarks = (EditText)findViewById(R.id.i39);
        calculateButton = (Button)findViewById(R.id.i310);
        sgpaView = (TextView)findViewById(R.id.i311);
        clearButton = (Button) findViewById(R.id.i810);

        // Both buttons start disabled. marksWatcher enables Calculate once every field has text;
        // only a valid calculation enables Save.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        // The same watcher instance is attached to all nine fields, so a change in any one of them
        // re-checks every field.
        subjectOneMarks.addTextChangedListener(marksWatcher);
        subjectTwoMarks.addTextChangedListener(marksWatcher);
        subjectThreeMarks.addTextChangedListener(marksWatcher);
        subjectFourMarks.addTextChangedListener(marksWatcher);
        subjectFiveMarks.addTextChangedListener(marksWatcher);
        additionalSubjectMarks.addTextChangedListener(marksWatcher);
        subjectSixMarks.addTextChangedListener(marksWatcher);
        subjectSevenMarks.addTextChangedListener(marksWatcher);
        subjectEightMarks.addTextChangedListener(marksWatcher);

        // event handlers for Clear button

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText("") fires marksWatcher, so after clearing, both Calculate and Save
                // are disabled.
                subjectOneMarks.setText("");
                subjectTwoMarks.setText("");
                subjectThreeMarks.setText("");
                subjectFourMarks.setText("");
                subjectFiveMarks.setText("");
                additionalSubjectMarks.setText("");
                subjectSixMarks.setText("");
                subjectSevenMarks.setText("");
                subjectEightMarks.setText("");
                // The outputs are cleared as well, so no old result remains next to empty inputs.
                percentageView.setText("");
                sgpaView.setText("");

            }
        });

        // By the time this runs every field has text, because the watcher keeps the button
        // disabled otherwise.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks are read fresh at click time rather than cached by the watcher.
                float marks1 = GradeUtils.floatOf(subjectOneMarks);

                // Bands for a subject out of 100: below 35 gives 0, then 4, 6, 7, 8 and 9, and 90
                // to 100 gives 10. Lower bounds are inclusive, so 45 gives 6 and 44.9 gives 4. A
                // mark above 100 matches no branch and leaves the grade point as it was; the range
                // check further down reports such a mark instead of showing a result.
                if(marks1 < 35){
                    gradePoint1=0;
                }
                else if(marks1 < 45){
                    gradePoint1=4;
                }
                else if(marks1 < 60){
                    gradePoint1=6;
                }
                else if(marks1 < 70){
                    gradePoint1=7;
                }
                else if(marks1 < 80){
                    gradePoint1=8;
                }
                else if(marks1 < 90){
                    gradePoint1=9;
                }else if(marks1 <= 100){
                    gradePoint1=10;
                }
                float marks2 = GradeUtils.floatOf(subjectTwoMarks);

                if(marks2 < 35){
                    gradePoint2=0;
                }
                else if(marks2 < 45){
                    gradePoint2=4;
                }
                else if(marks2 < 60){
                    gradePoint2=6;
                }
                else if(marks2 < 70){
                    gradePoint2=7;
                }
                else if(marks2 < 80){
                    gradePoint2=8;
                }
                else if(marks2 < 90){
                    gradePoint2=9;
                }else if(marks2 <= 100){
                    gradePoint2=10;
                }
                float marks3 = GradeUtils.floatOf(subjectThreeMarks);

                if(marks3 < 35){
                    gradePoint3=0;
                }
                else if(marks3 < 45){
                    gradePoint3=4;
                }
                else if(marks3 < 60){
                    gradePoint3=6;
                }
                else if(marks3 < 70){
                    gradePoint3=7;
                }
                else if(marks3 < 80){
                    gradePoint3=8;
                }
                else if(marks3 < 90){
                    gradePoint3=9;
                }else if(marks3 <= 100){
                    gradePoint3=10;
                }
                float marks4 = GradeUtils.floatOf(subjectFourMarks) ;

                if(marks4 < 35){
                    gradePoint4=0;
                }
                else if(marks4 < 45){
                    gradePoint4=4;
                }
                else if(marks4 < 60){
                    gradePoint4=6;
                }
                else if(marks4 < 70){
                    gradePoint4=7;
                }
                else if(marks4 < 80){
                    gradePoint4=8;
                }
                else if(marks4 < 90){
                    gradePoint4=9;
                }else if(marks4 <= 100){
                    gradePoint4=10;
                }
                float marks5 = GradeUtils.floatOf(subjectFiveMarks);

                if(marks5 < 35){
                    gradePoint5=0;
                }
                else if(marks5 < 45){
                    gradePoint5=4;
                }
                else if(marks5 < 60){
                    gradePoint5=6;
                }
                else if(marks5 < 70){
                    gradePoint5=7;
                }
                else if(marks5 < 80){
                    gradePoint5=8;
                }
                else if(marks5 < 90){
                    gradePoint5=9;
                }
                else if(marks5 <= 100){
                    gradePoint5=10;
                }
                // additionalSubjectMarks feeds gradePoint6 with the same bands as the subjects out
                // of 100.
                float marks6 = GradeUtils.floatOf(additionalSubjectMarks) ;

                if(marks6 < 35){
                    gradePoint6=0;
                }
                else if(marks6 < 45){
                    gradePoint6=4;
                }
                else if(marks6 < 60){
                    gradePoint6=6;
                }
                else if(marks6 < 70){
                    gradePoint6=7;
                }
                 else if(marks6 < 80){
                    gradePoint6=8;
                }
                 else if(marks6 < 90){
                    gradePoint6=9;
                }
                 else if(marks6 <= 100){
                    gradePoint6=10;
                }
                float marks7 = GradeUtils.floatOf(subjectSixMarks);

                if(marks7 < 35){
                    gradePoint7=0;
                }
                else if(marks7 < 45){
                    gradePoint7=4;
                }
                else if(marks7 < 60){
                    gradePoint7=6;
                }
                else if(marks7 < 70){
                    gradePoint7=7;
                }
                else if(marks7 < 80){
                    gradePoint7=8;
                }
                else if(marks7 < 90){
                    gradePoint7=9;
                }
                else if(marks7 <= 100){
                    gradePoint7=10;
                }
                float marks8 = GradeUtils.floatOf(subjectSevenMarks);

                if(marks8 < 35){
                    gradePoint8=0;
                }
                else if(marks8 < 45){
                    gradePoint8=4;
                }
                else if(marks8 < 60){
                    gradePoint8=6;
                }
                else if(marks8 < 70){
                    gradePoint8=7;
                }
                else if(marks8 < 80){
                    gradePoint8=8;
                }
                else if(marks8 < 90){
                    gradePoint8=9;
                }
                else if(marks8 <= 100){
                    gradePoint8=10;
                }
                // The last field is out of 50 and has its own bands, with no 4 band. Below 20
                // gives 0, 20 to under 30 gives 6, then 7, 8 and 9, and 45 to 50 gives 10.
                float marks9 = GradeUtils.floatOf(subjectEightMarks) ;

                if(marks9 < 20){
                    gradePoint9=0;
                }
                else if(marks9 < 30){
                    gradePoint9=6;
                }
                else if(marks9 < 35){
                    gradePoint9=7;
                }
                else if(marks9 < 40){
                    gradePoint9=8;
                }
                else if(marks9 < 45){
                    gradePoint9=9;
                }
                else if(marks9 <= 50){
                    gradePoint9=10;
                }

                // Credit weights: gradePoints 1, 2, 4, 5 and 6 carry 3 each, gradePoint3 carries 4
                // and gradePoint9 carries 1. gradePoints 7 and 8 carry 2 each on the next lines.
                // That gives 15 + 4 + 1 + 4 = 24.
                float gradeTotal = (gradePoint4+gradePoint1+gradePoint6+gradePoint5+gradePoint2)*3
                        +(gradePoint3*4)+gradePoint9;
                // Must equal the sum of the weights used above and below; changing a weight
                // without changing this skews every SGPA.
                float totalCredits = 24;
                // Worked example: eight marks of 75 (grade 8) and a last mark of 42 (grade 9).
                // gradeTotal is 8*5*3 + 8*4 + 9 = 161, plus (8+8)*2 = 32, so 193/24 ≈ 8.04.
                float sgpa = ((gradePoint7 + gradePoint8) * 2 + gradeTotal) / totalCredits;


                // Cleared before validation so an error never appears next to a percentage from an
                // earlier run.
                percentageView.setText("");
                // The SGPA is already computed, but nothing is shown unless every mark is in
                // range. Fields are checked in screen order, and only the first out-of-range one
                // gets the error and focus. In these branches Save stays disabled from the
                // preceding edit.
                if(marks1 > 100 || marks1 < 0){
                    subjectOneMarks.setError("Please Enter Valid Marks");
                    subjectOneMarks.requestFocus();
                    sgpaView.setText(" ");
                    percentage = (sgpa - 0.75) * 10;

                }else if(marks2 > 100 || marks2 < 0){
                    subjectTwoMarks.setError("Please Enter Valid Marks");
                    subjectTwoMarks.requestFocus();
                    sgpaView.setText(" ");
                    percentage = (sgpa - 0.75) * 10;

                }else if(marks3 > 100 || marks3 < 0){
                    subjectThreeMarks.setError("Please Enter Valid Marks");
                    subjectThreeMarks.requestFocus();
                    sgpaView.setText(" ");
                    percentage = (sgpa - 0.75) * 10;

                }else if(marks4 > 100 || marks4 < 0){
                    subjectFourMarks.setError("Please Enter Valid Marks");
                    subjectFourMarks.requestFocus();
                    sgpaView.setText(" ");
                    percentage = (sgpa - 0.75) * 10;

                }else if(marks5 > 100 || marks5 < 0){
                    subjectFiveMarks.setError("Please Enter Valid Marks");
                    subjectFiveMarks.requestFocus();
                    sgpaView.setText(" ");
                    percentage = (sgpa - 0.75) * 10;

                }else if(marks6 > 100 || marks6 < 0){
                    additionalSubjectMarks.setError("Please Enter Valid Marks");
                    additionalSubjectMarks.requestFocus();
                    sgpaView.setText(" ");
                    percentage = (sgpa - 0.75) * 10;

                }else if(marks7 > 100 || marks7 < 0){
                    subjectSixMarks.setError("Please Enter Valid Marks");
                    subjectSixMarks.requestFocus();
                    sgpaView.setText(" ");
                    percentage = (sgpa - 0.75) * 10;

                }else if(marks8 > 100 || marks8 < 0){
                    subjectSevenMarks.setError("Please Enter Valid Marks");
                    subjectSevenMarks.requestFocus();
                    sgpaView.setText(" ");
                    percentage = (sgpa - 0.75) * 10;

                }else if(marks9 > 50 || marks9 < 0){
                    // The last subject's valid range is 0 to 50, matching its bands.
                    subjectEightMarks.setError("Please Enter Valid Marks");
                    subjectEightMarks.requestFocus();
                    sgpaView.setText(" ");
                    percentage = (sgpa - 0.75) * 10;

                }else{
                    // Reached only when all nine marks are in range; both results are shown with
                    // two decimals.
                    sgpaView.setText("sgpa " + String.format("%.2f", sgpa));
                    // The percentage is (sgpa − 0.75) × 10, so the example SGPA of about 8.04
                    // gives about 72.92.
                    percentage = (sgpa - 0.75) * 10;
                    percentageView.setText("percentage " + String.format("%.2f", percentage));
                    // The only place that enables Save; the watcher disables it again on the next
                    // edit.
                    saveButton.setEnabled(true);
                }


            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the save activity, with both results passed as string extras.
                Intent i = new Intent (m33.this, save.class);

                // The save screen receives the text currently shown, not the computed numbers.
                // Save is enabled only by a valid calculation and disabled by any edit.
                String sgpa = sgpaView.getText().toString();
                // The extras carry the labelled text, such as "sgpa 8.04", so the receiver gets
                // the prefix along with the number.
                i.putExtra("sgpa", sgpa);
                i.putExtra("percentage", percentageView.getText().toString());
                startActivity(i);
            }
        });
    }

    /**
     * The field initializer runs when the activity is constructed, before onCreate attaches the
     * watcher. Its callbacks read the EditText fields only on a text change, after onCreate has
     * bound them.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Only this callback does work; beforeTextChanged and afterTextChanged are required by the
        // interface and left empty.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Trimming makes input of only spaces count as empty, so it keeps Calculate disabled.
            String marks1 = subjectOneMarks.getText().toString().trim();
            String marks2 = subjectTwoMarks.getText().toString().trim();
            String marks3 = subjectThreeMarks.getText().toString().trim();
            String marks4 = subjectFourMarks.getText().toString().trim();
            String marks5 = subjectFiveMarks.getText().toString().trim();
            String marks6 = additionalSubjectMarks.getText().toString().trim();
            String marks7 = subjectSixMarks.getText().toString().trim();
            String marks8 = subjectSevenMarks.getText().toString().trim();
            String marks9 = subjectEightMarks.getText().toString().trim();

            // Calculate is enabled only when all nine fields are non-empty. This guarantees the
            // click handler never reads an empty string. Non-numeric text reads as -1 and fails
            // the range check. Any edit disables Save until the next valid calculation.
            calculateButton.setEnabled(!marks1.isEmpty() && !marks2.isEmpty() && !marks3.isEmpty()&& !marks4.isEmpty()
                    && !marks5.isEmpty() && !marks6.isEmpty() && !marks7.isEmpty() && !marks8.isEmpty() && !marks9.isEmpty());
            // Save turns off on every change, even one that restores the earlier text, so the text
            // it forwards always matches the latest calculation.
            saveButton.setEnabled(false);



        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
