/*
 * Screen that turns eight subject marks into a credit-weighted SGPA and a percentage, and can pass
 * the shown results on to the save screen. One text watcher, shared by all eight fields, keeps
 * calculate enabled only while every field has text and turns save off after any edit. The
 * calculate click maps each mark to a grade point on a fixed ladder and stores the points in
 * fields. It combines them through GradeUtils, and only then checks the 0–100 range to decide
 * between showing results and flagging a field. Save becomes possible only after a result is
 * shown, so the text it forwards comes from a successful calculation.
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
 * Keeps its view references and the last computed grade points as public fields, which the
 * listeners set up in onCreate read and write.
 */
public class m5 extends AppCompatActivity {


    /**
     * Marks in field order one to eight; the order matters because each position is tied to a
     * fixed credit weight in the SGPA sum.
     */
    public EditText markInput1,markInput2,markInput3,markInput4,markInput5,markInput6,markInput7,markInput8;
    public Button calculateButton, clearButton;
    public TextView resultView, percentageView;
    /**
     * Grade points survive between clicks. A click reassigns a point only when its mark falls on
     * the ladder, so a mark above 100 leaves the earlier value in place, though such a click never
     * shows a result.
     */
    public float gradePoint1, gradePoint2, gradePoint3, gradePoint4, gradePoint5, gradePoint6, gradePoint7, gradePoint8;
    /**
     * Set on every calculate click before the range check, and only displayed when all marks pass.
     */
    public double percentage;
    public Button saveButton;

    /**
     * Shared by all eight fields, so a change in any one of them re-evaluates the whole form.
     */
    public TextWatcher textWatcher= new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // All eight are re-read on each change because the callback is not told which field
            // fired.
            String mark1= markInput1.getText().toString();
            String mark2= GradeUtils.textOf(markInput2);
            String mark3= GradeUtils.textOf(markInput3);
            String mark4= GradeUtils.textOf(markInput4);
            String mark5= GradeUtils.textOf(markInput5);
            String mark6= GradeUtils.textOf(markInput6);
            String mark7= GradeUtils.textOf(markInput7);
            String mark8= GradeUtils.textOf(markInput8);



