/*
 * Computes a semester SGPA from eight subject marks, shows it with a derived percentage, and can
 * pass both displayed strings on to the save activity. One shared TextWatcher controls the
 * buttons. It enables Calculate only while all eight fields are non-empty, and it disables Save on
 * every edit, so Save can be used only right after a calculation that passed validation. Calculate
 * maps each mark to a grade point held in fields, weights the points by credits, and checks mark
 * ranges before it writes any result. Reset clears the fields, which fires the watcher and so
 * disables both buttons again.
 */
package com.cysaria.vtu;

import com.google.android.gms.ads.MobileAds;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.shared.common.util.GradeUtils;

public class m6 extends AppCompatActivity {
    public AdView adView;
    /**
     * The eight mark inputs, read in this order as subjects one to eight. i61, i63, i64 and i65
     * carry four credits, i62 and i66 carry three, and i67 and i68 carry two.
     */
    public EditText i61, i62, i63, i64, i65, i66,i67,i68;
    /**
     * i610 runs the calculation, i810 resets the form and save opens the save screen. i610 and
     * save start disabled.
     */
    public Button i610, i810, save;
    /**
     * i611 holds the SGPA line and s00 holds the percentage line. Save forwards exactly these
     * texts.
     */
    public TextView i611,s00;
    /**
     * Grade points are fields, not locals, so a mark above 100 matches no band and leaves its
     * field at the value from an earlier run. Validation then stops that result from being shown.
     */
    public float gradePoint1, gradePoint2, gradePoint3, gradePoint4, gradePoint5, gradePoint6,gradePoint7,gradePoint8;
    public double percentage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m6);


        // Initialises the Mobile Ads SDK before the banner request below is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        s00 = findViewById(R.id.s00);
        save = findViewById(R.id.save);
        i61 = findViewById(R.id.i61);

        i62 = findViewById(R.id.i62);
        i63 = findViewById(R.id.i63);
        i64 = findViewById(R.id.i64);
        i65 = findViewById(R.id.i65);
        i66 = findViewById(R.id.i66);
        i67 = findViewById(R.id.i67);
        i68 = findViewById(R.id.i68);

        i610 = findViewById(R.id.i610);
        i611 = findViewById(R.id.i611);
        i810 = findViewById(R.id.i810);

        // Both actions begin disabled. The watcher enables Calculate once every field has text,
        // and only a valid calculation enables Save.
        i610.setEnabled(false);
        save.setEnabled(false);

        ///add listener
        i61.addTextChangedListener(textWatcher);
        // One watcher instance serves all eight fields. On each change it rereads every field
        // rather than looking only at the edited text.
        i62.addTextChangedListener(textWatcher);
        i63.addTextChangedListener(textWatcher);
        i64.addTextChangedListener(textWatcher);
        i65.addTextChangedListener(textWatcher);
        i66.addTextChangedListener(textWatcher);
        i67.addTextChangedListener(textWatcher);
        i68.addTextChangedListener(textWatcher);

        //Reset button click listener
        i810.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText fires the shared watcher, so clearing the fields also disables
                // Calculate and Save without explicit calls here.
                i61.setText("");
                i62.setText("");
                i63.setText("");
                i64.setText("");
                i65.setText("");
                i66.setText("");
                i67.setText("");
                i68.setText("");
                s00.setText("");
                i611.setText("");

            }
        });

        //Calculate button onClick listener
        i610.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bands are: below 35 gives 0, below 45 gives 4, below 60 gives 6, below 70
                // gives 7, below 80 gives 8, below 90 gives 9, and up to 100 inclusive gives 10.
                // Marks are floats, so 44.5 still gives 4. Negative marks fall into the 0 band.
                // The same ladder repeats for the other seven subjects.
                float sub1Marks = GradeUtils.floatOf(i61);
                if (sub1Marks < 35) {
                    gradePoint1 = 0;
                } else if (sub1Marks < 45) {
                    gradePoint1 = 4;
                } else if (sub1Marks < 60) {
                    gradePoint1 = 6;
                } else if (sub1Marks < 70) {
                    gradePoint1 = 7;
                } else if (sub1Marks < 80) {
                    gradePoint1 = 8;
                } else if (sub1Marks < 90) {
                    gradePoint1 = 9;
                } else if (sub1Marks <= 100) {
                    gradePoint1 = 10;
                }

                float sub2Marks = GradeUtils.floatOf(i62);
                if (sub2Marks < 35) {
                    gradePoint2 = 0;
                } else if (sub2Marks < 45) {
                    gradePoint2 = 4;
                } else if (sub2Marks < 60) {
                    gradePoint2 = 6;
                } else if (sub2Marks < 70) {
                    gradePoint2 = 7;
                } else if (sub2Marks < 80) {
                    gradePoint2 = 8;
                } else if (sub2Marks < 90) {
                    gradePoint2 = 9;
                } else if (sub2Marks <= 100) {
                    gradePoint2 = 10;
                }

                float sum2Marks = GradeUtils.floatOf(i63);
                if (sum2Marks < 35) {
                    gradePoint3 = 0;
                } else if (sum2Marks < 45) {
                    gradePoint3 = 4;
                } else if (sum2Marks < 60) {
                    gradePoint3 = 6;
                } else if (sum2Marks < 70) {
                    gradePoint3 = 7;
                } else if (sum2Marks < 80) {
                    gradePoint3 = 8;
                } else if (sum2Marks < 90) {
                    gradePoint3 = 9;
                } else if (sum2Marks <= 100) {
                    gradePoint3 = 10;
                }

                float sub4Marks = GradeUtils.floatOf(i64);
                if (sub4Marks < 35) {
                    gradePoint4 = 0;
                } else if (sub4Marks < 45) {
                    gradePoint4 = 4;
                } else if (sub4Marks < 60) {
                    gradePoint4 = 6;
                } else if (sub4Marks < 70) {
                    gradePoint4 = 7;
                } else if (sub4Marks < 80) {
                    gradePoint4 = 8;
                } else if (sub4Marks < 90) {
                    gradePoint4 = 9;
                } else if (sub4Marks <= 100) {
                    gradePoint4 = 10;
                }

                float sub5Marks = GradeUtils.floatOf(i65);
                if (sub5Marks < 35) {
                    gradePoint5 = 0;
                } else if (sub5Marks < 45) {
                    gradePoint5 = 4;
                } else if (sub5Marks < 60) {
                    gradePoint5 = 6;
                } else if (sub5Marks < 70) {
                    gradePoint5 = 7;
                } else if (sub5Marks < 80) {
                    gradePoint5 = 8;
                } else if (sub5Marks < 90) {
                    gradePoint5 = 9;
                } else if (sub5Marks <= 100) {
                    gradePoint5 = 10;
                }

                float sub6Marks = GradeUtils.floatOf(i66);
                if (sub6Marks < 35) {
                    gradePoint6 = 0;
                } else if (sub6Marks < 45) {
                    gradePoint6 = 4;
                } else if (sub6Marks < 60) {
                    gradePoint6 = 6;
                } else if (sub6Marks < 70) {
                    gradePoint6 = 7;
                } else if (sub6Marks < 80) {
                    gradePoint6 = 8;
                } else if (sub6Marks < 90) {
                    gradePoint6 = 9;
                } else if (sub6Marks <= 100) {
                    gradePoint6 = 10;
                }

                float sub7Marks = GradeUtils.floatOf(i67);
                if (sub7Marks < 35) {
                    gradePoint7 = 0;
                } else if (sub7Marks < 45) {
                    gradePoint7 = 4;
                } else if (sub7Marks < 60) {
                    gradePoint7 = 6;
                } else if (sub7Marks < 70) {
                    gradePoint7 = 7;
                } else if (sub7Marks < 80) {
                    gradePoint7 = 8;
                } else if (sub7Marks < 90) {
                    gradePoint7 = 9;
                } else if (sub7Marks <= 100) {
                    gradePoint7 = 10;
                }

                float sub8Marks = GradeUtils.floatOf(i68);
                if (sub8Marks < 35) {
                    gradePoint8 = 0;
                } else if (sub8Marks < 45) {
                    gradePoint8 = 4;
                } else if (sub8Marks < 60) {
                    gradePoint8 = 6;
                } else if (sub8Marks < 70) {
                    gradePoint8 = 7;
                } else if (sub8Marks < 80) {
                    gradePoint8 = 8;
                } else if (sub8Marks < 90) {
                    gradePoint8 = 9;
                } else if (sub8Marks <= 100) {
                    gradePoint8 = 10;
                }

                // This is a credit-weighted sum over 24 credits in all. For example, if every mark
                // is 75, each grade point is 8, the sum is 8 × 24 = 192 and sgpa = 192 / 24 = 8.0.
                float fourCreditSum = (gradePoint1 + gradePoint3 + gradePoint4 + gradePoint5) * 4;
                float threeCreditSum = (gradePoint2 + gradePoint6) * 3;
                float twoCreditSum = (gradePoint7 + gradePoint8) * 2;
                float totalSum = (fourCreditSum + threeCreditSum + twoCreditSum);
                float totalCredit = (4 + 4 + 4 + 4 + 3 + 3 + 2 + 2);
                float sgpa = totalSum / totalCredit;


                // Continuing the example, an sgpa of 8.0 gives (8.0 − 0.75) × 10 = 72.5.
                percentage = (sgpa - 0.75) * 10;
                // Cleared first so that a failed validation leaves no stale percentage beside the
                // blanked SGPA line.
                s00.setText("");
                // Only the first out-of-range field in input order gets the error and focus. i611
                // becomes a single space, and Save is not enabled on any of these paths.
                if (sub1Marks > 100 || sub1Marks < 0) {
                    i61.setError("Please Enter Valid Marks");
                    i61.requestFocus();
                    i611.setText(" ");
                } else if (sub2Marks > 100 || sub2Marks < 0) {
                    i62.setError("Please Enter Valid Marks");
                    i62.requestFocus();
                    i611.setText(" ");
                } else if (sum2Marks > 100 || sum2Marks < 0) {
                    i63.setError("Please Enter Valid Marks");
                    i63.requestFocus();
                    i611.setText(" ");
                } else if (sub4Marks > 100 || sub4Marks < 0) {
                    i64.setError("Please Enter Valid Marks");
                    i64.requestFocus();
                    i611.setText(" ");
                } else if (sub5Marks > 100 || sub5Marks < 0) {
                    i65.setError("Please Enter Valid Marks");
                    i65.requestFocus();
                    i611.setText(" ");
                } else if (sub6Marks > 100 || sub6Marks < 0) {
                    i66.setError("Please Enter Valid Marks");
                    i66.requestFocus();
                    i611.setText(" ");
                } else if (sub7Marks > 100 || sub7Marks < 0) {
                    i67.setError("Please Enter Valid Marks");
                    i67.requestFocus();
                    i611.setText(" ");
                } else if (sub8Marks > 100 || sub8Marks < 0) {
                    i68.setError("Please Enter Valid Marks");
                    i68.requestFocus();
                    i611.setText(" ");
                } else {
                    // show the SGPA with two decimals
                    String sgpaText = "sgpa " + String.format("%.2f", sgpa);
                    i611.setText(sgpaText);
                    s00.setText("percentage " + String.format("%.2f", percentage));
                    save.setEnabled(true);
                } // end of else

            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the displayed strings under the keys sgpa and percentage,
                // including their "sgpa " and "percentage " prefixes.
                Intent intent = new Intent(m6.this, save.class);

                // Save is enabled only by a valid calculation and disabled by any edit, so it
                // sends what i611 shows for the marks as they stand.
                String sgpaMessage = i611.getText().toString();
                String percentageMessage = s00.getText().toString();
                intent.putExtra("sgpa", sgpaMessage);
                intent.putExtra("percentage", percentageMessage);

                startActivity(intent);
            }
        });


    }

    /**
     * As a field initialiser, the watcher exists before onCreate registers it. Its callbacks read
     * the view fields only when edits happen, which is after onCreate has assigned them.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //marks in one of the subjects
            String m1 = i61.getText().toString();
            // Only emptiness is checked here, so whitespace or out-of-range text still enables
            // Calculate. Range checks are left to the click handler.
            String m2 = i62.getText().toString();
            String m1sum2 = i63.getText().toString();
            String m4 = i64.getText().toString();
            String m5 = i65.getText().toString();
            String m6 = i66.getText().toString();
            String m7 = i67.getText().toString();
            String m8 = i68.getText().toString();


            //if any of the field is empty Disable Calculate Button
            i610.setEnabled(!m1.isEmpty() && !m2.isEmpty() && !m1sum2.isEmpty() && !m4.isEmpty() && !m5.isEmpty() && !m6.isEmpty() && !m7.isEmpty() && !m8.isEmpty());
            // Any edit disables save until the next valid calculation.
            save.setEnabled(false);
        }

        // Nothing is done after the change, because both enable states were already set in
        // onTextChanged.
        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
