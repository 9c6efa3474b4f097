/*
 * Screen that turns eight subject marks into grade points, combines them into a credit-weighted
 * SGPA with a percentage, shows both, and passes them to the save screen. One shared TextWatcher
 * watches all eight boxes: it enables Calculate only when every box has text and disables Save on
 * each edit. Calculate maps each mark to a grade point and computes the result, then range-checks
 * the marks in input order; only a fully valid pass writes the labels and enables Save. Save
 * copies the shown text into an Intent, so the order edit, then Calculate, then Save keeps the
 * saved values matched to the current marks.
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

/**
 * Grade points, percentage and view references live in public instance fields. The grade points
 * keep their values between Calculate clicks until the next click overwrites them.
 */
public class eee7 extends AppCompatActivity {

    /**
     * Each of gradePoint1 to gradePoint8 is set on every Calculate click from its box's mark. A
     * mark above 100 matches no band, so the field keeps the previous click's value, or 0 before
     * the first click.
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
     * Recomputed from the result on every Calculate click, but written to headingView only when
     * every mark passes the range check.
     */
    public double percentage;

    /**
     * headingView shows the percentage line and sgpaView the SGPA line; Clear blanks both, and
     * their text is what Save passes on.
     */
    public TextView headingView;
    public TextView sgpaView;
    public EditText marksInput1;

    public EditText marksInput2;

    public EditText marksInput3;

    public EditText marksInput4;

    public EditText marksInput5;