            // Calculate is enabled only while all eight fields hold some text. Any edit disables
            // save until the next valid calculation.
            calculateButton.setEnabled(!mark1.isEmpty() && !mark2.isEmpty() && !mark3.isEmpty() && !mark4.isEmpty() && !mark5.isEmpty() && !mark6.isEmpty() && !mark7.isEmpty() && !mark8.isEmpty());
            saveButton.setEnabled(false);

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without the layout those lookups find no
        // views.
        setContentView(R.layout.activity_m5);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView= (AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        // The banner is requested once each time the screen is created.
        adView.loadAd(adRequest);
        percentageView=(TextView)findViewById(R.id.s00);
        saveButton = (Button) findViewById(R.id.save);

        markInput1 = (EditText) findViewById(R.id.i51);
        markInput2 = (EditText)findViewById(R.id.i52);
        markInput3 = (EditText)findViewById(R.id.i53);
        markInput4 = (EditText)findViewById(R.id.i54);
        markInput5 = (EditText)findViewById(R.id.i55);
        markInput6 = (EditText)findViewById(R.id.i56);
        markInput7 = (EditText)findViewById(R.id.i57);
        markInput8 = (EditText)findViewById(R.id.i58);


        calculateButton = (Button)findViewById(R.id.i510);
        resultView =(TextView) findViewById(R.id.i511);
        clearButton = (Button)findViewById(R.id.i810);

        // Fields start empty and the watcher fires only on edits, so both buttons are switched off
        // by hand to match that starting state.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // The watcher is attached only after the buttons are looked up, because its first call
        // already touches calculateButton and saveButton.
        markInput1.addTextChangedListener(textWatcher);
        markInput2.addTextChangedListener(textWatcher);
        markInput3.addTextChangedListener(textWatcher);
        markInput4.addTextChangedListener(textWatcher);
        markInput5.addTextChangedListener(textWatcher);
        markInput6.addTextChangedListener(textWatcher);
        markInput7.addTextChangedListener(textWatcher);
        markInput8.addTextChangedListener(textWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each setText here fires the shared watcher, which turns calculate and save off,
                // so clearing needs no button handling of its own.
                markInput1.setText("");
                markInput2.setText("");
                markInput3.setText("");
                markInput4.setText("");
                markInput5.setText("");
                markInput6.setText("");
                markInput7.setText("");
                markInput8.setText("");
                // Both outputs are blanked so no stale SGPA or percentage stays beside empty
                // fields.
                percentageView.setText("");
                resultView.setText("");
            }
        });


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                // Ladder from mark to grade point: below 35 gives 0, then 4, 6, 7, 8 and 9
                // starting at 35, 45, 60, 70 and 80, and 90 up to 100 gives 10. For example 72
                // fails each test until below 80 and gets 8. Negative marks land on 0.
                float mark1 = GradeUtils.floatOf(markInput1);
                if (mark1 < 35)
                    gradePoint1 = 0.0f;
                else if (mark1 < 45)
                    gradePoint1 = 4.0f;
                else if (mark1 < 60)
                    gradePoint1 = 6.0f;
                else if (mark1 < 70)
                    gradePoint1 = 7.0f;
                else if (mark1 < 80)
                    gradePoint1 = 8.0f;
                else if (mark1 < 90)
                    gradePoint1 = 9.0f;
                else if (mark1 <= 100)
                    gradePoint1 = 10.0f;


                // Same ladder as the first mark; a boundary value moves up a step, so exactly 45
                // gives 6, not 4.
                float mark2 = GradeUtils.floatOf(markInput2);
                if (mark2 < 35)
                    gradePoint2 = 0.0f;
                else if (mark2 < 45)
                    gradePoint2 = 4.0f;
                else if (mark2 < 60)
                    gradePoint2 = 6.0f;
                else if (mark2 < 70)
                    gradePoint2 = 7.0f;
                else if (mark2 < 80)
                    gradePoint2 = 8.0f;
                else if (mark2 < 90)
                    gradePoint2 = 9.0f;
                else if (mark2<= 100)
                    gradePoint2 = 10.0f;

                float mark3 = GradeUtils.floatOf(markInput3);
                if (mark3 < 35)
                    gradePoint3 = 0.0f;
                else if (mark3 < 45)
                    gradePoint3 = 4.0f;
                else if (mark3 < 60)
                    gradePoint3 = 6.0f;
                else if (mark3 < 70)
                    gradePoint3 = 7.0f;
                else if (mark3 < 80)
                    gradePoint3 = 8.0f;
                else if (mark3 < 90)
                    gradePoint3 = 9.0f;
                else if (mark3<= 100)
                    gradePoint3 = 10.0f;

                float mark4 = GradeUtils.floatOf(markInput4);
                if (mark4 < 35)
                    gradePoint4 = 0.0f;
                else if (mark4 < 45)
                    gradePoint4 = 4.0f;
                else if (mark4 < 60)
                    gradePoint4 = 6.0f;
                else if (mark4 < 70)
                    gradePoint4 = 7.0f;
                else if (mark4 < 80)
                    gradePoint4 = 8.0f;
                else if (mark4 < 90)
                    gradePoint4 = 9.0f;
                else if (mark4<= 100)
                    gradePoint4 = 10.0f;

                float mark5 = GradeUtils.floatOf(markInput5);
                if (mark5 < 35)
                    gradePoint5 = 0.0f;
                else if (mark5 < 45)
                    gradePoint5 = 4.0f;
                else if (mark5 < 60)
                    gradePoint5 = 6.0f;
                else if (mark5 < 70)
                    gradePoint5 = 7.0f;
                else if (mark5 < 80)
                    gradePoint5 = 8.0f;
                else if (mark5 < 90)
                    gradePoint5 = 9.0f;
                else if (mark5<= 100)
                    gradePoint5 = 10.0f;

                float mark6 = GradeUtils.floatOf(markInput6);
                if (mark6 < 35)
                    gradePoint6 = 0.0f;
                else if (mark6 < 45)
                    gradePoint6 = 4.0f;
                else if (mark6 < 60)
                    gradePoint6 = 6.0f;
                else if (mark6 < 70)
                    gradePoint6 = 7.0f;
                else if (mark6 < 80)
                    gradePoint6 = 8.0f;
                else if (mark6 < 90)
                    gradePoint6 = 9.0f;
                else if (mark6<= 100)
                    gradePoint6 = 10.0f;

                float mark7 = GradeUtils.floatOf(markInput7);
                if (mark7 < 35)
                    gradePoint7 = 0.0f;
                else if (mark7 < 45)
                    gradePoint7 = 4.0f;
                else if (mark7 < 60)
                    gradePoint7 = 6.0f;
                else if (mark7 < 70)
                    gradePoint7 = 7.0f;
                else if (mark7 < 80)
                    gradePoint7 = 8.0f;
                else if (mark7 < 90)
                    gradePoint7 = 9.0f;
                else if (mark7<= 100)
                    gradePoint7 = 10.0f;

                // Last ladder; a mark over 100 matches no branch here either and leaves
                // gradePoint8 unchanged, which the range check below keeps off screen.
                float mark8 = GradeUtils.floatOf(markInput8);
                if (mark8 < 35)
                    gradePoint8 = 0.0f;
                else if (mark8 < 45)
                    gradePoint8 = 4.0f;
                else if (mark8 < 60)
                    gradePoint8 = 6.0f;
                else if (mark8 < 70)
                    gradePoint8 = 7.0f;
                else if (mark8 < 80)
                    gradePoint8 = 8.0f;
                else if (mark8 < 90)
                    gradePoint8 = 9.0f;
                else if (mark8<= 100)
                    gradePoint8 = 10.0f;
                // Credit-weighted grade points: four subjects of 4, two of 3 and two of 2 credits (26 in total)
                float fourCreditSum = (gradePoint4 + gradePoint1 + gradePoint3 + gradePoint5) * 4;
                // fourCreditSum is already multiplied by its credit, e.g. points 8, 9, 7 and 6
                // give (8+9+7+6)*4 = 120. Marks two and six join it here with weight 3.
                float weightedSum = GradeUtils.weightedSum(gradePoint2, gradePoint6, 3,fourCreditSum);

                // Marks seven and eight enter with weight 2, and 26 matches the total of the
                // credits listed above.
                float sgpa = GradeUtils.weightedAverage(gradePoint7, gradePoint8, 2,weightedSum, 26);
                // The range check runs after the SGPA is computed and only decides what gets
                // shown. The fields are tested in order, so only the first mark outside 0–100 gets
                // the error and focus. The result then shows a single space in place of an SGPA.
                // This runs on every click, including clicks where a range check below fails;
                // only a valid result shows it.
                percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                // The old percentage is cleared first, so on an invalid mark it stays blank while
                // the result view gets a space.
                percentageView.setText("");
                // Both bounds are tested. With a first mark of 150 and a third of -5, only the
                // first field is flagged; the third is reported on a later click.
                if(mark1>100 || mark1<0)
                {
                    markInput1.setError("Please Enter Valid Marks");
                    markInput1.requestFocus();
                    resultView.setText(" ");
                }
                else if(mark2>100 || mark2<0)
                {
                    markInput2.setError("Please Enter Valid Marks");
                    markInput2.requestFocus();
                    resultView.setText(" ");
                }
                else if(mark3>100 || mark3<0)
                {
                    markInput3.setError("Please Enter Valid Marks");
                    markInput3.requestFocus();
                    resultView.setText(" ");
                }
                else if(mark4>100 || mark4<0)
                {
                    markInput4.setError("Please Enter Valid Marks");
                    markInput4.requestFocus();
                    resultView.setText(" ");
                }

                else if(mark5>100 || mark5<0)
                {
                    markInput5.setError("Please Enter Valid Marks");
                    markInput5.requestFocus();
                    resultView.setText(" ");
                }
                else if(mark6>100 || mark6<0)
                {
                    markInput6.setError("Please Enter Valid Marks");
                    markInput6.requestFocus();
                    resultView.setText(" ");
                }
                else if(mark7>100 || mark7<0)
                {
                    markInput7.setError("Please Enter Valid Marks");
                    markInput7.requestFocus();
                    resultView.setText(" ");
                }
                else if(mark8>100 || mark8<0)
                {
                    markInput8.setError("Please Enter Valid Marks");
                    markInput8.requestFocus();
                    resultView.setText(" ");
                }

                else
                {
                    // Reached only when all eight marks lie in 0–100. The result gets the "sgpa "
                    // prefix, and %.2f gives two decimals.
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    resultView.setText(GradeUtils.appendFormat("%.2f", new Object[]{sgpa}, builder));
                    percentageView.setText(GradeUtils.appendFormat("%.2f",
                            new Object[]{percentage},
                            GradeUtils.newBuilder("percentage ")));
                    // Save is switched on only here, after both texts are set, so the save screen
                    // is handed a result that is on display.
                    saveButton.setEnabled(true);

                }

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the save activity, with the results travelling as intent extras.
                Intent intent = new Intent(m5.this,save.class);

                // The text currently shown is sent, not the float. Only a valid calculation enables
                // save and any edit disables it, so it matches the marks as they stand.
                String txt = resultView.getText().toString();
                // The result text goes under "sgpa"; the percentage view is handed over with the
                // "percentage" key rather than read here.
                GradeUtils.putExtras(percentageView,intent,"sgpa",txt,"percentage");


                // Started only after the extras are in place, so the save screen finds them when
                // it opens.
                startActivity(intent);
            }
        });

    }
}
