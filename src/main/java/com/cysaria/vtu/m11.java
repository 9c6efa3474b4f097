/*
 * Computes a semester grade point average from eight subject marks, shows it with a derived
 * percentage, and can pass both to the save screen. onCreate binds the views, starts the ad banner
 * and wires one shared TextWatcher plus three click handlers. Calculate turns each mark into a
 * grade point on a fixed ladder and keeps the points in the grade fields. It then weights them by
 * credit, checks the marks and displays the result. Clear empties inputs and outputs, and Save
 * forwards the displayed result texts to the next activity.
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
 * All state sits in public fields set up in onCreate. The listeners read and write these fields
 * directly, so they must not run before onCreate has bound the views.
 */
public class m11 extends AppCompatActivity {
    /**
     * Holds the percentage from the latest Calculate click as a double; the two decimal text shown
     * to the user is formatted from it.
     */
    public double percentage;
    public AdView adView;
    public Button calculateButton;
    public Button clearButton;
    public EditText mark1;
    public EditText mark2;
    public EditText mark3;
    public EditText mark4;
    public EditText mark5;
    public EditText mark6;
    public EditText mark7;
    public EditText mark8;
    public TextView percentageView;
    public TextView resultText;
    /**
     * Grade points from 0 to 10, one per subject. They are fields rather than locals, so they keep
     * their values between Calculate clicks. They start at 0, and Clear never resets them.
     */
    public float grade1;
    public float grade2;
    public float grade3;
    public float grade4;
    public float grade5;
    public float grade6;
    public float grade7;
    public float grade8;
    public Button saveButton;

