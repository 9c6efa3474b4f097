/*
 * Turns eight subject marks into a credit-weighted SGPA and a percentage, and passes both on to a
 * save screen. onCreate looks up the views, loads a banner ad, and wires one shared text watcher
 * plus clear, calculate and save click handlers. The watcher enables calculate only while all
 * eight inputs hold text, and it disables save on any edit. Calculate maps each mark to a grade
 * point, combines them into the SGPA, and enables save only when every mark lies within 0 to 100.
 * Save then forwards the displayed sgpa and percentage texts, so it must follow a successful
 * calculate.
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
 * Screen state lives in fields, so a grade point set on one click stays until a later click
 * overwrites it.
 */
public class civ5 extends AppCompatActivity {

    /**
     * The eight mark inputs. Their order decides which credit weight each subject gets in the
     * calculate handler.
     */
    public EditText marksInput1;
    public EditText marksInput2;
    public EditText marksInput3;
    public EditText marksInput4;
    public EditText marksInput5;
    public EditText marksInput6;
    public EditText marksInput7;
    public EditText marksInput8;

    public Button calculateButton;
    /**
     * Shows "sgpa " plus the value after a valid calculation, a single space after a range error,
     * and nothing after clear. Its text is what save forwards.
     */
    public TextView sgpaView;
    public AdView adView;
    /**
     * Grade point of subject 1, always one of 0, 4, 6, 7, 8, 9 or 10. It starts at 0 and is
     * written only inside the calculate handler; the same holds for gradePoint2 to gradePoint8.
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
     * Percentage derived from the latest SGPA. It is displayed only when that calculation passed
     * the range check.
     */
    public double percentage;

    public TextView percentageView;
    /**
     * Enabled only by a calculation whose eight marks all pass the range check.
     */
    public Button saveButton;
    public Button clearButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, because those ids are looked up in this layout.
        setContentView(R.layout.activity_civ5);

        // Initializes the Mobile Ads SDK before the banner's first load request below.
        MobileAds.initialize(civ5.this, "ca-app-pub-0000000000000000~0000000000");

// Initialize adView
        adView = findViewById(R.id.adView);



// Load the ad
        AdRequest adRequest = GradeUtils.newAdRequest();
        // Needs adView from the findViewById above, since the field is null until that lookup.
        adView.loadAd(adRequest);
        percentageView = findViewById(R.id.s00);

        saveButton = findViewById(R.id.save);

        // Subjects 1 to 8 come from the fields with ids i51 to i58, in that order.
        marksInput1 = findViewById(R.id.i51);
        marksInput2 = findViewById(R.id.i52);
        marksInput3 = findViewById(R.id.i53);
        marksInput4 = findViewById(R.id.i54);
        marksInput5 = findViewById(R.id.i55);
        marksInput6 = findViewById(R.id.i56);
        marksInput7 = findViewById(R.id.i57);
        marksInput8 = findViewById(R.id.i58);

        // These lookups must come before the setEnabled calls below, which would otherwise hit
        // null references.
        calculateButton = findViewById(R.id.i510);
        sgpaView = findViewById(R.id.i511);
        clearButton = findViewById(R.id.i810);

        // initially disable the calculate and save buttons
        calculateButton.setEnabled(false);
        // Save forwards whatever sgpaView shows, so only a valid calculation enables it.
        saveButton.setEnabled(false);

        // set the textwatcher on each edittext to check for valid input

