/*
 * Reads nine marks from text fields, maps each to a grade point on a fixed band table, combines
 * them into an SGPA and a percentage through GradeUtils, and shows both. One shared TextWatcher
 * keeps calculate enabled only while every field has text, and it disables save on every edit.
 * Calculate checks the ranges and, when all pass, shows the results and enables save. Save hands
 * the two displayed texts to the save activity, and clear empties the fields and results. The
 * grade points and percentage live in fields, so each click overwrites the values left by the
 * previous one.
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

/**
 * Activity that turns nine subject marks into grade points and shows an SGPA. Calculate stays
 * disabled until every mark field holds text, save until a valid calculation.
 */
public class mech4 extends AppCompatActivity {

    /**
     * Last computed percentage. It is written on every calculate click, valid or not, but shown
     * only after the range checks pass.
     */
    public double percentage;
    /**
     * Grade points for the nine fields, in the same order as s31 to s39. They start at 0 and keep
     * their value between clicks, so a mark that fits no band leaves the previous grade in place.
     */
    public float i31, i32, i33, i34, i35, i36, i37, i38, i39;
    public TextView percentageText, sgpaText;
    public Button calculateButton, clearButton, saveButton;
    public AdView adView;


    /**
     * One watcher instance is attached to all nine fields. It ignores which field changed and
     * rereads all nine, so the button states always reflect the whole form. It reads s31 to s39
     * only when called, so it works although those fields are assigned later in onCreate.
     */
    public TextWatcher markWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String i31s = GradeUtils.textOf(s31);
            String i32s = GradeUtils.textOf(s32);
            String i33s = GradeUtils.textOf(s33);
            String i34s = GradeUtils.textOf(s34);
            String i35s = GradeUtils.textOf(s35);
            String i36s = GradeUtils.textOf(s36);
            String i37s = GradeUtils.textOf(s37);
            String i38s = GradeUtils.textOf(s38);
            String i39s = GradeUtils.textOf(s39);

            // Calculate is enabled only while all nine fields are non-empty; any edit disables
            // save until the next valid calculation.
            saveButton.setEnabled(false);