    /**
     * One watcher instance serves all eight fields, so a change in any field re-evaluates the
     * whole form.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads every field instead of the changed sequence s, because one field's text alone
            // cannot tell whether the other seven are filled.
            String userinput1 = mark1.getText().toString();
            String userinput2 = mark2.getText().toString();
            String userinput3 = mark3.getText().toString();
            String userinput4 = mark4.getText().toString();
            String userinput5 = mark5.getText().toString();
            String userinput6 = mark6.getText().toString();
            String userinput7 = mark7.getText().toString();
            String userinput8 = mark8.getText().toString();
            // Calculate stays enabled only while all eight fields hold text, so the calculate
            // handler never reads an empty field.
            calculateButton.setEnabled(!userinput1.isEmpty() && !userinput2.isEmpty() && !userinput3.isEmpty() && !userinput4.isEmpty()
                    && !userinput5.isEmpty() && !userinput6.isEmpty() && !userinput7.isEmpty() && !userinput8.isEmpty());
            // Any edit disables Save until the next valid calculation.
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m11);

        // Initializes the ad SDK and requests a banner; this is independent of the grade logic
        // below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The view ids are used as they stand and are not uniform (Calculate is R.id.ierror2,
        // Clear is R.id.i810), so this block is the only link between each id and its role.
        percentageView = findViewById(R.id.s00);
        saveButton = findViewById(R.id.save);
        mark1 = findViewById(R.id.i211);
        mark2 = findViewById(R.id.i22);
        mark3 = findViewById(R.id.i23);
        mark4 = findViewById(R.id.i24);
        mark5 = findViewById(R.id.i25);
        mark6 = findViewById(R.id.i26);
        mark7 = findViewById(R.id.i27);
        mark8 = findViewById(R.id.i28);
        resultText = findViewById(R.id.i212);
        calculateButton = findViewById(R.id.ierror2);
        clearButton = findViewById(R.id.i810);

        // Both buttons start disabled because the watcher runs only on edits; without this, the
        // empty form at launch would leave Calculate clickable.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // Registers the same watcher on each input, so a newly added field needs both a listener
        // here and a check in onTextChanged.
        mark1.addTextChangedListener(textWatcher);
        mark2.addTextChangedListener(textWatcher);
        mark3.addTextChangedListener(textWatcher);
        mark4.addTextChangedListener(textWatcher);
        mark5.addTextChangedListener(textWatcher);
        mark6.addTextChangedListener(textWatcher);
        mark7.addTextChangedListener(textWatcher);
        mark8.addTextChangedListener(textWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Each setText("") fires the watcher, so after Clear both Calculate and Save end
                // up disabled. The grade fields and percentage keep their old values.
                mark1.setText("");
                mark2.setText("");
                mark3.setText("");
                mark4.setText("");
                mark5.setText("");
                mark6.setText("");
                mark7.setText("");
                mark8.setText("");
                percentageView.setText("");
                resultText.setText("");
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The grade ladder has half-open bands, for example 34.9 gives 0, 35 gives 4, 72
                // gives 8 (not below 70, but below 80) and 100 gives 10. Any negative mark lands
                // in the first band and gets 0. A mark above 100 matches no branch, so grade1
                // keeps its previous value.
                float percentage1 = GradeUtils.floatOf(mark1);
                if (percentage1 < 35) {
                    grade1 = 0;
                } else if (percentage1 < 45) {
                    grade1 = 4;
                } else if (percentage1 < 60) {
                    grade1 = 6;
                } else if (percentage1 < 70) {
                    grade1 = 7;
                } else if (percentage1 < 80) {
                    grade1 = 8;
                } else if (percentage1 < 90) {
                    grade1 = 9;
                } else if (percentage1 <= 100) {
                    grade1 = 10;
                }
                // Same ladder as for the first mark. The eight blocks differ only in the field
                // read and the grade field written, so a band change must be made in all eight.
                float percentage2 = GradeUtils.floatOf(mark2);
                if (percentage2 < 35) {
                    grade2 = 0;
                } else if (percentage2 < 45) {
                    grade2 = 4;
                } else if (percentage2 < 60) {
                    grade2 = 6;
                } else if (percentage2 < 70) {
                    grade2 = 7;
                } else if (percentage2 < 80) {
                    grade2 = 8;
                } else if (percentage2 < 90) {
                    grade2 = 9;
                } else if (percentage2 <= 100) {
                    grade2 = 10;
                }
                float percentage3 = GradeUtils.floatOf(mark3);
                if (percentage3 < 35) {
                    grade3 = 0;
                } else if (percentage3 < 45) {
                    grade3 = 4;
                } else if (percentage3 < 60) {
                    grade3 = 6;
                } else if (percentage3 < 70) {
                    grade3 = 7;
                } else if (percentage3 < 80) {
                    grade3 = 8;
                } else if (percentage3 < 90) {
                    grade3 = 9;
                } else if (percentage3 <= 100) {
                    grade3 = 10;
                }
                float percentage4 = GradeUtils.floatOf(mark4);
                if (percentage4 < 35) {
                    grade4 = 0;
                } else if (percentage4 < 45) {
                    grade4 = 4;
                } else if (percentage4 < 60) {
                    grade4 = 6;
                } else if (percentage4 < 70) {
                    grade4 = 7;
                } else if (percentage4 < 80) {
                    grade4 = 8;
                } else if (percentage4 < 90) {
                    grade4 = 9;
                } else if (percentage4 <= 100) {
                    grade4 = 10;
                }
                float percentage5 = GradeUtils.floatOf(mark5);
                if (percentage5 < 35) {
                    grade5 = 0;
                } else if (percentage5 < 45) {
                    grade5 = 4;
                } else if (percentage5 < 60) {
                    grade5 = 6;
                } else if (percentage5 < 70) {
                    grade5 = 7;
                } else if (percentage5 < 80) {
                    grade5 = 8;
                } else if (percentage5 < 90) {
                    grade5 = 9;
                } else if (percentage5 <= 100) {
                    grade5 = 10;
                }
                float percentage6 = GradeUtils.floatOf(mark6);
                if (percentage6 < 35) {
                    grade6 = 0;
                } else if (percentage6 < 45) {
                    grade6 = 4;
                } else if (percentage6 < 60) {
                    grade6 = 6;
                } else if (percentage6 < 70) {
                    grade6 = 7;
                } else if (percentage6 < 80) {
                    grade6 = 8;
                } else if (percentage6 < 90) {
                    grade6 = 9;
                } else if (percentage6 <= 100) {
                    grade6 = 10;
                }
                float percentage7 = GradeUtils.floatOf(mark7);
                if (percentage7 < 35) {
                    grade7 = 0;
                } else if (percentage7 < 45) {
                    grade7 = 4;
                } else if (percentage7 < 60) {
                    grade7 = 6;
                } else if (percentage7 < 70) {
                    grade7 = 7;
                } else if (percentage7 < 80) {
                    grade7 = 8;
                } else if (percentage7 < 90) {
                    grade7 = 9;
                } else if (percentage7 <= 100) {
                    grade7 = 10;
                }
                float percentage8 = GradeUtils.floatOf(mark8);
                if (percentage8 < 35) {
                    grade8 = 0;
                } else if (percentage8 < 45) {
                    grade8 = 4;
                } else if (percentage8 < 60) {
                    grade8 = 6;
                } else if (percentage8 < 70) {
                    grade8 = 7;
                } else if (percentage8 < 80) {
                    grade8 = 8;
                } else if (percentage8 < 90) {
                    grade8 = 9;
                } else if (percentage8 <= 100) {
                    grade8 = 10;
                }
                // Credit-weighted grade points: 4, 4, 3, 3, 3, 1, 1, 1 credits (20 in total)
                float marks2 = 4f * (grade1 + grade2);
                // Worked example with every grade at 8: marks2 = 4 * 16 = 64, marks4 = 3 * 24 + 64
                // = 136, and the next line gives (24 + 136) / 20 = 8.0.
                float marks4 = (grade3 + grade4 + grade5) * 3f + marks2;
                // Dividing by 20, the credit total, keeps the result between 0 (all grades 0) and
                // 10 (all grades 10, giving 200 / 20).
                float sgpaupdate = ((grade6 + grade7 + grade8) * 1f + marks4) / 20f;
                // Fields are checked in order and only the first out-of-range one gets the error
                // and focus. The average is computed before this check, so it may use stale
                // grades, and percentage is still updated in every branch; only a valid result
                // shows it.
                percentageView.setText("");
                // Validation uses the raw marks rather than the grades. A negative mark gets grade
                // 0 from the ladder but is still reported here.
                if (percentage1 > 100 || percentage1 < 0) {
                    mark1.setError("Please Enter Valid Marks");
                    mark1.requestFocus();
                    // A single space replaces any earlier SGPA text, so the result view no longer
                    // shows an old result while a field is flagged.
                    resultText.setText(" ");
                    // percentage = (sgpa - 0.75) * 10, e.g. 8.05 gives 73.0.
                    percentage = (sgpaupdate - 0.75) * 10.0;
                } else if (percentage2 > 100 || percentage2 < 0) {
                    mark2.setError("Please Enter Valid Marks");
                    mark2.requestFocus();
                    resultText.setText(" ");
                    percentage = (sgpaupdate - 0.75) * 10.0;
                } else if (percentage3 > 100 || percentage3 < 0) {
                    mark3.setError("Please Enter Valid Marks");
                    mark3.requestFocus();
                    resultText.setText(" ");
                    percentage = (sgpaupdate - 0.75) * 10.0;
                } else if (percentage4 > 100 || percentage4 < 0) {
                    mark4.setError("Please Enter Valid Marks");
                    mark4.requestFocus();
                    resultText.setText(" ");
                    percentage = (sgpaupdate - 0.75) * 10.0;
                } else if (percentage5 > 100 || percentage5 < 0) {
                    mark5.setError("Please Enter Valid Marks");
                    mark5.requestFocus();
                    resultText.setText(" ");
                    percentage = (sgpaupdate - 0.75) * 10.0;
                } else if (percentage6 > 100 || percentage6 < 0) {
                    mark6.setError("Please Enter Valid Marks");
                    mark6.requestFocus();
                    resultText.setText(" ");
                    percentage = (sgpaupdate - 0.75) * 10.0;
                } else if (percentage7 > 100 || percentage7 < 0) {
                    mark7.setError("Please Enter Valid Marks");
                    mark7.requestFocus();
                    resultText.setText(" ");
                    percentage = (sgpaupdate - 0.75) * 10.0;
                } else if (percentage8 > 100 || percentage8 < 0) {
                    mark8.setError("Please Enter Valid Marks");
                    mark8.requestFocus();
                    resultText.setText(" ");
                    percentage = (sgpaupdate - 0.75) * 10.0;
                } else {
                    // Formats to two decimals with the device's default locale, for example 8.0
                    // shows as "sgpa 8.00" and its percentage as "percentage 72.50".
                    resultText.setText("sgpa " + String.format("%.2f", sgpaupdate));
                    percentage = (sgpaupdate - 0.75) * 10.0;
                    percentageView.setText("percentage " + String.format("%.2f", percentage));
                    // This is the only place Save is enabled, so reaching Save implies every mark
                    // passed the range check on the last click.
                    saveButton.setEnabled(true);
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Both extras carry displayed text, not numbers: the labels such as "sgpa 8.05" and
                // "percentage 73.00". Only a valid calculation enables Save and any edit disables
                // it, so they are for the marks as they stand.
                Intent i = new Intent(m11.this, save.class);
                // Both texts are read when Save is tapped rather than stored at calculation time,
                // so the views are the single source for what is sent.
                String data = resultText.getText().toString();
                i.putExtra("sgpa", data);
                i.putExtra("percentage", percentageView.getText().toString());
                // Opens the save activity without finishing this one, so going back returns to the
                // filled form.
                startActivity(i);
            }
        });
    }
}
