/*
 * Activity screen that turns marks for eight subjects into grade points, an sgpa and a percentage,
 * and can pass the displayed result on to the save screen. onCreate loads a banner ad, binds the
 * views and attaches one shared watcher to all eight mark fields. The watcher enables Calculate
 * only once every field holds text, and it disables Save on any edit. Calculate maps each mark to
 * grade points, combines them through GradeUtils and then checks the ranges. It either flags the
 * first bad field or shows the formatted results and enables Save. So the required order is to
 * fill every field, calculate with marks from 0 to 100, then save.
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

import com.shared.common.util.GradeUtils;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

public class m2 extends AppCompatActivity{
    /**
     * Grade points live in fields rather than locals, so each one survives between Calculate
     * clicks. A mark above 100 matches no branch of its ladder and leaves the previous value in
     * place, which starts at the default 0.
     */
    public float subject1Grade,subject2Grade,subject3Grade,subject4Grade,subject5Grade,subject6Grade,
            subject7Grade,subject8Grade;
    public EditText subject1Marks,subject2Marks,subject3Marks,subject4Marks,subject5Marks,subject6Marks,subject7Marks
            ,subject8Marks;
    public TextView resultText,percentageText;
    /**
     * Written on every Calculate click, before the range check, and read back only when the
     * percentage line is formatted.
     */
    public double percentage;
    public Button calculateButton,clearButton,saveButton;
    public AdView adView;

    /**
     * Wires the screen once per activity creation. The anonymous listeners below reach the views
     * through the fields, so those fields must be assigned before any listener can fire.
     */
    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m2);

        // The ads SDK is initialized and the banner request is sent before any form view is bound,
        // and nothing in the form waits for the ad to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest =GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        // findViewById infers each target type from the field it is assigned to. An ID that
        // resolves to a different view class throws ClassCastException here, and a missing ID
        // leaves the field null until it is first used.
        percentageText=findViewById(R.id.s00);
        saveButton=findViewById(R.id.save);
        subject1Marks = findViewById(R.id.i211);
        subject2Marks = findViewById(R.id.i22);
        subject3Marks = findViewById(R.id.i23);
        subject4Marks = findViewById(R.id.i24);
        subject5Marks = findViewById(R.id.i25);
        subject6Marks = findViewById(R.id.i26);
        subject7Marks = findViewById(R.id.i27);
        subject8Marks = findViewById(R.id.i28);

        resultText = this.findViewById(R.id.i212);
        calculateButton = this.findViewById(R.id.ierror2);
        clearButton = this.findViewById(R.id.i810);

        // Both buttons start disabled. The watcher is the only thing that enables Calculate, and
        // only a valid calculation enables Save.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);
        // One watcher instance is shared by all eight fields, so an edit in any one of them
        // re-checks all eight.
        subject1Marks.addTextChangedListener(marksWatcher);
        subject2Marks.addTextChangedListener(marksWatcher);
        subject3Marks.addTextChangedListener(marksWatcher);
        subject4Marks.addTextChangedListener(marksWatcher);
        subject5Marks.addTextChangedListener(marksWatcher);
        subject6Marks.addTextChangedListener(marksWatcher);
        subject7Marks.addTextChangedListener(marksWatcher);
        subject8Marks.addTextChangedListener(marksWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each setText("") fires marksWatcher. Once the first field is empty, Calculate is
                // disabled and Save is turned off, so no explicit button reset is needed here.
                subject1Marks.setText("");
                subject2Marks.setText("");
                subject3Marks.setText("");
                subject4Marks.setText("");
                subject5Marks.setText("");
                subject6Marks.setText("");
                subject7Marks.setText("");
                subject8Marks.setText("");
                // The result views are blanked as well, so no sgpa or percentage stays visible
                // after the marks are gone.
                percentageText.setText("");
                resultText.setText("");

            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first true test wins, so each boundary belongs to the higher band. For
                // example, 34.9 gives 0, 35 and 44.9 give 4, 45 and 59.9 give 6, 60 gives 7, and
                // 90 and 100 give 10. A negative mark lands in the 0 band.
                float marksSub1 = GradeUtils.floatOf(subject1Marks);
                if (marksSub1 < 35) {
                    subject1Grade = 0;
                } else if (marksSub1 < 45) {
                    subject1Grade = 4;
                } else if (marksSub1 < 60) {
                    subject1Grade = 6;
                } else if (marksSub1 < 70) {
                    subject1Grade = 7;
                } else if (marksSub1 < 80) {
                    subject1Grade = 8;
                } else if (marksSub1 < 90) {
                    subject1Grade = 9;
                } else if (marksSub1 <= 100) {
                    subject1Grade = 10;
                }

                // Subjects two to seven repeat the same ladder as subject one, so changing a band
                // means changing all seven copies.
                float marksSub2 = GradeUtils.floatOf(subject2Marks);
                if (marksSub2 < 35) {
                    subject2Grade = 0;
                } else if (marksSub2 < 45) {
                    subject2Grade = 4;
                } else if (marksSub2 < 60) {
                    subject2Grade = 6;
                } else if (marksSub2 < 70) {
                    subject2Grade = 7;
                } else if (marksSub2 < 80) {
                    subject2Grade = 8;
                } else if (marksSub2 < 90) {
                    subject2Grade = 9;
                } else if (marksSub2 <= 100) {
                    subject2Grade = 10;
                }

                float marksSub3 = GradeUtils.floatOf(subject3Marks);
                if (marksSub3 < 35) {
                    subject3Grade = 0;
                } else if (marksSub3 < 45) {
                    subject3Grade = 4;
                } else if (marksSub3 < 60) {
                    subject3Grade = 6;
                } else if (marksSub3 < 70) {
                    subject3Grade = 7;
                } else if (marksSub3 < 80) {
                    subject3Grade = 8;
                } else if (marksSub3 < 90) {
                    subject3Grade = 9;
                } else if (marksSub3 <= 100) {
                    subject3Grade = 10;
                }

                float marksSub4 = GradeUtils.floatOf(subject4Marks);
                if (marksSub4 < 35) {
                    subject4Grade = 0;
                } else if (marksSub4 < 45) {
                    subject4Grade = 4;
                } else if (marksSub4 < 60) {
                    subject4Grade = 6;
                } else if (marksSub4 < 70) {
                    subject4Grade = 7;
                } else if (marksSub4 < 80) {
                    subject4Grade = 8;
                } else if (marksSub4 < 90) {
                    subject4Grade = 9;
                } else if (marksSub4 <= 100) {
                    subject4Grade = 10;
                }

                float marksSub5 = GradeUtils.floatOf(subject5Marks);
                if (marksSub5 < 35) {
                    subject5Grade = 0;
                } else if (marksSub5 < 45) {
                    subject5Grade = 4;
                } else if (marksSub5 < 60) {
                    subject5Grade = 6;
                } else if (marksSub5 < 70) {
                    subject5Grade = 7;
                } else if (marksSub5 < 80) {
                    subject5Grade = 8;
                } else if (marksSub5 < 90) {
                    subject5Grade = 9;
                } else if (marksSub5 <= 100) {
                    subject5Grade = 10;
                }

                float marksSub6 = GradeUtils.floatOf(subject6Marks);
                if (marksSub6 < 35) {
                    subject6Grade = 0;
                } else if (marksSub6 < 45) {
                    subject6Grade = 4;
                } else if (marksSub6 < 60) {
                    subject6Grade = 6;
                } else if (marksSub6 < 70) {
                    subject6Grade = 7;
                } else if (marksSub6 < 80) {
                    subject6Grade = 8;
                } else if (marksSub6 < 90) {
                    subject6Grade = 9;
                } else if (marksSub6 <= 100) {
                    subject6Grade = 10;
                }

                float marksSub7 = GradeUtils.floatOf(subject7Marks);
                if (marksSub7 < 35) {
                    subject7Grade = 0;
                } else if (marksSub7 < 45) {
                    subject7Grade = 4;
                } else if (marksSub7 < 60) {
                    subject7Grade = 6;
                } else if (marksSub7 < 70) {
                    subject7Grade = 7;
                } else if (marksSub7 < 80) {
                    subject7Grade = 8;
                } else if (marksSub7 < 90) {
                    subject7Grade = 9;
                } else if (marksSub7 <= 100) {
                    subject7Grade = 10;
                }

                // Every mark up to 100 in the eighth subject counts as zero grade points
                float marksSub8 = GradeUtils.floatOf(subject8Marks);
                // This ladder adds a boundary at 50 that the others lack. As in the other ladders,
                // a mark above 100 skips every branch and leaves the field unchanged.
                if (marksSub8 < 35) {
                    subject8Grade = 0;
                } else if (marksSub8 < 45) {
                    subject8Grade = 0;
                } else if (marksSub8 < 50) {
                    subject8Grade = 0;
                } else if (marksSub8 < 60) {
                    subject8Grade = 0;
                } else if (marksSub8 < 70) {
                    subject8Grade = 0;
                } else if (marksSub8 < 80) {
                    subject8Grade = 0;
                } else if (marksSub8 < 90) {
                    subject8Grade = 0;
                } else if (marksSub8 <= 100) {
                    subject8Grade = 0;
                }

                // Subjects one to five are summed and multiplied by 4, subject eight's points are
                // added without a factor, and that total goes in with 24. Subjects six and seven
                // go in separately with 2. For example, grades 8, 8, 9, 7 and 6 sum to 38, which
                // times 4 gives 152, plus 0 gives 152.
                float sgpa=GradeUtils.weightedAverage(subject6Grade, subject7Grade, 2,
                        (subject4Grade + subject1Grade + subject3Grade + subject2Grade + subject5Grade) * 4 +
                        subject8Grade, 24);

                // The range check runs after the sgpa has already been computed. Rejected marks
                // still produce an sgpa value, but it is never displayed. Only the first
                // out-of-range field, in subject order, gets the error and focus. Only a valid result
                // shows its percentage.
                m2.this.percentage=GradeUtils.toPercentage(sgpa, sgpa, 0.75, 10.0);
                // Blanking the percentage first means a rejected click never leaves an earlier
                // percentage on screen. Each error branch then sets resultText to a single space.
                percentageText.setText("");
                // Save is not touched in the error branches. Marks can only become invalid through
                // an edit, and that edit has already disabled Save.
                if (marksSub1 > 100 || marksSub1 < 0) {
                    subject1Marks.setError("Please Enter Valid Marks");
                    subject1Marks.requestFocus();
                    resultText.setText(" ");
                } else if (marksSub2 > 100 || marksSub2 < 0) {
                    subject2Marks.setError("Please Enter Valid Marks");
                    subject2Marks.requestFocus();
                    resultText.setText(" ");
                } else if (marksSub3 > 100 || marksSub3 < 0) {
                    subject3Marks.setError("Please Enter Valid Marks");
                    subject3Marks.requestFocus();
                    resultText.setText(" ");
                } else if (marksSub4 > 100 || marksSub4 < 0) {
                    subject4Marks.setError("Please Enter Valid Marks");
                    subject4Marks.requestFocus();
                    resultText.setText(" ");
                } else if (marksSub5 > 100 || marksSub5 < 0) {
                    subject5Marks.setError("Please Enter Valid Marks");
                    subject5Marks.requestFocus();
                    resultText.setText(" ");
                } else if (marksSub6 > 100 || marksSub6 < 0) {
                    subject6Marks.setError("Please Enter Valid Marks");
                    subject6Marks.requestFocus();
                    resultText.setText(" ");
                } else if (marksSub7 > 100 || marksSub7 < 0) {
                    subject7Marks.setError("Please Enter Valid Marks");
                    subject7Marks.requestFocus();
                    resultText.setText(" ");
                } else if (marksSub8 > 100 || marksSub8 < 0) {
                    subject8Marks.setError("Please Enter Valid Marks");
                    subject8Marks.requestFocus();
                    resultText.setText(" ");
                } else {
                    // The pattern %.2f rounds to two decimals, so an sgpa of 7.4567 is rendered as
                    // 7.46 after the "sgpa " prefix.
                    StringBuilder result = GradeUtils.newBuilder("sgpa ");
                    GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, result, resultText);
                    GradeUtils.showFormatted("%.2f",
                            new Object[]{percentage},
                            GradeUtils.newBuilder("percentage "), percentageText);
                    // This is the only place Save is enabled. The watcher turns it off again at
                    // the next edit.
                    saveButton.setEnabled(true);
                }
            }
        });

        // Inside this lambda, this is the activity itself, unlike in the anonymous listeners
        // above, which need m2.this.
        saveButton.setOnClickListener(vw -> {
            // The saved sgpa is the text currently displayed in resultText, not the float. Only a
            // valid calculation enables Save and any edit disables it.
            Intent i=new Intent(this,save.class);
            String originaltext = resultText.getText().toString();
            // The extra keys are plain string literals, so renaming one here means renaming the
            // matching lookup wherever these extras are read.
            GradeUtils.putExtras(percentageText,i,"sgpa",originaltext,"percentage");
            startActivity(i);
        });
    }
    /**
     * Initialized as a field, so it already exists when onCreate registers it. Its body reads the
     * EditText fields only when text changes, and by then onCreate has assigned them.
     */
    public TextWatcher marksWatcher = new TextWatcher() {
        // Required by TextWatcher; all the work happens in onTextChanged.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Enables calculate only once every subject has marks entered; any edit disables save
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // All eight fields are re-read on every change, whichever field fired. The callback's
            // own arguments are not used.
            String subject1MarksValue = subject1Marks.getText().toString();

            String subject2MarksValue = GradeUtils.textOf(subject2Marks);

            String subject3MarksValue = GradeUtils.textOf(subject3Marks);

            String subject4MarksValue = GradeUtils.textOf(subject4Marks);

            String subject5MarksValue = GradeUtils.textOf(subject5Marks);

            String subject6MarksValue = GradeUtils.textOf(subject6Marks);

            String subject7MarksValue = GradeUtils.textOf(subject7Marks);

            String subject8MarksValue = GradeUtils.textOf(subject8Marks);


            // isEmpty tests only the length, so a field holding just a space or a lone minus sign
            // counts as filled. Only the Calculate click judges whether the number is in range.
            calculateButton.setEnabled(!subject1MarksValue.isEmpty() && !subject2MarksValue.isEmpty()
                    && !subject3MarksValue.isEmpty() && !subject4MarksValue.isEmpty()
                    && !subject5MarksValue.isEmpty() && !subject6MarksValue.isEmpty()
                    && !subject7MarksValue.isEmpty() && !subject8MarksValue.isEmpty());

            // Save waits for the next valid calculation.
            saveButton.setEnabled(false);
        }

        // Required by TextWatcher and left empty. Button state is already settled in
        // onTextChanged.
        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
