/*
 * Computes a credit-weighted SGPA and a derived percentage from eight subject marks on one screen,
 * and hands the result to a save screen. onCreate binds the views, loads an ad banner and wires
 * one shared text watcher and three button listeners. Editing any mark field decides whether
 * Calculate is allowed and turns Save off. Calculate maps each mark to a grade point, weights the
 * points, checks the marks, and shows results and enables Save only when every mark is in range.
 * Save then forwards the two displayed strings to the save activity, so it only follows a valid
 * Calculate.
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
 * Views, per-subject grade points and the last percentage live in public fields, so the anonymous
 * listeners set up in onCreate read and write them through m22.this.
 */
public class m22 extends AppCompatActivity {
    /**
     * Only onTextChanged does work, so button states refresh on each keystroke and also on the
     * edits the Clear button makes with setText.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            String text1 = m22.this.markField1.getText().toString();
            String text2 = m22.this.markField2.getText().toString();
            String text3 = m22.this.markField3.getText().toString();
            String text4 = m22.this.markField4.getText().toString();
            String text5 = m22.this.markField5.getText().toString();
            String text6 = m22.this.markField6.getText().toString();
            String text7 = m22.this.markField7.getText().toString();
            String text8 = m22.this.markField8.getText().toString();
            // One watcher instance is attached to all eight fields, so an edit in any of them
            // re-checks every field. Calculate stays enabled only while none is empty. Text made
            // only of spaces still counts as nonempty. Any edit disables Save until the next valid
            // calculation.
            m22.this.calculateButton.setEnabled(!text1.isEmpty() && !text2.isEmpty() && !text3.isEmpty() && !text4.isEmpty() && !text5.isEmpty() && !text6.isEmpty() && !text7.isEmpty() && !text8.isEmpty());
            m22.this.saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Enabled only while all eight mark fields hold text; starts disabled in onCreate.
     */
    public Button calculateButton;

    /**
     * Enabled only by a calculation whose marks are all in range; any edit disables it again.
     */
    public Button saveButton;

    public Button clearButton;

    /**
     * Holds the displayed "sgpa x.xx" text, which Save forwards as is, or a single space after a
     * rejected calculation.
     */
    public TextView sgpaText;

    /**
     * Mark inputs one to eight, read as floats by GradeUtils.floatOf and graded in the same order.
     */
    public EditText markField1;

