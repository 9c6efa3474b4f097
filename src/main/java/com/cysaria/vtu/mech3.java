/*
 * Lets the user enter eight subject marks out of 100 and a project mark out of 50, turns each into
 * a grade point, and shows an sgpa value and a percentage, with a button that passes them to the
 * save screen. One TextWatcher shared by all nine inputs enables calculate only while every field
 * has text, and disables save after any edit. The calculate listener maps marks to grade points,
 * validates them, displays the results and is the only code that enables save. Reset clears the
 * inputs, which fires the watcher and so disables both buttons again. The grade-point fields and
 * percentageValue are instance state that calculate clicks write and that is kept between clicks.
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

public class mech3 extends AppCompatActivity {

    /**
     * Grade points for the nine inputs, in field order. Only the calculate click writes them, and
     * they keep their value between clicks. This matters because a mark above the top band assigns
     * nothing, as the ladders below show.
     */
    public float gradePoint1;
    public float gradePoint2;
    public float gradePoint3;
    public float gradePoint4;
    public float gradePoint5;
    public float gradePoint6;
    public float gradePoint7;
    public float gradePoint8;
    public float gradePoint9;
    /**
     * Every calculate click sets this, including clicks that stop at a validation error. Only a
     * successful click writes it to percentageView.
     */
    public double percentageValue;
    public AdView adView;
    public TextView percentageView;
    public Button calculateButton;
    public Button saveButton;
    public EditText firstMarkInput;
    public EditText secondMarkInput;
    public EditText thirdMarkInput;
    public EditText fourthMarkInput;
    public EditText fifthMarkInput;
    public EditText sixthMarkInput;
    public EditText seventhMarkInput;
    public EditText eighthMarkInput;
    public EditText ninthMarkInput;
    public Button resetButton;
    public TextView resultView;
    /**
     * One instance serves all nine inputs, so onTextChanged ignores its arguments and rechecks
     * every field on each change. The other two callbacks are required by the interface and do
     * nothing.
     */
    public TextWatcher markWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Calculate is only enabled once every mark field is filled in; any edit disables save
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String subject1 = GradeUtils.textOf(mech3.this.firstMarkInput);
            String subject2 = GradeUtils.textOf(mech3.this.secondMarkInput);
            String subject3 = GradeUtils.textOf(mech3.this.thirdMarkInput);
            String subject4 = GradeUtils.textOf(mech3.this.fourthMarkInput);
            String subject5 = GradeUtils.textOf(mech3.this.fifthMarkInput);
            String subject6 = GradeUtils.textOf(mech3.this.sixthMarkInput);
            String subject7 = GradeUtils.textOf(mech3.this.seventhMarkInput);
            String subject8 = GradeUtils.textOf(mech3.this.eighthMarkInput);
            String project = GradeUtils.textOf(mech3.this.ninthMarkInput);
            // Save waits for the next valid calculation.
            mech3.this.calculateButton.setEnabled(!subject1.isEmpty() && !subject2.isEmpty() && !subject3.isEmpty() && !subject4.isEmpty() && !subject5.isEmpty() && !subject6.isEmpty() && !subject7.isEmpty() && !subject8.isEmpty() && !project.isEmpty());
            mech3.this.saveButton.setEnabled(false);

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below, or those lookups would
        // return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mech3);
        // The ads SDK is initialised before the banner is asked to load on the next lines.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);
        percentageView = findViewById(R.id.s00);
        saveButton = findViewById(R.id.save);
        firstMarkInput = findViewById(R.id.i31);
        secondMarkInput = findViewById(R.id.i32);
        thirdMarkInput = findViewById(R.id.i33);
        fourthMarkInput = findViewById(R.id.i34);
        fifthMarkInput = findViewById(R.id.i35);
        sixthMarkInput = findViewById(R.id.i36);
        seventhMarkInput = findViewById(R.id.i37);
        eighthMarkInput = findViewById(R.id.i38);
        ninthMarkInput = findViewById(R.id.i39);
        calculateButton = findViewById(R.id.i310);
        resultView = findViewById(R.id.i311);
        resetButton = findViewById(R.id.i810);
        // The watcher only runs on edits, so both buttons must start disabled here; calculate
        // waits until every field has text, save until a valid calculation.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        firstMarkInput.addTextChangedListener(markWatcher);
        secondMarkInput.addTextChangedListener(markWatcher);
        thirdMarkInput.addTextChangedListener(markWatcher);
        fourthMarkInput.addTextChangedListener(markWatcher);
        fifthMarkInput.addTextChangedListener(markWatcher);
        sixthMarkInput.addTextChangedListener(markWatcher);
        seventhMarkInput.addTextChangedListener(markWatcher);
        eighthMarkInput.addTextChangedListener(markWatcher);
        ninthMarkInput.addTextChangedListener(markWatcher);
        // Each setText("") below fires markWatcher, so clearing the first field already disables
        // calculate and save.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mech3.this.firstMarkInput.setText("");
                mech3.this.secondMarkInput.setText("");
                mech3.this.thirdMarkInput.setText("");
                mech3.this.fourthMarkInput.setText("");
                mech3.this.fifthMarkInput.setText("");
                mech3.this.sixthMarkInput.setText("");
                mech3.this.seventhMarkInput.setText("");
                mech3.this.eighthMarkInput.setText("");
                mech3.this.ninthMarkInput.setText("");
                // The outputs are cleared too, so no result stays beside empty inputs. The
                // gradePoint fields and percentageValue keep their old values.
                mech3.this.percentageView.setText("");
                mech3.this.resultView.setText("");
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {


            // This only runs while all nine fields have text, because of the watcher's rule. Every
            // grade point and the sgpa are computed first and the range checks come after, so an
            // out-of-range mark still goes through the ladders before the click stops.
            public void onClick(View v) {
                // Map each mark to its grade point
                float subject1 = GradeUtils.floatOf(firstMarkInput);
                // Bands are half-open: 35 and 44.9 give 4, 45 gives 6, 89.9 gives 9, and 90
                // through 100 give 10. A negative mark takes the first branch and gets 0. A mark
                // above 100 matches no branch, so gradePoint1 keeps the value from the previous
                // click (0 on the first), and the check further down rejects it before anything is
                // shown.
                if (subject1 < 35) gradePoint1 = 0;
                else if (subject1 < 45) gradePoint1 = 4;
                else if (subject1 < 60) gradePoint1 = 6;
                else if (subject1 < 70) gradePoint1 = 7;
                else if (subject1 < 80) gradePoint1 = 8;
                else if (subject1 < 90) gradePoint1 = 9;
                else if (subject1 <= 100) gradePoint1 = 10;

                // The next seven marks use the same bands as the first subject, with the same
                // result above 100.
                float subject2 = GradeUtils.floatOf(secondMarkInput);
                if (subject2 < 35) gradePoint2 = 0;
                else if (subject2 < 45) gradePoint2 = 4;
                else if (subject2 < 60) gradePoint2 = 6;
                else if (subject2 < 70) gradePoint2 = 7;
                else if (subject2 < 80) gradePoint2 = 8;
                else if (subject2 < 90) gradePoint2 = 9;
                else if (subject2 <= 100) gradePoint2 = 10;

                float subject3 = GradeUtils.floatOf(thirdMarkInput);
                if (subject3 < 35) gradePoint3 = 0;
                else if (subject3 < 45) gradePoint3 = 4;
                else if (subject3 < 60) gradePoint3 = 6;
                else if (subject3 < 70) gradePoint3 = 7;
                else if (subject3 < 80) gradePoint3 = 8;
                else if (subject3 < 90) gradePoint3 = 9;
                else if (subject3 <= 100) gradePoint3 = 10;

                float subject4 = GradeUtils.floatOf(fourthMarkInput);
                if (subject4 < 35) gradePoint4 = 0;
                else if (subject4 < 45) gradePoint4 = 4;
                else if (subject4 < 60) gradePoint4 = 6;
                else if (subject4 < 70) gradePoint4 = 7;
                else if (subject4 < 80) gradePoint4 = 8;
                else if (subject4 < 90) gradePoint4 = 9;
                else if (subject4 <= 100) gradePoint4 = 10;

                float subject5 = GradeUtils.floatOf(fifthMarkInput);
                if (subject5 < 35) gradePoint5 = 0;
                else if (subject5 < 45) gradePoint5 = 4;
                else if (subject5 < 60) gradePoint5 = 6;
                else if (subject5 < 70) gradePoint5 = 7;
                else if (subject5 < 80) gradePoint5 = 8;
                else if (subject5 < 90) gradePoint5 = 9;
                else if (subject5 <= 100) gradePoint5 = 10;

                float subject6 = GradeUtils.floatOf(sixthMarkInput);
                if (subject6 < 35) gradePoint6 = 0;
                else if (subject6 < 45) gradePoint6 = 4;
                else if (subject6 < 60) gradePoint6 = 6;
                else if (subject6 < 70) gradePoint6 = 7;
                else if (subject6 < 80) gradePoint6 = 8;
                else if (subject6 < 90) gradePoint6 = 9;
                else if (subject6 <= 100) gradePoint6 = 10;

                float subject7 = GradeUtils.floatOf(seventhMarkInput);
                if (subject7 < 35) gradePoint7 = 0;
                else if (subject7 < 45) gradePoint7 = 4;
                else if (subject7 < 60) gradePoint7 = 6;
                else if (subject7 < 70) gradePoint7 = 7;
                else if (subject7 < 80) gradePoint7 = 8;
                else if (subject7 < 90) gradePoint7 = 9;
                else if (subject7 <= 100) gradePoint7 = 10;

                float subject8 = GradeUtils.floatOf(eighthMarkInput);
                if (subject8 < 35) gradePoint8 = 0;
                else if (subject8 < 45) gradePoint8 = 4;
                else if (subject8 < 60) gradePoint8 = 6;
                else if (subject8 < 70) gradePoint8 = 7;
                else if (subject8 < 80) gradePoint8 = 8;
                else if (subject8 < 90) gradePoint8 = 9;
                else if (subject8 <= 100) gradePoint8 = 10;

                // The project is marked out of 50
                float project = GradeUtils.floatOf(ninthMarkInput);
                // Project bands step by 5 from 20: 19.9 gives 0, 20 gives 5, 34 gives 7, and 45 up
                // to 50 give 10. Above 50 no branch runs and the old gradePoint9 stays, as with
                // the subjects.
                if (project < 20) gradePoint9 = 0;
                else if (project < 25) gradePoint9 = 5;
                else if (project < 30) gradePoint9 = 6;
                else if (project < 35) gradePoint9 = 7;
                else if (project < 40) gradePoint9 = 8;
                else if (project < 45) gradePoint9 = 9;
                else if (project <= 50) gradePoint9 = 10;

                // Four-credit subjects plus the project's grade point
                float totalCredit = gradePoint4 + gradePoint1 + gradePoint3 + gradePoint6 + gradePoint5 + gradePoint2;
                // Example: grade points 10, 9, 8, 7, 6 and 4 sum to 44, and 4 times that is 176. A
                // project mark of 40 gives 9, so totalCredit becomes 185.
                totalCredit = 4 * totalCredit;
                totalCredit = totalCredit + gradePoint9;
                // Subjects seven and eight are left out of totalCredit. They are passed on their
                // own with 2.0F, next to totalCredit and 29.0F.
                float sgpa = GradeUtils.weightedAverage(gradePoint7, gradePoint8, 2.0F, totalCredit, 29.0F);
                // Clearing the percentage before validation means a percentage from an earlier
                // click never stays beside a new error.
                percentageView.setText("");
                // Checks run in field order and stop at the first bad mark, so only that field
                // gets an error and focus. resultView gets a single space rather than empty text.
                // Save is still disabled on this path, because reaching an invalid mark after a
                // valid calculation needs an edit, and the watcher turns save off on any edit.
                if (subject1 > 100 || subject1 < 0) {
                    firstMarkInput.setError("Please Enter Valid Marks");
                    firstMarkInput.requestFocus();
                    resultView.setText(" ");
                    percentageValue = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (subject2 > 100 || subject2 < 0) {
                    secondMarkInput.setError("Please Enter Valid Marks");
                    secondMarkInput.requestFocus();
                    resultView.setText(" ");
                    percentageValue = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (subject3 > 100 || subject3 < 0) {
                    thirdMarkInput.setError("Please Enter Valid Marks");
                    thirdMarkInput.requestFocus();
                    resultView.setText(" ");
                    percentageValue = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (subject4 > 100 || subject4 < 0) {
                    fourthMarkInput.setError("Please Enter Valid Marks");
                    fourthMarkInput.requestFocus();
                    resultView.setText(" ");
                    percentageValue = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (subject5 > 100 || subject5 < 0) {
                    fifthMarkInput.setError("Please Enter Valid Marks");
                    fifthMarkInput.requestFocus();
                    resultView.setText(" ");
                    percentageValue = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (subject6 > 100 || subject6 < 0) {
                    sixthMarkInput.setError("Please Enter Valid Marks");
                    sixthMarkInput.requestFocus();
                    resultView.setText(" ");
                    percentageValue = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (subject7 > 100 || subject7 < 0) {
                    seventhMarkInput.setError("Please Enter Valid Marks");
                    seventhMarkInput.requestFocus();
                    resultView.setText(" ");
                    percentageValue = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                if (subject8 > 100 || subject8 < 0) {
                    eighthMarkInput.setError("Please Enter Valid Marks");
                    eighthMarkInput.requestFocus();
                    resultView.setText(" ");
                    percentageValue = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                // The project limit is 50, which matches its ladder above; the eight subjects use
                // 100.
                if (project > 50 || project < 0) {
                    ninthMarkInput.setError("Please Enter Valid Marks");
                    ninthMarkInput.requestFocus();
                    resultView.setText(" ");
                    percentageValue = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    return;
                }
                // The %.2f pattern gives two decimals, so an sgpa of 7.456 shows as 7.46. The text
                // also carries the "sgpa " label from the builder, and the save click later reads
                // that text.
                GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, GradeUtils.newBuilder("sgpa "), resultView);
                // This uses the same sgpa that was just shown, so both outputs describe one
                // calculation.
                percentageValue = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                GradeUtils.showFormatted("%.2f", new Object[]{percentageValue}, GradeUtils.newBuilder("percentage "), percentageView);
                // From here on, the next change in any field turns save off again through the
                // watcher.
                saveButton.setEnabled(true);

            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the save activity. The extras carry text read from the screen, not the
                // float fields.
                Intent intent = new Intent(mech3.this, save.class);
                // This sends the displayed text, label included, rather than the number. Only a
                // valid calculation enables save and any edit disables it, so it matches the marks.
                String sgpa = resultView.getText().toString();
                // The keys given are "sgpa" and "percentage". percentageView itself is handed over
                // rather than percentageValue, so what is sent is whatever that view is showing.
                GradeUtils.putExtras(percentageView, intent, "sgpa", sgpa, "percentage");
                startActivity(intent);
            }
        });
    }
}
