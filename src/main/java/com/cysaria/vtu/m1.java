/*
 * Calculates a semester grade point average from seven subject marks on one screen, shows it with
 * a derived percentage, and loads a banner ad. Every keystroke in a mark field fires the shared
 * marksWatcher, which enables Calculate only when all seven fields hold text and always disables
 * Save. Calculate maps each mark to a grade point through the same band table, weights the first
 * five subjects by 4 and the last two by 2, then checks the marks. When every mark is valid it
 * shows both results and enables Save. Save passes the shown texts to the save activity, and Clear
 * empties every field, which through the watcher disables both buttons again.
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

public class m1 extends AppCompatActivity {
    public EditText subjectMark1Field;
    public EditText subjectMark2Field;
    public EditText subjectMark3Field;
    public EditText subjectMark4Field;
    public EditText subjectMark5Field;
    public EditText subjectMark6Field;
    public EditText subjectMark7Field;
    /**
     * Grade points from the latest Calculate press, one per mark field. The band table gives only
     * 0, 4, 6, 7, 8, 9 or 10.
     */
    public float gradePoint1;
    public float gradePoint2;
    public float gradePoint3;
    public float gradePoint4;
    public float gradePoint5;
    public float gradePoint6;
    public float gradePoint7;
    public TextView resultView;

    public TextView infoView;
    public Button calculateButton;
    public Button clearButton;
    public Button saveButton;
    /**
     * Set by toPercentage on every Calculate press, whether or not the marks pass validation.
     */
    public double percentage;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_m1);
        // The ads SDK is initialised with the app id before the first ad request is built and
        // loaded.
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);
        // View ids follow no single pattern: the marks are i11 to i17, Calculate is i18, the
        // result is i19, Clear is i810 and the info line is s00.
        infoView           = (TextView)findViewById(R.id.s00);
        subjectMark1Field  = (EditText)findViewById(R.id.i11);
        subjectMark2Field  = (EditText)findViewById(R.id.i12);
        subjectMark3Field  = (EditText)findViewById(R.id.i13);
        subjectMark4Field  = (EditText)findViewById(R.id.i14);
        subjectMark5Field  = (EditText)findViewById(R.id.i15);
        subjectMark6Field   = (EditText)findViewById(R.id.i16);
        subjectMark7Field   = (EditText)findViewById(R.id.i17);

        resultView         = (TextView)findViewById(R.id.i19);
        calculateButton    = (Button)findViewById(R.id.i18);
        saveButton         =(Button)findViewById(R.id.save) ;
        clearButton = (Button) findViewById(R.id.i810);
        // Both buttons start disabled. Calculate stays that way until marksWatcher sees all seven
        // fields filled, Save until a valid calculation.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

       // marksWatcher is a field initialised when the activity object is constructed, so it
       // already exists here even though it is declared below onCreate.
       subjectMark1Field.addTextChangedListener(marksWatcher);
        subjectMark2Field.addTextChangedListener(marksWatcher);
        subjectMark3Field.addTextChangedListener(marksWatcher);
        subjectMark4Field.addTextChangedListener(marksWatcher);
        subjectMark5Field.addTextChangedListener(marksWatcher);
       subjectMark6Field.addTextChangedListener(marksWatcher);
        subjectMark7Field.addTextChangedListener(marksWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText on a mark field fires marksWatcher, so clearing also leaves
                // Calculate and Save disabled.
                subjectMark1Field.setText("");
                subjectMark2Field.setText("");
                subjectMark3Field.setText("");
                subjectMark4Field.setText("");
                subjectMark5Field.setText("");
                subjectMark6Field.setText("");
                subjectMark7Field.setText("");
                // The two output views have no watcher, so they are cleared directly.
                infoView.setText("");
                resultView.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Map each subject's marks to its grade point
                float mark1 = GradeUtils.floatOf(subjectMark1Field);
                if (mark1 < 35) {
                    gradePoint1 = 0;
                } else if (mark1 < 45) {
                    gradePoint1 = 4;
                } else if (mark1 < 60) {
                    gradePoint1 = 6;
                } else if (mark1 < 70) {
                    gradePoint1 = 7;
                }
                else if (mark1 < 80) {
                    gradePoint1 = 8;
                }
                else if (mark1 <90) {
                    gradePoint1 = 9;
                }
                else if (mark1 <= 100) {
                    gradePoint1 = 10;
                }
                // Same band table as subject one, repeated for each subject, so a change to the
                // bands has to be made in all seven blocks.
                float mark2 = GradeUtils.floatOf(subjectMark2Field);
                if (mark2 < 35) {
                    gradePoint2 = 0;
                } else if (mark2 < 45) {
                    gradePoint2 = 4;
                } else if (mark2 < 60) {
                    gradePoint2 = 6;
                } else if (mark2 < 70) {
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
                float mark3 = GradeUtils.floatOf(subjectMark3Field);
                if (mark3 < 35) {
                    gradePoint3 = 0;
                } else if (mark3 < 45) {
                    gradePoint3 = 4;
                } else if (mark3 < 60) {
                    gradePoint3 = 6;
                } else if (mark3 < 70) {
                    gradePoint3 = 7;
                }
                else if (mark3 < 80) {
                    gradePoint3 = 8;
                }
                else if (mark3 < 90) {
                    gradePoint3 = 9;
                }
                else if (mark3 <= 100) {
                    gradePoint3 =10;
                }
                float mark4 = GradeUtils.floatOf(subjectMark4Field);
                if (mark4 < 35) {
                    gradePoint4 = 0;
                } else if (mark4 < 45) {
                    gradePoint4 = 4;
                } else if (mark4 < 60) {
                    gradePoint4 = 6;
                } else if (mark4 < 70) {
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

                float mark5 = GradeUtils.floatOf(subjectMark5Field);
                if (mark5 < 35) {
                    gradePoint5 = 0;
                } else if (mark5 < 45) {
                    gradePoint5 = 4;
                } else if (mark5 < 60) {
                    gradePoint5 = 6;
                } else if (mark5 < 70) {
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
                float mark6 = GradeUtils.floatOf(subjectMark6Field);
                if (mark6 < 35) {
                    gradePoint6 = 0;
                } else if (mark6 < 45) {
                    gradePoint6 = 4;
                } else if (mark6 < 60) {
                    gradePoint6 = 6;
                } else if (mark6 < 70) {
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
                float mark7 = GradeUtils.floatOf(subjectMark7Field);
                if (mark7 < 35) {
                    gradePoint7 = 0;
                } else if (mark7 < 45) {
                    gradePoint7 = 4;
                } else if (mark7 < 60) {
                    gradePoint7 = 6;
                } else if (mark7 < 70) {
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


                // The first five subjects carry 4 credits each
                float sum = ((gradePoint1 + gradePoint2 + gradePoint3 +
                        gradePoint4+ gradePoint5)*4);
                // The last two grade points go in with weight 2 alongside the weighted sum of the
                // first five, and 24 equals 5 × 4 + 2 × 2. For example, if all seven marks are 75,
                // every grade point is 8 and sum is (8 × 5) × 4 = 160, while subjects six and
                // seven carry 2 each.
                float sgpa = GradeUtils.weightedAverage(gradePoint6,
                        gradePoint7, 2 , sum, 24);


                // Grade points and sgpa are computed before this check, so an out-of-range mark
                // never stops that work. Only the first invalid field in order one to seven gets
                // the error and the focus. Later fields are not checked until that one is
                // corrected. Only a valid result shows its percentage.
                infoView.setText("");
                if (mark1 > 100 || mark1 < 0) {
                    subjectMark1Field.setError("Please Enter Valid Marks");
                    subjectMark1Field.requestFocus();
                    // Overwriting the result view keeps an earlier sgpa from being shown next to
                    // marks that failed. Save is not enabled on this path, so it stays as the
                    // watcher left it.
                    resultView.setText(" ");
                    // percentage is recomputed here even though it is not displayed. The same call
                    // appears in all seven error branches and in the success branch.
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                } else if (mark2 > 100 || mark2 < 0) {
                    subjectMark2Field.setError("Please Enter Valid Marks");
                    subjectMark2Field.requestFocus();
                    resultView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                } else if (mark3 > 100 || mark3 < 0) {
                    subjectMark3Field.setError("Please Enter Valid Marks");
                    subjectMark3Field.requestFocus();
                    resultView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                } else if (mark4 > 100 || mark4 < 0) {
                    subjectMark4Field.setError("Please Enter Valid Marks");
                    subjectMark4Field.requestFocus();
                    resultView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                }  else if (mark5 > 100 || mark5 < 0) {
                    subjectMark5Field.setError("Please Enter Valid Marks");
                    subjectMark5Field.requestFocus();
                    resultView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                }  else if (mark6 > 100 || mark6 < 0) {
                    subjectMark6Field.setError("Please Enter Valid Marks");
                    subjectMark6Field.requestFocus();
                    resultView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                }
                else if (mark7 > 100 || mark7 < 0) {
                    subjectMark7Field.setError("Please Enter Valid Marks");
                    subjectMark7Field.requestFocus();
                    resultView.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                }



                else {
                    // The builder starts with the label "sgpa ". showFormatted gets it together
                    // with the two-decimal format, the value and the view that shows the text.
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, builder, resultView);
                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10);
                    // The percentage line uses a fresh builder labelled "percentage " and goes to
                    // infoView, which was blanked just before the checks.
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage "), infoView);
                    // Only this branch enables Save, and the watcher disables it on the next edit.
                    // Save therefore only sends a result computed from the fields as they stand.
                    saveButton.setEnabled(true);

                }


            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the save activity. The results travel only as intent extras, not through
                // the fields of this activity.
                Intent j = new Intent(m1.this,save.class);
                // Reads the text as displayed, including the label written before it, rather than
                // the sgpa float, so the receiver gets a string.
                String sgpa= resultView.getText().toString();
                // The intent, the info view and the key names "sgpa" and "percentage" are handed
                // to GradeUtils.putExtras. The receiving activity has to use the same key names.
                GradeUtils.putExtras(infoView,j,"sgpa",sgpa,"percentage");
                startActivity(j);
            }
        });
    }
    /**
     * One shared watcher rechecks all seven fields on every keystroke in any of them, so the
     * Calculate state depends only on the current contents; any keystroke disables Save.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        // Only onTextChanged does any work. This callback and afterTextChanged are left empty.
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // All seven texts are read again instead of using charSequence, because the callback
            // arguments do not say which field changed.
            String name1Str = GradeUtils.textOf(subjectMark1Field);
            String name2Str = GradeUtils.textOf(subjectMark2Field);
            String name3Str = GradeUtils.textOf(subjectMark3Field);
            String name4Str = GradeUtils.textOf(subjectMark4Field);
            String name5Str = GradeUtils.textOf(subjectMark5Field);
            String name6Str = GradeUtils.textOf(subjectMark6Field);
            String name7Str = GradeUtils.textOf(subjectMark7Field);


            // An empty field would reach GradeUtils.floatOf on Calculate, so Calculate needs
            // every field to be non-empty first. A field holding only a non-numeric entry still
            // counts as filled here.
            calculateButton.setEnabled
                    (!name1Str.isEmpty() && !name2Str.isEmpty() && !name3Str.isEmpty() &&
                            !name4Str.isEmpty() && !name5Str.isEmpty()&&! name6Str.isEmpty()
                            && !name7Str.isEmpty());
           // Any edit disables Save until the next valid calculation.
           saveButton.setEnabled(false);

        }

        // Empty, like beforeTextChanged, because the button states are already settled in
        // onTextChanged.
        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
