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
 * Screen that takes eight subject marks, maps each to a grade point and shows a credit-weighted
 * sgpa. It can also pass the result to the save activity.
 */
public class mech5 extends AppCompatActivity{
    /**
     * Calculate computes the sgpa, Clear empties the marks and both text views, and Save opens the
     * save screen with the current texts.
     */
    public Button calculateButton, saveButton, clearButton; /** Calculate button element which performs sgpa and percentage calculation when clicked, clear button element which clears all input fields when clicked, save button element which opens the save screen with the result when clicked */
    public TextView headerText, resultText; /** Header text element which is passed as the percentage text, result Text element to display result */
    public EditText markField1, markField2, markField3,markField4,markField5,markField6,markField7,markField8; /** Mark Field1 editable field to enter marks, Mark field2 editable field to input marks, Mark field3 editable field to input marks, Mark field4 editable field to input marks, Mark field5 editable field to input marks, Mark field6 editable field to input marks, Mark field7 editable field to input marks, Mark field8 editable field to input marks   */
    /**
     * Kept as fields, so each value lasts between clicks of Calculate.
     */
    public float gradePoint1,gradePoint2,gradePoint3,gradePoint4,gradePoint5,gradePoint6,gradePoint7,gradePoint8; /** variables to store grade point corresponding to marks,  */
    public AdView adView;
    public double percentage; /**  variable to store percentage value   */
    @Override
    public void onCreate(Bundle savedInstanceState) { /** perform actions when your activity starts creates, sets, and initializes the types of values that will be needed through the activity's lifetime*/
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mech5);

        /** Initialize the Mobile Ads SDK with the AdMob app ID.  */
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        /** The adView variable stores the reference of the AdView element in activity_mech5.xml file */
        adView = findViewById(R.id.adView);

        /** request banner ads */
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Initialize the value of the fields with the corresponding id in the activity_mech5.xml file
        headerText = findViewById(R.id.s00);
        markField1 = findViewById(R.id.i51);
        markField2 = findViewById(R.id.i52);
        markField3 = findViewById(R.id.i53);
        markField4 = findViewById(R.id.i54);
        markField5 = findViewById(R.id.i55);
        markField6 = findViewById(R.id.i56);
        markField7 = findViewById(R.id.i57);
        markField8 = findViewById(R.id.i58);
        saveButton = findViewById(R.id.save);
        calculateButton = findViewById(R.id.i510);
        resultText = findViewById(R.id.i511);
        clearButton = findViewById(R.id.i810);

