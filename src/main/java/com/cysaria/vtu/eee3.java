/*
 * Activity screen that turns nine entered marks into grade points, combines them into an sgpa and
 * a percentage, shows both, and can pass them on to the save activity. onCreate binds the views,
 * loads a banner ad and wires three click handlers plus one shared text watcher. The watcher
 * controls whether Calculate and Save are enabled. Calculate maps each mark to grade points,
 * checks ranges and writes the results. Save forwards the displayed text. The grade fields are
 * shared state written only by the Calculate handler, and every handler depends on onCreate having
 * bound the views first.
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
 * All state is kept in public fields that the anonymous listeners and the watcher read and write
 * directly.
 */
public class eee3 extends AppCompatActivity
{
    /**
     * Grade points per subject from the last Calculate click. A mark above its range matches no
     * band branch, so that field keeps its earlier value, but the range check then stops any
     * output.
     */
    public float grade1, grade2, grade3, grade4, grade5, grade6, grade7, grade8, grade9;
    /**
     * Input fields: the first eight take marks out of 100, the ninth out of 50.
     */
    public EditText mark1, mark2, mark3, mark4, mark5, mark6, mark7, mark8, mark9;
    public TextView sgpaView, percentageView;
    public Button calculateButton, saveButton, clearButton;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eee3);
        // The Mobile Ads SDK is initialized before the banner request is built and loaded below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);
        percentageView = findViewById(R.id.s00);
        saveButton = findViewById(R.id.save);
        mark1 = findViewById(R.id.i31);
        mark2 = findViewById(R.id.i32);
        mark3 = findViewById(R.id.i33);
        mark4 = findViewById(R.id.i34);
        mark5 = findViewById(R.id.i35);
        mark6 = findViewById(R.id.i36);
        mark7 = findViewById(R.id.i37);
        mark8 = findViewById(R.id.i38);
        mark9 = findViewById(R.id.i39);
        calculateButton = findViewById(R.id.i310);
        sgpaView = findViewById(R.id.i311);
        clearButton = findViewById(R.id.i810);
        // Calculate stays disabled until the watcher sees text in all nine fields, Save until a
        // valid calculation.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        // One watcher instance serves all nine fields, so an edit in any field re-evaluates the
        // whole form.
        mark1.addTextChangedListener(marksWatcher);
        mark2.addTextChangedListener(marksWatcher);
        mark3.addTextChangedListener(marksWatcher);
        mark4.addTextChangedListener(marksWatcher);
        mark5.addTextChangedListener(marksWatcher);
        mark6.addTextChangedListener(marksWatcher);
        mark7.addTextChangedListener(marksWatcher);
        mark8.addTextChangedListener(marksWatcher);
        mark9.addTextChangedListener(marksWatcher);
        // Each setText call here fires the watcher, so clearing disables Calculate once a field is
        // empty and also disables Save; the two result views are emptied directly.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mark1.setText("");
                mark2.setText("");
                mark3.setText("");
                mark4.setText("");
                mark5.setText("");
                mark6.setText("");
                mark7.setText("");
                mark8.setText("");
                mark9.setText("");
                percentageView.setText("");
                sgpaView.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mark 1 maps to grade points by band: below 35 gives 0, 35 to under 45 gives 4,
                // then 6, 7, 8 and 9 starting at 45, 60, 70 and 80, and 90 through 100 gives 10.
                // For example, 72 fails every test up to the under-80 branch and gets 8. A
                // negative mark lands in the 0 band and is rejected by the range check later.
                float mark_1 = GradeUtils.floatOf(mark1);
                if (mark_1 < 35) {
                    grade1 = 0;
                } else if (mark_1 < 45) {
                    grade1 = 4;
                } else if (mark_1 < 60) {
                    grade1 = 6;
                } else if (mark_1 < 70) {
                    grade1 = 7;
                } else if (mark_1 < 80) {
                    grade1 = 8;
                } else if (mark_1 < 90) {
                    grade1 = 9;
                } else if (mark_1 <= 100) {
                    grade1 = 10;
                }
                // Marks 2 to 8 repeat exactly the same bands as mark 1, each writing its own grade
                // field.
                float mark_2 = GradeUtils.floatOf(mark2);
                if (mark_2 < 35) {
                    grade2 = 0;
                } else if (mark_2 < 45) {
                    grade2 = 4;
                } else if (mark_2 < 60) {
                    grade2 = 6;
                } else if (mark_2 < 70) {
                    grade2 = 7;
                } else if (mark_2 < 80) {
                    grade2 = 8;
                } else if (mark_2 < 90) {
                    grade2 = 9;
                } else if (mark_2 <= 100) {
                    grade2 = 10;
                }
                float mark_3 = GradeUtils.floatOf(mark3);
                if (mark_3 < 35) {
                    grade3 = 0;
                } else if (mark_3 < 45) {
                    grade3 = 4;
                } else if (mark_3 < 60) {
                    grade3 = 6;
                } else if (mark_3 < 70) {
                    grade3 = 7;
                } else if (mark_3 < 80) {
                    grade3 = 8;
                } else if (mark_3 < 90) {
                    grade3 = 9;
                } else if (mark_3 <= 100) {
                    grade3 = 10;
                }
                float mark_4 = GradeUtils.floatOf(mark4);
                if (mark_4 < 35) {
                    grade4 = 0;
                } else if (mark_4 < 45) {
                    grade4 = 4;
                } else if (mark_4 < 60) {
                    grade4 = 6;
                } else if (mark_4 < 70) {
                    grade4 = 7;
                } else if (mark_4 < 80) {
                    grade4 = 8;
                } else if (mark_4 < 90) {
                    grade4 = 9;
                } else if (mark_4 <= 100) {
                    grade4 = 10;
                }
                float mark_5 = GradeUtils.floatOf(mark5);
                if (mark_5 < 35) {
                    grade5 = 0;
                } else if (mark_5 < 45) {
                    grade5 = 4;
                } else if (mark_5 < 60) {
                    grade5 = 6;
                } else if (mark_5 < 70) {
                    grade5 = 7;
                } else if (mark_5 < 80) {
                    grade5 = 8;
                } else if (mark_5 < 90) {
                    grade5 = 9;
                } else if (mark_5 <= 100) {
                    grade5 = 10;
                }
                float mark_6 = GradeUtils.floatOf(mark6);
                if (mark_6 < 35) {
                    grade6 = 0;
                } else if (mark_6 < 45) {
                    grade6 = 4;
                } else if (mark_6 < 60) {
                    grade6 = 6;
                } else if (mark_6 < 70) {
                    grade6 = 7;
                } else if (mark_6 < 80) {
                    grade6 = 8;
                } else if (mark_6 < 90) {
                    grade6 = 9;
                } else if (mark_6 <= 100) {
                    grade6 = 10;
                }
                float mark_7 = GradeUtils.floatOf(mark7);
                if (mark_7 < 35) {
                    grade7 = 0;
                } else if (mark_7 < 45) {
                    grade7 = 4;
                } else if (mark_7 < 60) {
                    grade7 = 6;
                } else if (mark_7 < 70) {
                    grade7 = 7;
                } else if (mark_7 < 80) {
                    grade7 = 8;
                } else if (mark_7 < 90) {
                    grade7 = 9;
                } else if (mark_7 <= 100) {
                    grade7 = 10;
                }
                float mark_8 = GradeUtils.floatOf(mark8);
                if (mark_8 < 35) {
                    grade8 = 0;
                } else if (mark_8 < 45) {
                    grade8 = 4;
                } else if (mark_8 < 60) {
                    grade8 = 6;
                } else if (mark_8 < 70) {
                    grade8 = 7;
                } else if (mark_8 < 80) {
                    grade8 = 8;
                } else if (mark_8 < 90) {
                    grade8 = 9;
                } else if (mark_8 <= 100) {
                    grade8 = 10;
                }
                // The ninth mark is out of 50 with its own bands: below 20 gives 0, then 5, 6, 7,
                // 8 and 9 from 20, 25, 30, 35 and 40 in steps of five, and 45 through 50 gives 10.
                // For example, 33 is not below 30 but is below 35, so it gets 7.
                float mark_9 = GradeUtils.floatOf(mark9);
                if (mark_9 < 20) {
                    grade9 = 0;
                }
                else if (mark_9 < 25){
                    grade9 = 5;
                }
                else if(mark_9 < 30)
                {
                    grade9 = 6;
                }
                else if(mark_9 < 35)
                {
                    grade9 = 7;
                }
                else if(mark_9 < 40)
                {
                    grade9 = 8;
                }
                else if(mark_9 < 45)
                {
                    grade9 = 9;
                }
                else if(mark_9 <= 50)
                {
                    grade9 = 10;
                }
                // Grades 1 to 6 count four times each and the ninth grade once. For example, six
                // grades of 8 and a ninth of 10 give 4*48+10 = 202. Grades 7 and 8 stay out of
                // this sum and go to weightedAverage separately, together with 2 and 29.
                float total = 4*(grade1+grade2+grade3+grade4+grade5+grade6)+grade9;
                // This is computed before the range check, so for an out-of-range mark it can rest
                // on a stale grade, but in that case the value is never displayed.
                float final_sgpa = GradeUtils.weightedAverage(grade7, grade8, 2f, total, 29f);
                // the first mark outside its range (0..100, 0..50 for the ninth) is flagged and no
                // result or percentage is shown
                percentageView.setText("");
                // Each error branch sets the message, moves focus to that field and replaces the
                // result with a single space. Save is not touched, so it stays in whatever state
                // the last edit left it.
                if (mark_1 > 100 || mark_1 < 0) {
                    mark1.setError("Please Enter Valid Marks");
                    mark1.requestFocus();
                    sgpaView.setText(" ");
                }
               else if (mark_2 > 100 || mark_2 < 0) {
                    mark2.setError("Please Enter Valid Marks");
                    mark2.requestFocus();
                    sgpaView.setText(" ");
                }
                else if (mark_3 > 100 || mark_3 < 0) {
                    mark3.setError("Please Enter Valid Marks");
                    mark3.requestFocus();
                    sgpaView.setText(" ");
                }
                else if (mark_4 > 100 || mark_4 < 0) {
                    mark4.setError("Please Enter Valid Marks");
                    mark4.requestFocus();
                    sgpaView.setText(" ");
                }
                else if (mark_5 > 100 || mark_5 < 0) {
                    mark5.setError("Please Enter Valid Marks");
                    mark5.requestFocus();
                    sgpaView.setText(" ");
                }
                else if (mark_6 > 100 || mark_6 < 0) {
                    mark6.setError("Please Enter Valid Marks");
                    mark6.requestFocus();
                    sgpaView.setText(" ");
                }
                else if (mark_7 > 100 || mark_7 < 0) {
                    mark7.setError("Please Enter Valid Marks");
                    mark7.requestFocus();
                    sgpaView.setText(" ");
                }
                else if (mark_8 > 100 || mark_8 < 0) {
                    mark8.setError("Please Enter Valid Marks");
                    mark8.requestFocus();
                    sgpaView.setText(" ");
                }
                else if (mark_9 > 50 || mark_9 < 0) {
                    mark9.setError("Please Enter Valid Marks");
                    mark9.requestFocus();
                    sgpaView.setText(" ");
                }
               else {
                    // The result is written only when all nine marks pass. Under Java's %.2f
                    // formatting a value such as 8.4 is rendered as 8.40.
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    GradeUtils.showFormatted("%.2f", new Object[]{final_sgpa}, builder, sgpaView);
                    // The percentage is derived from the same sgpa, passed twice along with 0.75
                    // and 10, and shown with the same two-decimal pattern after its own prefix.
                    double percentage = GradeUtils.toPercentage(final_sgpa, final_sgpa, 0.75, 10);
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage "), percentageView);
                    // This is the only place Save is ever enabled.
                    saveButton.setEnabled(true);
               }


            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent targets the save activity.
                Intent intent = new Intent(eee3.this, save.class);
                // Only a valid calculation enables Save and any edit disables it, so this sends
                // the result and percentage shown for the marks as they stand.
                String result = sgpaView.getText().toString();
                // The result string, the percentage view and both key names are handed to
                // putExtras to fill the intent before launch.
                GradeUtils.putExtras(percentageView, intent, "sgpa", result, "percentage");
                startActivity(intent);
            }
        });
    }

    /**
     * The watcher is created with the activity object, before onCreate runs, but it reads the
     * views only when a callback fires. By then onCreate has bound them and attached this
     * listener.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            // All nine fields are read on every change, not only the one being edited, so the
            // enabled state always reflects the whole form.
            String m1 = GradeUtils.textOf(mark1);
            String m2 = GradeUtils.textOf(mark2);
            String m3 = GradeUtils.textOf(mark3);
            String m4 = GradeUtils.textOf(mark4);
            String m5 = GradeUtils.textOf(mark5);
            String m6 = GradeUtils.textOf(mark6);
            String m7 = GradeUtils.textOf(mark7);
            String m8 = GradeUtils.textOf(mark8);
            String m9 = GradeUtils.textOf(mark9);
            // Calculate is enabled only when none of the nine fields is empty; range checking is
            // left to the calculate click. Any edit disables Save until the next valid calculation.
            calculateButton.setEnabled(!m1.isEmpty() && !m2.isEmpty() && !m3.isEmpty() && !m4.isEmpty() && !m5.isEmpty() && !m6.isEmpty() && !m7.isEmpty() && !m8.isEmpty() && !m9.isEmpty());
            saveButton.setEnabled(false);


        }

        // Nothing is done after a change; all of the logic is in onTextChanged.
        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
