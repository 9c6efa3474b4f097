/*
 * Turns nine typed marks into grade points, combines them into an sgpa and a percentage, and can
 * send both on to a save screen. One shared text watcher enables calculation only while all nine
 * fields hold text, and it disables save on any edit. The calculate handler grades each mark by
 * bands, then range-checks the marks in order and shows the result only if every check passes.
 * That valid branch is the only place save gets enabled, so a saved result comes from a passing
 * calculation.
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

public class mech13 extends AppCompatActivity {

    /**
     * Enabled only by a valid calculation and disabled by any edit or clear, so it cannot send a
     * result for marks that have changed since.
     */
    public Button saveButton;
    public Button clearButton;
    public AdView adView;
    /**
     * Grade points set by the latest calculate click, one per mark field in order; grade9 uses the
     * ninth field's separate 0 to 50 bands.
     */
    public float grade1, grade2, grade3, grade4, grade5, grade6, grade7, grade8, grade9;



    public TextView titleView, sgpaView;
    public EditText mark1, mark2,  mark3,  mark4, mark5, mark6, mark7, mark8, mark9;
    public Button calcButton;

    /**
     * One watcher serves all nine fields and rechecks every field on each change, so the calculate
     * button is enabled only while none of the nine is empty. Any edit disables save until the
     * next valid calculation.
     */
    public TextWatcher marksWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            String sMark1 = GradeUtils.textOf(mark1);
            String sMark2 = GradeUtils.textOf(mark2);
            String sMark3 = GradeUtils.textOf(mark3);
            String sMark4 = GradeUtils.textOf(mark4);
            String sMark5 = GradeUtils.textOf(mark5);
            String sMark6 = GradeUtils.textOf(mark6);
            String sMark7 = GradeUtils.textOf(mark7);
            String sMark8 = GradeUtils.textOf(mark8);
            String sMark9 = GradeUtils.textOf(mark9);


            // Only emptiness is checked here, not whether the text is a number or in range; the
            // range checks run in the calculate handler.
            boolean okToCalc = !sMark1.isEmpty() &&
                    !sMark2.isEmpty() && !sMark3.isEmpty() &&
                    !sMark4.isEmpty() && !sMark5.isEmpty() && !sMark6.isEmpty()
                    &&!sMark7.isEmpty()&&!sMark8.isEmpty()&&!sMark9.isEmpty();

            calcButton.setEnabled(okToCalc);
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mech3);

        // Load an ad into the AdMob banner view.

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The banner is looked up only after setContentView, because before it findViewById has no
        // layout to search.
        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequestb = GradeUtils.newAdRequest();
        adView.loadAd(adRequestb);

        // Obtain references to all you controls
        titleView = (TextView) findViewById(R.id.s00);
        saveButton = (Button) findViewById(R.id.save);
        mark1 = (EditText) findViewById(R.id.i31);
        mark2 = (EditText) findViewById(R.id.i32);
        mark3 = (EditText) findViewById(R.id.i33);
        mark4 = (EditText) findViewById(R.id.i34);
        mark5 = (EditText) findViewById(R.id.i35);
        mark6 = (EditText) findViewById(R.id.i36);
        mark7 = (EditText) findViewById(R.id.i37);
        mark8 = (EditText) findViewById(R.id.i38);
        mark9 = (EditText) findViewById(R.id.i39);
        calcButton = (Button) findViewById(R.id.i310);
        sgpaView = (TextView) findViewById(R.id.i311);
        clearButton = (Button) findViewById(R.id.i810);

        // Both buttons start disabled because the watcher runs only on later text changes; without
        // this, calculate would be live over empty fields.
        calcButton.setEnabled(false);
        saveButton.setEnabled(false);

        // One watcher instance is shared, and it reads all nine fields itself, so it does not
        // matter which field fired it.
        mark1.addTextChangedListener(marksWatcher);
        mark2.addTextChangedListener(marksWatcher);
        mark3.addTextChangedListener(marksWatcher);
        mark4.addTextChangedListener(marksWatcher);
        mark5.addTextChangedListener(marksWatcher);
        mark6.addTextChangedListener(marksWatcher);
        mark7.addTextChangedListener(marksWatcher);
        mark8.addTextChangedListener(marksWatcher);
        mark9.addTextChangedListener(marksWatcher);


        // Each setText("") below fires the watcher, which then finds empty fields and disables
        // both calculate and save; the two result views are cleared directly.
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clear mark input edit text views
                mark1.setText("");
                mark2.setText("");
                mark3.setText("");
                mark4.setText("");
                mark5.setText("");
                mark6.setText("");
                mark7.setText("");
                mark8.setText("");
                mark9.setText("");

                // Clear results
                titleView.setText("");
                sgpaView.setText("");

            }});

        // Grades all nine marks and computes the result first, and only then validates, so invalid
        // input blanks the result instead of showing the computed value.
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get the marks
                float fMark1 = GradeUtils.floatOf(mark1);
                // Bands use strict upper limits checked from low to high, so a mark on a boundary
                // takes the higher band: 35 gives 4, 44.9 gives 4, 72.5 falls through to the
                // below-80 band and gives 8, and exactly 100 gives 10.
                if (fMark1 < 35.00) {
                    grade1 = 0;
                } else if (fMark1 < 45.00) {
                    grade1 = 4;
                } else if (fMark1 < 60.00) {
                    grade1 = 6;
                } else if (fMark1 < 70.00) {
                    grade1 = 7;
                } else if (fMark1 < 80.00) {
                    grade1 = 8;
                } else if (fMark1 < 90.00) {
                    grade1 = 9;
                } else if (fMark1 <= 100.00) {
                    grade1 = 10;
                }

                // Marks two to eight use the same bands as the first mark.
                float fMark2 = GradeUtils.floatOf(mark2);
                if (fMark2 < 35.00) {
                    grade2 = 0;
                } else if (fMark2 < 45.00) {
                    grade2 = 4;
                } else if (fMark2 < 60.00) {
                    grade2 = 6;
                } else if (fMark2 < 70.00) {
                    grade2 = 7;
                } else if (fMark2 < 80.00) {
                    grade2 = 8;
                } else if (fMark2 < 90.00) {
                    grade2 = 9;
                } else if (fMark2 <= 100.00) {
                    grade2 = 10;
                }

                float fMark3 = GradeUtils.floatOf(mark3);
                if (fMark3 < 35.00) {
                    grade3 = 0;
                } else if (fMark3 < 45.00) {
                    grade3 = 4;
                } else if (fMark3 < 60.00) {
                    grade3 = 6;
                } else if (fMark3 < 70.00) {
                    grade3 = 7;
                } else if (fMark3 < 80.00) {
                    grade3 = 8;
                } else if (fMark3 < 90.00) {
                    grade3 = 9;
                } else if (fMark3 <= 100.00) {
                    grade3 = 10;
                }

                float fMark4 = GradeUtils.floatOf(mark4);
                if (fMark4 < 35.00) {
                    grade4 = 0;
                } else if (fMark4 < 45.00) {
                    grade4 = 4;
                } else if (fMark4 < 60.00) {
                    grade4 = 6;
                } else if (fMark4 < 70.00) {
                    grade4 = 7;
                } else if (fMark4 < 80.00) {
                    grade4 = 8;
                } else if (fMark4 < 90.00) {
                    grade4 = 9;
                } else if (fMark4 <= 100.00) {
                    grade4 = 10;
                }

                float fMark5 = GradeUtils.floatOf(mark5);
                if (fMark5 < 35.00) {
                    grade5 = 0;
                } else if (fMark5 < 45.00) {
                    grade5 = 4;
                } else if (fMark5 < 60.00) {
                    grade5 = 6;
                } else if (fMark5 < 70.00) {
                    grade5 = 7;
                } else if (fMark5 < 80.00) {
                    grade5 = 8;
                } else if (fMark5 < 90.00) {
                    grade5 = 9;
                } else if (fMark5 <= 100.00) {
                    grade5 = 10;
                }

                float fMark6 = GradeUtils.floatOf(mark6);
                if (fMark6 < 35.00) {
                    grade6 = 0;
                } else if (fMark6 < 45.00) {
                    grade6 = 4;
                } else if (fMark6 < 60.00) {
                    grade6 = 6;
                } else if (fMark6 < 70.00) {
                    grade6 = 7;
                } else if (fMark6 < 80.00) {
                    grade6 = 8;
                } else if (fMark6 < 90.00) {
                    grade6 = 9;
                } else if (fMark6 <= 100.00) {
                    grade6 = 10;
                }
                float fMark7 = GradeUtils.floatOf(mark7);
                if (fMark7 < 35.00) {
                    grade7 = 0;
                } else if (fMark7 < 45.00) {
                    grade7 = 4;
                } else if (fMark7 < 60.00) {
                    grade7 = 6;
                } else if (fMark7 < 70.00) {
                    grade7 = 7;
                } else if (fMark7 < 80.00) {
                    grade7 = 8;
                } else if (fMark7 < 90.00) {
                    grade7 = 9;
                } else if (fMark7 <= 100.00) {
                    grade7 = 10;
                }
                float fMark8 = GradeUtils.floatOf(mark8);
                if (fMark8 < 35.00) {
                    grade8 = 0;
                } else if (fMark8 < 45.00) {
                    grade8 = 4;
                } else if (fMark8 < 60.00) {
                    grade8 = 6;
                } else if (fMark8 < 70.00) {
                    grade8 = 7;
                } else if (fMark8 < 80.00) {
                    grade8 = 8;
                } else if (fMark8 < 90.00) {
                    grade8 = 9;
                } else if (fMark8 <= 100.00) {
                    grade8 = 10;
                }
                // The ninth mark is on a 0 to 50 scale with bands five wide: 20 gives 5, 37 falls
                // through to the below-40 band and gives 8, and 45 through 50 give 10.
                float fMark9 = GradeUtils.floatOf(mark9);
                if (fMark9 < 20.00) {
                    grade9 = 0;
                } else if (fMark9 < 25.00) {
                    grade9 = 5;
                } else if (fMark9 < 30.00) {
                    grade9 = 6;
                } else if (fMark9 < 35.00) {
                    grade9 = 7;
                } else if (fMark9 < 40.00) {
                    grade9 = 8;
                } else if (fMark9 < 45.00) {
                    grade9 = 9;
                } else if (fMark9 <= 50.00) {
                    grade9 = 10;
                }







                // Grades one to six each carry a weight of 4 and grade9 a weight of 1; for
                // example, grades 8, 7, 9, 6, 10, 4 and a ninth grade of 8 give 44 times 4 plus 8,
                // which is 184.
                float TC = (grade4+grade1+grade3+grade6+grade5+grade2)*4+grade9;
                // Grades seven and eight are not in TC; they go to the helper separately, together
                // with 2.0 and 29.0, so the weighting is split between TC and this call and both
                // must be read together when changing it.
                float sgpa = GradeUtils.weightedAverage(grade7,grade8,2.0f,TC,29.0f);




                // Checks run in field order and stop at the first mark outside 0–100 (0–50 for the
                // ninth); only that field gets the error and focus, and the result is blanked to a
                // single space.
                titleView.setText("");
                if (fMark1 > 100 || fMark1 < 0) {mark1.setError("Please Enter Valid Marks"); mark1.requestFocus();sgpaView.setText(" ");}
                else
                if (fMark2 > 100 || fMark2 < 0) {mark2.setError("Please Enter Valid Marks"); mark2.requestFocus();sgpaView.setText(" ");}
                else
                if (fMark3 > 100 || fMark3 < 0) {mark3.setError("Please Enter Valid Marks"); mark3.requestFocus();sgpaView.setText(" ");}
                else
                if (fMark4 > 100 || fMark4 < 0) {mark4.setError("Please Enter Valid Marks"); mark4.requestFocus();sgpaView.setText(" ");}
                else
                if (fMark5 > 100 || fMark5 < 0) {mark5.setError("Please Enter Valid Marks"); mark5.requestFocus();sgpaView.setText(" ");}
                else
                if (fMark6 > 100 || fMark6 < 0) {mark6.setError("Please Enter Valid Marks"); mark6.requestFocus();sgpaView.setText(" ");}
                else
                if (fMark7 > 100 || fMark7 < 0) {mark7.setError("Please Enter Valid Marks"); mark7.requestFocus();sgpaView.setText(" ");}
                else
                if (fMark8 > 100 || fMark8 < 0) {mark8.setError("Please Enter Valid Marks"); mark8.requestFocus();sgpaView.setText(" ");}
                else
                if (fMark9 > 50 || fMark9 < 0) {mark9.setError("Please Enter Valid Marks"); mark9.requestFocus();sgpaView.setText(" ");}

                else {
                    // Reached only when all nine marks are in range; the sgpa view gets the label
                    // "sgpa " followed by the value formatted with the pattern %.2f.
                    StringBuilder label = GradeUtils.newBuilder("sgpa ");
                    GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, label, sgpaView);
                    // The percentage line goes to titleView, which was blanked before the checks,
                    // so an invalid click leaves no stale percentage showing.
                    GradeUtils.showFormatted("%.2f", new Object[]{GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10)},
                            GradeUtils.newBuilder("percentage "), titleView);
                    // This is the only line that enables save, so a result can be sent only after
                    // it has passed the range checks.
                    saveButton.setEnabled(true);
                }
            }
        });

        // Sends the result and percentage text showing; save is enabled only by a valid
        // calculation and disabled by any edit, so they match the marks.
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The Intent is built from mech13.this because inside the listener plain this is
                // the anonymous click listener, not the activity.
                Intent displayIntent = new Intent(mech13.this, save.class);
                GradeUtils.putExtras(titleView, displayIntent, "sgpa", sgpaView.getText().toString(), "percentage");

                startActivity(displayIntent);


            }});
    }
}