    public EditText marksInput6;
    public EditText marksInput7;
    public EditText marksInput8;
    public Button calculateButton;
    public Button saveButton;
    public Button clearButton;
    public AdView adView;
    /**
     * One watcher instance is registered on all eight boxes, so an edit to any of them
     * re-evaluates the whole form, not just the edited box.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // All eight boxes are read on every change, because enabling Calculate depends on
            // every box, not only the one that changed.
            String marksInput1Str = GradeUtils.textOf(marksInput1);
            String marksInput2Str = GradeUtils.textOf(marksInput2);
            String marksInput3Str = GradeUtils.textOf(marksInput3);
            String marksInput4Str = GradeUtils.textOf(marksInput4);
            String marksInput5Str = GradeUtils.textOf(marksInput5);
            String marksInput6Str = GradeUtils.textOf(marksInput6);
            String marksInput7Str = GradeUtils.textOf(marksInput7);
            String marksInput8Str = GradeUtils.textOf(marksInput8);
             /* — Set the “Calculate” Button to turn on only if all the boxes are filled in. */
            calculateButton.setEnabled(!marksInput1Str.isEmpty() && !marksInput2Str.isEmpty() &&
                    !marksInput3Str.isEmpty() && !marksInput4Str.isEmpty() &&
                    !marksInput5Str.isEmpty() && !marksInput6Str.isEmpty() &&
                    !marksInput7Str.isEmpty() && !marksInput8Str.isEmpty());
             /* — Turn the “Save” Button off on any edit, until the next valid calculation. */
            saveButton.setEnabled(false);
        }
    };

    /**
     * Wires the screen in a fixed order: inflate the layout, start the ad, look up views, disable
     * both buttons, then attach listeners. Views must be found before any listener runs, because
     * the watcher and click handlers use the fields directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eee7);

        // The ads SDK is initialized before the banner is looked up and asked to load.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        headingView = (TextView) findViewById(R.id.s00);
        saveButton = (Button) findViewById(R.id.save);
        // marksInput1 to marksInput8 map to ids i71 through i78. That order is also the order of
        // validation and of the grade point fields each box feeds.
        marksInput1 = (EditText) findViewById(R.id.i71);
        marksInput2 = (EditText) findViewById(R.id.i72);
        marksInput3 = (EditText) findViewById(R.id.i73);
        marksInput4 = (EditText) findViewById(R.id.i74);
        marksInput5 = (EditText) findViewById(R.id.i75);
        marksInput6 = (EditText) findViewById(R.id.i76);
        marksInput7 = (EditText) findViewById(R.id.i77);
        marksInput8 = (EditText) findViewById(R.id.i78);
        calculateButton = (Button) findViewById(R.id.i710);
        sgpaView = (TextView) findViewById(R.id.i711); // Code for assigning views
        clearButton = (Button) findViewById(R.id.i810);
        calculateButton.setEnabled(false); //— “Set the “Calculate” Button to turn off by default.
        // Save also starts disabled, so nothing can be saved before a valid calculation.
        saveButton.setEnabled(false);


        marksInput1.addTextChangedListener(marksWatcher); //— “Add the TextWatcher to the EditText in order to detect changes.
        marksInput2.addTextChangedListener(marksWatcher);
        marksInput3.addTextChangedListener(marksWatcher);
        marksInput4.addTextChangedListener(marksWatcher);
        marksInput5.addTextChangedListener(marksWatcher);
        marksInput6.addTextChangedListener(marksWatcher);
        marksInput7.addTextChangedListener(marksWatcher);
        marksInput8.addTextChangedListener(marksWatcher);
        // Clear empties each box with setText, which fires the shared watcher, so Calculate and
        // Save end up disabled without being set here.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marksInput1.setText("");
                marksInput2.setText("");
                marksInput3.setText("");
                marksInput4.setText("");
                marksInput5.setText("");
                marksInput6.setText("");
                marksInput7.setText("");
                marksInput8.setText("");
                // Both result labels are blanked so that no result from earlier marks stays on
                // screen after the boxes are emptied.
                headingView.setText("");
                sgpaView.setText("");

            }
        });
        // Code for clicking on calculate button
        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Runs only while the watcher has the button enabled, so every box holds some text
            // when this starts.
            @Override
            public void onClick(View view) {
                // Bands are checked lowest first with strict upper bounds: 34.9 gives 0, 35 gives
                // 4, 45 gives 6, 72 gives 8, and 90 or 100 gives 10. A negative mark falls into
                // the first band and gets 0, and the range check below still rejects it.
                float marks1 = GradeUtils.floatOf(marksInput1);
                if (marks1 < 35) {
                    gradePoint1 = 0;
                } else if (marks1 < 45) {
                    gradePoint1 = 4;
                }    else if (marks1 < 60) {
                    gradePoint1 = 6;
                }    else if (marks1 < 70) {
                    gradePoint1 = 7;
                } else if (marks1 < 80) {
                    gradePoint1 = 8;
                } else if (marks1 < 90) {
                    gradePoint1 = 9;
                } else if (marks1 <= 100) {
                    gradePoint1 = 10;
                }

                // The remaining seven boxes repeat the same banding into gradePoint2 to
                // gradePoint8. Any change to the band limits has to be made in all eight blocks.
                float marks2 = GradeUtils.floatOf(marksInput2);
                if (marks2 < 35 ) {
                    gradePoint2 = 0;
                } else if (marks2 < 45) {
                    gradePoint2 = 4;
                }     else if (marks2 < 60) {
                    gradePoint2 = 6;
                }else if (marks2 < 70) {
                    gradePoint2 = 7;
                } else if (marks2 < 80) {
                    gradePoint2 = 8;
                } else if (marks2 < 90) {
                    gradePoint2 = 9;
                } else if (marks2 <= 100) {
                    gradePoint2 = 10;
                }

                float marks3 = GradeUtils.floatOf(marksInput3);
                if (marks3 < 35 ) {
                    gradePoint3 = 0;
                } else if (marks3 < 45) {
                    gradePoint3 = 4;
                }    else if (marks3 < 60) {
                    gradePoint3 = 6;
                }    else if (marks3 < 70) {
                    gradePoint3 = 7;
                } else if (marks3 < 80) {
                    gradePoint3 = 8;
                } else if (marks3 < 90) {
                    gradePoint3 = 9;
                } else if (marks3 <= 100) {
                    gradePoint3 = 10;
                }

                float marks4 = GradeUtils.floatOf(marksInput4);
                if (marks4 < 35 ) {
                    gradePoint4 = 0;
                } else if (marks4 < 45) {
                    gradePoint4 = 4;
                }    else if (marks4 < 60) {
                    gradePoint4 = 6;
                }    else if (marks4 < 70) {
                    gradePoint4 = 7;
                } else if (marks4 < 80) {
                    gradePoint4 = 8;
                } else if (marks4 < 90) {
                    gradePoint4 = 9;
                } else if (marks4 <= 100) {
                    gradePoint4 = 10;
                }
                float marks5 = GradeUtils.floatOf(marksInput5);
                if (marks5 < 35 ) {
                    gradePoint5 = 0;
                } else if (marks5 < 45) {
                    gradePoint5 = 4;
                }    else if (marks5 < 60) {
                    gradePoint5 = 6;
                }    else if (marks5 < 70) {
                    gradePoint5 = 7;
                } else if (marks5 < 80) {
                    gradePoint5 = 8;
                } else if (marks5 < 90) {
                    gradePoint5 = 9;
                } else if (marks5 <= 100) {
                    gradePoint5 = 10;
                }
                float marks6 = GradeUtils.floatOf(marksInput6);
                if (marks6 < 35 ) {
                    gradePoint6 = 0;
                } else if (marks6 < 45) {
                    gradePoint6 = 4;
                }    else if (marks6 < 60) {
                    gradePoint6 = 6;
                }    else if (marks6 < 70) {
                    gradePoint6 = 7;
                } else if (marks6 < 80) {
                    gradePoint6 = 8;
                } else if (marks6 < 90) {
                    gradePoint6 = 9;
                } else if (marks6 <= 100) {
                    gradePoint6 = 10;
                }

                float marks7 = GradeUtils.floatOf(marksInput7);
                if (marks7 < 35 ) {
                    gradePoint7 = 0;
                } else if (marks7 < 45) {
                    gradePoint7 = 4;
                }    else if (marks7 < 60) {
                    gradePoint7 = 6;
                }    else if (marks7 < 70) {
                    gradePoint7 = 7;
                } else if (marks7 < 80) {
                    gradePoint7 = 8;
                } else if (marks7 < 90) {
                    gradePoint7 = 9;
                } else if (marks7 <= 100) {
                    gradePoint7 = 10;
                }
                float marks8 = GradeUtils.floatOf(marksInput8);
                if (marks8 < 35 ) {
                    gradePoint8 = 0;
                } else if (marks8 < 45) {
                    gradePoint8 = 4;
                }    else if (marks8 < 60) {
                    gradePoint8 = 6;
                }    else if (marks8 < 70) {
                    gradePoint8 = 7;
                } else if (marks8 < 80) {
                    gradePoint8 = 8;
                } else if (marks8 < 90) {
                    gradePoint8 = 9;
                } else if (marks8 <= 100) {
                    gradePoint8 = 10;
                }


                // Credit-weighted grade points, combined into the SGPA
                float weightedSum = (gradePoint1+gradePoint4+gradePoint3)*4;
                // The first three subjects were weighted by 4 each, so grade points 8, 9 and 7
                // give 96 before this step folds in gradePoint2 and gradePoint5 together with the
                // value 3.
                weightedSum = GradeUtils.weightedSum(gradePoint2, gradePoint5, 3, weightedSum);
                // gradePoint6 and gradePoint7 are passed as one sum alongside gradePoint8, with 2
                // and 24 as the remaining arguments. The value returned is what the labels and
                // Save later show.
                float result = GradeUtils.weightedAverage(gradePoint6+gradePoint7,gradePoint8,2,weightedSum,24);


                // Validation runs only after every grade point and the result are computed. Only
                // the first out-of-range field in input order gets the error and focus. Later
                // fields are not checked until that one is corrected.
                // percentage is recomputed on every click, including clicks that fail the range
                // check below; only a valid result shows it.
                percentage = GradeUtils.toPercentage(result,result,0.75,10);
                // The percentage label is cleared first, so a rejected click leaves no percentage
                // from an earlier valid run.
                headingView.setText("");
                // Bounds are inclusive: 0 and 100 pass, while 100.5 and -1 fail.
                if (marks1 > 100 || marks1 < 0) { //Display message
                    marksInput1.setError("Please Enter Valid Marks");
                    marksInput1.requestFocus();
                    // A single space replaces any earlier SGPA text on failure. Save is not
                    // enabled on this path, so it stays off from the last edit.
                    sgpaView.setText(" ");
                } else if (marks2 > 100 || marks2 < 0) { //Display message
                    marksInput2.setError("Please Enter Valid Marks");
                    marksInput2.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks3 > 100 || marks3 < 0) { //Display message
                    marksInput3.setError("Please Enter Valid Marks");
                    marksInput3.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks4 > 100 || marks4 < 0) { //Display message
                    marksInput4.setError("Please Enter Valid Marks");
                    marksInput4.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks5 > 100 || marks5 < 0) { //Display message
                    marksInput5.setError("Please Enter Valid Marks");
                    marksInput5.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks6 > 100 || marks6 < 0) { //Display message
                    marksInput6.setError("Please Enter Valid Marks");
                    marksInput6.requestFocus();
                    sgpaView.setText(" ");
                } else if (marks7 > 100 || marks7 < 0) { //Display message
                    marksInput7.setError("Please Enter Valid Marks");
                    marksInput7.requestFocus();
                    sgpaView.setText(" ");
                }  else if (marks8 > 100 || marks8 < 0) {
                    marksInput8.setError("Please Enter Valid Marks");
                    marksInput8.requestFocus();
                    sgpaView.setText(" ");
                } else{
                    // On the success path the SGPA is formatted to two decimals after the prefix;
                    // for example, a result of 7.6 shows as "sgpa 7.60".
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    sgpaView.setText(GradeUtils.appendFormat("%.2f", new Object[]{result}, builder));
                    // The percentage gets its own builder and prefix and is also rounded to two
                    // decimals.
                    headingView.setText(GradeUtils.appendFormat("%.2f",
                            new Object[]{percentage},
                            GradeUtils.newBuilder("percentage ")));
                    // Save is enabled only here, after both labels hold results for the current
                    // marks. The next edit turns it off again through the watcher.
                    saveButton.setEnabled(true);
                }
            }
        });


        // Save sends the label contents to the save screen, not the stored numbers.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Explicit Intent from this screen to the save activity.
                Intent intent = new Intent(eee7.this, save.class);
                // Save reads sgpaView's current text. Only a valid calculation enables Save and any
                // edit disables it, so that text matches the marks as they stand.
                String result = sgpaView.getText().toString();
                // The heading view, the Intent and the two keys "sgpa" and "percentage" go to
                // GradeUtils along with the SGPA text read above.
                GradeUtils.putExtras(headingView,intent,"sgpa",result, "percentage"); // Code for saving marks
                // The save screen opens on top of this one, and this screen stays on the back
                // stack with its current values.
                startActivity(intent);
            }
        });
    }
}