        //the calculate and save buttons are made initially inactive.

        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);


        // Add text watcher to the editText elements. The text watcher checks if input fields are filled thereby enabling the calculate button else disables it, and disables save
        markField1.addTextChangedListener(inputWatcher);
        markField2.addTextChangedListener(inputWatcher);
        markField3.addTextChangedListener(inputWatcher);
        markField4.addTextChangedListener(inputWatcher);
        markField5.addTextChangedListener(inputWatcher);
        markField6.addTextChangedListener(inputWatcher);
        markField7.addTextChangedListener(inputWatcher);
        markField8.addTextChangedListener(inputWatcher);

        //This code checks if the clear button is clicked then all input fields of mark and the result texts are cleared
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting each field to "" fires the shared watcher, so clearing also disables
                // Calculate and Save again.
                markField1.setText("");
                markField2.setText("");
                markField3.setText("");
                markField4.setText("");
                markField5.setText("");
                markField6.setText("");
                markField7.setText("");
                markField8.setText("");
                // headerText shows the percentage of a valid calculation. Save passes its text as
                // the "percentage" extra.
                headerText.setText("");
                resultText.setText("");
            }
        });


          /* This code checks if the calculate button is clicked then user input is obtained and checks if every input is between 0 and 100 so it can display the sgpa else it displays an error with the input field that has invalid marks */

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each mark is read from the field's text as it stands; the watcher only ensures
                // the text is not empty, and text that is not a number reads as -1.
                float mark1 = GradeUtils.floatOf(markField1);

                // Bands are lower-inclusive: 35 gives 4, 44.9 gives 4, 45 gives 6, and 90 up to
                // 100 gives 10. There is no grade point of 5, and negative marks land in the first
                // band with 0. A mark above 100 matches no branch, so the grade point keeps its
                // value from the previous click (0 on the first click); the range check below
                // stops that sgpa from being shown.
                if (mark1 < 35) {
                    gradePoint1 = 0;
                }

                else if (mark1 < 45) {
                    gradePoint1 = 4;
                }

                else if (mark1 < 60) {
                    gradePoint1 = 6;
                }

                else if (mark1 < 70) {
                    gradePoint1 = 7;
                }

                else if (mark1 < 80) {
                    gradePoint1 = 8;
                }

                else if (mark1 < 90) {
                    gradePoint1 = 9;
                }

                else if (mark1 <= 100) {
                    gradePoint1 = 10;
                }

                //repeat for marks and grade point

                float mark2 = GradeUtils.floatOf(markField2);

                if (mark2 < 35) {
                    gradePoint2 = 0;
                }

                else if (mark2 < 45) {
                    gradePoint2 = 4;
                }

                else if (mark2 < 60) {
                    gradePoint2 = 6;
                }

                else if (mark2 < 70) {
                    gradePoint2 = 7;
                }

                else if (mark2 < 80) {
                    gradePoint2 = 8;
                }

                else if (mark2 < 90) {
                    gradePoint2 = 9;
                }

                else if (mark2 <= 100) {
                    gradePoint2 = 10;
                }

                //repeat for marks and grade point

                float mark3 = GradeUtils.floatOf(markField3);

                if (mark3 < 35) {
                    gradePoint3 = 0;
                }

                else if (mark3 < 45) {
                    gradePoint3 = 4;
                }

                else if (mark3 < 60) {
                    gradePoint3 = 6;
                }

                else if (mark3 < 70) {
                    gradePoint3 = 7;
                }

                else if (mark3 < 80) {
                    gradePoint3 = 8;
                }

                else if (mark3 < 90) {
                    gradePoint3 = 9;
                }

                else if (mark3 <= 100) {
                    gradePoint3 = 10;
                }

                //repeat for marks and grade point

                float mark4 = GradeUtils.floatOf(markField4);

                if (mark4 < 35) {
                    gradePoint4 = 0;
                }

                else if (mark4 < 45) {
                    gradePoint4 = 4;
                }

                else if (mark4 < 60) {
                    gradePoint4 = 6;
                }

                else if (mark4 < 70) {
                    gradePoint4 = 7;
                }

                else if (mark4 < 80) {
                    gradePoint4 = 8;
                }

                else if (mark4 < 90) {
                    gradePoint4 = 9;
                }

                else if (mark4 <= 100) {
                    gradePoint4 = 10;
                }

                //repeat for marks and grade point

                float mark5 = GradeUtils.floatOf(markField5);

                if (mark5 < 35) {
                    gradePoint5 = 0;
                }

                else if (mark5 < 45) {
                    gradePoint5 = 4;
                }

                else if (mark5 < 60) {
                    gradePoint5 = 6;
                }

                else if (mark5 < 70) {
                    gradePoint5 = 7;
                }

                else if (mark5 < 80) {
                    gradePoint5 = 8;
                }

                else if (mark5 < 90) {
                    gradePoint5 = 9;
                }

                else if (mark5 <= 100) {
                    gradePoint5 = 10;
                }

                //repeat for marks and grade point

                float mark6 = GradeUtils.floatOf(markField6);

                if (mark6 < 35) {
                    gradePoint6 = 0;
                }

                else if (mark6 < 45) {
                    gradePoint6 = 4;
                }

                else if (mark6 < 60) {
                    gradePoint6 = 6;
                }

                else if (mark6 < 70) {
                    gradePoint6 = 7;
                }

                else if (mark6 < 80) {
                    gradePoint6 = 8;
                }

                else if (mark6 < 90) {
                    gradePoint6 = 9;
                }

                else if (mark6 <= 100) {
                    gradePoint6 = 10;
                }
                //repeat for marks and grade point

                float mark7 = GradeUtils.floatOf(markField7);

                if (mark7 < 35) {
                    gradePoint7 = 0;
                }

                else if (mark7 < 45) {
                    gradePoint7 = 4;
                }

                else if (mark7 < 60) {
                    gradePoint7 = 6;
                }

                else if (mark7 < 70) {
                    gradePoint7 = 7;
                }

                else if (mark7 < 80) {
                    gradePoint7 = 8;
                }

                else if (mark7 < 90) {
                    gradePoint7 = 9;
                }

                else if (mark7 <= 100) {
                    gradePoint7 = 10;
                }

                //repeat for marks and grade point

                float mark8 = GradeUtils.floatOf(markField8);

                if (mark8 < 35) {
                    gradePoint8 = 0;
                }

                else if (mark8 < 45) {
                    gradePoint8 = 4;
                }

                else if (mark8 < 60) {
                    gradePoint8 = 6;
                }

                else if (mark8 < 70) {
                    gradePoint8 = 7;
                }

                else if (mark8 < 80) {
                    gradePoint8 = 8;
                }

                else if (mark8 < 90) {
                    gradePoint8 = 9;
                }

                else if (mark8 <= 100) {
                    gradePoint8 = 10;
                }


                //calculating sgpa

                float totalSubjectcredits = 26;

                // Credit weights: fields 1, 3, 4 and 5 carry 4 credits each, fields 2 and 6 carry
                // 3, and fields 7 and 8 carry 2. That gives 16 + 6 + 4 = 26, which must stay equal
                // to totalSubjectcredits if any weight changes.
                float subjectPoint1 = (gradePoint1 + gradePoint3 + gradePoint4 + gradePoint5) * 4;

                float subjectPoint2 = (gradePoint2 + gradePoint6) * 3;

                float subjectPoint3 = (gradePoint7 + gradePoint8) * 2;

                // Weighted mean of the grade points. For example, grade point 9 in fields 1, 3, 4
                // and 5, 8 in fields 2 and 6, and 10 in fields 7 and 8 gives (144 + 48 + 40) / 26
                // = 8.923. Ten in every field gives exactly 10.
                float sgpa = (subjectPoint1 + subjectPoint2 + subjectPoint3) / totalSubjectcredits;

                String resultDisplay;

                // Range checks run only after sgpa is computed, so an out-of-range mark never
                // reaches the displayed result. Only the first invalid field, in order 1 to 8,
                // gets the error and focus. The result is replaced with a single space.
                // converting sgpa to percentage
                percentage = (sgpa - 0.75)*10;
                headerText.setText("");
                if (mark1 > 100 || mark1 < 0) {
                    markField1.setError("Please Enter Valid Marks");
                    markField1.requestFocus();
                    resultDisplay = " ";
                    resultText.setText(resultDisplay);
                }
                else if (mark2 > 100 || mark2 < 0) {
                    markField2.setError("Please Enter Valid Marks");
                    markField2.requestFocus();
                    resultDisplay = " ";
                    resultText.setText(resultDisplay);
                }
                else if (mark3 > 100 || mark3 < 0) {
                    markField3.setError("Please Enter Valid Marks");
                    markField3.requestFocus();
                    resultDisplay = " ";
                    resultText.setText(resultDisplay);
                }
                else if (mark4 > 100 || mark4 < 0) {
                    markField4.setError("Please Enter Valid Marks");
                    markField4.requestFocus();
                    resultDisplay = " ";
                    resultText.setText(resultDisplay);
                }
                else if (mark5 > 100 || mark5 < 0) {
                    markField5.setError("Please Enter Valid Marks");
                    markField5.requestFocus();
                    resultDisplay = " ";
                    resultText.setText(resultDisplay);
                }
                else if (mark6 > 100 || mark6 < 0) {
                    markField6.setError("Please Enter Valid Marks");
                    markField6.requestFocus();
                    resultDisplay = " ";
                    resultText.setText(resultDisplay);
                }
                else if (mark7 > 100 || mark7 < 0) {
                    markField7.setError("Please Enter Valid Marks");
                    markField7.requestFocus();
                    resultDisplay = " ";
                    resultText.setText(resultDisplay);
                }
                else if (mark8 > 100 || mark8 < 0) {
                    markField8.setError("Please Enter Valid Marks");
                    markField8.requestFocus();
                    resultDisplay = " ";
                    resultText.setText(resultDisplay);
                }
                else {
                    // Shown with two decimals, so 8.923 displays as "sgpa 8.92". String.format
                    // uses the default locale, so the decimal separator can be a comma.
                    resultDisplay = "sgpa " + String.format("%.2f", sgpa);
                    resultText.setText(resultDisplay);
                    headerText.setText("percentage " + String.format("%.2f", percentage));
                    saveButton.setEnabled(true);
                }
            }
        });

        // This code checks if the save button is clicked and opens the save screen with the sgpa and percentage texts
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are read from the views at the time of the click; editing marks disables
                // Save until the next valid calculation.
                Intent intent = new Intent (mech5.this, save.class);
                // The "sgpa" extra is the full displayed text, for example "sgpa 8.92", not a bare
                // number.
                String resultText5 = resultText.getText().toString();
                intent.putExtra("sgpa", resultText5);
                intent.putExtra("percentage", headerText.getText().toString());
                mech5.this.startActivity(intent);
            }
        });
    }

    /** Enables the calculate button only when all mark fields are filled, else disables it; any edit disables save */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // not being used here
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // One watcher is shared by all eight fields and s is only the field being edited, so
            // every field is re-read to decide the button state.
            String input1 = markField1.getText().toString();
            String input2 = markField2.getText().toString();
            String input3 = markField3.getText().toString();
            String input4 = markField4.getText().toString();
            String input5 = markField5.getText().toString();
            String input6 = markField6.getText().toString();
            String input7 = markField7.getText().toString();
            String input8 = markField8.getText().toString();

            // Calculate is enabled while all eight fields are non-empty. Save waits for the next
            // valid calculation, so it never sends a result that does not match the marks.
            calculateButton.setEnabled(!input1.isEmpty() && !input2.isEmpty() && !input3.isEmpty() && !input4.isEmpty() && !input5.isEmpty() && !input6.isEmpty() && !input7.isEmpty() && !input8.isEmpty());
            saveButton.setEnabled(false);

        }
        @Override
        public void afterTextChanged(Editable s) {
            //not being used here
        }
    };
}
