/*
 * Computes a semester grade point average and a percentage from nine subject marks typed on this
 * screen, then hands the shown results to the save screen. One shared text watcher keeps Calculate
 * enabled only while all nine inputs hold text, and it turns Save off on every edit. Calculating
 * maps each mark to a grade point through fixed bands and combines the points with weights through
 * GradeUtils. It then checks the marks in order, and only when all of them pass are both results
 * shown and Save enabled. Grade points and the percentage stay on the activity between taps, while
 * Clear empties the inputs and both result views.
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

public class ece13 extends AppCompatActivity {

    /**
     * The nine mark inputs. The calculate handler accepts 0 to 100 for the first eight and 0 to 50
     * for the ninth.
     */
    public EditText subject1Input, subject2Input, subject3Input, subject4Input, subject5Input, subject6Input,subject7Input,subject8Input,subject9Input;
    public Button calculateButton, clearButton,saveButton;
    public TextView percentageText, sgpaText;
    /**
     * Grade points per subject. As fields, they keep the value from an earlier calculation when a
     * later mark matches none of the bands, which happens for marks above 100, or above 50 for the
     * ninth.
     */
    public float grade1, grade2, grade3, grade4, grade5, grade6,grade7,grade8,grade9;
    public AdView adView;
    public double percentage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, since those lookups search this layout.
        setContentView(R.layout.activity_ece3);
        // The listener reads sgpaText and percentageText only when tapped, and by then the lookups
        // further down in onCreate have assigned them.
        saveButton=(Button) findViewById(R.id.save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This sends what sgpaText and percentageText show when tapped. Only a valid
                // calculation enables Save, and any edit disables it again.
                Intent intent = new Intent(ece13.this, save.class);
                // Takes the whole text as displayed, so it carries whatever showFormatted wrote
                // into the view.
                String result = sgpaText.getText().toString();
                GradeUtils.putExtras(percentageText, intent, "sgpa", result, "percentage");
                startActivity(intent);
            }
        });

        // The ad SDK is initialised before the banner makes its first request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest request = GradeUtils.newAdRequest();
        adView.loadAd(request);

        percentageText = (TextView)findViewById(R.id.s00);
        subject1Input = (EditText)findViewById(R.id.i31);
        subject2Input = (EditText)findViewById(R.id.i32);
        subject3Input = (EditText)findViewById(R.id.i33);
        subject4Input = (EditText)findViewById(R.id.i34);
        subject5Input = (EditText)findViewById(R.id.i35);
        subject6Input = (EditText)findViewById(R.id.i36);
        subject7Input = (EditText)findViewById(R.id.i37);
        subject8Input = (EditText)findViewById(R.id.i38);
        subject9Input = (EditText)findViewById(R.id.i39);
        calculateButton = (Button)findViewById(R.id.i310);
        sgpaText = (TextView)findViewById(R.id.i311);
        clearButton = (Button)findViewById(R.id.i810);

        // The buttons start disabled because the watcher only runs on a text change, and nothing
        // is typed yet when the screen opens.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // The same watcher instance serves all nine inputs. It ignores which input changed and
        // re-checks all of them.
        subject1Input.addTextChangedListener(textWatcher);
        subject2Input.addTextChangedListener(textWatcher);
        subject3Input.addTextChangedListener(textWatcher);
        subject4Input.addTextChangedListener(textWatcher);
        subject5Input.addTextChangedListener(textWatcher);
        subject6Input.addTextChangedListener(textWatcher);
        subject7Input.addTextChangedListener(textWatcher);
        subject8Input.addTextChangedListener(textWatcher);
        subject9Input.addTextChangedListener(textWatcher);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each setText("") fires the watcher, so clearing also disables Calculate and
                // Save. The grade fields and percentage keep their values.
                subject1Input.setText("");
                subject2Input.setText("");
                subject3Input.setText("");
                subject4Input.setText("");
                subject5Input.setText("");
                subject6Input.setText("");
                subject7Input.setText("");
                subject8Input.setText("");
                subject9Input.setText("");
                // The result views are not watched inputs, so they are emptied directly.
                percentageText.setText("");
                sgpaText.setText("");

            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All nine marks are read and graded before any range check, so out-of-range
                // values still pass through the bands below.
                float marks1 = GradeUtils.floatOf(subject1Input);
                float marks2 = GradeUtils.floatOf(subject2Input);
                float marks3 = GradeUtils.floatOf(subject3Input);
                float marks4 = GradeUtils.floatOf(subject4Input);
                float marks5 = GradeUtils.floatOf(subject5Input);
                float marks6 = GradeUtils.floatOf(subject6Input);
                float marks7 = GradeUtils.floatOf(subject7Input);
                float marks8 = GradeUtils.floatOf(subject8Input);
                float marks9 = GradeUtils.floatOf(subject9Input);

                // Lower bounds are inclusive. For example, 72 fails the tests for 35, 45, 60 and
                // 70 but passes the test for 80, so it gives 8, and exactly 45 gives 6. Negative
                // marks fall into the first band and give 0.
                if (marks1 < 35)
                {
                    grade1 = 0f;
                }
                else if (marks1 < 45)
                {
                    grade1 = 4f;
                }
                else if (marks1 < 60)
                {
                    grade1 = 6f;
                }
                else if (marks1 < 70)
                {
                    grade1 = 7f;
                }
                else if (marks1 < 80)
                {
                    grade1 = 8f;
                }
                else if (marks1 < 90)
                {
                    grade1 = 9f;
                }
                else if (marks1 <= 100)
                {
                    grade1 = 10f;
                }

                // Subjects two to eight repeat the same bands as subject one, each writing its own
                // grade field.
                if (marks2<35)
                {
                    grade2 = 0f;
                }
                else if (marks2<45)
                {
                    grade2 = 4f;
                }
                else if (marks2<60)
                {
                    grade2 = 6f;
                }
                else if (marks2<70)
                {
                    grade2 = 7f;
                }
                else if (marks2<80)
                {
                    grade2 = 8f;
                }
                else if (marks2<90)
                {
                    grade2 = 9f;
                }
                else if (marks2<=100)
                {
                    grade2 = 10f;
                }

                if (marks3<35)
                {
                    grade3 = 0f;
                }
                else if (marks3<45)
                {
                    grade3 = 4f;
                }
                else if (marks3<60)
                {
                    grade3 = 6f;
                }
                else if (marks3<70)
                {
                    grade3 = 7f;
                }
                else if (marks3<80)
                {
                    grade3 = 8f;
                }
                else if (marks3<90)
                {
                    grade3 = 9f;
                }
                else if (marks3<=100)
                {
                    grade3 = 10f;
                }

                // Same bands for subject four; anything above 100 leaves grade4 unchanged.
                if (marks4<35)
                {
                    grade4 = 0f;
                }
                else if (marks4<45)
                {
                    grade4 = 4f;
                }
                else if (marks4<60)
                {
                    grade4 = 6f;
                }
                else if (marks4<70)
                {
                    grade4 = 7f;
                }
                else if (marks4<80)
                {
                    grade4 = 8f;
                }
                else if (marks4<90)
                {
                    grade4 = 9f;
                }
                else if (marks4<=100)
                {
                    grade4 = 10f;
                }

                if (marks5<35)
                {
                    grade5 = 0f;
                }
                else if (marks5<45)
                {
                    grade5 = 4f;
                }
                else if (marks5<60)
                {
                    grade5 = 6f;
                }
                else if (marks5<70)
                {
                    grade5 = 7f;
                }
                else if (marks5<80)
                {
                    grade5 = 8f;
                }
                else if (marks5<90)
                {
                    grade5 = 9f;
                }
                else if (marks5<=100)
                {
                    grade5 = 10f;
                }

                if (marks6<35)
                {
                    grade6 = 0f;
                }
                else if (marks6<45)
                {
                    grade6 = 4f;
                }
                else if (marks6<60)
                {
                    grade6 = 6f;
                }
                else if (marks6<70)
                {
                    grade6 = 7f;
                }
                else if (marks6<80)
                {
                    grade6 = 8f;
                }
                else if (marks6<90)
                {
                    grade6 = 9f;
                }
                else if (marks6<=100)
                {
                    grade6 = 10f;
                }
                // Subjects seven and eight use the same bands, but their points enter the average
                // separately from the first six.
                if (marks7<35)
                {
                    grade7 = 0f;
                }
                else if (marks7<45)
                {
                    grade7 = 4f;
                }
                else if (marks7<60)
                {
                    grade7 = 6f;
                }
                else if (marks7<70)
                {
                    grade7 = 7f;
                }
                else if (marks7<80)
                {
                    grade7 = 8f;
                }
                else if (marks7<90)
                {
                    grade7 = 9f;
                }
                else if (marks7<=100)
                {
                    grade7 = 10f;
                }
                // Same bands for subject eight, feeding grade8.
                if (marks8<35)
                {
                    grade8 = 0f;
                }
                else if (marks8<45)
                {
                    grade8 = 4f;
                }
                else if (marks8<60)
                {
                    grade8 = 6f;
                }
                else if (marks8<70)
                {
                    grade8 = 7f;
                }
                else if (marks8<80)
                {
                    grade8 = 8f;
                }
                else if (marks8<90)
                {
                    grade8 = 9f;
                }
                else if (marks8<=100)
                {
                    grade8 = 10f;
                }
                // The ninth subject is graded on a scale of 50
                if (marks9<20)
                {
                    // Bands for a mark out of 50: below 20 gives 0, then 20 gives 5, 25 gives 6,
                    // 30 gives 7, 35 gives 8, 40 gives 9 and 45 to 50 gives 10. For example, 27
                    // gives 6.
                    grade9 = 0f;
                }
                else if (marks9<25)
                {
                    grade9 = 5f;
                }
                else if (marks9<30)
                {
                    grade9 = 6f;
                }
                else if (marks9<35)
                {
                    grade9 = 7f;
                }
                else if (marks9<40)
                {
                    grade9 = 8f;
                }
                else if (marks9<45)
                {
                    grade9 = 9f;
                }
                else if (marks9<=50)
                {
                    grade9 = 10f;
                }

                // Weights each of the first six grade points by 4 and the ninth by 1. For example,
                // six grades of 8 and a ninth of 10 give 48 * 4 + 10 = 202.
                float gradePoints= (grade1 + grade2 + grade3 + grade4 + grade5 + grade6) * 4 + grade9;
                // The ninth point is already inside gradePoints. grade7 and grade8 go in
                // separately, with 2 and 29, and the result is computed before any range check.
                float sgpa = GradeUtils.weightedAverage(grade7, grade8, 2, gradePoints, 29);

                // Cleared before the checks so that a rejected calculation leaves no percentage on
                // screen.
                percentageText.setText("");
                // The else-if chain stops at the first out-of-range mark. If marks two and five
                // are both 120, only input two gets the error and the focus, and input five is
                // flagged on the next tap after two is fixed.
                if(marks1>100 || marks1<0){
                    subject1Input.setError("Please Enter Valid Marks");
                    subject1Input.requestFocus();
                }
                else if(marks2>100 || marks2<0){
                    subject2Input.setError("Please Enter Valid Marks");
                    subject2Input.requestFocus();
                }
                else if(marks3>100 || marks3<0){
                    subject3Input.setError("Please Enter Valid Marks");
                    subject3Input.requestFocus();
                }
                else if(marks4>100 || marks4<0){
                    subject4Input.setError("Please Enter Valid Marks");
                    subject4Input.requestFocus();
                }
                else if(marks5>100 || marks5<0){
                    subject5Input.setError("Please Enter Valid Marks");
                    subject5Input.requestFocus();
                }
                else if(marks6>100 || marks6<0){
                    subject6Input.setError("Please Enter Valid Marks");
                    subject6Input.requestFocus();
                }
                else if(marks7>100 || marks7<0){
                    subject7Input.setError("Please Enter Valid Marks");
                    subject7Input.requestFocus();
                }
                else if(marks8>100 || marks8<0){
                    subject8Input.setError("Please Enter Valid Marks");
                    subject8Input.requestFocus();
                }
                else if(marks9>50 || marks9<0){
                    subject9Input.setError("Please Enter Valid Marks");
                    subject9Input.requestFocus();
                }
                else {
                    // Reached only when all nine marks are within range. Only on this path does
                    // the sgpa computed above get displayed.
                    GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, GradeUtils.newBuilder("sgpa "), sgpaText);
                    // percentage is stored from the same toPercentage call on both paths, so it
                    // changes even when the marks are rejected.
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage "), percentageText);
                    // No other line enables Save; the watcher turns it off again on the next edit.
                    saveButton.setEnabled(true);
                    // The return skips the rejected-path lines below.
                    return;
                }
                // On rejection the SGPA view gets a single space rather than empty text. Save is
                // not touched here, because the edit that produced these marks has already turned
                // it off.
                sgpaText.setText(" ");
                percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
            }

        });

    }

    // Enables the calculate button only once every subject has marks entered
    public TextWatcher textWatcher =  new TextWatcher() {
        // Required by TextWatcher but does nothing; all the work happens in onTextChanged.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Runs on every change in any of the nine inputs, including the setText calls from Clear.
        // Its parameters are ignored because it reads all nine inputs afresh.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String subject1Input1 =  GradeUtils.textOf(subject1Input);
            String subject2Input1 =  GradeUtils.textOf(subject2Input);
            String subject3Input1 =  GradeUtils.textOf(subject3Input);
            String subject4Input1 =  GradeUtils.textOf(subject4Input);
            String subject5Input1 =  GradeUtils.textOf(subject5Input);
            String subject6Input1 =  GradeUtils.textOf(subject6Input);
            String subject7Input1 =  GradeUtils.textOf(subject7Input);
            String subject8Input1 =  GradeUtils.textOf(subject8Input);
            String subject9Input1 =  GradeUtils.textOf(subject9Input);

            // Enabled only when all nine strings are non-empty. For example, with eight inputs
            // filled and the ninth empty, Calculate stays disabled. The content is not checked
            // here; range errors surface only on Calculate.
            calculateButton.setEnabled(!subject1Input1.isEmpty() && !subject2Input1.isEmpty() && !subject3Input1.isEmpty() && !subject4Input1.isEmpty() && !subject5Input1.isEmpty() && !subject6Input1.isEmpty() && !subject7Input1.isEmpty() && !subject8Input1.isEmpty() && !subject9Input1.isEmpty());
            // Any edit disables Save until the next valid calculation.
            saveButton.setEnabled(false);
        }

        // Also required by the interface and left empty.
        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