    public EditText markField2;
    public EditText markField3;
    public EditText markField4;
    public EditText markField5;
    public EditText markField6;
    public EditText markField7;
    public EditText markField8;
    /**
     * Holds "percentage x.xx" after a valid calculation and is blanked at the start of every
     * calculation.
     */
    public TextView percentageText;
    /**
     * Grade points for subjects one to eight persist between calculations, so a mark that matches
     * no band leaves the previous value in place, or 0 before any calculation.
     */
    public float gradePoint1;
    public float gradePoint2;
    public float gradePoint3;
    public float gradePoint4;
    public float gradePoint5;
    public float gradePoint6;
    public float gradePoint7;
    public float gradePoint8;
    /**
     * Last percentage computed, set on every Calculate press even when the marks are rejected.
     */
    public double percentage;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m22);
        // Starts the ads SDK before the banner below requests its first ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        this.adView = (AdView) findViewById(R.id.adView);
        // Build the ad request and load the banner
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // These lookups must run after setContentView because findViewById searches the inflated
        // layout; the ids below are the only link between each field and its view.
        this.percentageText = (TextView) findViewById(R.id.s00);
        this.saveButton = (Button) findViewById(R.id.save);
        this.markField1 = (EditText) findViewById(R.id.i211);
        this.markField2 = (EditText) findViewById(R.id.i22);
        this.markField3 = (EditText) findViewById(R.id.i23);
        this.markField4 = (EditText) findViewById(R.id.i24);
        this.markField5 = (EditText) findViewById(R.id.i25);
        this.markField6 = (EditText) findViewById(R.id.i26);
        this.markField7 = (EditText) findViewById(R.id.i27);
        this.markField8 = (EditText) findViewById(R.id.i28);
        this.sgpaText = (TextView) findViewById(R.id.i212);
        this.calculateButton = (Button) findViewById(R.id.ierror2);
        this.clearButton = (Button) findViewById(R.id.i810);
        // The watcher fires only on a text change, so without this both buttons would be usable
        // before the first edit.
        this.calculateButton.setEnabled(false);
        this.saveButton.setEnabled(false);
        // The same watcher instance goes on every field, which is what lets one edit re-check all
        // eight.
        this.markField1.addTextChangedListener(this.textWatcher);
        this.markField2.addTextChangedListener(this.textWatcher);
        this.markField3.addTextChangedListener(this.textWatcher);
        this.markField4.addTextChangedListener(this.textWatcher);
        this.markField5.addTextChangedListener(this.textWatcher);
        this.markField6.addTextChangedListener(this.textWatcher);
        this.markField7.addTextChangedListener(this.textWatcher);
        this.markField8.addTextChangedListener(this.textWatcher);
        // Each setText("") triggers the shared watcher, so clearing the fields also disables
        // Calculate and Save; the two result texts are blanked directly.
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                m22.this.markField1.setText("");
                m22.this.markField2.setText("");
                m22.this.markField3.setText("");
                m22.this.markField4.setText("");
                m22.this.markField5.setText("");
                m22.this.markField6.setText("");
                m22.this.markField7.setText("");
                m22.this.markField8.setText("");
                m22.this.percentageText.setText("");
                m22.this.sgpaText.setText("");
            }
        });
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The button is enabled for any nonempty text; text that is not a number, such as
                // a lone "." or "-", reads as -1 and fails the range check below.
                float mark1 = GradeUtils.floatOf(m22.this.markField1);
                // Bands are checked from low to high with strict upper bounds: 34.9 gives 0, 35
                // and 44.9 give 4, 45 gives 6, 89.9 gives 9, and 90 up to 100 inclusive gives 10.
                // Negative marks fall into the first band.
                if (mark1 < 35.0f) {
                    m22.this.gradePoint1 = 0.0f;
                } else if (mark1 < 45.0f) {
                    m22.this.gradePoint1 = 4.0f;
                } else if (mark1 < 60.0f) {
                    m22.this.gradePoint1 = 6.0f;
                } else if (mark1 < 70.0f) {
                    m22.this.gradePoint1 = 7.0f;
                } else if (mark1 < 80.0f) {
                    m22.this.gradePoint1 = 8.0f;
                } else if (mark1 < 90.0f) {
                    m22.this.gradePoint1 = 9.0f;
                } else if (mark1 <= 100.0f) {
                    m22.this.gradePoint1 = 10.0f;
                }
                // Subjects two to eight repeat the same bands, each into its own grade point
                // field.
                float mark2 = GradeUtils.floatOf(m22.this.markField2);
                if (mark2 < 35.0f) {
                    m22.this.gradePoint2 = 0.0f;
                } else if (mark2 < 45.0f) {
                    m22.this.gradePoint2 = 4.0f;
                } else if (mark2 < 60.0f) {
                    m22.this.gradePoint2 = 6.0f;
                } else if (mark2 < 70.0f) {
                    m22.this.gradePoint2 = 7.0f;
                } else if (mark2 < 80.0f) {
                    m22.this.gradePoint2 = 8.0f;
                } else if (mark2 < 90.0f) {
                    m22.this.gradePoint2 = 9.0f;
                } else if (mark2 <= 100.0f) {
                    m22.this.gradePoint2 = 10.0f;
                }
                float mark3 = GradeUtils.floatOf(m22.this.markField3);
                if (mark3 < 35.0f) {
                    m22.this.gradePoint3 = 0.0f;
                } else if (mark3 < 45.0f) {
                    m22.this.gradePoint3 = 4.0f;
                } else if (mark3 < 60.0f) {
                    m22.this.gradePoint3 = 6.0f;
                } else if (mark3 < 70.0f) {
                    m22.this.gradePoint3 = 7.0f;
                } else if (mark3 < 80.0f) {
                    m22.this.gradePoint3 = 8.0f;
                } else if (mark3 < 90.0f) {
                    m22.this.gradePoint3 = 9.0f;
                } else if (mark3 <= 100.0f) {
                    m22.this.gradePoint3 = 10.0f;
                }
                float mark4 = GradeUtils.floatOf(m22.this.markField4);
                if (mark4 < 35.0f) {
                    m22.this.gradePoint4 = 0.0f;
                } else if (mark4 < 45.0f) {
                    m22.this.gradePoint4 = 4.0f;
                } else if (mark4 < 60.0f) {
                    m22.this.gradePoint4 = 6.0f;
                } else if (mark4 < 70.0f) {
                    m22.this.gradePoint4 = 7.0f;
                } else if (mark4 < 80.0f) {
                    m22.this.gradePoint4 = 8.0f;
                } else if (mark4 < 90.0f) {
                    m22.this.gradePoint4 = 9.0f;
                } else if (mark4 <= 100.0f) {
                    m22.this.gradePoint4 = 10.0f;
                }
                float mark5 = GradeUtils.floatOf(m22.this.markField5);
                if (mark5 < 35.0f) {
                    m22.this.gradePoint5 = 0.0f;
                } else if (mark5 < 45.0f) {
                    m22.this.gradePoint5 = 4.0f;
                } else if (mark5 < 60.0f) {
                    m22.this.gradePoint5 = 6.0f;
                } else if (mark5 < 70.0f) {
                    m22.this.gradePoint5 = 7.0f;
                } else if (mark5 < 80.0f) {
                    m22.this.gradePoint5 = 8.0f;
                } else if (mark5 < 90.0f) {
                    m22.this.gradePoint5 = 9.0f;
                } else if (mark5 <= 100.0f) {
                    m22.this.gradePoint5 = 10.0f;
                }
                float mark6 = GradeUtils.floatOf(m22.this.markField6);
                if (mark6 < 35.0f) {
                    m22.this.gradePoint6 = 0.0f;
                } else if (mark6 < 45.0f) {
                    m22.this.gradePoint6 = 4.0f;
                } else if (mark6 < 60.0f) {
                    m22.this.gradePoint6 = 6.0f;
                } else if (mark6 < 70.0f) {
                    m22.this.gradePoint6 = 7.0f;
                } else if (mark6 < 80.0f) {
                    m22.this.gradePoint6 = 8.0f;
                } else if (mark6 < 90.0f) {
                    m22.this.gradePoint6 = 9.0f;
                } else if (mark6 <= 100.0f) {
                    m22.this.gradePoint6 = 10.0f;
                }
                float mark7 = GradeUtils.floatOf(m22.this.markField7);
                if (mark7 < 35.0f) {
                    m22.this.gradePoint7 = 0.0f;
                } else if (mark7 < 45.0f) {
                    m22.this.gradePoint7 = 4.0f;
                } else if (mark7 < 60.0f) {
                    m22.this.gradePoint7 = 6.0f;
                } else if (mark7 < 70.0f) {
                    m22.this.gradePoint7 = 7.0f;
                } else if (mark7 < 80.0f) {
                    m22.this.gradePoint7 = 8.0f;
                } else if (mark7 < 90.0f) {
                    m22.this.gradePoint7 = 9.0f;
                } else if (mark7 <= 100.0f) {
                    m22.this.gradePoint7 = 10.0f;
                }
                float mark8 = GradeUtils.floatOf(m22.this.markField8);
                if (mark8 < 35.0f) {
                    m22.this.gradePoint8 = 0.0f;
                } else if (mark8 < 45.0f) {
                    m22.this.gradePoint8 = 4.0f;
                } else if (mark8 < 60.0f) {
                    m22.this.gradePoint8 = 6.0f;
                } else if (mark8 < 70.0f) {
                    m22.this.gradePoint8 = 7.0f;
                } else if (mark8 < 80.0f) {
                    m22.this.gradePoint8 = 8.0f;
                } else if (mark8 < 90.0f) {
                    m22.this.gradePoint8 = 9.0f;
                } else if (mark8 <= 100.0f) {
                    m22.this.gradePoint8 = 10.0f;
                }
                // Grade points weighted by credits (4, 4, 3, 3, 3, 1, 1, 1) over 20 credits in total
                float sgpa = ((m22.this.gradePoint6 + m22.this.gradePoint7 + m22.this.gradePoint8) * 1.0f + ((m22.this.gradePoint3 + m22.this.gradePoint4 + m22.this.gradePoint5) * 3.0f + (m22.this.gradePoint1 + m22.this.gradePoint2) * 4.0f)) / 20.0f;
                // Worked example: marks 85, 72, 65, 55, 90, 40, 30, 95 give points 9, 8, 7, 6, 10,
                // 4, 0, 10, so SGPA is ((9+8)*4 + (7+6+10)*3 + (4+0+10)*1) / 20 = (68 + 69 + 14) /
                // 20 = 7.55.
                m22.this.percentageText.setText("");
                // The range is checked after the SGPA is computed. The else-if chain flags only
                // the first bad field in order one to eight, so a later bad field is reported on
                // the next press. Exactly 0 and 100 pass.
                if (mark1 > 100.0f || mark1 < 0.0f) {
                    m22.this.markField1.setError("Please Enter Valid Marks");
                    m22.this.markField1.requestFocus();
                    // Save needs no change here: reaching a bad mark takes an edit after any valid
                    // run, and that edit already disabled it.
                    m22.this.sgpaText.setText(" ");
                    // This percentage is stored but never displayed, since percentageText was
                    // blanked above and only the valid branch writes it.
                    m22.this.percentage = (sgpa - 0.75d) * 10.0d;
                } else if (mark2 > 100.0f || mark2 < 0.0f) {
                    m22.this.markField2.setError("Please Enter Valid Marks");
                    m22.this.markField2.requestFocus();
                    m22.this.sgpaText.setText(" ");
                    m22.this.percentage = (sgpa - 0.75d) * 10.0d;
                } else if (mark3 > 100.0f || mark3 < 0.0f) {
                    m22.this.markField3.setError("Please Enter Valid Marks");
                    m22.this.markField3.requestFocus();
                    m22.this.sgpaText.setText(" ");
                    m22.this.percentage = (sgpa - 0.75d) * 10.0d;
                } else if (mark4 > 100.0f || mark4 < 0.0f) {
                    m22.this.markField4.setError("Please Enter Valid Marks");
                    m22.this.markField4.requestFocus();
                    m22.this.sgpaText.setText(" ");
                    m22.this.percentage = (sgpa - 0.75d) * 10.0d;
                } else if (mark5 > 100.0f || mark5 < 0.0f) {
                    m22.this.markField5.setError("Please Enter Valid Marks");
                    m22.this.markField5.requestFocus();
                    m22.this.sgpaText.setText(" ");
                    m22.this.percentage = (sgpa - 0.75d) * 10.0d;
                } else if (mark6 > 100.0f || mark6 < 0.0f) {
                    m22.this.markField6.setError("Please Enter Valid Marks");
                    m22.this.markField6.requestFocus();
                    m22.this.sgpaText.setText(" ");
                    m22.this.percentage = (sgpa - 0.75d) * 10.0d;
                } else if (mark7 > 100.0f || mark7 < 0.0f) {
                    m22.this.markField7.setError("Please Enter Valid Marks");
                    m22.this.markField7.requestFocus();
                    m22.this.sgpaText.setText(" ");
                    m22.this.percentage = (sgpa - 0.75d) * 10.0d;
                } else if (mark8 > 100.0f || mark8 < 0.0f) {
                    m22.this.markField8.setError("Please Enter Valid Marks");
                    m22.this.markField8.requestFocus();
                    m22.this.sgpaText.setText(" ");
                    m22.this.percentage = (sgpa - 0.75d) * 10.0d;
                } else {
                    // Two decimals are shown, and this exact string is what Save later sends.
                    m22.this.sgpaText.setText("sgpa " + String.format("%.2f", new Object[]{sgpa}));
                    // Worked example: SGPA 7.55 gives (7.55 - 0.75) * 10 = 68.00, and SGPA 8.20
                    // gives 74.50; the float SGPA is widened to double first.
                    m22.this.percentage = (sgpa - 0.75d) * 10.0d;
                    m22.this.percentageText.setText("percentage "
                            + String.format("%.2f", new Object[]{m22.this.percentage}));
                    // Only this branch turns Save on, so Save always sends the texts of an
                    // all-valid calculation.
                    m22.this.saveButton.setEnabled(true);
                }
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the save activity with both result strings attached as extras.
                Intent intent = new Intent(m22.this, save.class);
                // This sends the displayed text, not the number, such as "sgpa 8.20". Only a valid
                // calculation enables Save and any edit disables it.
                intent.putExtra("sgpa", m22.this.sgpaText.getText().toString());
                // Also text, such as "percentage 74.50", under the key "percentage"; the receiver
                // gets the labels along with the numbers.
                intent.putExtra("percentage", m22.this.percentageText.getText().toString());
                // This screen stays on the back stack, so returning from save shows the same marks
                // and results.
                m22.this.startActivity(intent);
            }
        });
    }
}
