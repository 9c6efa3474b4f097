/*
 * Activity screen that reads nine subject marks, maps each to grade points, combines them with
 * fixed weights into an SGPA and a percentage, and can pass both to the save screen. Typing in any
 * field runs the shared text watcher, which enables Calculate once all nine fields are non-empty
 * and disables Save. Calculate fills the nine grade-point fields, works out sgpa and percentage,
 * then checks the marks in order. It either flags the first bad field or shows the results and
 * enables Save. Clear empties the inputs and outputs, and Save copies the shown text into an
 * Intent.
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

public class ece4 extends AppCompatActivity {

    /**
     * Written on every Calculate press, valid or not, so after an invalid press it holds a value
     * that is not displayed.
     */
    public double percentage;
    public EditText marks1Input;
    public EditText marks2Input;
    public EditText marks3Input;
    public EditText marks4Input;
    public EditText marks5Input;
    public EditText marks6Input;
    public EditText marks7Input;
    public EditText marks8Input;
    public EditText marks9Input;
    /**
     * These persist between presses and are overwritten only by a matching branch in the calculate
     * handler, so a mark that matches no branch leaves the value from the earlier press.
     */
    public float grade1Points;
    public float grade2Points;
    public float grade3Points;
    public float grade4Points;
    public float grade5Points;
    public float grade6Points;
    public float grade7Points;
    public float grade8Points;
    public float grade9Points;


    public Button calculateButton;
    public Button saveButton;
    public Button clearButton;

    public TextView sgpaView;
    public TextView percentageView;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ece4);
        // Ads are initialized before the banner request below is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        percentageView=findViewById(R.id.s00);
        marks1Input =  findViewById(R.id.textView3);
        marks2Input =  findViewById(R.id.textView4);
        marks3Input =  findViewById(R.id.textView5);
        marks4Input =  findViewById(R.id.textView6);
        marks5Input =  findViewById(R.id.textView7);
        marks6Input =  findViewById(R.id.textView8);
        marks7Input =  findViewById(R.id.textView9);
        marks8Input =  findViewById(R.id.textView10);
        marks9Input =  findViewById(R.id.textView11);
        calculateButton =  findViewById(R.id.button9);
        sgpaView =  findViewById(R.id.tv1);
        clearButton = findViewById(R.id.i810);
        saveButton =  findViewById(R.id.save);

        // Both buttons start disabled; the text watcher turns Calculate on and a valid result
        // turns Save on.
        calculateButton.setEnabled(false);
        saveButton.setEnabled(false);

        // One watcher instance serves all nine fields. It is created by a field initializer, which
        // runs at construction, so it already exists when onCreate registers it here.
        marks1Input.addTextChangedListener(textWatcher);
        marks2Input.addTextChangedListener(textWatcher);
        marks3Input.addTextChangedListener(textWatcher);
        marks4Input.addTextChangedListener(textWatcher);
        marks5Input.addTextChangedListener(textWatcher);
        marks6Input.addTextChangedListener(textWatcher);
        marks7Input.addTextChangedListener(textWatcher);
        marks8Input.addTextChangedListener(textWatcher);
        marks9Input.addTextChangedListener(textWatcher);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent save = new Intent(ece4.this, com.cysaria.vtu.save.class);
                // The saved value is whatever sgpaView shows at that moment. Save is enabled only
                // by a valid result and disabled by any change, so that is the current result.
                String sgpa_data =sgpaView.getText().toString();
                // The shown SGPA text goes in under the key "sgpa", and percentageView is handed
                // to GradeUtils along with the name "percentage".
                GradeUtils.putExtras(percentageView,save,"sgpa",sgpa_data,"percentage");
                startActivity(save);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each setText here fires the text watcher, so after Clear the empty fields leave
                // Calculate disabled and Save disabled too.
                marks1Input.setText("");
                marks2Input.setText("");
                marks3Input.setText("");
                marks4Input.setText("");
                marks5Input.setText("");
                marks6Input.setText("");
                marks7Input.setText("");
                marks8Input.setText("");
                marks9Input.setText("");
                // Only the inputs and the two result views are cleared; the grade-point fields and
                // percentage keep their last values until the next Calculate.
                percentageView.setText("");
                sgpaView.setText("");
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {
                // Convert each subject's marks to grade points
                float a = GradeUtils.floatOf(marks1Input);

                // Bands are checked from the lowest up, each with a strict upper bound. For
                // example, 72 fails <35, <45, <60 and <70, then passes <80, giving 8. A negative
                // mark gets 0, and a mark above 100 matches no branch and leaves grade1Points as
                // it was; the range check below then flags it.
                if (a<35) {grade1Points= 0;}
                else if (a<45){grade1Points= 4;}
                else if (a<60){grade1Points= 6;}
                else if (a<70){grade1Points= 7;}
                else if (a<80){grade1Points= 8;}
                else if (a<90){grade1Points= 9;}
                else if (a<=100){grade1Points= 10;}


                // Fields 2 to 8 use the same bands as field 1.
                float b = GradeUtils.floatOf(marks2Input);
                if (b<35){grade2Points= 0;}
                else if (b<45){grade2Points= 4;}
                else if (b<60){grade2Points= 6;}
                else if (b<70){ grade2Points= 7;}
                else if (b<80){ grade2Points= 8;}
                else if (b<90){ grade2Points= 9;}
                else if (b<=100){ grade2Points= 10;}


                float c = GradeUtils.floatOf(marks3Input);
                if (c<35){grade3Points= 0;}
                else if (c<45){grade3Points= 4;}
                else if (c<60){grade3Points= 6;}
                else if (c<70){ grade3Points= 7;}
                else if (c<80){ grade3Points= 8;}
                else if (c<90){ grade3Points= 9;}
                else if (c<=100){ grade3Points= 10;}


                float d = GradeUtils.floatOf(marks4Input);
                if (d<35){grade4Points= 0;}
                else if (d<45){grade4Points= 4;}
                else if (d<60){grade4Points= 6;}
                else if (d<70){ grade4Points= 7;}
                else if (d<80){ grade4Points=  8;}
                else if (d<90){ grade4Points= 9;}
                else if (d<=100){ grade4Points= 10;}


                float e = GradeUtils.floatOf(marks5Input);
                if (e<35){grade5Points= 0;}
                else if (e<45){grade5Points= 4;}
                else if (e<60){grade5Points= 6;}
                else if (e<70){ grade5Points= 7;}
                else if (e<80){ grade5Points= 8;}
                else if (e<90){ grade5Points= 9;}
                else if (e<=100){ grade5Points= 10;}


                float f = GradeUtils.floatOf(marks6Input);
                if (f<35){grade6Points= 0;}
                else if (f<45){grade6Points= 4;}
                else if (f<60){grade6Points= 6;}
                else if (f<70){ grade6Points=  7;}
                else if (f<80){ grade6Points= 8;}
                else if (f<90){ grade6Points= 9;}
                else if (f<=100){ grade6Points= 10;}


                float g = GradeUtils.floatOf(marks7Input);
                if (g<35){grade7Points= 0;}
                else if (g<45){grade7Points= 4;}
                else if (g<60){grade7Points= 6;}
                else if (g<70){ grade7Points= 7;}
                else if (g<80){ grade7Points= 8;}
                else if (g<90){ grade7Points= 9;}
                else if (g<=100){ grade7Points= 10;}


                float h = GradeUtils.floatOf(marks8Input);
                if (h<35){grade8Points= 0;}
                else if (h<45){grade8Points= 4;}
                else if (h<60){grade8Points= 6;}
                else if (h<70){ grade8Points= 7;}
                else if (h<80){ grade8Points= 8;}
                else if (h<90){ grade8Points= 9;}
                else if (h<=100){ grade8Points= 10;}


                float i = GradeUtils.floatOf(marks9Input);
                // Field 9 is on a 0 to 50 scale with 5-mark bands, and its first pass band gives 5
                // rather than 4. For example, 38 fails <20 through <35, then passes <40, giving 8.
                if (i<20){grade9Points= 0;}
                else if (i<25){grade9Points= 5;}
                else if (i<30){grade9Points= 6;}
                else if (i<35){grade9Points= 7;}
                else if (i<40){grade9Points= 8;}
                else if (i<45){grade9Points= 9;}
                else if (i<=50){grade9Points= 10;}
                // Field 2 counts 3 times, fields 1, 3, 4, 5 and 6 count 4 times each and field 9
                // once, so the weights here add to 24. With 2 each for fields 7 and 8, the weights
                // reach 28, the last argument passed below. With every grade at 8, total is 24 +
                // 160 + 8 = 192.
                float total = (grade2Points*3) + ((grade1Points +grade3Points+grade4Points+grade5Points+grade6Points)*4)+grade9Points;
                // Grade points 7 and 8 go in with 2, and the weighted total goes in with 28.
                // Changing any weight above means these arguments must change with it.
                float sgpa=GradeUtils.weightedAverage(grade7Points,grade8Points,2,total,28);
                // Only the first out-of-range field is flagged, because this is an else-if chain.
                // Fields 1 to 8 accept 0 to 100 and field 9 accepts 0 to 50. The result is worked
                // out before this check, so an invalid entry still reaches sgpa and percentage but
                // is not shown.
                percentageView.setText("");
                // percentageView was cleared just above, so an invalid press leaves no stale
                // percentage on screen, and sgpaView is set to a single space.
                if (a>100||a<0){
                    marks1Input.setError("Please Enter Valid Marks");
                    marks1Input.requestFocus();
                    sgpaView.setText(" ");
                    // toPercentage gets the same arguments in every branch, so percentage is
                    // recomputed on each press whether or not the marks pass.
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (b>100||b<0){
                    marks2Input.setError("Please Enter Valid Marks");
                    marks2Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (c>100||c<0){
                    marks3Input.setError("Please Enter Valid Marks");
                    marks3Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (d>100||d<0){
                    marks4Input.setError("Please Enter Valid Marks");
                    marks4Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (e>100||e<0){
                    marks5Input.setError("Please Enter Valid Marks");
                    marks5Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (f>100||f<0){
                    marks6Input.setError("Please Enter Valid Marks");
                    marks6Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (g>100||g<0){
                    marks7Input.setError("Please Enter Valid Marks");
                    marks7Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (h>100||h<0){
                    marks8Input.setError("Please Enter Valid Marks");
                    marks8Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }
                else if (i>50||i<0){
                    marks9Input.setError("Please Enter Valid Marks");
                    marks9Input.requestFocus();
                    sgpaView.setText(" ");
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                }

                else {
                    // Reached only when every mark is in range. The SGPA is shown after the "sgpa
                    // " prefix and the percentage after "percentage ". Both use the %.2f pattern,
                    // which keeps two decimals, so 8 is shown as 8.00.
                    StringBuilder builder = GradeUtils.newBuilder("sgpa ");
                    GradeUtils.showFormatted("%.2f", new Object[]{sgpa}, builder, sgpaView);
                    percentage=GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    GradeUtils.showFormatted("%.2f", new Object[]{percentage},
                            GradeUtils.newBuilder("percentage "), percentageView);
                    // This is the only place Save is enabled. It stays enabled until the next edit
                    // to any field.
                    saveButton.setEnabled(true);

                }
            }



        });
    }
    /**
     * Shared by all nine inputs. Only onTextChanged does work; the other two callbacks are empty
     * because the TextWatcher interface requires them.
     */
    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {
        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {
            // Each field is read fresh, so the check covers all nine fields and not just the one
            // being edited. The callback's own arguments are not used.
            String grade1Input = GradeUtils.textOf(marks1Input);
            String grade2Input = GradeUtils.textOf(marks2Input);
            String grade3Input = GradeUtils.textOf(marks3Input);
            String grade4Input = GradeUtils.textOf(marks4Input);
            String grade5Input = GradeUtils.textOf(marks5Input);
            String grade6Input = GradeUtils.textOf(marks6Input);
            String grade7Input = GradeUtils.textOf(marks7Input);
            String grade8Input = GradeUtils.textOf(marks8Input);
            String grade9Input = GradeUtils.textOf(marks9Input);
            // Calculate needs all nine fields non-empty. Emptiness is the only test, so range
            // checking is left to the calculate handler. Any edit disables Save until the next
            // valid calculation.
            calculateButton.setEnabled(!grade1Input.isEmpty() && !grade2Input.isEmpty()&&!grade3Input.isEmpty()&&!grade4Input.isEmpty()&&!grade5Input.isEmpty()&&!grade6Input.isEmpty()&&!grade7Input.isEmpty()&&!grade8Input.isEmpty()&&!grade9Input.isEmpty());
            // Runs on every change, including the setText calls made by Clear, so no earlier
            // result can be saved after the inputs change.
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(final Editable editable) {
        }
    };
}
