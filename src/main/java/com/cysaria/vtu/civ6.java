/*
 * Runs a screen where the user enters marks for eight subjects, turns each mark into a grade
 * point, and shows a credit-weighted SGPA and a percentage derived from it. onCreate loads the
 * layout and a banner ad, then attaches one shared text watcher to all eight fields and click
 * handlers to Clear, Calculate and Save. The watcher keeps Calculate enabled only while every
 * field has text, and it turns Save off on each edit. Calculate writes the grade points and
 * percentage into instance fields and range-checks the marks. On success it shows the results and
 * enables Save, which sends the shown text to the save activity.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import android.annotation.SuppressLint;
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

public class civ6 extends AppCompatActivity {
    /**
     * The eight mark fields map, in order, to subjects 1 to 8 of the SGPA weights, and onCreate
     * binds them to the layout ids i61 to i68.
     */
    public EditText marksInput1;
    public EditText marksInput2;
    public EditText marksInput3;
    public EditText marksInput4;
    public EditText marksInput5;
    public EditText marksInput6;
    public EditText marksInput7;
    public EditText marksInput8;
    /**
     * Grade points live in fields rather than locals, so a value set by one Calculate click stays
     * until a later click overwrites it; before the first click each is 0.
     */
    public float gradePoint1;
    public float gradePoint2;

    public float gradePoint5;
    public float gradePoint6;
    public float gradePoint7;
    public float gradePoint8;



    public Button calculateButton,saveButton;
    public TextView resultView;
    public float gradePoint3;
    public float gradePoint4;
    /**
     * Holds the last computed percentage; every Calculate click writes it, valid or not, but it is
     * shown only for a valid one.
     */
    public double percentage;
    public TextView percentageView;
    public Button clearButton;

    public AdView adView;

    /**
     * Suppresses the lint warning for building display text by concatenation, as in the "sgpa "
     * and "percentage " labels set below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_civ6);
        // The ads SDK is initialised before the banner's request is built and loaded. The banner
        // is looked up in the layout set just above, so setContentView must come first.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        // Each findViewById here depends on activity_civ6 having been set as the content view.
        percentageView = findViewById(R.id.s00);
        saveButton = findViewById(R.id.save);

        marksInput1 = findViewById(R.id.i61);
        marksInput2 = findViewById(R.id.i62);
        marksInput3 = findViewById(R.id.i63);
        marksInput4 = findViewById(R.id.i64);
        marksInput5 = findViewById(R.id.i65);
        marksInput6 = findViewById(R.id.i66);
        marksInput7 = findViewById(R.id.i67);
        marksInput8 = findViewById(R.id.i68);


        calculateButton = findViewById(R.id.i610);
        resultView = findViewById(R.id.i611);
        clearButton=findViewById(R.id.i810);

        // Both buttons start disabled because the watcher runs only on edits; it enables Calculate
        // once all eight fields hold text, and only a valid calculation enables Save.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        // One watcher instance serves all eight fields. It is a field initialised when the
        // activity object is constructed, so it already exists here, and it reads the mark fields
        // only on later edits, after they have been assigned.
        marksInput1.addTextChangedListener(marksWatcher);
        marksInput2.addTextChangedListener(marksWatcher);
        marksInput3.addTextChangedListener(marksWatcher);
        marksInput4.addTextChangedListener(marksWatcher);
        marksInput5.addTextChangedListener(marksWatcher);
        marksInput6.addTextChangedListener(marksWatcher);
        marksInput7.addTextChangedListener(marksWatcher);
        marksInput8.addTextChangedListener(marksWatcher);


        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText fires the shared watcher, so clearing the fields also disables
                // Calculate and Save again. The two result labels have no watcher and are emptied
                // directly.
                marksInput1.setText("");
                marksInput2.setText("");
                marksInput3.setText("");
                marksInput4.setText("");
                marksInput5.setText("");
                marksInput6.setText("");
                marksInput7.setText("");
                marksInput8.setText("");
                percentageView.setText("");
                resultView.setText("");
            }
        });

        // Each click recomputes everything from the current text. Nothing from an earlier click
        // carries over except a grade point that an out-of-range mark leaves unassigned.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // GradeUtils.floatOf reads text that is not a number, such as a lone ".", as -1, which the
        // range check rejects; the watcher only guarantees that each field is non-empty.
        float marks1 = GradeUtils.floatOf(marksInput1);
             // Maps marks to grade points: below 35 gives 0, 35 to under 45 gives 4, and 45 to
             // under 60 gives 6, since the two tests in that branch reduce to under 60. Each band
             // of ten then gives 7, 8 and 9 up to under 90, and 90 to 100 gives 10. For example,
             // 72 gives 8 and 55 gives 6. A mark above 100 matches no branch, so gradePoint1 keeps
             // its earlier value, and the range check below then stops the result being shown.
             if (marks1 < 35)
               gradePoint1 = 0;
             else if (marks1 < 45)
                gradePoint1 = 4;
              else if(marks1<50||marks1<60)
                gradePoint1 = 6;
              else if (marks1 < 70)
                 gradePoint1 = 7;
              else if (marks1 < 80)
              gradePoint1 = 8;
             else if (marks1 < 90)
              gradePoint1 =9;
              else if (marks1 <=100)
                 gradePoint1 = 10;


               // Uses the same banding as subject 1. The blocks for subjects 2 to 8 differ only in
               // the field they read and the grade point they set, so a change to the bands must
               // be made in all eight.
               float marks2 = GradeUtils.floatOf(marksInput2);
            if (marks2 < 35)
                gradePoint2 = 0;
              else if (marks2 < 45)
                gradePoint2 = 4;
             else if(marks2<50||marks2<60)
                gradePoint2  = 6;
             else if (marks2 < 70)
                 gradePoint2 = 7;
             else if (marks2 < 80)
              gradePoint2 = 8;
             else if (marks2 < 90)
                 gradePoint2 =9;
             else if (marks2 <=100)
                 gradePoint2 = 10;


               float marks3 = GradeUtils.floatOf(marksInput3);
            if (marks3 < 35)
              gradePoint3 = 0;
             else if (marks3 < 45)
                 gradePoint3= 4;
              else if(marks3<50||marks3<60)
                gradePoint3 = 6;
              else if (marks3 < 70)
                gradePoint3 = 7;
              else if (marks3 < 80)
                  gradePoint3 = 8;
              else if (marks3 < 90)
                  gradePoint3 =9;
              else if (marks3 <=100)
                 gradePoint3 = 10;

                float marks4 = GradeUtils.floatOf(marksInput4);
            if (marks4 < 35)
                 gradePoint4= 0;
             else if (marks4 < 45)
                 gradePoint4 = 4;
             else if(marks4<50||marks4<60)
               gradePoint4  = 6;
             else if (marks4 < 70)
                gradePoint4 = 7;
              else if (marks4 < 80)
                  gradePoint4 = 8;
              else if (marks4 < 90)
                  gradePoint4 =9;
              else if (marks4 <=100)
                 gradePoint4 = 10;

                float marks5 = GradeUtils.floatOf(marksInput5);
            if (marks5 < 35)
                  gradePoint5 = 0;
              else if (marks5 < 45)
                  gradePoint5= 4;
              else if(marks5<50||marks5<60)
                  gradePoint5 = 6;
              else if (marks5 < 70)
                 gradePoint5 = 7;
              else if (marks5 < 80)
                  gradePoint5 = 8;
              else if (marks5 < 90)
                 gradePoint5 =9;
              else if (marks5 <=100)
                  gradePoint5 = 10;


                float marks6 = GradeUtils.floatOf(marksInput6);
            if (marks6 < 35)
                  gradePoint6 = 0;
              else if (marks6 < 45)
                  gradePoint6= 4;
              else if(marks6<50||marks6<60)
                  gradePoint6 = 6;
              else if (marks6 < 70)
                  gradePoint6 = 7;
              else if (marks6 < 80)
                  gradePoint6 = 8;
              else if (marks6 < 90)
                  gradePoint6 =9;
              else if (marks6 <=100)
                  gradePoint6 = 10;


              float marks7 = GradeUtils.floatOf(marksInput7);
            if (marks7 < 35)
                  gradePoint7 = 0;
              else if (marks7 < 45)
                  gradePoint7= 4;
              else if(marks7<50||marks7<60)
                  gradePoint7 = 6;
              else if (marks7 < 70)
                  gradePoint7 = 7;
              else if (marks7 < 80)
                  gradePoint7 = 8;
              else if (marks7 < 90)
                  gradePoint7 =9;
              else if (marks7 <=100)
                  gradePoint7 = 10;


                // Subject 8 is the last to be graded; all eight grade points must be set before
                // the weighted sum below reads them.
                float marks8 = GradeUtils.floatOf(marksInput8);
            if (marks8 < 35)
                  gradePoint8 = 0;
              else if (marks8 < 45)
                  gradePoint8= 4;
              else if(marks8<50||marks8<60)
                  gradePoint8 = 6;
              else if (marks8 < 70)
                  gradePoint8 = 7;
              else if (marks8 < 80)
                  gradePoint8 = 8;
              else if (marks8 < 90)
                  gradePoint8 =9;
              else if (marks8 <=100)
                  gradePoint8 = 10;


                // Calculate SGPA
                float sgpa = ((gradePoint1*4)+(gradePoint3*4)+(gradePoint4*4)+(gradePoint5*4)+(gradePoint2*3)+(gradePoint6*3)+(gradePoint7*2)+(gradePoint8*2) )/ 26.0f;
               // The SGPA above weights subjects 1, 3, 4 and 5 by 4 credits, subjects 2 and 6 by
               // 3, and subjects 7 and 8 by 2; these sum to 26, the divisor. With every grade
               // point 8 the result is 208/26 = 8.00, and a 10 in subject 1 with zeros elsewhere
               // gives 40/26 ≈ 1.54. Only the first out-of-range field is flagged and focused, and
               // the SGPA and its percentage are shown only when all eight marks lie from 0 to 100.
               // This runs whether or not the marks passed the range check. It equals (SGPA -
               // 0.75) × 10, so an SGPA of 8 gives 72.5.
               percentage = ((sgpa-0.75)*10);
               // Clearing the percentage first means an invalid run leaves it blank while the
               // error branch sets resultView to a single space; a valid run replaces both.
               percentageView.setText("");
               // Fields are checked in order 1 to 8. So with 120 in field 3 and 150 in field 6,
               // only field 3 gets the error and focus. Field 6 is flagged once field 3 is
               // corrected and Calculate is pressed again.
               if(marks1>100||marks1<0)
                {
                    marksInput1.setError("Please Enter Valid Marks");
                    marksInput1.requestFocus();
                    resultView.setText(" ");
                }
                else if(marks2>100||marks2<0)
                {
                    marksInput2.setError("Please Enter Valid Marks");
                    marksInput2.requestFocus();
                    resultView.setText(" ");
                }
                else if(marks3>100||marks3<0)
                {
                    marksInput3.setError("Please Enter Valid Marks");
                    marksInput3.requestFocus();
                    resultView.setText(" ");
                }
                else if(marks4>100||marks4<0)
                {
                    marksInput4.setError("Please Enter Valid Marks");
                    marksInput4.requestFocus();
                    resultView.setText(" ");
                }
                else if(marks5>100||marks5<0)
                {
                    marksInput5.setError("Please Enter Valid Marks");
                    marksInput5.requestFocus();
                    resultView.setText(" ");
                }
                else if(marks6>100||marks6<0)
                {
                    marksInput6.setError("Please Enter Valid Marks");
                    marksInput6.requestFocus();
                    resultView.setText(" ");
                }
                else if(marks7>100||marks7<0)
                {
                    marksInput7.setError("Please Enter Valid Marks");
                    marksInput7.requestFocus();
                    resultView.setText(" ");
                }
                else if(marks8>100||marks8<0)
                {
                    marksInput8.setError("Please Enter Valid Marks");
                    marksInput8.requestFocus();
                    resultView.setText(" ");
                } else {

                // Both values are formatted to two decimals, so an SGPA of 8 shows as "sgpa 8.00"
                // and its percentage as "percentage 72.50".
                resultView.setText("sgpa "+ String.format("%.2f", sgpa));
                percentageView.setText("percentage "+ String.format("%.2f", percentage));
                saveButton.setEnabled(true);
            }
                
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Starts the save activity with two String extras. The keys "sgpa" and
                // "percentage" are plain literals that the receiving side must use exactly.
                Intent intent = new Intent(civ6.this, save.class);
                // Sends the displayed text rather than the numbers, including the "sgpa " prefix.
                // Only a valid calculation enables Save, and any edit disables it.
                String sgpaResult = resultView.getText().toString();

                String text = percentageView.getText().toString();
                intent.putExtra("sgpa",sgpaResult);

                intent.putExtra("percentage",text);
                startActivity(intent);

            }
        });
    }

    /**
     * The callback's arguments describe only the one field being edited, so the watcher rereads
     * all eight fields on every change to decide whether Calculate can run.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No action needed
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
         // onTextChanged sees the text after the change is applied, so typing the last missing
         // character enables Calculate at once, and deleting a field's last character disables it.
         String marksText1 = marksInput1.getText().toString();
         String marksText2 = marksInput2.getText().toString();
         String marksText3 = marksInput3.getText().toString();
         String marksText4 = marksInput4.getText().toString();
         String marksText5 = marksInput5.getText().toString();
         String marksText6 = marksInput6.getText().toString();
         String marksText7 = marksInput7.getText().toString();
         String marksText8 = marksInput8.getText().toString();

           // Enable Calculate only if all fields have data; any edit disables Save
            boolean enableButtons = !marksText1.isEmpty() && !marksText2.isEmpty() && !marksText3.isEmpty() && !marksText4.isEmpty() && !marksText5.isEmpty() && !marksText6.isEmpty() && !marksText7.isEmpty() && !marksText8.isEmpty();

        // Turning Save off on every edit, even one that leaves all fields filled, stops results
        // still on screen from an earlier click being sent after the marks change, until Calculate
        // runs again.
        calculateButton.setEnabled(enableButtons);
        saveButton.setEnabled(false);

        }

        @Override
        public void afterTextChanged(Editable s) {
            // No action needed
        }
    };
}
