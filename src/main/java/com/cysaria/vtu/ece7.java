/*
 * Collects eight subject marks, turns each into a grade point, and shows an sgpa and a percentage
 * to two decimals, which Save then passes to the save activity. onCreate starts the ad banner,
 * looks up the views, disables Calculate and Save, and attaches one shared watcher to all eight
 * fields. From then on, any edit decides whether Calculate is enabled and always disables Save. A
 * Calculate click fills the grade fields, derives sgpa and percentage through GradeUtils, then
 * range-checks the marks. It either flags one field or shows both results and enables Save. Clear
 * empties the fields and both labels.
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

public class ece7 extends AppCompatActivity {
    /**
     * The fields are graded and range-checked in the order 1 to 8, and that order also decides
     * which field is flagged when more than one mark is out of range.
     */
    public EditText marks1, marks2, marks3, marks4, marks5, marks6, marks7, marks8;
    public TextView resultView, titleView;
    public Button calculateButton, clearButton, saveButton;
    public AdView adView;
    /**
     * Overwritten on every Calculate click, including rejected ones, and shown only through
     * titleView when all marks pass.
     */
    public double percentage;
    /* required quality points*/
    public float grade1, grade2, grade3, grade4, grade5, grade6, grade7, grade8;
    /**
     * Shared by all eight fields. Every change rereads all of them, so Calculate is enabled only
     * while none is empty, and disables Save until the next valid calculation. It only fires after
     * onCreate has assigned the fields and attached it.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String s1 = GradeUtils.textOf(marks1);
            String s2 = GradeUtils.textOf(marks2);
            String s3 = GradeUtils.textOf(marks3);
            String s4 = GradeUtils.textOf(marks4);
            String s5 = GradeUtils.textOf(marks5);
            String s6 = GradeUtils.textOf(marks6);
            String s7 = GradeUtils.textOf(marks7);
            String s8 = GradeUtils.textOf(marks8);
            boolean enabled = !s1.isEmpty() && !s2.isEmpty() && !s3.isEmpty() && !s4.isEmpty()
                    && !s5.isEmpty() && !s6.isEmpty() && !s7.isEmpty() && !s8.isEmpty();
            calculateButton.setEnabled(enabled);
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ece7);
        saveButton=(Button)findViewById(R.id.save);
        // The listener reads resultView and titleView, which are assigned further down in
        // onCreate. That works because a click can only arrive after onCreate has returned.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent=new Intent(ece7.this,save.class);

                // Sends whatever resultView shows at click time: "sgpa " plus two decimals, as
                // Save is enabled only by an accepted calculation and disabled by any edit.
                String sgpa = resultView.getText().toString();
                GradeUtils.putExtras(titleView, intent, "sgpa", sgpa, "percentage");
                startActivity(intent);
            }

        });

        // The ad banner is set up before any input view is found. No other code here reads adView,
        // so the grading logic does not depend on this block.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest request;
        request = GradeUtils.newAdRequest();
        adView.loadAd(request);


        titleView = (TextView) findViewById(R.id.s00);
        marks1 = (EditText) findViewById(R.id.i71);
        marks2 = (EditText) findViewById(R.id.i72);
        marks3 = (EditText) findViewById(R.id.i73);
        marks4 = (EditText) findViewById(R.id.i74);
        marks5 = (EditText) findViewById(R.id.i75);
        marks6 = (EditText) findViewById(R.id.i76);
        marks7 = (EditText) findViewById(R.id.i77);
        marks8 = (EditText) findViewById(R.id.i78);

        calculateButton = (Button) findViewById(R.id.i710);
        resultView = (TextView) findViewById(R.id.i711);
        clearButton = (Button) findViewById(R.id.i810);




        // Both buttons start disabled because no result exists yet. From the first edit onward,
        // the watcher decides whether Calculate is enabled.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        // Each field needs the watcher. A field without it would neither re-enable Calculate nor
        // disable Save when edited.
        marks1.addTextChangedListener(watcher);
        marks2.addTextChangedListener(watcher);
        marks3.addTextChangedListener(watcher);
        marks4.addTextChangedListener(watcher);
        marks5.addTextChangedListener(watcher);
        marks6.addTextChangedListener(watcher);
        marks7.addTextChangedListener(watcher);
        marks8.addTextChangedListener(watcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText call here fires the watcher, so clearing ends with Calculate
                // disabled (all fields empty) and Save disabled.
                marks1.setText("");
                marks2.setText("");
                marks3.setText("");
                marks4.setText("");
                marks5.setText("");
                marks6.setText("");
                marks7.setText("");
                marks8.setText("");

                // Both labels are blanked so no sgpa or percentage from an earlier calculation
                // stays on screen after the marks are gone.
                titleView.setText("");
                resultView.setText("");

            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float n1, n2, n3, n4, n5, n6, n7, n8, sgpa;

                // Bands are tested from the bottom up, so the first bound the mark falls under
                // wins. For example 34.9 gives 0, 35 gives 4, 72 gives 8 and 90 gives 10. Negative
                // marks land in the first band and get 0.
                n1 = GradeUtils.floatOf(marks1);

                if (n1 < 35.0f) {
                    grade1 = 0;
                }else if (n1 < 45.0f) {
                    grade1 = 4;
                } else if (n1 < 60.0f) {
                    grade1 = 6;
                } else if (n1 < 70.0f) {
                    grade1 = 7;
                } else if (n1 < 80.0f) {
                    grade1 = 8;
                } else if (n1 < 90.0f) {
                    grade1 = 9;
                } else if (n1 <= 100.0f) {
                    // A mark above 100 matches no branch, so grade1 keeps its value from the
                    // previous click (0 before any click). The range check further down rejects
                    // such a mark.
                    grade1 = 10;
                }
                n2 = GradeUtils.floatOf(marks2);
                if (n2 < 35.0f) {
                    grade2 = 0;
                } else if (n2 < 45.0f) {
                    grade2 = 4;
                } else if (n2 < 60.0f) {
                    grade2 = 6;
                } else if (n2 < 70.0f) {
                    grade2 = 7;
                } else if (n2 < 80.0f) {
                    grade2 = 8;
                } else if (n2 < 90.0f) {
                    grade2 = 9;
                } else if (n2 <= 100.0f) {
                    grade2 = 10;
                }
                n3 = GradeUtils.floatOf(marks3);

                if (n3 < 35.0f) {
                    grade3 = 0;
                }else if (n3 < 45.0f) {
                    grade3 = 4;
                } else if (n3 < 60.0f) {
                    grade3 = 6;
                } else if (n3 < 70.0f) {
                    grade3 = 7;
                } else if (n3 < 80.0f) {
                    grade3 = 8;
                } else if (n3 < 90.0f) {
                    grade3 = 9;
                } else if (n3 <= 100.0f) {
                    grade3 = 10;
                }
                n4 = GradeUtils.floatOf(marks4);

                if (n4 < 35.0f) {
                    grade4 = 0;
                }else if (n4 < 45.0f) {
                    grade4 = 4;
                } else if (n4 < 60.0f) {
                    grade4 = 6;
                } else if (n4 < 70.0f) {
                    grade4 = 7;
                } else if (n4 < 80.0f) {
                    grade4 = 8;
                } else if (n4 < 90.0f) {
                    grade4 = 9;
                } else if (n4 <= 100.0f) {
                    grade4 = 10;
                }
                n5= GradeUtils.floatOf(marks5);

                if (n5< 35.0f) {
                    grade5= 0;
                }else if (n5< 45.0f) {
                    grade5= 4;
                } else if (n5< 60.0f) {
                    grade5= 6;
                } else if (n5< 70.0f) {
                    grade5= 7;
                } else if (n5< 80.0f) {
                    grade5= 8;
                } else if (n5< 90.0f) {
                    grade5= 9;
                } else if (n5<= 100.0f) {
                    grade5= 10;
                }
                n6= GradeUtils.floatOf(marks6);

                if (n6< 35.0f) {
                    grade6= 0;
                }else if (n6< 45.0f) {
                    grade6= 4;
                } else if (n6< 60.0f) {
                    grade6= 6;
                } else if (n6< 70.0f) {
                    grade6= 7;
                } else if (n6< 80.0f) {
                    grade6= 8;
                } else if (n6< 90.0f) {
                    grade6= 9;
                } else if (n6<= 100.0f) {
                    grade6= 10;
                }
                n7= GradeUtils.floatOf(marks7);

                if (n7< 35.0f) {
                    grade7= 0;
                }else if (n7< 45.0f) {
                    grade7= 4;
                } else if (n7< 60.0f) {
                    grade7= 6;
                } else if (n7< 70.0f) {
                    grade7= 7;
                } else if (n7< 80.0f) {
                    grade7= 8;
                } else if (n7< 90.0f) {
                    grade7= 9;
                } else if (n7<= 100.0f) {
                    grade7= 10;
                }
                // Fields 2 to 8 use the same band ladder as field 1. Changing a boundary means
                // editing all eight ladders here, and ece8 has its own copies.
                n8= GradeUtils.floatOf(marks8);

                if (n8< 35.0f) {
                    grade8= 0;
                }else if (n8< 45.0f) {
                    grade8= 4;
                } else if (n8< 60.0f) {
                    grade8= 6;
                } else if (n8< 70.0f) {
                    grade8= 7;
                } else if (n8< 80.0f) {
                    grade8= 8;
                } else if (n8< 90.0f) {
                    grade8= 9;
                } else if (n8<= 100.0f) {
                    grade8= 10;
                }
                // Grades 1, 3 and 4 enter as one term, their sum times 4, while grade2 and grade5
                // are passed alongside the weight 3. Changing one subject's weight means
                // regrouping these arguments.
                float total = GradeUtils.weightedSum(grade2, grade5, 3.0f, 4.0f * (grade4 + grade1 + grade3));
                // Grades 6 and 7 are passed as a single sum next to grade8 and the weight 2,
                // together with the running total and the divisor 24.
                sgpa=  GradeUtils.weightedAverage(grade6 + grade7, grade8, 2.0f, total, 24.0f);


                // Fields are checked in order, and only the first out-of-range field gets the
                // error and focus. Later fields are not flagged until it is corrected. Marks of
                // exactly 0 and 100 pass.
                // Runs whether or not the range checks passed.
                percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                // The percentage label is blanked before the checks, so a rejected calculation
                // shows no percentage left over from an earlier valid one.
                titleView.setText("");
                // Negative marks were graded 0 above, and marks over 100 kept a stale grade. This
                // check rejects both before any result is displayed.
                if(n1>100||n1<0)
                {
                    marks1.setError("Please Enter Valid Marks");
                    marks1.requestFocus();
                    // The result label is replaced by a single space, and Save is not touched. It
                    // is already disabled, because reaching a rejection requires an edit, and
                    // every edit disables Save.
                    resultView.setText(" ");

                }
                else if(n2>100||n2<0)
                {
                    marks2.setError("Please Enter Valid Marks");
                    marks2.requestFocus();
                    resultView.setText(" ");

                }
                else if(n3>100||n3<0)
                {
                    marks3.setError("Please Enter Valid Marks");
                    marks3.requestFocus();
                    resultView.setText(" ");

                }
                else if(n4>100||n4<0)
                {
                    marks4.setError("Please Enter Valid Marks");
                    marks4.requestFocus();
                    resultView.setText(" ");

                }
                else if(n5>100||n5<0)
                {
                    marks5.setError("Please Enter Valid Marks");
                    marks5.requestFocus();
                    resultView.setText(" ");

                }
                else if(n6>100||n6<0)
                {
                    marks6.setError("Please Enter Valid Marks");
                    marks6.requestFocus();
                    resultView.setText(" ");

                }
                else if(n7>100||n7<0)
                {
                    marks7.setError("Please Enter Valid Marks");
                    marks7.requestFocus();
                    resultView.setText(" ");

                }
                else if(n8>100||n8<0)
                {
                    marks8.setError("Please Enter Valid Marks");
                    marks8.requestFocus();
                    resultView.setText(" ");
                }
                else
                {
                    // Reached only when all eight marks lie in 0 to 100. The result reads like
                    // "sgpa 8.50", and the title reads like "percentage " followed by the value to
                    // two decimals.
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    resultView.setText(GradeUtils.appendFormat("%.2f", new Object[]{sgpa}, builder));
                    titleView.setText(GradeUtils.appendFormat("%.2f",
                            new Object[]{percentage},
                            GradeUtils.newBuilder("percentage ")));
                    // This is the only place Save is enabled. The next edit to any field disables
                    // it again through the watcher, so Save always matches the displayed marks.
                    saveButton.setEnabled(true);
                }

            }
        });


    }

}
