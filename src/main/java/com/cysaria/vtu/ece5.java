/*
 * Takes marks for eight subjects, turns each into a grade point, and shows a credit-weighted SGPA
 * and a percentage derived from it. The eight mark fields share one TextWatcher that keeps
 * Calculate enabled only while every field has text, and that disables Save on every edit.
 * Calculate reads the marks, bands them, computes both results, and then range-checks the marks.
 * It then either flags the first bad field or shows the results and enables Save. Save passes the
 * two displayed strings to the save activity, so the working order is edit, then Calculate, then
 * Save.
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
 * Activity for the activity_ece5 layout. All of its state lives in the public fields below, shared
 * by the click listeners and the text watcher.
 */
public class ece5 extends AppCompatActivity {

    /**
     * Grade point per subject, written by the Calculate handler. They keep their values between
     * clicks, so a mark that matches no band leaves the grade point set by the earlier
     * calculation.
     */
    public float gradePoint1, gradePoint2, gradePoint3, gradePoint4, gradePoint5, gradePoint6, gradePoint7, gradePoint8 ;
    public double percentage;
    /**
     * Mark inputs for subjects 1 to 8. The field number is the subject number used in the credit
     * weighting, so swapping fields changes the SGPA.
     */
    public EditText marksField1, marksField2, marksField3, marksField4, marksField5, marksField6, marksField7, marksField8;
    public android.widget.Button calculateButton, clearButton, saveButton;
    public android.widget.TextView resultView;
    public AdView adView;
    /**
     * Holds the percentage line. It is cleared at the start of each calculation and by Clear, and
     * Save reads it as the percentage extra.
     */
    public android.widget.TextView summaryView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ece5);

        // Initializes the Mobile Ads SDK and requests a banner for adView. Nothing else in
        // onCreate uses the ad objects.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Every view the listeners use is looked up here. The listeners read these fields, so the
        // fields must be assigned before any listener can fire.
        summaryView = (TextView) findViewById(R.id.s00);
        saveButton = (android.widget.Button) findViewById(R.id.save);
        marksField1 = (EditText) findViewById(R.id.i51);
        marksField2 = (EditText) findViewById(R.id.i52);
        marksField3 = (EditText) findViewById(R.id.i53);
        marksField4 = (EditText) findViewById(R.id.i54);
        marksField5 = (EditText) findViewById(R.id.i55);
        marksField6 = (EditText) findViewById(R.id.i56);
        marksField7 = (EditText) findViewById(R.id.i57);
        marksField8 = (EditText) findViewById(R.id.i58);
        calculateButton = (android.widget.Button) findViewById(R.id.i510);
        resultView = (android.widget.TextView) findViewById(R.id.i511);
        clearButton = (android.widget.Button) findViewById(R.id.i810);

        // Both buttons start disabled: Calculate until all eight fields have text, and Save until
        // a calculation passes the range check.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);


        // One shared watcher is attached to all eight fields, so typing in any field re-evaluates
        // all of them.
        marksField1.addTextChangedListener(textWatcher);
        marksField2.addTextChangedListener(textWatcher);
        marksField3.addTextChangedListener(textWatcher);
        marksField4.addTextChangedListener(textWatcher);
        marksField5.addTextChangedListener(textWatcher);
        marksField6.addTextChangedListener(textWatcher);
        marksField7.addTextChangedListener(textWatcher);
        marksField8.addTextChangedListener(textWatcher);

        // Clear empties every mark field. Each setText fires the watcher, which disables Calculate
        // and Save again.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marksField1.setText("");
                marksField2.setText("");
                marksField3.setText("");
                marksField4.setText("");
                marksField5.setText("");
                marksField6.setText("");
                marksField7.setText("");
                marksField8.setText("");
                // The result lines are cleared too, so no SGPA or percentage remains after the
                // marks are gone.
                summaryView.setText("");
                resultView.setText("");
            }
        });



        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parsed marks; floatOf accepts decimals, so 44.5 still falls in the 4-point
                // band.
                float str1, str2, str3, str4, str5, str6, str7, str8;

                // Calculate is enabled only when all eight fields are non-empty, so no read here
                // sees an empty field.
                str1 = GradeUtils.floatOf(marksField1);

                // Bands are: below 35 gives 0, [35,45) gives 4, [45,60) gives 6, [60,70) gives 7,
                // [70,80) gives 8, [80,90) gives 9, and [90,100] gives 10. A negative mark falls
                // in the first band. A mark above 100 matches no branch, so the grade point keeps
                // its earlier value. For example, 59.9 gives 6 and 60 gives 7. The other seven
                // subjects repeat this exact ladder.
                if (str1 < 35) {
                    gradePoint1 = 0;
                } else  if (str1 < 45) {
                    gradePoint1 = 4;
                } else  if(str1 < 60) {
                    gradePoint1 = 6;
                } else  if(str1 < 70) {
                    gradePoint1 = 7;
                } else   if(str1 < 80) {
                    gradePoint1 = 8;
                } else   if(str1 < 90) {
                    gradePoint1 = 9;
                } else   if(str1 <=100) {
                    gradePoint1 = 10;
                }

                str2 = GradeUtils.floatOf(marksField2);

                if (str2 < 35) {
                    gradePoint2 = 0;
                } else if (str2 < 45) {
                    gradePoint2 = 4;
                } else if (str2 < 60) {
                    gradePoint2 = 6;
                } else if (str2 < 70) {
                    gradePoint2 = 7;
                } else if (str2 < 80) {
                    gradePoint2 = 8;
                } else if (str2 < 90) {
                    gradePoint2 = 9;
                } else if (str2 <= 100) {
                    gradePoint2 = 10;
                }

                str3 = GradeUtils.floatOf(marksField3);

                if (str3 < 35) {
                    gradePoint3 = 0;
                } else if (str3 < 45) {
                    gradePoint3 = 4;
                } else if (str3 < 60) {
                    gradePoint3 = 6;
                } else if (str3 < 70) {
                    gradePoint3 = 7;
                } else if (str3 < 80) {
                    gradePoint3 = 8;
                } else if (str3 < 90) {
                    gradePoint3 = 9;
                } else if (str3 <= 100) {
                    gradePoint3 = 10;
                }

                str4 = GradeUtils.floatOf(marksField4);

                if (str4 < 35) {
                    gradePoint4 = 0;
                } else if (str4 < 45) {
                    gradePoint4 = 4;
                } else if (str4 < 60) {
                    gradePoint4 = 6;
                } else if (str4 < 70) {
                    gradePoint4 = 7;
                } else if (str4 < 80) {
                    gradePoint4 = 8;
                } else if (str4 < 90) {
                    gradePoint4 = 9;
                } else if (str4 <= 100) {
                    gradePoint4 = 10;
                }

                str5 = GradeUtils.floatOf(marksField5);

                if (str5 < 35) {
                    gradePoint5 = 0;
                } else if (str5 < 45) {
                    gradePoint5 = 4;
                } else if (str5 < 60) {
                    gradePoint5 = 6;
                } else if (str5 < 70) {
                    gradePoint5 = 7;
                } else if (str5 < 80) {
                    gradePoint5 = 8;
                } else if (str5 < 90) {
                    gradePoint5 = 9;
                } else if (str5 <= 100) {
                    gradePoint5 = 10;
                }

                str6 = GradeUtils.floatOf(marksField6);

                if (str6 < 35) {
                    gradePoint6 = 0;
                } else if (str6 < 45) {
                    gradePoint6 = 4;
                } else if (str6 < 60) {
                    gradePoint6 = 6;
                } else if (str6 < 70) {
                    gradePoint6 = 7;
                } else if (str6 < 80) {
                    gradePoint6 = 8;
                } else if (str6 < 90) {
                    gradePoint6 = 9;
                } else if (str6 <= 100) {
                    gradePoint6 = 10;
                }

                str7 = GradeUtils.floatOf(marksField7);

                if (str7 < 35) {
                    gradePoint7 = 0;
                } else if (str7 < 45) {
                    gradePoint7 = 4;
                } else if (str7 < 60) {
                    gradePoint7 = 6;
                } else if (str7 < 70) {
                    gradePoint7 = 7;
                } else if (str7 < 80) {
                    gradePoint7 = 8;
                } else if (str7 < 90) {
                    gradePoint7 = 9;
                } else if (str7 <= 100) {
                    gradePoint7 = 10;
                }

                str8 = GradeUtils.floatOf(marksField8);

                if (str8 < 35) {
                    gradePoint8 = 0;
                } else if (str8 < 45) {
                    gradePoint8 = 4;
                } else if (str8 < 60) {
                    gradePoint8 = 6;
                } else if (str8 < 70) {
                    gradePoint8 = 7;
                } else if (str8 < 80) {
                    gradePoint8 = 8;
                } else if (str8 < 90) {
                    gradePoint8 = 9;
                } else if (str8 <= 100) {
                    gradePoint8 = 10;
                }

                // grade points weighted by subject credits (26 credits in total)
                float sgpa = ((gradePoint4 + gradePoint1 + gradePoint3 + gradePoint5) * 4 + (gradePoint2 + gradePoint6) * 3 + (gradePoint7 + gradePoint8) * 2) / 26;
                // The range check runs after the SGPA is computed. The SGPA is shown only when
                // every mark is between 0 and 100 inclusive. Otherwise only the first out-of-range
                // field, in order 1 to 8, gets the error and focus.
                // Example: an SGPA of 8.0 gives (8.0 - 0.75) * 10 = 72.5.
                percentage = (sgpa - 0.75) * 10;
                // Cleared before validation, so a failed check leaves no percentage from an
                // earlier calculation on screen.
                summaryView.setText("");
                // The else-if chain stops at the first failing field. A second invalid field gets
                // its error only after the first is corrected and Calculate is pressed again.
                if(str1 > 100 || str1< 0){
                    marksField1.setError("Please Enter Valid Marks");
                    marksField1.requestFocus();
                    // On error the result line becomes a single space. Reaching an invalid mark
                    // takes an edit, and that edit already disabled Save.
                    resultView.setText(" ");
                }else if(str2 > 100 || str2< 0){
                    marksField2.setError("Please Enter Valid Marks");
                    marksField2.requestFocus();
                    resultView.setText(" ");
                }else if(str3 > 100 || str3< 0){
                    marksField3.setError("Please Enter Valid Marks");
                    marksField3.requestFocus();
                    resultView.setText(" ");
                }else if(str4 > 100 || str4< 0){
                    marksField4.setError("Please Enter Valid Marks");
                    marksField4.requestFocus();
                    resultView.setText(" ");
                }else if(str5 > 100 || str5< 0){
                    marksField5.setError("Please Enter Valid Marks");
                    marksField5.requestFocus();
                    resultView.setText(" ");
                }else if(str6 > 100 || str6< 0){
                    marksField6.setError("Please Enter Valid Marks");
                    marksField6.requestFocus();
                    resultView.setText(" ");
                }else if(str7 > 100 || str7< 0){
                    marksField7.setError("Please Enter Valid Marks");
                    marksField7.requestFocus();
                    resultView.setText(" ");
                }else if(str8 > 100 || str8< 0){
                    marksField8.setError("Please Enter Valid Marks");
                    marksField8.requestFocus();
                    resultView.setText(" ");
                }else {
                    // Both values are shown to two decimals. Example: subjects 1, 3, 4 and 5 at 85
                    // give 9, subjects 2 and 6 at 72 give 8, and subjects 7 and 8 at 65 give 7.
                    // That makes (9*16 + 8*6 + 7*4) / 26 = 220/26, about 8.4615, shown as 8.46.
                    // The percentage is about 77.115, shown as 77.12.
                    resultView.setText("sgpa " + String.format("%.2f", sgpa));
                    summaryView.setText("percentage " + String.format("%.2f", percentage));
                    saveButton.setEnabled(true);
                }
            }
        });


        // Opens the save activity with the two result lines as extras under the keys sgpa and
        // percentage.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ece5.this, save.class);
                // Sends the displayed text, not the number, with its "sgpa " prefix. Only a valid
                // calculation enables Save and any edit disables it, so it matches the marks.
                String sgpaText = resultView.getText().toString();
                intent.putExtra("sgpa", sgpaText);
                // The percentage extra is also the displayed line, prefix included, such as
                // "percentage 77.12".
                intent.putExtra("percentage", summaryView.getText().toString());
                startActivity(intent);
            }
        });

    }





    /**
     * The watcher ignores which field changed and the change details, and rechecks every field
     * instead. Only onTextChanged does any work.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Reads the current text of every field. A field holding only spaces counts as
            // non-empty in the check below.
            String input1 = marksField1.getText().toString();
            String input2 = marksField2.getText().toString();
            String input3 = marksField3.getText().toString();
            String input4 = marksField4.getText().toString();
            String input5 = marksField5.getText().toString();
            String input6 = marksField6.getText().toString();
            String input7 = marksField7.getText().toString();
            String input8 = marksField8.getText().toString();

            // Emptying any single field disables Calculate again, even after a successful
            // calculation.
            calculateButton.setEnabled(!input1.isEmpty() && !input2.isEmpty() && !input3.isEmpty() && !input4.isEmpty() && !input5.isEmpty() && !input6.isEmpty() && !input7.isEmpty() && !input8.isEmpty());
            // Any edit disables Save until the next valid calculation.
            saveButton.setEnabled(false);

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
