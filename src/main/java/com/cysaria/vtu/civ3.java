/*
 * Collects nine subject marks, turns each into a grade point, combines them through GradeUtils
 * into an sgpa and a percentage, and hands the displayed result to the save screen. The mark
 * fields, grade points, sgpa and percentage are shared between onCreate's click listeners and the
 * text watcher. The watcher enables Calculate once every field has text and disables Save on every
 * edit. A click on Calculate whose marks are all in range shows the result and enables Save, and
 * Save sends the text then on screen.
 */
package com.cysaria.vtu;

import com.google.android.gms.ads.MobileAds;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import com.shared.common.util.GradeUtils;

public class civ3 extends AppCompatActivity {


    /**
     * Bound in onCreate; the listeners and the watcher read them through these fields, so they are
     * null until setContentView and the lookups have run.
     */
    public EditText subjectMark1,subjectMark2,subjectMark3,subjectMark4,subjectMark5,subjectMark6,subjectMark7,subjectMark8,subjectMark9;
    public Button calculateButton,clearButton,saveButton;

    /**
     * These are fields rather than locals, so each keeps its value between Calculate clicks unless
     * a grading branch below assigns it again.
     */
    public float gradePoint1,gradePoint2,gradePoint3,gradePoint4,gradePoint5;
    public float gradePoint6,gradePoint7,gradePoint8,gradePoint9;

    public AdView adView;

    /**
     * Hold the last computed results; sgpa is reassigned on every Calculate click, including
     * clicks whose marks are then rejected.
     */
    public float sgpa;
    public double percentage;