        marksInput1.addTextChangedListener(textWatcher);
        // All eight fields share the one textWatcher instance, so an edit to any of them rechecks
        // all eight.
        marksInput2.addTextChangedListener(textWatcher);
        marksInput3.addTextChangedListener(textWatcher);
        marksInput4.addTextChangedListener(textWatcher);
        marksInput5.addTextChangedListener(textWatcher);
        marksInput6.addTextChangedListener(textWatcher);
        marksInput7.addTextChangedListener(textWatcher);
        marksInput8.addTextChangedListener(textWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the inputs fires the watcher, which disables calculate until all eight
                // fields are refilled, and save until the next valid calculation.
                marksInput1.setText("");
                marksInput2.setText("");
                marksInput3.setText("");
                marksInput4.setText("");
                marksInput5.setText("");
                marksInput6.setText("");
                marksInput7.setText("");
                marksInput8.setText("");
                // The result views are emptied after the inputs, so a cleared screen shows neither
                // an SGPA nor a percentage.
                percentageView.setText("");
                sgpaView.setText("");
            }
        });

        // set the onclick listener for the calculate button
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Each mark takes the grade point of the first band it falls under: below 35 gives 0,
            // below 45 gives 4, below 60 gives 6, below 70 gives 7, below 80 gives 8, below 90
            // gives 9, and up to 100 inclusive gives 10. For example, 44.9 gives 4, 45 gives 6,
            // and a negative mark gives 0.
            float marksValue1 = GradeUtils.floatOf(marksInput1);
            if (marksValue1 < 35) {
                gradePoint1 = 0;
            } else if (marksValue1 < 45) {
                gradePoint1 = 4;
            } else if (marksValue1 < 60) {
                gradePoint1 = 6;
            } else if (marksValue1 < 70) {
                gradePoint1 = 7;
            } else if (marksValue1 < 80) {
                gradePoint1 = 8;
            } else if (marksValue1 < 90) {
                gradePoint1 = 9;
            } else if (marksValue1 <= 100) {
                // A mark above 100 matches no band, so gradePoint1 keeps its value from an earlier
                // click, or 0 on the first one. The range check further down stops such a result
                // from being shown.
                gradePoint1 = 10;
            }

                // Subject 2 uses the same bands as subject 1, and so do subjects 3 to 8 below.
                float marksValue2 = GradeUtils.floatOf(marksInput2);
                if (marksValue2 < 35) {
                    gradePoint2 = 0;
                } else if (marksValue2 < 45) {
                    gradePoint2 = 4;
                } else if (marksValue2 < 60) {
                    gradePoint2 = 6;
                } else if (marksValue2 < 70) {
                    gradePoint2 = 7;
                } else if (marksValue2 < 80) {
                    gradePoint2 = 8;
                } else if (marksValue2 < 90) {
                    gradePoint2 = 9;
                } else if (marksValue2 <= 100) {
                    gradePoint2 = 10;
                }

                float marksValue3 = GradeUtils.floatOf(marksInput3);
                if (marksValue3 < 35) {
                    gradePoint3 = 0;
                } else if (marksValue3 < 45) {
                    gradePoint3 = 4;
                } else if (marksValue3 < 60) {
                    gradePoint3 = 6;
                } else if (marksValue3 < 70) {
                    gradePoint3 = 7;
                } else if (marksValue3 < 80) {
                    gradePoint3 = 8;
                } else if (marksValue3 < 90) {
                    gradePoint3 = 9;
                } else if (marksValue3 <= 100) {
                    gradePoint3 = 10;
                }

                float marksValue4 = GradeUtils.floatOf(marksInput4);
                if (marksValue4 < 35) {
                    gradePoint4 = 0;
                } else if (marksValue4 < 45) {
                    gradePoint4 = 4;
                } else if (marksValue4 < 60) {
                    gradePoint4 = 6;
                } else if (marksValue4 < 70) {
                    gradePoint4 = 7;
                } else if (marksValue4 < 80) {
                    gradePoint4 = 8;
                } else if (marksValue4 < 90) {
                    gradePoint4 = 9;
                } else if (marksValue4 <= 100) {
                    gradePoint4 = 10;
                }

                float marksValue5 = GradeUtils.floatOf(marksInput5);
                if (marksValue5 < 35) {
                    gradePoint5 = 0;
                } else if (marksValue5 < 45) {
                    gradePoint5 = 4;
                } else if (marksValue5 < 60) {
                    gradePoint5 = 6;
                } else if (marksValue5 < 70) {
                    gradePoint5 = 7;
                } else if (marksValue5 < 80) {
                    gradePoint5 = 8;
                } else if (marksValue5 < 90) {
                    gradePoint5 = 9;
                } else if (marksValue5 <= 100) {
                    gradePoint5 = 10;
                }

                float marksValue6 = GradeUtils.floatOf(marksInput6);
                if (marksValue6 < 35) {
                    gradePoint6 = 0;
                } else if (marksValue6 < 45) {
                    gradePoint6 = 4;
                } else if (marksValue6 < 60) {
                    gradePoint6 = 6;
                } else if (marksValue6 < 70) {
                    gradePoint6 = 7;
                } else if (marksValue6 < 80) {
                    gradePoint6 = 8;
                } else if (marksValue6 < 90) {
                    gradePoint6 = 9;
                } else if (marksValue6 <= 100) {
                    gradePoint6 = 10;
                }

                float marksValue7 = GradeUtils.floatOf(marksInput7);
                if (marksValue7 < 35) {
                    gradePoint7 = 0;
                } else if (marksValue7 < 45) {
                    gradePoint7 = 4;
                } else if (marksValue7 < 60) {
                    gradePoint7 = 6;
                } else if (marksValue7 < 70) {
                    gradePoint7 = 7;
                } else if (marksValue7 < 80) {
                    gradePoint7 = 8;
                } else if (marksValue7 < 90) {
                    gradePoint7 = 9;
                } else if (marksValue7 <= 100) {
                    gradePoint7 = 10;
                }

                // Last subject. After this block all eight grade points reflect the current
                // inputs, except where a mark above 100 left an older value in place.
                float marksValue8 = GradeUtils.floatOf(marksInput8);
                if (marksValue8 < 35) {
                    gradePoint8 = 0;
                } else if (marksValue8 < 45) {
                    gradePoint8 = 4;
                } else if (marksValue8 < 60) {
                    gradePoint8 = 6;
                } else if (marksValue8 < 70) {
                    gradePoint8 = 7;
                } else if (marksValue8 < 80) {
                    gradePoint8 = 8;
                } else if (marksValue8 < 90) {
                    gradePoint8 = 9;
                } else if (marksValue8 <= 100) {
                    gradePoint8 = 10;
                }

                // subjects 1, 3, 4, 5 weigh 4 credits, 2 and 6 weigh 3, 7 and 8 weigh 2, over 26 credits
                float weightedCoreSum = GradeUtils.weightedSum(
                        gradePoint2,
                        gradePoint6,
                        3f,
                        4f * (gradePoint4 + gradePoint1 + gradePoint3 + gradePoint5)
                );
                // With the weights above, the credits add to 4×4 + 3×2 + 2×2 = 26. So grade point
                // 10 in every subject gives 260 weighted points and an SGPA of 10, while dropping
                // subject 1 alone to 0 removes 40 points.
                float sgpaValue = GradeUtils.weightedAverage(
                        gradePoint7,
                        gradePoint8,
                        2f,
                        weightedCoreSum,
                        26f
                );

                // This range check runs only after sgpaValue is already computed, so marks outside
                // 0–100 still feed the sum. The check only stops the result from being shown. Only
                // the first offending field, in order 1 to 8, gets the error and focus. Only a valid
                // result shows its percentage.
                // This is assigned on every click, including when a range error is shown below.
                percentage = GradeUtils.toPercentage(sgpaValue, sgpaValue, 0.75, 10.0);
                // Clearing the percentage first means a failed range check leaves it empty rather
                // than showing the previous percentage.
                percentageView.setText("");
                // Valid marks lie in 0 to 100 inclusive: 100 passes, while 100.5 and -1 fail.
                if (marksValue1 > 100 || marksValue1 < 0) {
                    marksInput1.setError("Please Enter Valid Marks");
                    marksInput1.requestFocus();
                    // The view is set to a single space, not emptied; save stays disabled until a
                    // valid calculation.
                    sgpaView.setText(" ");
                } else if (marksValue2 > 100 || marksValue2 < 0) {
                    // Same handling as field 1. It is reached only when field 1 is in range, and
                    // likewise for each later field.
                    marksInput2.setError("Please Enter Valid Marks");
                    marksInput2.requestFocus();
                    sgpaView.setText(" ");
                } else if (marksValue3 > 100 || marksValue3 < 0) {
                    marksInput3.setError("Please Enter Valid Marks");
                    marksInput3.requestFocus();
                    sgpaView.setText(" ");
                } else if (marksValue4 > 100 || marksValue4 < 0) {
                    marksInput4.setError("Please Enter Valid Marks");
                    marksInput4.requestFocus();
                    sgpaView.setText(" ");
                } else if (marksValue5 > 100 || marksValue5 < 0) {
                    marksInput5.setError("Please Enter Valid Marks");
                    marksInput5.requestFocus();
                    sgpaView.setText(" ");
                } else if (marksValue6 > 100 || marksValue6 < 0) {
                    marksInput6.setError("Please Enter Valid Marks");
                    marksInput6.requestFocus();
                    sgpaView.setText(" ");
                } else if (marksValue7 > 100 || marksValue7 < 0) {
                    marksInput7.setError("Please Enter Valid Marks");
                    marksInput7.requestFocus();
                    sgpaView.setText(" ");
                } else if (marksValue8 > 100 || marksValue8 < 0) {
                    marksInput8.setError("Please Enter Valid Marks");
                    marksInput8.requestFocus();
                    sgpaView.setText(" ");
                } else {
                    // Reached only when all eight marks are in range. Both values are formatted
                    // with %.2f, so an SGPA of 7.5 shows as "sgpa 7.50".
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    sgpaView.setText(GradeUtils.appendFormat("%.2f", new Object[]{sgpaValue}, builder));
                    percentageView.setText(GradeUtils.appendFormat("%.2f",
                            new Object[]{percentage},
                            GradeUtils.newBuilder("percentage ")));
                    // This is the only place save is enabled. Error branches leave it in the
                    // disabled state set by onCreate or the watcher.
                    saveButton.setEnabled(true);
                }


            }
        });



        // set the onclick listener for the save button
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(civ5.this, save.class);
                String sgpaText = sgpaView.getText().toString();
                // The sgpa is taken from the displayed text, not from the number, so it
                // includes the "sgpa " prefix.
                GradeUtils.putExtras(percentageView, intent, "sgpa", sgpaText, "percentage");
                // Starts the save screen without calling finish, so this activity stays below it
                // in the back stack.
                civ5.this.startActivity(intent);
            }
        });
    }

    // define the textwatcher to check for valid input
    public TextWatcher textWatcher = new TextWatcher() {
        // Required by the TextWatcher interface; only onTextChanged acts on edits.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        // Runs on every change to any of the eight fields, including the clear handler's setText
        // calls. It rereads all eight fields each time instead of only the changed text s.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // check if all the marks are filled in
            String value1 = marksInput1.getText().toString();
            // Field 1 is read directly through getText, the others through GradeUtils.textOf. All
            // eight results feed the same emptiness check below.
            String value2 = GradeUtils.textOf(marksInput2);
            String value3 = GradeUtils.textOf(marksInput3);
            String value4 = GradeUtils.textOf(marksInput4);
            String value5 = GradeUtils.textOf(marksInput5);
            String value6 = GradeUtils.textOf(marksInput6);
            String value7 = GradeUtils.textOf(marksInput7);
            String value8 = GradeUtils.textOf(marksInput8);
            // Calculate is enabled only when all eight fields are non-empty. Non-empty text is not
            // checked to be a number here.
            boolean isAllFilled = !value1.isEmpty() && !value2.isEmpty() && !value3.isEmpty() && !value4.isEmpty() && !value5.isEmpty()
                    && !value6.isEmpty() && !value7.isEmpty() && !value8.isEmpty();

            // enable or disable the calculate button based on the validity of the input
            calculateButton.setEnabled(isAllFilled);
            // Any edit disables save until the next valid calculation.
            saveButton.setEnabled(false);
        }

        // Nothing to do here, since onTextChanged already updated both buttons.
        @Override
        public void afterTextChanged(Editable s) {
            // do nothing
        }
    };
}
