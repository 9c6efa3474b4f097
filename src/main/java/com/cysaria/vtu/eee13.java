/*
 * Screen that turns nine subject marks into an SGPA and a percentage, shows them, and can pass
 * them on to the save screen. One shared watcher keeps Calculate enabled only while all nine
 * fields hold text, and it turns Save off on every edit. The calculate handler maps each mark to a
 * grade point through fixed bands and stores it in the gradePoint fields. It then combines the
 * points with per-subject weights through GradeUtils, and only after that checks each mark's
 * range. Save is enabled only by a calculation in which every mark passed, and it sends the
 * displayed values to save.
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

public class eee13 extends AppCompatActivity {
    /**
     * Grade points live in fields rather than locals, so they persist between clicks. A mark above
     * the top band (above 100 for the first eight, above 50 for the ninth) matches no branch and
     * leaves the point from the previous calculation, or 0 before any; the range checks later
     * reject that mark, so such a point never reaches the display.
     */
    public float gradePoint1, gradePoint2, gradePoint3, gradePoint4, gradePoint5, gradePoint6, gradePoint7, gradePoint8, gradePoint9;
    /**
     * Written by every calculation, valid or not, but displayed only when all nine marks pass
     * their range checks.
     */
    public double percentage;
    public EditText mark1Input, mark2Input, mark3Input, mark4Input, mark5Input, mark6Input, mark7Input, mark8Input, mark9Input;
    public TextView sgpaView, percentageView;
    public Button calculateButton, clearButton, saveButton;
    public AdView adView;
    /**
     * One watcher is shared by all nine inputs. Calculate is enabled only while every field is
     * non-empty, so the calculate handler never reads a blank field. Any edit disables Save until
     * the next valid calculation.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String mark1Input1 = GradeUtils.textOf(mark1Input);
            String mark2Input1 = GradeUtils.textOf(mark2Input);
            String mark3Input1 = GradeUtils.textOf(mark3Input);
            String mark4Input1 = GradeUtils.textOf(mark4Input);
            String mark5Input1 = GradeUtils.textOf(mark5Input);
            String mark6Input1 = GradeUtils.textOf(mark6Input);
            String mark7Input1 = GradeUtils.textOf(mark7Input);
            String mark8Input1 = GradeUtils.textOf(mark8Input);
            String mark9Input1 = GradeUtils.textOf(mark9Input);

            // Only emptiness is tested here; whether the text is a usable number in range is left
            // to GradeUtils.floatOf and to the range checks after calculation.
            calculateButton.setEnabled(!mark1Input1.isEmpty() && !mark2Input1.isEmpty() && !mark3Input1.isEmpty() && !mark4Input1.isEmpty() && !mark5Input1.isEmpty() && !mark6Input1.isEmpty() && !mark7Input1.isEmpty() && !mark8Input1.isEmpty() && !mark9Input1.isEmpty());
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in activity_eee3, or the first call made on that
        // view fails with a NullPointerException.
        setContentView(R.layout.activity_eee3);


        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        adView = findViewById(R.id.adView);
        AdRequest request = GradeUtils.newAdRequest();
        adView.loadAd(request);


        percentageView = findViewById(R.id.s00);
        saveButton = findViewById(R.id.save);
        // Fields i31 to i39 hold marks one to nine in order, so i39 is the ninth mark, the one
        // graded out of 50; i310 is Calculate and i311 shows the SGPA.
        mark1Input = ((EditText) findViewById(R.id.i31));
        mark2Input = ((EditText) findViewById(R.id.i32));
        mark3Input = ((EditText) findViewById(R.id.i33));
        mark4Input = ((EditText) findViewById(R.id.i34));
        mark5Input = ((EditText) findViewById(R.id.i35));
        mark6Input = ((EditText) findViewById(R.id.i36));
        mark7Input = ((EditText) findViewById(R.id.i37));
        mark8Input = ((EditText) findViewById(R.id.i38));
        mark9Input = ((EditText) findViewById(R.id.i39));
        calculateButton = findViewById(R.id.i310);
        sgpaView = findViewById(R.id.i311);
        clearButton = findViewById(R.id.i810);


        // Starts disabled, because the watcher only runs after an edit and every field is empty at
        // this point. Save waits for a valid calculation.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        // Every field gets the same watcher object, so an edit in any one of them re-checks all
        // nine.
        mark1Input.addTextChangedListener(textWatcher);
        mark2Input.addTextChangedListener(textWatcher);
        mark3Input.addTextChangedListener(textWatcher);
        mark4Input.addTextChangedListener(textWatcher);
        mark5Input.addTextChangedListener(textWatcher);
        mark6Input.addTextChangedListener(textWatcher);
        mark7Input.addTextChangedListener(textWatcher);
        mark8Input.addTextChangedListener(textWatcher);
        mark9Input.addTextChangedListener(textWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText goes through the shared watcher, so once the fields are emptied
                // Calculate and Save are both disabled until all nine are filled again.
                mark1Input.setText("");
                mark2Input.setText("");
                mark3Input.setText("");
                mark4Input.setText("");
                mark5Input.setText("");
                mark6Input.setText("");
                mark7Input.setText("");
                mark8Input.setText("");
                mark9Input.setText("");
                // Both result views are blanked as well, so no earlier SGPA or percentage stays on
                // screen next to empty inputs.
                percentageView.setText("");
                sgpaView.setText("");
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Only the first eight marks are declared here; the ninth is declared next to its
                // own bands further down.
                float markAsFloat1, markAsFloat2, markAsFloat7, markAsFloat8, markAsFloat3, markAsFloat4, markAsFloat5, markAsFloat6;
                markAsFloat1 = GradeUtils.floatOf(mark1Input);
                {
                    // Bands are checked from the bottom, each upper bound exclusive: 34.9 gives 0,
                    // 35 gives 4, 59.5 gives 6, 65 gives 7 and 90 gives 10. There is no grade
                    // point 5 for these subjects; 4 is the lowest passing point.
                    if (markAsFloat1 < 35) {
                        gradePoint1 = 0;
                    } else if (markAsFloat1 < 45) {
                        gradePoint1 = 4;
                    } else if (markAsFloat1 < 60) {
                        gradePoint1 = 6;
                    } else if (markAsFloat1 < 70) {
                        gradePoint1 = 7;
                    } else if (markAsFloat1 < 80) {
                        gradePoint1 = 8;
                    } else if (markAsFloat1 < 90) {
                        gradePoint1 = 9;
                    } else if (markAsFloat1 <= 100) {
                        gradePoint1 = 10;
                    }

                    // Read inside the braces but declared above them, so it stays in scope for the
                    // range check at the end.
                    markAsFloat2 = GradeUtils.floatOf(mark2Input);
                }
                // Same bands as the first mark, repeated for marks two through eight; a change to
                // the bands has to be made in all eight copies.
                if (markAsFloat2 < 35) {
                    gradePoint2 = 0;
                } else if (markAsFloat2 < 45) {
                    gradePoint2 = 4;
                } else if (markAsFloat2 < 60) {
                    gradePoint2 = 6;
                } else if (markAsFloat2 < 70) {
                    gradePoint2 = 7;
                } else if (markAsFloat2 < 80) {
                    gradePoint2 = 8;
                } else if (markAsFloat2 < 90) {
                    gradePoint2 = 9;
                } else if (markAsFloat2 <= 100) {
                    gradePoint2 = 10;
                }

                markAsFloat3 = GradeUtils.floatOf(mark3Input);
                if (markAsFloat3 < 35) {
                    gradePoint3 = 0;
                } else if (markAsFloat3 < 45) {
                    gradePoint3 = 4;
                } else if (markAsFloat3 < 60) {
                    gradePoint3 = 6;
                } else if (markAsFloat3 < 70) {
                    gradePoint3 = 7;
                } else if (markAsFloat3 < 80) {
                    gradePoint3 = 8;
                } else if (markAsFloat3 < 90) {
                    gradePoint3 = 9;
                } else if (markAsFloat3 <= 100) {
                    gradePoint3 = 10;
                }

                markAsFloat4 = GradeUtils.floatOf(mark4Input);
                if (markAsFloat4 < 35) {
                    gradePoint4 = 0;
                } else if (markAsFloat4 < 45) {
                    gradePoint4 = 4;
                } else if (markAsFloat4 < 60) {
                    gradePoint4 = 6;
                } else if (markAsFloat4 < 70) {
                    gradePoint4 = 7;
                } else if (markAsFloat4 < 80) {
                    gradePoint4 = 8;
                } else if (markAsFloat4 < 90) {
                    gradePoint4 = 9;
                } else if (markAsFloat4 <= 100) {
                    gradePoint4 = 10;
                }

                markAsFloat5 = GradeUtils.floatOf(mark5Input);
                if (markAsFloat5 < 35) {
                    gradePoint5 = 0;
                } else if (markAsFloat5 < 45) {
                    gradePoint5 = 4;
                } else if (markAsFloat5 < 60) {
                    gradePoint5 = 6;
                } else if (markAsFloat5 < 70) {
                    gradePoint5 = 7;
                } else if (markAsFloat5 < 80) {
                    gradePoint5 = 8;
                } else if (markAsFloat5 < 90) {
                    gradePoint5 = 9;
                } else if (markAsFloat5 <= 100) {
                    gradePoint5 = 10;
                }


                markAsFloat6 = GradeUtils.floatOf(mark6Input);
                if (markAsFloat6 < 35) {
                    gradePoint6 = 0;
                } else if (markAsFloat6 < 45) {
                    gradePoint6 = 4;
                } else if (markAsFloat6 < 60) {
                    gradePoint6 = 6;
                } else if (markAsFloat6 < 70) {
                    gradePoint6 = 7;
                } else if (markAsFloat6 < 80) {
                    gradePoint6 = 8;
                } else if (markAsFloat6 < 90) {
                    gradePoint6 = 9;
                } else if (markAsFloat6 <= 100) {
                    gradePoint6 = 10;
                }

                markAsFloat7 = GradeUtils.floatOf(mark7Input);
                if (markAsFloat7 < 35) {
                    gradePoint7 = 0;
                } else if (markAsFloat7 < 45) {
                    gradePoint7 = 4;
                } else if (markAsFloat7 < 60) {
                    gradePoint7 = 6;
                } else if (markAsFloat7 < 70) {
                    gradePoint7 = 7;
                } else if (markAsFloat7 < 80) {
                    gradePoint7 = 8;
                } else if (markAsFloat7 < 90) {
                    gradePoint7 = 9;
                } else if (markAsFloat7 <= 100) {
                    gradePoint7 = 10;
                }

                markAsFloat8 = GradeUtils.floatOf(mark8Input);
                if (markAsFloat8 < 35) {
                    gradePoint8 = 0;
                } else if (markAsFloat8 < 45) {
                    gradePoint8 = 4;
                } else if (markAsFloat8 < 60) {
                    gradePoint8 = 6;
                } else if (markAsFloat8 < 70) {
                    gradePoint8 = 7;
                } else if (markAsFloat8 < 80) {
                    gradePoint8 = 8;
                } else if (markAsFloat8 < 90) {
                    gradePoint8 = 9;
                } else if (markAsFloat8 <= 100) {
                    gradePoint8 = 10;
                }
                // The ninth mark is out of 50, so its grade bands are halved
                float markAsFloat9 = GradeUtils.floatOf(mark9Input);
                // Here the lowest passing point is 5 rather than 4: 19.5 gives 0, 20 gives 5, 32
                // gives 7, 44 gives 9, and 45 up to 50 gives 10.
                if (markAsFloat9 < 20) {
                    gradePoint9 = 0;
                } else if (markAsFloat9 < 25) {
                    gradePoint9 = 5;
                } else if (markAsFloat9 < 30) {
                    gradePoint9 = 6;
                } else if (markAsFloat9 < 35) {
                    gradePoint9 = 7;
                } else if (markAsFloat9 < 40) {
                    gradePoint9 = 8;
                } else if (markAsFloat9 < 45) {
                    gradePoint9 = 9;
                } else if (markAsFloat9 <= 50) {
                    gradePoint9 = 10;
                }

                // The first six subjects weigh 4 each and the ninth weighs 1. Together with the 2
                // passed for subjects 7 and 8, these weights add up to the 29 passed to
                // weightedAverage, so changing any weight means changing that total too. For
                // example, with every grade point at 8, this sum is 6×8×4 + 8 = 200.
                float TotalGradePoints = (gradePoint1 + gradePoint2 + gradePoint3 + gradePoint4 + gradePoint5 + gradePoint6) * 4;

                // Continuing the example above with every point at 10 instead, the sum becomes
                // 6×10×4 + 10 = 250 before weightedAverage takes in subjects seven and eight.
                TotalGradePoints += gradePoint9;
                // The SGPA is computed before any range check, so it may include a point left over
                // from an out-of-range mark; it is shown only if every check below passes.
                float SGPA = GradeUtils.weightedAverage(gradePoint7, gradePoint8, 2, TotalGradePoints, 29);
                // Cleared up front so that every invalid branch below leaves the percentage blank;
                // only the valid branch writes it again.
                percentageView.setText("");
                // Checks run in order from mark one to nine and stop at the first failure, so only
                // that field gets the error and the focus. For example, with mark three at 120 and
                // mark seven at 130, only mark three is flagged; mark seven's error appears on the
                // next Calculate after mark three is fixed.
                if (markAsFloat1 > 100 || markAsFloat1 < 0) {
                    mark1Input.setError("Please Enter Valid Marks");
                    mark1Input.requestFocus();
                    // A single space, not empty text, replaces the SGPA. Save stays disabled here,
                    // because the edit that produced the out-of-range mark already disabled it, so
                    // this text is never sent.
                    sgpaView.setText(" ");
                    // Same call as in the valid branch; its result is kept in the field but
                    // nothing shows it on this path.
                    percentage = GradeUtils.toPercentage(SGPA, SGPA, 0.75, 10);
                } else if (markAsFloat2 > 100 || markAsFloat2 < 0) {
                    mark2Input.setError("Please Enter Valid Marks");
                    mark2Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(SGPA, SGPA, 0.75, 10);
                } else if (markAsFloat3 > 100 || markAsFloat3 < 0) {
                    mark3Input.setError("Please Enter Valid Marks");
                    mark3Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(SGPA, SGPA, 0.75, 10);
                } else if (markAsFloat4 > 100 || markAsFloat4 < 0) {
                    mark4Input.setError("Please Enter Valid Marks");
                    mark4Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(SGPA, SGPA, 0.75, 10);
                } else if (markAsFloat5 > 100 || markAsFloat5 < 0) {
                    mark5Input.setError("Please Enter Valid Marks");
                    mark5Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(SGPA, SGPA, 0.75, 10);
                } else if (markAsFloat6 > 100 || markAsFloat6 < 0) {
                    mark6Input.setError("Please Enter Valid Marks");
                    mark6Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(SGPA, SGPA, 0.75, 10);
                } else if (markAsFloat7 > 100 || markAsFloat7 < 0) {
                    mark7Input.setError("Please Enter Valid Marks");
                    mark7Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(SGPA, SGPA, 0.75, 10);
                } else if (markAsFloat8 > 100 || markAsFloat8 < 0) {
                    mark8Input.setError("Please Enter Valid Marks");
                    mark8Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(SGPA, SGPA, 0.75, 10);
                } else if (markAsFloat9 > 50 || markAsFloat9 < 0) {
                    mark9Input.setError("Please Enter Valid Marks");
                    mark9Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage = GradeUtils.toPercentage(SGPA, SGPA, 0.75, 10);
                } else {
                    // A fresh builder holding the label is handed to GradeUtils.showFormatted
                    // together with the "%.2f" pattern, two decimal places, and the view to write
                    // into.
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    GradeUtils.showFormatted("%.2f", new Object[]{SGPA}, builder, sgpaView);
                    // Computed from the unrounded SGPA, not from the two-decimal text just shown.
                    percentage = GradeUtils.toPercentage(SGPA, SGPA, 0.75, 10);
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage "), percentageView);
                    // The one line that enables Save; every other path leaves it as the watcher
                    // last set it.
                    saveButton.setEnabled(true);
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Starts the save screen with the results attached as extras; this activity is not
                // finished here.
                Intent obj = new Intent(eee13.this, save.class);
                // The SGPA is read back from the screen. Save is enabled only by a valid
                // calculation and disabled by any edit, so it matches the marks as they stand.
                String sgpaFromDisplay = sgpaView.getText().toString();
                // The SGPA goes in as the text already on screen rather than the float, so it
                // carries the same formatting the user saw; percentageView and the key
                // "percentage" are handed over for the percentage.
                GradeUtils.putExtras(percentageView, obj, "sgpa", sgpaFromDisplay, "percentage");
                startActivity(obj);
            }
        });
    }
}
