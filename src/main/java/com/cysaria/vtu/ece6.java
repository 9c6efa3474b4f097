/*
 * Implements a screen that takes eight subject marks, maps each mark to a grade point through
 * fixed bands, and combines the points into a credit-weighted sgpa and a percentage derived from
 * it. Each shown value is formatted to two decimals. A single text watcher shared by all eight
 * fields enables Calculate once every field has text, and disables Save on any edit. Calculate
 * writes the grade-point fields, checks the marks in field order, and either flags the first bad
 * field or shows both results and enables Save. Save hands the two displayed strings to the save
 * activity, and Clear empties the fields and results.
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

public class ece6 extends AppCompatActivity {
    /**
     * Overwritten on every Calculate click, even when a mark fails the range check, so it can hold
     * a value that was never shown.
     */
    public double percentage;
    public TextView percentageView;
    public EditText mark1Input;
    public EditText mark2Input;
    public EditText mark3Input;
    public EditText mark4Input;
    public EditText mark5Input;
    public EditText mark6Input;
    public EditText mark7Input;
    public EditText mark8Input;


    public Button calcButton;


    public TextView sgpaView;


    public Button saveButton;


    public Button clearButton;


    /**
     * These are fields rather than locals, so each one outlives a click. gradePoint1 pairs with
     * mark1Input, and so on through gradePoint8 and mark8Input, whatever order they are declared
     * in.
     */
    public float gradePoint5, gradePoint6, gradePoint7, gradePoint8, gradePoint1, gradePoint2, gradePoint3, gradePoint4;

    public AdView adView;

    /**
     * One instance is attached to all eight fields. It re-reads every field on each change instead
     * of using the changed text, so an edit in any field rechecks all eight.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String m1 = mark1Input.getText().toString();
            String m2 = mark2Input.getText().toString();
            String m3 = mark3Input.getText().toString();
            String m4 = mark4Input.getText().toString();
            String m5 = mark5Input.getText().toString();
            String m6 = mark6Input.getText().toString();
            String m7 = mark7Input.getText().toString();
            String m8 = mark8Input.getText().toString();

            // Calculate is enabled only while all eight fields are non-empty. A field holding
            // only spaces still counts as filled. Any edit disables Save until the next valid
            // calculation.
            calcButton.setEnabled(!m1.isEmpty() && !m2.isEmpty() && !m3.isEmpty() && !m4.isEmpty() && !m5.isEmpty() && !m6.isEmpty() && !m7.isEmpty() && !m8.isEmpty());
            saveButton.setEnabled(false);


        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_ece6);

        // Initializes the Mobile Ads SDK before the banner's first ad request is built and loaded.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // The view ids do not match the field names. i61 to i68 are the mark fields in order, i610
        // is Calculate, i611 is the sgpa text, i810 is Clear and s00 is the percentage text.
        percentageView = findViewById(R.id.s00);
        saveButton = findViewById(R.id.save);

        mark1Input = findViewById(R.id.i61);

        mark2Input = findViewById(R.id.i62);

        mark3Input = findViewById(R.id.i63);

        mark4Input = findViewById(R.id.i64);

        mark5Input = findViewById(R.id.i65);

        mark6Input = findViewById(R.id.i66);

        mark7Input = findViewById(R.id.i67);

        mark8Input = findViewById(R.id.i68);

        calcButton = findViewById(R.id.i610);

        sgpaView = findViewById(R.id.i611);

        clearButton = findViewById(R.id.i810);

        // Both buttons start disabled, because no field has text yet and no valid calculation has
        // run.
        calcButton.setEnabled(false);
        saveButton.setEnabled(false);

        // The watcher only runs for edits made after it is attached.
        mark1Input.addTextChangedListener(marksWatcher);
        mark2Input.addTextChangedListener(marksWatcher);
        mark3Input.addTextChangedListener(marksWatcher);
        mark4Input.addTextChangedListener(marksWatcher);
        mark5Input.addTextChangedListener(marksWatcher);
        mark6Input.addTextChangedListener(marksWatcher);
        mark7Input.addTextChangedListener(marksWatcher);
        mark8Input.addTextChangedListener(marksWatcher);

        // Each setText("") below is an edit that fires the shared watcher. This leaves Calculate
        // and Save disabled after Clear.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mark1Input.setText("");
                mark2Input.setText("");
                mark3Input.setText("");
                mark4Input.setText("");
                mark5Input.setText("");
                mark6Input.setText("");
                mark7Input.setText("");
                mark8Input.setText("");
                // Only the two result views are emptied. The grade-point fields and percentage
                // keep their last values until the next Calculate overwrites them.
                percentageView.setText("");
                sgpaView.setText("");
            }
        });

        // Runs only while every field has text. It recomputes all eight grade points from scratch
        // on each click before deciding whether to show anything.
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The watcher only guarantees the text is non-empty. Text that is not a number,
                // such as "-" or ".", reads as -1 and fails the range check below.
                float m1 = GradeUtils.floatOf(mark1Input);
                // The bands are half-open, so 44.9 gives 4 and 45 gives 5.
                if (m1 < 35) {
                    gradePoint1 = 0;
                } else if (m1 < 45) {
                    gradePoint1 = 4;
                } else if (m1 < 50) {
                    gradePoint1 = 5;
                } else if (m1 < 60) {
                    gradePoint1 = 6;
                } else if (m1 < 70) {
                    gradePoint1 = 7;
                } else if (m1 < 80) {
                    gradePoint1 = 8;
                } else if (m1 < 90) {
                    gradePoint1 = 9;
                } else if (m1 <= 100) {
                    gradePoint1 = 10;
                }

                // Same bands as the first subject. For example, 62 falls below 70 but not below
                // 60, so gradePoint2 becomes 7.
                float m2 = GradeUtils.floatOf(mark2Input);
                if (m2 < 35) {
                    gradePoint2 = 0;
                } else if (m2 < 45) {
                    gradePoint2 = 4;
                } else if (m2 < 50) {
                    gradePoint2 = 5;
                } else if (m2 < 60) {
                    gradePoint2 = 6;
                } else if (m2 < 70) {
                    gradePoint2 = 7;
                } else if (m2 < 80) {
                    gradePoint2 = 8;
                } else if (m2 < 90) {
                    gradePoint2 = 9;
                } else if (m2 <= 100) {
                    gradePoint2 = 10;
                }

                float m3 = GradeUtils.floatOf(mark3Input);
                if (m3 < 35) {
                    gradePoint3 = 0;
                } else if (m3 < 45) {
                    gradePoint3 = 4;
                } else if (m3 < 50) {
                    gradePoint3 = 5;
                } else if (m3 < 60) {
                    gradePoint3 = 6;
                } else if (m3 < 70) {
                    gradePoint3 = 7;
                } else if (m3 < 80) {
                    gradePoint3 = 8;
                } else if (m3 < 90) {
                    gradePoint3 = 9;
                } else if (m3 <= 100) {
                    gradePoint3 = 10;
                }

                // Subject four is one of the four 4-credit subjects in the sum below, so a
                // one-band change here moves sgpa by 4/26, about 0.15.
                float m4 = GradeUtils.floatOf(mark4Input);
                if (m4 < 35) {
                    gradePoint4 = 0;
                } else if (m4 < 45) {
                    gradePoint4 = 4;
                } else if (m4 < 50) {
                    gradePoint4 = 5;
                } else if (m4 < 60) {
                    gradePoint4 = 6;
                } else if (m4 < 70) {
                    gradePoint4 = 7;
                } else if (m4 < 80) {
                    gradePoint4 = 8;
                } else if (m4 < 90) {
                    gradePoint4 = 9;
                } else if (m4 <= 100) {
                    gradePoint4 = 10;
                }

                float m5 = GradeUtils.floatOf(mark5Input);
                if (m5 < 35) {
                    gradePoint5 = 0;
                } else if (m5 < 45) {
                    gradePoint5 = 4;
                } else if (m5 < 50) {
                    gradePoint5 = 5;
                } else if (m5 < 60) {
                    gradePoint5 = 6;
                } else if (m5 < 70) {
                    gradePoint5 = 7;
                } else if (m5 < 80) {
                    gradePoint5 = 8;
                } else if (m5 < 90) {
                    gradePoint5 = 9;
                } else if (m5 <= 100) {
                    gradePoint5 = 10;
                }

                // Subject six carries 3 credits in the sum below.
                float m6 = GradeUtils.floatOf(mark6Input);
                if (m6 < 35) {
                    gradePoint6 = 0;
                } else if (m6 < 45) {
                    gradePoint6 = 4;
                } else if (m6 < 50) {
                    gradePoint6 = 5;
                } else if (m6 < 60) {
                    gradePoint6 = 6;
                } else if (m6 < 70) {
                    gradePoint6 = 7;
                } else if (m6 < 80) {
                    gradePoint6 = 8;
                } else if (m6 < 90) {
                    gradePoint6 = 9;
                } else if (m6 <= 100) {
                    gradePoint6 = 10;
                }

                float m7 = GradeUtils.floatOf(mark7Input);
                if (m7 < 35) {
                    gradePoint7 = 0;
                } else if (m7 < 45) {
                    gradePoint7 = 4;
                } else if (m7 < 50) {
                    gradePoint7 = 5;
                } else if (m7 < 60) {
                    gradePoint7 = 6;
                } else if (m7 < 70) {
                    gradePoint7 = 7;
                } else if (m7 < 80) {
                    gradePoint7 = 8;
                } else if (m7 < 90) {
                    gradePoint7 = 9;
                } else if (m7 <= 100) {
                    gradePoint7 = 10;
                }


                // Subject eight carries 2 credits, the same as subject seven. For example, 89.99
                // is below 90, so it gives 9.
                float m8 = GradeUtils.floatOf(mark8Input);
                if (m8 < 35) {
                    gradePoint8 = 0;
                } else if (m8 < 45) {
                    gradePoint8 = 4;
                } else if (m8 < 50) {
                    gradePoint8 = 5;
                } else if (m8 < 60) {
                    gradePoint8 = 6;
                } else if (m8 < 70) {
                    gradePoint8 = 7;
                } else if (m8 < 80) {
                    gradePoint8 = 8;
                } else if (m8 < 90) {
                    gradePoint8 = 9;
                } else if (m8 <= 100) {
                    gradePoint8 = 10;
                }

                // credit-weighted average: four 4-credit, two 3-credit and two 2-credit subjects
                float sgpa = ((gradePoint4 + gradePoint1 + gradePoint3 + gradePoint5) * 4 + ((gradePoint2 + gradePoint6) * 3) + ((gradePoint7 + gradePoint8) * 2)) / 26;
                // sgpa is computed before this range check. A mark above 100 matches no grade
                // band, so its grade point keeps the value from an earlier click (0 on the first).
                // A negative mark falls in the < 35 band and gets 0. The weights total 4*4 + 2*3 +
                // 2*2 = 26, so all marks at 75 give grade point 8 everywhere and 8 * 26 / 26 =
                // 8.00.
                // Uses the last computed sgpa, whether or not it was displayed. For example, an
                // sgpa of 8.0 gives (8.0 - 0.75) * 10 = 72.5.
                percentage = (sgpa - 0.75) * 10;
                // Cleared before validation so that a failed check leaves no old percentage on
                // screen. Only the final else branch fills it again.
                percentageView.setText("");
                // The checks run in field order and stop at the first mark outside 0 to 100, so
                // only that field gets the error and focus. A later bad field is flagged on a
                // later click once this one is corrected. Setting sgpaView to a single space
                // blanks any earlier result, and Save is not enabled on this path.
                if (m1 > 100 || m1 < 0) {
                    mark1Input.setError("Please Enter Valid Marks");
                    mark1Input.requestFocus();
                    sgpaView.setText(" ");

                } else if (m2 > 100 || m2 < 0) {
                    mark2Input.setError("Please Enter Valid Marks");
                    mark2Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (m3 > 100 || m3 < 0) {
                    mark3Input.setError("Please Enter Valid Marks");
                    mark3Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (m4 > 100 || m4 < 0) {
                    mark4Input.setError("Please Enter Valid Marks");
                    mark4Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (m5 > 100 || m5 < 0) {
                    mark5Input.setError("Please Enter Valid Marks");
                    mark5Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (m6 > 100 || m6 < 0) {
                    mark6Input.setError("Please Enter Valid Marks");
                    mark6Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (m7 > 100 || m7 < 0) {
                    mark7Input.setError("Please Enter Valid Marks");
                    mark7Input.requestFocus();
                    sgpaView.setText(" ");
                } else if (m8 > 100 || m8 < 0) {
                    mark8Input.setError("Please Enter Valid Marks");
                    mark8Input.requestFocus();
                    sgpaView.setText(" ");
                } else {
                    // String.format with no locale uses the device's default formatting locale, so
                    // the decimal separator can differ between devices. Two decimals turn 8.0 into
                    // "8.00" and 72.5 into "72.50".
                    sgpaView.setText("sgpa " + String.format("%.2f", sgpa));
                    percentageView.setText("percentage " + String.format("%.2f", percentage));
                    // This is the only place Save becomes enabled, so Save is reachable only after
                    // all eight marks pass the range check.
                    saveButton.setEnabled(true);
                }

            }
        });

        // Reads the result views at click time rather than the sgpa or percentage fields, so what
        // is passed on matches what the user sees.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both values go to the save activity as string extras under the keys "sgpa" and
                // "percentage".
                Intent intent = new Intent(ece6.this, save.class);
                // This is the displayed text, not the number, such as "sgpa 8.00". Save is
                // enabled only by a valid calculation and disabled by any edit.
                String sgpaText = sgpaView.getText().toString();
                intent.putExtra("sgpa", sgpaText);
                // Like the sgpa extra, this is the label plus number as displayed, for example
                // "percentage 72.50", not a parsed double.
                intent.putExtra("percentage", percentageView.getText().toString());
                // Starting the save activity leaves this screen on the back stack, with the
                // entered marks and results still in its views.
                startActivity(intent);
            }
        });



    }
}
