/*
 * Takes marks for nine subjects, turns each into a grade point by band, combines them through
 * GradeUtils into an SGPA and a percentage, and shows both under a banner ad. onCreate binds the
 * views, attaches one shared TextWatcher to all nine fields, and installs click handlers for
 * Clear, Calculate and Save. The watcher controls the buttons: Calculate is usable only while
 * every field has text, and Save only after a calculation that passed the range check, until the
 * next edit. Grade points are kept in fields between clicks, and Save forwards the displayed text
 * to another screen instead of recomputing it.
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

import com.shared.common.util.GradeUtils;

import com.google.android.gms.ads.AdView;

/**
 * All state lives in public fields, so the anonymous listeners created in onCreate and the
 * marksWatcher field read and write the same views and grade points.
 */
public class GpaCalculatorActivity3 extends AppCompatActivity {
    /**
     * Subjects 1 to 8 accept marks from 0 to 100 and subject 9 accepts 0 to 50; the range checks
     * in the Calculate handler enforce this.
     */
    public EditText subject1Marks,subject2Marks,subject3Marks,subject4Marks,subject5Marks,subject6Marks,subject7Marks,subject8Marks,subject9Marks;
    public Button calculateButton,saveButton,clearButton;
    public TextView sgpaView,percentageView;
    /**
     * These are written on each Calculate click and outlive it. A mark that matches no band leaves
     * the previous click's value in place.
     */
    public float gradePoint1,gradePoint2,gradePoint3,gradePoint4,gradePoint5,gradePoint6,gradePoint7,gradePoint8,gradePoint9;
    /**
     * Assigned on every Calculate click, whether or not the marks pass the range check, but shown
     * only on the valid path.
     */
    public double percentage;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout having been set first; otherwise the
        // lookups return null and the casts and listener calls fail.
        setContentView(R.layout.activity_m3);

        // The ads SDK is initialised before the banner is looked up and asked to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);
        // The view IDs do not follow the field names. For example, the percentage view is s00 and
        // the Clear button is i810, so check the layout before renaming anything.
        percentageView=(TextView)findViewById(R.id.s00);
        saveButton=(Button)findViewById(R.id.save);
        subject1Marks=(EditText)findViewById(R.id.i31);
        subject2Marks=(EditText)findViewById(R.id.i32);
        subject3Marks=(EditText)findViewById(R.id.i33);
        subject4Marks=(EditText)findViewById(R.id.i34);
        subject5Marks=(EditText)findViewById(R.id.i35);
        subject6Marks=(EditText)findViewById(R.id.i36);
        subject7Marks=(EditText)findViewById(R.id.i37);
        subject8Marks=(EditText)findViewById(R.id.i38);
        subject9Marks=(EditText)findViewById(R.id.i39);
        calculateButton=(Button)findViewById(R.id.i310);
        sgpaView=(TextView)findViewById(R.id.i311);
        clearButton=(Button)findViewById(R.id.i810);

