/*
 * Turns eight subject marks into an SGPA and a percentage and can pass both to the save screen.
 * One shared TextWatcher enables calculate only while all eight fields hold text and disables save
 * on every edit, so save is on only between a valid calculate press and the next change. Calculate
 * maps each mark to a grade point by fixed bands, weights subjects 1, 3, 4 and 5 by 4, and passes
 * the rest to GradeUtils with multipliers 3 and 2. It then shows results only if every mark lies
 * in 0 to 100. Reset empties the fields and outputs, which through the watcher turns both buttons
 * off.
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

public class eeenew2 extends AppCompatActivity {

    /**
     * The eight mark inputs, bound in onCreate. Their order matches subjects 1 to 8 in the grade
     * blocks, the weights and the validation chain.
     */
    public EditText mark1, mark2, mark3,mark4,mark5,mark6,mark7,mark8;
    public Button reset, calculate,save1;

    /**
     * Grade points per subject, either 0 or 4 to 10. They are fields, not locals, so they keep
     * their value between presses: a mark that fits no band leaves the previous press's grade in
     * place, or 0 before the first press.
     */
    public float gradeSubject1, gradeSubject2, gradeSubject3,gradeSubject4;
    public float gradeSubject5, gradeSubject6, gradeSubject7,gradeSubject8;

    public double  percentage;

    public TextView percentageView;
    public TextView result;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. findViewById returns null for a
        // missing id, and the first call on that view then throws.
        setContentView(R.layout.activity_eeenew2);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        percentageView = (TextView) findViewById(R.id.s00);
        save1 = (Button) findViewById(R.id.save);

        mark1 = (EditText) findViewById(R.id.i51);
        mark2 = (EditText) findViewById(R.id.i52);
        mark3 = (EditText) findViewById(R.id.i53);
        mark4=(EditText) findViewById(R.id.i54);
        mark5=(EditText)findViewById(R.id.i55);
        mark6=(EditText)findViewById(R.id.i56);
        mark7=(EditText)findViewById(R.id.i57);
        mark8=(EditText)findViewById(R.id.i58);

        calculate = (Button) findViewById(R.id.i510);
        result = (TextView) findViewById(R.id.i511);

        reset = (Button) findViewById(R.id.i810);

        // Both buttons start disabled. Only marksWatcher enables calculate, once all eight fields
        // hold text, so calculate never runs on an empty field; save waits for a valid result.
        calculate.setEnabled(false);
        save1.setEnabled(false);


        // marksWatcher is a field initialised when the activity is constructed, so it is already
        // set here although it is declared below onCreate. One instance watches all eight fields
        // and reads every field itself rather than the changed text.
        mark1.addTextChangedListener(marksWatcher);
        mark2.addTextChangedListener(marksWatcher);
        mark3.addTextChangedListener(marksWatcher);
        mark4.addTextChangedListener(marksWatcher);
        mark5.addTextChangedListener(marksWatcher);
        mark6.addTextChangedListener(marksWatcher);
        mark7.addTextChangedListener(marksWatcher);
        mark8.addTextChangedListener(marksWatcher);

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing each field fires marksWatcher, which disables calculate until new marks
                // are typed, and save until they are calculated.
                mark1.setText("");
                mark2.setText("");
                mark3.setText("");
                mark4.setText("");
                mark5.setText("");
                mark6.setText("");
                mark7.setText("");
                mark8.setText("");



                // Reset leaves gradeSubject1 to 8 and percentage as they were; the next calculate
                // press reassigns every grade whose mark fits a band.
                percentageView.setText("");
                result.setText("");


            }
        });
        // Order in this handler: grade every subject, compute sgpa, then validate. sgpa is
        // therefore computed even for out-of-range marks, and only the final else branch puts it
        // on screen.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bands include their lower bound: under 35 gives 0, 35 to below 45 gives 4, 45 to
                // below 60 gives 6, and 60, 70 and 80 start 7, 8 and 9, while 90 to 100 gives 10.
                // For example 59.5 gives 6 and 60 gives 7. Negative marks get 0. A mark above 100
                // fits no branch, so the grade keeps its old value, and the range check below
                // stops that press from showing a result.
                float marksSubject1 = GradeUtils.floatOf(mark1);
                if (marksSubject1 < 35) {
                    gradeSubject1 = 0;
                } else if (marksSubject1 >= 35 && marksSubject1 < 45) {
                    gradeSubject1 = 4;
                } else if (marksSubject1 >= 45 && marksSubject1 < 60) {
                    gradeSubject1 = 6;
                } else if (marksSubject1 >= 60 && marksSubject1 < 70) {
                    gradeSubject1 = 7;
                } else if (marksSubject1 >= 70 && marksSubject1 < 80) {
                    gradeSubject1 = 8;
                } else if (marksSubject1 >= 80 && marksSubject1 < 90) {
                    gradeSubject1 = 9;
                } else if (marksSubject1 >= 90 && marksSubject1 <= 100) {
                    gradeSubject1 = 10;
                }
                // Same bands as subject 1. The eight blocks are separate copies, so a change to
                // the scale has to be made in each of them.
                float marksSubject2 = GradeUtils.floatOf(mark2);
                if (marksSubject2 < 35) {
                    gradeSubject2 = 0;
                } else if (marksSubject2 >= 35 && marksSubject2 < 45) {
                    gradeSubject2 = 4;
                } else if (marksSubject2 >= 45 && marksSubject2 < 60) {
                    gradeSubject2 = 6;
                } else if (marksSubject2 >= 60 && marksSubject2 < 70) {
                    gradeSubject2 = 7;
                } else if (marksSubject2 >= 70 && marksSubject2 < 80) {
                    gradeSubject2 = 8;
                } else if (marksSubject2 >= 80 && marksSubject2 < 90) {
                    gradeSubject2 = 9;
                } else if (marksSubject2 >= 90 && marksSubject2 <= 100) {
                    gradeSubject2 = 10;
                }


                // Subject 3, same bands; one of the four grades weighted by 4 below.
                float marksSubject3 = GradeUtils.floatOf(mark3);
                if (marksSubject3 < 35) {
                    gradeSubject3 = 0;
                } else if (marksSubject3 >= 35 && marksSubject3 < 45) {
                    gradeSubject3 = 4;
                } else if (marksSubject3 >= 45 && marksSubject3 < 60) {
                    gradeSubject3 = 6;
                } else if (marksSubject3 >= 60 && marksSubject3 < 70) {
                    gradeSubject3 = 7;
                } else if (marksSubject3 >= 70 && marksSubject3 < 80) {
                    gradeSubject3 = 8;
                } else if (marksSubject3 >= 80 && marksSubject3 < 90) {
                    gradeSubject3 = 9;
                } else if (marksSubject3 >= 90 && marksSubject3 <= 100) {
                    gradeSubject3 = 10;
                }

                // Subject 4, same bands, also weighted by 4.
                float marksSubject4 = GradeUtils.floatOf(mark4);
                if (marksSubject4 < 35) {
                    gradeSubject4 = 0;
                } else if (marksSubject4 >= 35 && marksSubject4 < 45) {
                    gradeSubject4 = 4;
                } else if (marksSubject4 >= 45 && marksSubject4 < 60) {
                    gradeSubject4 = 6;
                } else if (marksSubject4 >= 60 && marksSubject4 < 70) {
                    gradeSubject4 = 7;
                } else if (marksSubject4 >= 70 && marksSubject4 < 80) {
                    gradeSubject4 = 8;
                } else if (marksSubject4 >= 80 && marksSubject4 < 90) {
                    gradeSubject4 = 9;
                } else if (marksSubject4 >= 90 && marksSubject4 <= 100) {
                    gradeSubject4 = 10;
                }


                // Subject 5, same bands, the last of the four weighted by 4.
                float marksSubject5 = GradeUtils.floatOf(mark5);
                if (marksSubject5 < 35) {
                    gradeSubject5 = 0;
                } else if (marksSubject5 >= 35 && marksSubject5 < 45) {
                    gradeSubject5 = 4;
                } else if (marksSubject5 >= 45 && marksSubject5 < 60) {
                    gradeSubject5 = 6;
                } else if (marksSubject5 >= 60 && marksSubject5 < 70) {
                    gradeSubject5 = 7;
                } else if (marksSubject5 >= 70 && marksSubject5 < 80) {
                    gradeSubject5 = 8;
                } else if (marksSubject5 >= 80 && marksSubject5 < 90) {
                    gradeSubject5 = 9;
                } else if (marksSubject5 >= 90 && marksSubject5 <= 100) {
                    gradeSubject5 = 10;
                }

                // Subject 6, same bands; paired with subject 2 under multiplier 3.
                float marksSubject6 = GradeUtils.floatOf(mark6);
                if (marksSubject6 < 35) {
                    gradeSubject6 = 0;
                } else if (marksSubject6 >= 35 && marksSubject6 < 45) {
                    gradeSubject6 = 4;
                } else if (marksSubject6 >= 45 && marksSubject6 < 60) {
                    gradeSubject6 = 6;
                } else if (marksSubject6 >= 60 && marksSubject6 < 70) {
                    gradeSubject6 = 7;
                } else if (marksSubject6 >= 70 && marksSubject6 < 80) {
                    gradeSubject6 = 8;
                } else if (marksSubject6 >= 80 && marksSubject6 < 90) {
                    gradeSubject6 = 9;
                } else if (marksSubject6 >= 90 && marksSubject6 <= 100) {
                    gradeSubject6 = 10;
                }

                // Subject 7, same bands; paired with subject 8 under multiplier 2.
                float marksSubject7 = GradeUtils.floatOf(mark7);
                if (marksSubject7 < 35) {
                    gradeSubject7 = 0;
                } else if (marksSubject7 >= 35 && marksSubject7 < 45) {
                    gradeSubject7 = 4;
                } else if (marksSubject7 >= 45 && marksSubject7 < 60) {
                    gradeSubject7 = 6;
                } else if (marksSubject7 >= 60 && marksSubject7 < 70) {
                    gradeSubject7 = 7;
                } else if (marksSubject7 >= 70 && marksSubject7 < 80) {
                    gradeSubject7 = 8;
                } else if (marksSubject7 >= 80 && marksSubject7 < 90) {
                    gradeSubject7 = 9;
                } else if (marksSubject7 >= 90 && marksSubject7 <= 100) {
                    gradeSubject7 = 10;
                }

                float marksSubject8 = GradeUtils.floatOf(mark8);
                if (marksSubject8 < 35) {
                    gradeSubject8 = 0;
                } else if (marksSubject8 >= 35 && marksSubject8 < 45) {
                    gradeSubject8 = 4;
                } else if (marksSubject8 >= 45 && marksSubject8 < 60) {
                    gradeSubject8 = 6;
                } else if (marksSubject8 >= 60 && marksSubject8 < 70) {
                    gradeSubject8 = 7;
                } else if (marksSubject8 >= 70 && marksSubject8 < 80) {
                    gradeSubject8 = 8;
                } else if (marksSubject8 >= 80 && marksSubject8 < 90) {
                    gradeSubject8 = 9;
                } else if (marksSubject8 >= 90 && marksSubject8 <= 100) {
                    gradeSubject8 = 10;
                }





                // Example: marks 75, 62, 91 and 40 for subjects 1, 3, 4 and 5 give grades 8, 7, 10
                // and 4. Their sum is 29, so fourCreditSum is 116.
                float fourCreditSum=(gradeSubject4+ gradeSubject1+gradeSubject3+gradeSubject5)*4;
                // Subjects 2 and 6 are added with multiplier 3 on top of fourCreditSum.
                // Subjects 7 and 8 follow with multiplier 2 and the constant 26.
                float weightedSum=GradeUtils.weightedSum(gradeSubject2, gradeSubject6, 3, fourCreditSum);

                // weightedSum carries the total for subjects 1 to 6 into this call along with
                // subjects 7 and 8. Both the result text and the percentage are built from sgpa.
                float sgpa = GradeUtils.weightedAverage(gradeSubject7, gradeSubject8, 2, weightedSum, 26);
                // SGPA calculation
                percentageView.setText("");
                // The percentage text was just cleared, so an invalid press shows no earlier
                // value. Checks run from subject 1 to 8 and stop at the first mark below 0 or
                // above 100. Only that field gets the error and focus, and a second bad field is
                // reported on the next press.
                if(marksSubject1 > 100 || marksSubject1 < 0)
                {
                    mark1.setError("Please Enter Valid Marks");
                    mark1.requestFocus();
                    // A single space replaces the earlier SGPA text. Save is not touched here,
                    // because the edit that produced this mark already disabled it.
                    result.setText(" ");
                }
                else if(marksSubject2 > 100 || marksSubject2 < 0)
                {
                    mark2.setError("Please Enter Valid Marks");
                    mark2.requestFocus();
                    result.setText(" ");
                }
                else if(marksSubject3 > 100 || marksSubject3 < 0)
                {
                    mark3.setError("Please Enter Valid Marks");
                    mark3.requestFocus();
                    result.setText(" ");
                }
                else if(marksSubject4 > 100 || marksSubject4 < 0)
                {
                    mark4.setError("Please Enter Valid Marks");
                    mark4.requestFocus();
                    result.setText(" ");
                }
                else if(marksSubject5 > 100 || marksSubject5 < 0)
                {
                    mark5.setError("Please Enter Valid Marks");
                    mark5.requestFocus();
                    result.setText(" ");
                }
                else if(marksSubject6 > 100 || marksSubject6 < 0)
                {
                    mark6.setError("Please Enter Valid Marks");
                    mark6.requestFocus();
                    result.setText(" ");
                } else if(marksSubject7 > 100 || marksSubject7 < 0)
                {
                    mark7.setError("Please Enter Valid Marks");
                    mark7.requestFocus();
                    result.setText(" ");
                }else if(marksSubject8 > 100 || marksSubject8 < 0)
                {
                    mark8.setError("Please Enter Valid Marks");
                    mark8.requestFocus();
                    result.setText(" ");
                }
                else
                {
                    // Reached only when all eight marks lie in 0 to 100. Both outputs use the
                    // pattern %.2f after a label prefix, and the percentage comes from sgpa with
                    // the same arguments used for the percentage field below.
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    result.setText(GradeUtils.appendFormat("%.2f", new Object[]{sgpa}, builder));
                    percentageView.setText(GradeUtils.appendFormat("%.2f",
                            new Object[]{GradeUtils.toPercentage(sgpa,sgpa, 0.75,10)},
                            GradeUtils.newBuilder("percentage ")));
                    // The only place save is enabled; it stays on until the watcher sees the next
                    // edit.
                    save1.setEnabled(true);
                }

                // Runs whether or not validation passed, so percentage is updated on every press,
                // including presses with out-of-range marks; only a valid result shows it.
                percentage = GradeUtils.toPercentage(sgpa,sgpa, 0.75,10);
            }
        });
        save1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the save activity with a plain intent, which leaves this screen on the
                // back stack beneath it.
                Intent intent = new Intent(eeenew2.this, save.class);



                // Read at click time. Save is enabled only by a valid calculation and disabled by
                // any edit, so this sends the result and percentage for the marks as they stand.
                String result = eeenew2.this.result.getText().toString();
                // The local result shadows the field, hence the eeenew2.this qualifiers. The
                // percentage is taken from percentageView here, not from the percentage field, and
                // the key names sgpa and percentage are passed along with the values.
                GradeUtils.putExtras(eeenew2.this.percentageView, intent, "sgpa", result, "percentage");

                startActivity(intent);
            }
        });
    }
    // Enables calculate only once every mark field has text; any edit disables save
    public TextWatcher marksWatcher = new TextWatcher() {
        // Only onTextChanged does work; the before and after callbacks are required by the
        // interface and are left empty.
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        // Ignores s and its offsets, so it does not matter which field changed or how. The same
        // re-check of all eight fields runs on each keystroke and on each setText, including
        // reset's.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // gradePoint1 is read straight from the view, while the others go through
            // GradeUtils.textOf; the test below applies the same isEmpty check to each of them.
            String gradePoint1 = mark1.getText().toString();
            String gradePoint2 = GradeUtils.textOf(mark2);
            String gradePoint3 = GradeUtils.textOf(mark3);
            String gradePoint4 = GradeUtils.textOf(mark4);
            String gradePoint5 = GradeUtils.textOf(mark5);
            String gradePoint6 = GradeUtils.textOf(mark6);
            String gradePoint7 = GradeUtils.textOf(mark7);
            String gradePoint8 = GradeUtils.textOf(mark8);


            // Calculate needs every field filled; save stays off until the next valid calculation.
            calculate.setEnabled(!gradePoint1.isEmpty() &&
                    !gradePoint2.isEmpty() && !gradePoint3.isEmpty() &&
                    !gradePoint4.isEmpty() && !gradePoint5.isEmpty() &&!gradePoint6.isEmpty() &&!gradePoint7.isEmpty()
                    && !gradePoint8.isEmpty());
            save1.setEnabled(false);

        }
        public void afterTextChanged(Editable s) {
        }
    };
}