    public TextView sgpaText,percentageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_civ3);
        // The Mobile Ads SDK is initialised before the banner below asks for an ad.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);



        // The order of these lookups fixes which subject each field is; the ninth field is the one
        // graded on the out-of-50 scale below.
        subjectMark1=findViewById(R.id.i31);
        subjectMark2=findViewById(R.id.i32);
        subjectMark3=findViewById(R.id.i33);
        subjectMark4=findViewById(R.id.i34);
        subjectMark5=findViewById(R.id.i35);
        subjectMark6=findViewById(R.id.i36);
        subjectMark7=findViewById(R.id.i37);
        subjectMark8=findViewById(R.id.i38);
        subjectMark9=findViewById(R.id.i39);
        calculateButton=findViewById(R.id.i310);
        saveButton=findViewById(R.id.save);
        sgpaText=findViewById(R.id.i311);
        percentageText=findViewById(R.id.s00);
        clearButton=findViewById(R.id.i810);

        // Both buttons start disabled: only the watcher enables Calculate, and only a Calculate
        // click with every mark in range enables Save.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // One watcher instance serves all nine fields; it re-reads every field on each change, so
        // it does not matter which field fired.
        subjectMark1.addTextChangedListener(inputWatcher);
        subjectMark2.addTextChangedListener(inputWatcher);
        subjectMark3.addTextChangedListener(inputWatcher);
        subjectMark4.addTextChangedListener(inputWatcher);
        subjectMark5.addTextChangedListener(inputWatcher);
        subjectMark6.addTextChangedListener(inputWatcher);
        subjectMark7.addTextChangedListener(inputWatcher);
        subjectMark8.addTextChangedListener(inputWatcher);
        subjectMark9.addTextChangedListener(inputWatcher);



        // Each setText("") fires the watcher, which disables Calculate (now some field is empty)
        // and Save, so no extra button handling is needed here.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subjectMark1.setText("");
                subjectMark2.setText("");
                subjectMark3.setText("");
                subjectMark4.setText("");
                subjectMark5.setText("");
                subjectMark6.setText("");
                subjectMark7.setText("");
                subjectMark8.setText("");
                subjectMark9.setText("");
                sgpaText.setText("");
                percentageText.setText("");
            }
        });


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Map each subject's marks to a grade point
                float sub1Mark=GradeUtils.floatOf(subjectMark1);
                // Thresholds are checked from lowest up, so the first bound the mark falls under
                // wins: 34 gives 0, 35 gives 4, 47 gives 6, 65 gives 7, 90 and 100 give 10. A mark
                // above 100 matches no branch and leaves gradePoint1 at its previous value; the
                // range check further down keeps such a result from being shown.
                if(sub1Mark<35)
                    gradePoint1=0;
                else if(sub1Mark<45)
                    gradePoint1=4;
                else if(sub1Mark<50 || sub1Mark<60)
                    gradePoint1=6;
                else if(sub1Mark<70)
                    gradePoint1=7;
                else if(sub1Mark<80)
                    gradePoint1=8;
                else if(sub1Mark<90)
                    gradePoint1=9;
                else if(sub1Mark<=100)
                    gradePoint1=10;

                // Same scale as the first subject; each of the first eight subjects repeats it
                // with its own field and grade point.
                float sub2Mark=GradeUtils.floatOf(subjectMark2);
                if(sub2Mark<35)
                    gradePoint2=0;
                else if(sub2Mark<45)
                    gradePoint2=4;
                else if(sub2Mark<50  || sub2Mark<60)
                    gradePoint2=6;
                else if(sub2Mark<70)
                    gradePoint2=7;
                else if(sub2Mark<80)
                    gradePoint2=8;
                else if(sub2Mark<90)
                    gradePoint2=9;
                else if(sub2Mark<=100)
                    gradePoint2=10;

                float sub3Mark=GradeUtils.floatOf(subjectMark3);
                if(sub3Mark<35)
                    gradePoint3=0;
                else if(sub3Mark<45)
                    gradePoint3=4;
                else if(sub3Mark<50  || sub3Mark<60)
                    gradePoint3=6;
                else if(sub3Mark<70)
                    gradePoint3=7;
                else if(sub3Mark<80)
                    gradePoint3=8;
                else if(sub3Mark<90)
                    gradePoint3=9;
                else if(sub3Mark<=100)
                    gradePoint3=10;

                float sub4Mark=GradeUtils.floatOf(subjectMark4);
                if(sub4Mark<35)
                    gradePoint4=0;
                else if(sub4Mark<45)
                    gradePoint4=4;
                else if(sub4Mark<50  || sub4Mark<60)
                    gradePoint4=6;
                else if(sub4Mark<70)
                    gradePoint4=7;
                else if(sub4Mark<80)
                    gradePoint4=8;
                else if(sub4Mark<90)
                    gradePoint4=9;
                else if(sub4Mark<=100)
                    gradePoint4=10;

                float sub5Mark=GradeUtils.floatOf(subjectMark5);
                if(sub5Mark<35)
                    gradePoint5=0;
                else if(sub5Mark<45)
                    gradePoint5=4;
                else if(sub5Mark<50  || sub5Mark<60)
                    gradePoint5=6;
                else if(sub5Mark<70)
                    gradePoint5=7;
                else if(sub5Mark<80)
                    gradePoint5=8;
                else if(sub5Mark<90)
                    gradePoint5=9;
                else if(sub5Mark<=100)
                    gradePoint5=10;

                float sub6Mark=GradeUtils.floatOf(subjectMark6);
                if(sub6Mark<35)
                    gradePoint6=0;
                else if(sub6Mark<45)
                    gradePoint6=4;
                else if(sub6Mark<50  || sub6Mark<60)
                    gradePoint6=6;
                else if(sub6Mark<70)
                    gradePoint6=7;
                else if(sub6Mark<80)
                    gradePoint6=8;
                else if(sub6Mark<90)
                    gradePoint6=9;
                else if(sub6Mark<=100)
                    gradePoint6=10;

                float sub7Mark=GradeUtils.floatOf(subjectMark7);
                if(sub7Mark<35)
                    gradePoint7=0;
                else if(sub7Mark<45)
                    gradePoint7=4;
                else if(sub7Mark<50  || sub7Mark<60)
                    gradePoint7=6;
                else if(sub7Mark<70)
                    gradePoint7=7;
                else if(sub7Mark<80)
                    gradePoint7=8;
                else if(sub7Mark<90)
                    gradePoint7=9;
                else if(sub7Mark<=100)
                    gradePoint7=10;

                float sub8Mark=GradeUtils.floatOf(subjectMark8);
                if(sub8Mark<35)
                    gradePoint8=0;
                else if(sub8Mark<45)
                    gradePoint8=4;
                else if(sub8Mark<50  || sub8Mark<60)
                    gradePoint8=6;
                else if(sub8Mark<70)
                    gradePoint8=7;
                else if(sub8Mark<80)
                    gradePoint8=8;
                else if(sub8Mark<90)
                    gradePoint8=9;
                else if(sub8Mark<=100)
                    gradePoint8=10;

                // The ninth subject is marked out of 50
                float sub9Mark=GradeUtils.floatOf(subjectMark9);
                // Out-of-50 scale with no 4 step: 19 gives 0, 20 gives 5, 27 gives 6, 44 gives 9,
                // 45 to 50 give 10. A mark over 50 matches no branch and keeps the previous
                // gradePoint9.
                if(sub9Mark<20)
                    gradePoint9=0;
                else if(sub9Mark<25)
                    gradePoint9=5;
                else if(sub9Mark<30)
                    gradePoint9=6;
                else if(sub9Mark<35)
                    gradePoint9=7;
                else if(sub9Mark<40)
                    gradePoint9=8;
                else if(sub9Mark<45)
                    gradePoint9=9;
                else if(sub9Mark<=50)
                    gradePoint9=10;


                // Subjects one to six are each multiplied by 4 and the ninth is added once.
                // Example: six grade points of 8 and a ninth of 9 give 48 × 4 + 9 = 201.
                float gp = ((gradePoint4 +  gradePoint1  + gradePoint3  + gradePoint5  + gradePoint2 + gradePoint6) * 4) + gradePoint9;

                // Subjects seven and eight go to GradeUtils separately from gp, along with the
                // constants 2 and 29. This runs before any range check, so the sgpa field changes
                // even when the click ends in an error.
                sgpa = GradeUtils.weightedAverage(gradePoint7, gradePoint8, 2, gp, 29);

                // The checks run in field order and stop at the first out-of-range field, so only
                // that field gets the error and the focus on each click. Only a valid result shows
                // its percentage.
                percentageText.setText("");
                if ((sub1Mark > 100 || sub1Mark < 0)) {
                    subjectMark1.setError("Please Enter Valid Marks");
                    subjectMark1.requestFocus();

                    // A single space, not an empty string, blanks the result; Save stays disabled
                    // until a valid calculation.
                    sgpaText.setText(" ");

                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);


                }else if ((sub2Mark > 100 || sub2Mark < 0)) {
                    subjectMark2.setError("Please Enter Valid Marks");
                    subjectMark2.requestFocus();

                    sgpaText.setText(" ");

                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);


                }else if ((sub3Mark > 100 || sub3Mark < 0)) {
                    subjectMark3.setError("Please Enter Valid Marks");
                    subjectMark3.requestFocus();

                    sgpaText.setText(" ");

                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);


                }else if ((sub4Mark > 100 || sub4Mark < 0)) {
                    subjectMark4.setError("Please Enter Valid Marks");
                    subjectMark4.requestFocus();

                    sgpaText.setText(" ");

                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);


                }else if ((sub5Mark > 100 || sub5Mark < 0)) {
                    subjectMark5.setError("Please Enter Valid Marks");
                    subjectMark5.requestFocus();

                    sgpaText.setText(" ");

                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);


                }else if ((sub6Mark > 100 || sub6Mark < 0)) {
                    subjectMark6.setError("Please Enter Valid Marks");
                    subjectMark6.requestFocus();

                    sgpaText.setText(" ");

                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);


                }else if ((sub7Mark > 100 || sub7Mark < 0)) {
                    subjectMark7.setError("Please Enter Valid Marks");
                    subjectMark7.requestFocus();

                    sgpaText.setText(" ");

                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);


                }else if ((sub8Mark > 100 || sub8Mark < 0)) {
                    subjectMark8.setError("Please Enter Valid Marks");
                    subjectMark8.requestFocus();

                    sgpaText.setText(" ");

                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);


                }else if ((sub9Mark > 50 || sub9Mark < 0)) {
                    // The upper bound here is 50, not 100, to match the ninth subject's scale;
                    // 50.5 is rejected while 50 passes.
                    subjectMark9.setError("Please Enter Valid Marks");
                    subjectMark9.requestFocus();

                    sgpaText.setText(" ");

                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);


                }else{
                    // The "sgpa " label and the value formatted to two decimals are passed to
                    // GradeUtils together with the view that shows them; the percentage below
                    // follows the same pattern with its own label.
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, builder, sgpaText);

                    percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage "), percentageText);
                    // This is the only place that enables Save, so Save can only be pressed after
                    // a calculation in which all nine marks were in range.
                    saveButton.setEnabled(true);

                }

            }
        });




        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target activity class is named save; the intent starts it from this screen.
                Intent intent=new Intent(civ3.this,save.class);
                // This sends the text currently shown, not the sgpa field. Only a valid calculation
                // enables Save and any edit disables it, so it matches the marks as they stand.
                String sgpaValue = sgpaText.getText().toString();
                // The extra keys "sgpa" and "percentage" are fixed here; renaming either changes
                // which extras the save screen receives.
                GradeUtils.putExtras(percentageText, intent, "sgpa", sgpaValue, "percentage");
                startActivity(intent);

            }
        });



    }


    // Enables calculate only when every mark field is filled in; any edit disables save
    public TextWatcher inputWatcher=new TextWatcher() {
        // Left empty: the enable checks need the text after the change, which onTextChanged
        // already sees.
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // All nine fields are read again on every keystroke instead of using the callback's
            // arguments, so the check reflects the whole form after the change.
            String a1 = GradeUtils.textOf(subjectMark1);
            String a2 = GradeUtils.textOf(subjectMark2);
            String a3 = GradeUtils.textOf(subjectMark3);
            String a4 = GradeUtils.textOf(subjectMark4);
            String a5 = GradeUtils.textOf(subjectMark5);
            String a6 = GradeUtils.textOf(subjectMark6);
            String a7 = GradeUtils.textOf(subjectMark7);
            String a8 = GradeUtils.textOf(subjectMark8);
            String a9 = GradeUtils.textOf(subjectMark9);

            // Calculate needs all nine fields non-empty. Save waits for the next valid
            // calculation.
            calculateButton.setEnabled(!a1.isEmpty() && !a2.isEmpty() && !a3.isEmpty() && !a4.isEmpty()
            && !a5.isEmpty() && !a6.isEmpty() && !a7.isEmpty() && !a8.isEmpty() && !a9.isEmpty());
            // Any edit disables Save, including the edits fired by Clear and edits that leave
            // Calculate enabled, so a saved result cannot go stale after marks change.
            saveButton.setEnabled(false);

        }

        // Left empty because all of the state updates happen in onTextChanged.
        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

}