        // Both buttons start disabled. The watcher enables Calculate once all nine fields hold
        // text, and only a valid calculation enables Save.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // marksWatcher is declared lower in the class, but it is a field initializer, so it
        // already exists when onCreate runs and the same instance serves all nine fields.
        subject1Marks.addTextChangedListener(marksWatcher);
        subject2Marks.addTextChangedListener(marksWatcher);
        subject3Marks.addTextChangedListener(marksWatcher);
        subject4Marks.addTextChangedListener(marksWatcher);
        subject5Marks.addTextChangedListener(marksWatcher);
        subject6Marks.addTextChangedListener(marksWatcher);
        subject7Marks.addTextChangedListener(marksWatcher);
        subject8Marks.addTextChangedListener(marksWatcher);
        subject9Marks.addTextChangedListener(marksWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText("") fires marksWatcher, so clearing any field disables Calculate
                // and Save without extra code here.
                subject1Marks.setText("");
                subject2Marks.setText("");
                subject3Marks.setText("");
                subject4Marks.setText("");
                subject5Marks.setText("");
                subject6Marks.setText("");
                subject7Marks.setText("");
                subject8Marks.setText("");
                subject9Marks.setText("");
                // The result views are blanked too, so no SGPA or percentage from the old marks
                // stays on screen after the inputs are cleared.
                percentageView.setText("");
                sgpaView.setText("");
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Bands for a 100-mark subject: below 35 gives 0, then 4, 6, 7, 8 and 9 at each
                // band start, and 90 to 100 gives 10. For example, 72 fails the tests for 35, 45,
                // 60 and 70, then passes <80, so the grade point is 8. Negative marks fall into
                // the 0 band, and marks above 100 match no branch.
                float total1=GradeUtils.floatOf(subject1Marks);
                if (total1<35){
                    gradePoint1=0;
                }else if (total1<45){
                    gradePoint1=4;
                }else if (total1<60){
                    gradePoint1=6;
                }else if (total1<70){
                    gradePoint1=7;
                }else if (total1<80){
                    gradePoint1=8;
                } else if (total1<90){
                    gradePoint1=9;
                }else if (total1<=100){
                    gradePoint1=10;
                }

                // Subjects 2 to 8 repeat the same bands exactly, so a change to the grading scale
                // has to be made in all eight blocks.
                float total2=GradeUtils.floatOf(subject2Marks);
                if (total2<35){
                    gradePoint2=0;
                }else if (total2<45){
                    gradePoint2=4;
                }else if (total2<60){
                    gradePoint2=6;
                }else if (total2<70){
                    gradePoint2=7;
                }else if (total2<80){
                    gradePoint2=8;
                } else if (total2<90){
                    gradePoint2=9;
                }else if (total2<=100){
                    gradePoint2=10;
                }
                float total3=GradeUtils.floatOf(subject3Marks);
                if (total3<35){
                    gradePoint3=0;
                }else if (total3<45){
                    gradePoint3=4;
                }else if (total3<60){
                    gradePoint3=6;
                }else if (total3<70){
                    gradePoint3=7;
                }else if (total3<80){
                    gradePoint3=8;
                } else if (total3<90){
                    gradePoint3=9;
                }else if (total3<=100){
                    gradePoint3=10;
                }
                float total4=GradeUtils.floatOf(subject4Marks);
                if (total4<35){
                    gradePoint4=0;
                }else if (total4<45){
                    gradePoint4=4;
                }else if (total4<60){
                    gradePoint4=6;
                }else if (total4<70){
                    gradePoint4=7;
                }else if (total4<80){
                    gradePoint4=8;
                } else if (total4<90){
                    gradePoint4=9;
                }else if (total4<=100){
                    gradePoint4=10;
                }
                float total5=GradeUtils.floatOf(subject5Marks);
                if (total5<35){
                    gradePoint5=0;
                }else if (total5<45){
                    gradePoint5=4;
                }else if (total5<60){
                    gradePoint5=6;
                }else if (total5<70){
                    gradePoint5=7;
                }else if (total5<80){
                    gradePoint5=8;
                } else if (total5<90){
                    gradePoint5=9;
                }else if (total5<=100){
                    gradePoint5=10;
                }
                float total6=GradeUtils.floatOf(subject6Marks);
                if (total6<35){
                    gradePoint6=0;
                }else if (total6<45){
                    gradePoint6=4;
                }else if (total6<60){
                    gradePoint6=6;
                }else if (total6<70){
                    gradePoint6=7;
                }else if (total6<80){
                    gradePoint6=8;
                } else if (total6<90){
                    gradePoint6=9;
                }else if (total6<=100){
                    gradePoint6=10;
                }
                float total7=GradeUtils.floatOf(subject7Marks);
                if (total7<35){
                    gradePoint7=0;
                }else if (total7<45){
                    gradePoint7=4;
                }else if (total7<60){
                    gradePoint7=6;
                }else if (total7<70){
                    gradePoint7=7;
                }else if (total7<80){
                    gradePoint7=8;
                } else if (total7<90){
                    gradePoint7=9;
                }else if (total7<=100){
                    gradePoint7=10;
                }
                float total8=GradeUtils.floatOf(subject8Marks);
                if (total8<35){
                    gradePoint8=0;
                }else if (total8<45){
                    gradePoint8=4;
                }else if (total8<60){
                    gradePoint8=6;
                }else if (total8<70){
                    gradePoint8=7;
                }else if (total8<80){
                    gradePoint8=8;
                } else if (total8<90){
                    gradePoint8=9;
                }else if (total8<=100){
                    gradePoint8=10;
                }
                // Subject 9 is marked out of 50
                float total9=GradeUtils.floatOf(subject9Marks);
                // The 50-mark bands are not scaled copies of the 100-mark ones: below 20 gives 0
                // and 20 to 24.99 gives 5 (not 4). For example, 37 passes <40 and gets 8, and 45
                // to 50 gets 10.
                if (total9<20){
                    gradePoint9=0;
                }else if (total9<25){
                    gradePoint9=5;
                }else if (total9<30){
                    gradePoint9=6;
                }else if (total9<35){
                    gradePoint9=7;
                }else if (total9<40){
                    gradePoint9=8;
                } else if (total9<45){
                    gradePoint9=9;
                }else if (total9<=50){
                    gradePoint9=10;
                }
                // Subjects 1 to 6 each count four times and subject 9 counts once. Subjects 7 and
                // 8 are left out here and passed separately, together with 2 and the constant 29,
                // to GradeUtils.weightedAverage.
                float credits=(4*gradePoint4)+( 4*gradePoint1)+(4*gradePoint3)+(4*gradePoint6)+(4*gradePoint5)+(4*gradePoint2)+gradePoint9 ;
                // The SGPA is computed from whatever is in the grade-point fields right now. For a
                // mark outside its range that field still holds the previous click's value, and
                // the validation below keeps that result off the screen.
                float sgpa= GradeUtils.weightedAverage(gradePoint7,gradePoint8,2,credits,29);
                // The SGPA is computed before the marks are range-checked. Only the first
                // out-of-range field gets the error and focus, so later invalid fields show up one
                // per click. Each error branch blanks sgpaView, so a result built from stale grade
                // points is never displayed; only a valid result shows its percentage.
                percentageView.setText("");
                // The checks run in subject order inside a single else-if chain, so a valid result
                // is shown only when all nine ranges pass.
                if (total1>100 || total1<0) {
                    subject1Marks.setError("Please Enter Valid Marks");
                    subject1Marks.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }else if (total2>100 || total2<0) {
                    subject2Marks.setError("Please Enter Valid Marks");
                    subject2Marks.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }else if (total3>100 || total3<0) {
                    subject3Marks.setError("Please Enter Valid Marks");
                    subject3Marks.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }else if (total4>100 || total4<0) {
                    subject4Marks.setError("Please Enter Valid Marks");
                    subject4Marks.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }else if (total5>100 || total5<0) {
                    subject5Marks.setError("Please Enter Valid Marks");
                    subject5Marks.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (total6>100 || total6<0) {
                    subject6Marks.setError("Please Enter Valid Marks");
                    subject6Marks.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }

                else if (total7>100 || total7<0) {
                    subject7Marks.setError("Please Enter Valid Marks");
                    subject7Marks.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (total8>100 || total8<0) {
                    subject8Marks.setError("Please Enter Valid Marks");
                    subject8Marks.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (total9>50 || total9<0) {
                    subject9Marks.setError("Please Enter Valid Marks");
                    subject9Marks.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }

                else {
                    // Success is the only path that writes a readable SGPA and enables Save. The
                    // error branches write a single space to the SGPA view instead.
                    StringBuilder sgpaText = GradeUtils.newBuilder("sgpa ");
                    GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, sgpaText, sgpaView);
                    // percentage is set on every path, including the error branches, and always from
                    // the same sgpa value.
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage}, GradeUtils.newBuilder("percentage "), percentageView);
                    // Save stays enabled only until the next keystroke, because marksWatcher
                    // disables it on any text change.
                    saveButton.setEnabled(true);
                }
            }

        });
        // The values are taken from the views, not from the sgpa and percentage numbers. The
        // screen that opens receives the formatted text exactly as shown.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is the activity class named save in this package.
                Intent saveIntent = new Intent(GpaCalculatorActivity3.this, save.class);
                // Only a valid calculation enables Save and any edit disables it, so this sends the
                // result and percentage shown for the marks as they stand.
                String sgpa=sgpaView.getText().toString();
                // The SGPA string is read here and passed under the key "sgpa".
                // GradeUtils.putExtras also receives the percentage view and the key "percentage"
                // for the second value.
                GradeUtils.putExtras(percentageView,saveIntent,"sgpa",sgpa,
                        "percentage");
                // This activity stays on the back stack, so returning from save shows the same
                // marks and results.
                startActivity(saveIntent);

            }
        });
    }




    /**
     * Calculate is enabled while every field holds text; Save waits for the next calculation.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        // The listener does not know which field changed, so it re-reads all nine on every change.
        // That costs nine reads per keystroke but keeps the enabled state correct whatever order
        // the fields are filled or cleared in.
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String sub1,sub2,sub3,sub4,sub5,sub6,sub7,sub8,sub9;
            sub1=GradeUtils.textOf(subject1Marks);
            sub2=GradeUtils.textOf(subject2Marks);
            sub3=GradeUtils.textOf(subject3Marks);
            sub4=GradeUtils.textOf(subject4Marks);
            sub5=GradeUtils.textOf(subject5Marks);
            sub6=GradeUtils.textOf(subject6Marks);
            sub7=GradeUtils.textOf(subject7Marks);
            sub8=GradeUtils.textOf(subject8Marks);
            sub9=GradeUtils.textOf(subject9Marks);

            // A field holding only non-numeric text still counts as filled here. Whether it parses
            // as a number is left to GradeUtils.floatOf when Calculate is clicked.
            calculateButton.setEnabled(!sub1.isEmpty() && !sub2.isEmpty() && !sub3.isEmpty() && !sub4.isEmpty()
                    && !sub5.isEmpty() && !sub6.isEmpty() && !sub7.isEmpty()&& !sub8.isEmpty()&& !sub9.isEmpty()
            );
            // Any edit, including the programmatic clears from the Clear button, makes the shown
            // result stale, so Save is turned off until Calculate succeeds again.
            saveButton.setEnabled(false);
        }
        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

}
