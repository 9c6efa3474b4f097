/*
 * Computes a semester grade point average (SGPA) from eight subject marks and shows it with a
 * derived percentage, with a banner ad on the same screen. onCreate binds the views, loads the ad
 * and wires the clear, calculate and save buttons, and one shared TextWatcher on all eight inputs
 * decides when those buttons may be used. Calculate reads each mark, bands it into a grade point
 * held in a field, weights and averages the points through GradeUtils, then checks the marks and
 * either flags the first bad field or shows the result and enables save. Save passes the shown
 * texts to the save activity. Clear empties every field, and the watcher then turns both buttons
 * off again.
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

public class EightSubjectGpaActivity extends AppCompatActivity {

    /**
     * Inputs one to eight are the subjects in the order that both the banding and the validation
     * walk them; every one of them gets the same watcher.
     */
    public EditText markInput1, markInput2, markInput3, markInput4, markInput5, markInput6, markInput7, markInput8;
    public TextView resultView, headerView;
    public Button calculateButton, clearButton, saveButton;
    /**
     * The grade points are fields, not locals, so a value lasts between clicks. A mark above 100
     * matches no band and leaves its point as the previous click set it (0 before any click),
     * though validation then rejects that click.
     */
    public float gradePoint1, gradePoint2, gradePoint3, gradePoint4, gradePoint5, gradePoint6, gradePoint7, gradePoint8;

    /**
     * Set from the SGPA on every calculate click and shown in the header view after a valid one.
     */
    public double percentage;
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_m7);

        // The SDK is initialized in onCreate, before the banner's first loadAd call.
        MobileAds.initialize(

                EightSubjectGpaActivity.this,

                "ca-app-pub-0000000000000000~0000000000");

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();

        // The request is built by GradeUtils and loaded once each time the activity is created.
        adView.loadAd(adRequest);

        headerView = (TextView) findViewById(R.id.s00);

        saveButton = (Button) findViewById(R.id.save);

        markInput1 = (EditText) findViewById(R.id.i71);
        markInput2 = (EditText) findViewById(R.id.i72);
        markInput3 = (EditText) findViewById(R.id.i73);
        markInput4 = (EditText) findViewById(R.id.i74);
        markInput5 = (EditText) findViewById(R.id.i75);
        markInput6 = (EditText) findViewById(R.id.i76);
        markInput7 = (EditText) findViewById(R.id.i77);
        markInput8 = (EditText) findViewById(R.id.i78);


        calculateButton = (Button) findViewById(R.id.i710);
        resultView = (TextView) findViewById(R.id.i711);
        clearButton = (Button) findViewById(R.id.i810);

        // Both buttons start disabled. markWatcher turns calculate on once all eight fields hold
        // text; only a valid calculation turns save on.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);


        // markWatcher is a field initializer, so it is already built before onCreate runs and is
        // not null here. Because it is registered on every input, any keystroke rechecks all eight
        // fields.
        markInput1.addTextChangedListener(markWatcher);
        markInput2.addTextChangedListener(markWatcher);
        markInput3.addTextChangedListener(markWatcher);
        markInput4.addTextChangedListener(markWatcher);
        markInput5.addTextChangedListener(markWatcher);
        markInput6.addTextChangedListener(markWatcher);
        markInput7.addTextChangedListener(markWatcher);
        markInput8.addTextChangedListener(markWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // Each setText fires markWatcher. Emptying the first input already turns calculate
                // and save off, and the later calls finish the reset.
                markInput1.setText("");
                markInput2.setText("");
                markInput3.setText("");
                markInput4.setText("");
                markInput5.setText("");
                markInput6.setText("");
                markInput7.setText("");
                markInput8.setText("");
                headerView.setText("");
                resultView.setText("");
            }
        });


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Bands the mark into a grade point: below 35 gives 0, under 45 gives 4, under 60
                // gives 6, under 70 gives 7, under 80 gives 8, under 90 gives 9, and up to 100
                // gives 10. The same ladder repeats for every subject. For example, 59.5 gives 6
                // and 60 gives 7, and a negative mark falls into the 0 band.
                float marks1 = GradeUtils.floatOf(markInput1);

                if (marks1 < 35) {
                    gradePoint1 = 0;
                } else if (marks1 < 45) {
                    gradePoint1 = 4;
                } else if (marks1 < 60) {
                    gradePoint1 = 6;
                } else if (marks1 < 70) {
                    gradePoint1 = 7;
                } else if (marks1 < 80) {
                    gradePoint1 = 8;
                } else if (marks1 < 90) {
                    gradePoint1 = 9;
                } else if (marks1 <= 100) {
                    gradePoint1 = 10;
                }

                // Subjects two to eight use the ladder above unchanged, and each writes its own
                // grade point field.
                float marks2 = GradeUtils.floatOf(markInput2);

                if (marks2 < 35) {
                    gradePoint2 = 0;
                } else if (marks2 < 45) {
                    gradePoint2 = 4;
                } else if (marks2 < 60) {
                    gradePoint2 = 6;
                } else if (marks2 < 70) {
                    gradePoint2 = 7;
                } else if (marks2 < 80) {
                    gradePoint2 = 8;
                } else if (marks2 < 90) {
                    gradePoint2 = 9;
                } else if (marks2 <= 100) {
                    gradePoint2 = 10;
                }

                float marks3 = GradeUtils.floatOf(markInput3);

                if (marks3 < 35) {
                    gradePoint3 = 0;
                } else if (marks3 < 45) {
                    gradePoint3 = 4;
                } else if (marks3 < 60) {
                    gradePoint3 = 6;
                } else if (marks3 < 70) {
                    gradePoint3 = 7;
                } else if (marks3 < 80) {
                    gradePoint3 = 8;
                } else if (marks3 < 90) {
                    gradePoint3 = 9;
                } else if (marks3 <= 100) {
                    gradePoint3 = 10;
                }

                float marks4 = GradeUtils.floatOf(markInput4);

                if (marks4 < 35) {
                    gradePoint4 = 0;
                } else if (marks4 < 45) {
                    gradePoint4 = 4;
                } else if (marks4 < 60) {
                    gradePoint4 = 6;
                } else if (marks4 < 70) {
                    gradePoint4 = 7;
                } else if (marks4 < 80) {
                    gradePoint4 = 8;
                } else if (marks4 < 90) {
                    gradePoint4 = 9;
                } else if (marks4 <= 100) {
                    gradePoint4 = 10;
                }

                float marks5 = GradeUtils.floatOf(markInput5);

                if (marks5 < 35) {
                    gradePoint5 = 0;
                } else if (marks5 < 45) {
                    gradePoint5 = 4;
                } else if (marks5 < 60) {
                    gradePoint5 = 6;
                } else if (marks5 < 70) {
                    gradePoint5 = 7;
                } else if (marks5 < 80) {
                    gradePoint5 = 8;
                } else if (marks5 < 90) {
                    gradePoint5 = 9;
                } else if (marks5 <= 100) {
                    gradePoint5 = 10;
                }

                float marks6 = GradeUtils.floatOf(markInput6);

                if (marks6 < 35) {
                    gradePoint6 = 0;
                } else if (marks6 < 45) {
                    gradePoint6 = 4;
                } else if (marks6 < 60) {
                    gradePoint6 = 6;
                } else if (marks6 < 70) {
                    gradePoint6 = 7;
                } else if (marks6 < 80) {
                    gradePoint6 = 8;
                } else if (marks6 < 90) {
                    gradePoint6 = 9;
                } else if (marks6 <= 100) {
                    gradePoint6 = 10;
                }

                float marks7 = GradeUtils.floatOf(markInput7);

                if (marks7 < 35) {
                    gradePoint7 = 0;
                } else if (marks7 < 45) {
                    gradePoint7 = 4;
                } else if (marks7 < 60) {
                    gradePoint7 = 6;
                } else if (marks7 < 70) {
                    gradePoint7 = 7;
                } else if (marks7 < 80) {
                    gradePoint7 = 8;
                } else if (marks7 < 90) {
                    gradePoint7 = 9;
                } else if (marks7 <= 100) {
                    gradePoint7 = 10;
                }

                float marks8 = GradeUtils.floatOf(markInput8);

                if (marks8 < 35) {
                    gradePoint8 = 0;
                } else if (marks8 < 45) {
                    gradePoint8 = 4;
                } else if (marks8 < 60) {
                    gradePoint8 = 6;
                } else if (marks8 < 70) {
                    gradePoint8 = 7;
                } else if (marks8 < 80) {
                    gradePoint8 = 8;
                } else if (marks8 < 90) {
                    gradePoint8 = 9;
                } else if (marks8 <= 100) {
                    gradePoint8 = 10;
                }
                float fourCreditSum, weightedSum, sgpa;

                // Subjects one, three and four each carry a factor of 4. With grade points 8, 9
                // and 10 for subjects one, three and four, this gives (10 + 8 + 9) × 4 = 108.
                fourCreditSum = (gradePoint4 + gradePoint1 + gradePoint3) * 4;
                // Subjects two and five are passed with 3.0, together with the four-credit total,
                // so this result builds on that total.
                weightedSum = GradeUtils.weightedSum(gradePoint2, gradePoint5, 3.0F, fourCreditSum);
                // The points for subjects six and seven go in as one sum and subject eight goes in
                // on its own, with 2.0 and 24.0. The value returned is what the result view shows
                // after "sgpa ".
                sgpa = GradeUtils.weightedAverage(gradePoint6 + gradePoint7, gradePoint8, 2.0F, weightedSum, 24.0F);

                // Checks run in input order and stop at the first mark outside 0–100. Only that
                // field gets the error and focus, and the result is blanked to a single space.
                // Assigned on every click, including clicks where a mark was rejected.
                percentage = GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                // Blanking the header first means a rejected click leaves no percentage from an
                // earlier valid run on screen.
                headerView.setText("");
                // The grade points and SGPA above were already computed for this click, but on a
                // rejected path none of them is displayed.
                if (marks1 > 100 || marks1 < 0) {
                    markInput1.setError("Please Enter Valid Marks");
                    markInput1.requestFocus();
                    resultView.setText(" ");
                } else if (marks2 > 100 || marks2 < 0) {
                    markInput2.setError("Please Enter Valid Marks");
                    markInput2.requestFocus();
                    resultView.setText(" ");

                } else if (marks3 > 100 || marks3 < 0) {
                    markInput3.setError("Please Enter Valid Marks");
                    markInput3.requestFocus();
                    resultView.setText(" ");

                } else if (marks4 > 100 || marks4 < 0) {
                    markInput4.setError("Please Enter Valid Marks");
                    markInput4.requestFocus();
                    resultView.setText(" ");

                } else if (marks5 > 100 || marks5 < 0) {
                    markInput5.setError("Please Enter Valid Marks");
                    markInput5.requestFocus();
                    resultView.setText(" ");

                } else if (marks6 > 100 || marks6 < 0) {
                    markInput6.setError("Please Enter Valid Marks");
                    markInput6.requestFocus();
                    resultView.setText(" ");

                } else if (marks7 > 100 || marks7 < 0) {
                    markInput7.setError("Please Enter Valid Marks");
                    markInput7.requestFocus();
                    resultView.setText(" ");

                } else if (marks8 > 100 || marks8 < 0) {
                    markInput8.setError("Please Enter Valid Marks");
                    markInput8.requestFocus();
                    resultView.setText(" ");

                } else

                {
                    // The format %.2f keeps two decimals, so an SGPA of 7.5 renders as 7.50. The
                    // header gets the percentage in the same way.
                    resultView.setText(GradeUtils.appendFormat("%.2f", new Object[]{sgpa}, GradeUtils.newBuilder("sgpa ")));
                    headerView.setText(GradeUtils.appendFormat("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage ")));
                    saveButton.setEnabled(true);

                }

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {



            @Override

            public void onClick(View v) {

                // Targets the save activity. The extras are added to this intent before it starts.
                Intent save = new Intent(EightSubjectGpaActivity.this,

                        save.class);

                // Sends the text the result and header views hold. Save is enabled only by a valid
                // calculation and any edit disables it, so that text is a fresh result.
                String saveResult = resultView.getText().toString();

                // The helper receives the header view, the intent, the key "sgpa" with the result
                // text, and the key "percentage".
                GradeUtils.putExtras(headerView, save, "sgpa", saveResult, "percentage");

                startActivity(save);
            }
        });

    }

    /**
     * One instance serves all eight inputs. It ignores which field changed and the change details,
     * and rechecks every field.
     */
    public TextWatcher markWatcher = new TextWatcher() {

        // Only onTextChanged does any work. The interface requires this callback, and it is left
        // empty.
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Every field is read on each change, because one edit can either complete or break
            // the all-filled condition.
            String marksInput1 = GradeUtils.textOf(markInput1);
            String marksInput2 = GradeUtils.textOf(markInput2);
            String marksInput3 = GradeUtils.textOf(markInput3);
            String marksInput4 = GradeUtils.textOf(markInput4);
            String marksInput5 = GradeUtils.textOf(markInput5);
            String marksInput6 = GradeUtils.textOf(markInput6);
            String marksInput7 = GradeUtils.textOf(markInput7);
            String marksInput8 = GradeUtils.textOf(markInput8);

            // Calculate is on only when none of the eight texts is empty. Whether a text is a
            // number is not checked here.
            calculateButton.setEnabled(!marksInput1.isEmpty() && !marksInput2.isEmpty() && !marksInput3.isEmpty() && !marksInput4.isEmpty() &&
                    !marksInput5.isEmpty() && !marksInput6.isEmpty() && !marksInput7.isEmpty() && !marksInput8.isEmpty());

            // Any edit disables save until the next valid calculation.
            saveButton.setEnabled(false);
        }

        // Empty because the button state is already updated in onTextChanged.
        @Override
        public void afterTextChanged(Editable editable) {


        }
    };

}