            calculateButton.setEnabled(!i31s.isEmpty() && !i32s.isEmpty() && !i33s.isEmpty() && !i34s.isEmpty() &&
                    !i35s.isEmpty() && !i36s.isEmpty() && !i37s.isEmpty() && !i38s.isEmpty() && !i39s.isEmpty());


        }

        // Left empty because only onTextChanged drives the buttons, but TextWatcher requires all
        // three callbacks.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * The nine mark inputs. s39 takes marks out of 50 and the rest out of 100.
     */
    public EditText s31,s32,s33,s34,s35,s36,s37,s38,s39;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mech4);

        // Ads are initialised and a banner request is loaded before the form is wired; none of the
        // grading code depends on the ad.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adView  = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        percentageText = (TextView) findViewById(R.id.s00);
        saveButton = (Button) findViewById(R.id.save);
        s31 = (EditText) findViewById(R.id.i31);
        s32 = (EditText) findViewById(R.id.i32);
        s33 = (EditText) findViewById(R.id.i33);
        s34 = (EditText) findViewById(R.id.i34);
        s35 = (EditText) findViewById(R.id.i35);
        s36 = (EditText) findViewById(R.id.i36);
        s37 = (EditText) findViewById(R.id.i37);
        s38 = (EditText) findViewById(R.id.i38);
        s39 = (EditText) findViewById(R.id.i39);

        calculateButton = (Button) findViewById(R.id.i310);

        sgpaText = (TextView) findViewById(R.id.i311);
        clearButton = (Button) findViewById(R.id.i810);
        // Both buttons start disabled. Calculate waits for the watcher to see nine non-empty
        // fields, and save waits for a successful calculation.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // Listeners are attached only after the buttons are found, because the watcher calls
        // setEnabled on calculateButton and saveButton.
        s31.addTextChangedListener(markWatcher);
        s32.addTextChangedListener(markWatcher);
        s33.addTextChangedListener(markWatcher);
        s34.addTextChangedListener(markWatcher);
        s35.addTextChangedListener(markWatcher);
        s36.addTextChangedListener(markWatcher);
        s37.addTextChangedListener(markWatcher);
        s38.addTextChangedListener(markWatcher);
        s39.addTextChangedListener(markWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText("") fires markWatcher, so after the first one calculate is disabled
                // and save stays disabled.
                s31.setText("");
                s32.setText("");
                s33.setText("");
                s34.setText("");
                s35.setText("");
                s36.setText("");
                s37.setText("");
                s38.setText("");
                s39.setText("");
                // Only the displayed texts are cleared. i31 to i39 and percentage keep their last
                // values until the next calculation.
                percentageText.setText("");
                sgpaText.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // convert marks to grade points
                float p31 = GradeUtils.floatOf(s31);

                // Each band includes its lower bound and excludes its upper one: under 35 gives 0,
                // 35 to under 45 gives 4, and so on up to 90 to 100 inclusive, which gives 10. For
                // example, 72 falls in 70 to under 80, so i31 = 8, and 44.9 gives 4. Negative
                // marks take the first branch and get 0. A mark above 100 matches no branch, so
                // i31 keeps its earlier value; the range check below rejects it before anything is
                // shown.
                if (p31 < 35) {

                    i31 = 0;

                } else if (p31 >= 35 && p31 < 45) {
                    i31 = 4;

                } else if (p31 >= 45 && p31 < 60) {
                    i31 = 6;

                } else if (p31 >= 60 && p31 < 70) {
                    i31 = 7;

                } else if (p31 >= 70 && p31 < 80) {
                    i31 = 8;

                } else if (p31 >= 80 && p31 < 90) {
                    i31 = 9;

                } else if (p31 >= 90 && p31 <= 100) {
                    i31 = 10;

                }
                // s32 to s38 use the same bands as s31.
                float p32 = GradeUtils.floatOf(s32);

                if (p32 < 35) {

                    i32 = 0;

                } else if (p32 >= 35 && p32 < 45) {
                    i32 = 4;

                } else if (p32 >= 45 && p32 < 60) {
                    i32 = 6;

                } else if (p32 >= 60 && p32 < 70) {
                    i32 = 7;

                } else if (p32 >= 70 && p32 < 80) {
                    i32 = 8;

                } else if (p32 >= 80 && p32 < 90) {
                    i32 = 9;

                } else if (p32 >= 90 && p32 <= 100) {
                    i32 = 10;

                }


                float p33 = GradeUtils.floatOf(s33);
                if (p33 < 35) {

                    i33 = 0;

                } else if (p33 >= 35 && p33 < 45) {
                    i33 = 4;

                } else if (p33 >= 45 && p33 < 60) {
                    i33 = 6;

                } else if (p33 >= 60 && p33 < 70) {
                    i33 = 7;

                } else if (p33 >= 70 && p33 < 80) {
                    i33 = 8;

                } else if (p33 >= 80 && p33 < 90) {
                    i33 = 9;

                } else if (p33 >= 90 && p33 <= 100) {
                    i33 = 10;

                }

                float p34 = GradeUtils.floatOf(s34);

                if (p34 < 35) {

                    i34 = 0;

                } else if (p34 >= 35 && p34 < 45) {
                    i34 = 4;

                } else if (p34 >= 45 && p34 < 60) {
                    i34 = 6;

                } else if (p34 >= 60 && p34 < 70) {
                    i34 = 7;

                } else if (p34 >= 70 && p34 < 80) {
                    i34 = 8;

                } else if (p34 >= 80 && p34 < 90) {
                    i34 = 9;

                } else if (p34 >= 90 && p34 <= 100) {
                    i34 = 10;

                }
                float p35 = GradeUtils.floatOf(s35);

                if (p35 < 35) {

                    i35 = 0;

                } else if (p35 >= 35 && p35 < 45) {
                    i35 = 4;

                } else if (p35 >= 45 && p35 < 60) {
                    i35 = 6;
                } else if (p35 >= 60 && p35 < 70) {
                    i35 = 7;

                } else if (p35 >= 70 && p35 < 80) {
                    i35 = 8;

                } else if (p35 >= 80 && p35 < 90) {
                    i35 = 9;

                } else if (p35 >= 90 && p35 <= 100) {
                    i35 = 10;

                }
                float p36 = GradeUtils.floatOf(s36);

                if (p36 < 35) {

                    i36 = 0;

                } else if (p36 >= 35 && p36 < 45) {
                    i36 = 4;

                } else if (p36 >= 45 && p36 < 60) {
                    i36 = 6;

                } else if (p36 >= 60 && p36 < 70) {
                    i36 = 7;

                } else if (p36 >= 70 && p36 < 80) {
                    i36 = 8;

                } else if (p36 >= 80 && p36 < 90) {
                    i36 = 9;

                } else if (p36 >= 90 && p36 <= 100) {
                    i36 = 10;

                }
                float p37 = GradeUtils.floatOf(s37);

                if (p37 < 35) {

                    i37 = 0;

                } else if (p37 >= 35 && p37 < 45) {
                    i37 = 4;

                } else if (p37 >= 45 && p37 < 60) {
                    i37 = 6;

                } else if (p37 >= 60 && p37 < 70) {
                    i37 = 7;

                } else if (p37 >= 70 && p37 < 80) {
                    i37 = 8;

                } else if (p37 >= 80 && p37 < 90) {
                    i37 = 9;

                } else if (p37 >= 90 && p37 <= 100) {
                    i37 = 10;

                }
                float p38 = GradeUtils.floatOf(s38);

                if (p38 < 35) {

                    i38 = 0;

                } else if (p38 >= 35 && p38 < 45) {
                    i38 = 4;

                } else if (p38 >= 45 && p38 < 60) {
                    i38 = 6;

                } else if (p38 >= 60 && p38 < 70) {
                    i38 = 7;

                } else if (p38 >= 70 && p38 < 80) {
                    i38 = 8;

                } else if (p38 >= 80 && p38 < 90) {
                    i38 = 9;

                } else if (p38 >= 90 && p38 <= 100) {
                    i38 = 10;

                }
                // s39 is graded out of 50
                float p39 = GradeUtils.floatOf(s39);

                // Bands here step every 5 marks and there is no grade of 4, since 20 to under 25
                // gives 5. For example, 37 lies in 35 to under 40, so i39 = 8. Above 50 no branch
                // matches and i39 keeps its earlier value.
                if (p39 < 20) {

                    i39 = 0;

                } else if (p39 >= 20 && p39 < 25) {
                    i39 = 5;

                } else if (p39 >= 25 && p39 < 30) {
                    i39 = 6;

                } else if (p39 >= 30 && p39 < 35) {
                    i39 = 7;

                } else if (p39 >= 35 && p39 < 40) {
                    i39 = 8;

                } else if (p39 >= 40 && p39 < 45) {
                    i39 = 9;

                } else if (p39 >= 45 && p39 <= 50) {
                    i39 = 10;

                }
                // The first six subjects are weighted 4 and s39 is weighted 1. For example, all
                // six at 8 points with i39 = 10 gives 8 * 6 * 4 + 10 = 202. i37 and i38 are passed
                // to weightedAverage separately, along with 2.0F.
                float weightedSum = (i34 + i31 + i33 + i36 + i35 + i32) * 4.0F + i39;
                // sgpa is computed before the range checks, so it is worked out even from rejected
                // marks. Only the final branch displays it.
                float sgpa = GradeUtils.weightedAverage(i37,i38,2.0F,weightedSum,29.0F);


                // The range is checked in field order, and only the first field outside 0 to 100
                // (0 to 50 for s39) gets the error and focus. The later fields are not flagged
                // until that one is corrected.
                percentageText.setText("");
                // Both limits are inclusive. A mark of exactly 100 or 0 passes, while 100.5 fails
                // and stops the chain here.
                if (p31 > 100 || p31 < 0) {
                    s31.setError("Please Enter Valid Marks");
                    s31.requestFocus();
                    // A single space replaces any earlier SGPA, so a stale result is not shown
                    // next to the error. Save is not enabled in this branch.
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10.0);

                } else if (p32 > 100 || p32 < 0) {
                    s32.setError("Please Enter Valid Marks");
                    s32.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10.0);

                } else if (p33 > 100 || p33 < 0) {
                    s33.setError("Please Enter Valid Marks");
                    s33.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10.0);

                } else if (p34 > 100 || p34 < 0) {
                    s34.setError("Please Enter Valid Marks");
                    s34.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10.0);

                } else if (p35 > 100 || p35 < 0) {
                    s35.setError("Please Enter Valid Marks");
                    s35.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10.0);


                } else if (p36 > 100 || p36 < 0) {
                    s36.setError("Please Enter Valid Marks");
                    s36.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10.0);

                } else if (p37 > 100 || p37 < 0) {
                    s37.setError("Please Enter Valid Marks");
                    s37.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10.0);

                } else if (p38 > 100 || p38 < 0) {
                    s38.setError("Please Enter Valid Marks");
                    s38.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10.0);

                } else if (p39 > 50 || p39 < 0) {
                    // The limit here is 50 to match the s39 bands above.
                    s39.setError("Please Enter Valid Marks");
                    s39.requestFocus();
                    sgpaText.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10.0);

                } else {
                    // Reached only when all nine marks are in range. The %.2f format gives two
                    // decimals, so 8.0 is shown as 8.00.
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, builder, sgpaText);
                    // percentage is recomputed in every branch from sgpa alone, whether or not the
                    // marks were valid.
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10.0);
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage}, GradeUtils.newBuilder("percentage "), percentageText);
                    // The only place save is enabled. The next edit in any field disables it
                    // again.
                    saveButton.setEnabled(true);

                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the save activity.
                Intent intent = new Intent(mech4.this, save.class);
                // The save screen gets the SGPA text under "sgpa" and the percentage text under
                // "percentage". Only a valid calculation enables save and any edit disables it.
                GradeUtils.putExtras(percentageText,intent,"sgpa",sgpaText.getText().toString(),"percentage");
                // Started only after putExtras has filled the intent, so the save screen receives
                // both values.
                startActivity(intent);
            }
        });
    }
}
