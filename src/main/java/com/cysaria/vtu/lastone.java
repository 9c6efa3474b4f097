/*
 * Collects marks for nine subjects, turns each into a grade point, and shows a weighted SGPA and a
 * percentage derived from it, which the save screen then receives. Eight marks are out of 100 and
 * the ninth out of 50. One shared TextWatcher on all nine inputs enables calculate only while
 * every field has text, and disables save on any edit. The calculate click maps marks to points,
 * combines them, range-checks each mark in field order and, if all pass, shows both results and
 * enables save. Reset empties the fields, and through the watcher this disables both buttons
 * again.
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

public class lastone extends AppCompatActivity {

    /**
     * The nine mark inputs; the first eight take marks out of 100 and the ninth takes marks out of
     * 50.
     */
    public EditText percentage01, percentage02, percentage03, percentage04, percentage05,percentage06,percentage07,percentage08,percentage09;
    public Button saveButton, cal, reset;
    public TextView sgpa00, percentage00;
    /**
     * Grade points written by the calculate click, one per subject, on a 0 to 10 scale.
     */
    public float point01, point02, point03, point04, point05,point06,point07,point08,point09;
    public double percentage;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_lastone);

        // load Ads


        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);


        // percentage00 and sgpa00 are output views, while percentage01 to percentage09 are the
        // inputs the watcher and calculator read.
        percentage00 = findViewById(R.id.s00);
        percentage01 = findViewById(R.id.i31);
        percentage02 = findViewById(R.id.i32);
        percentage03 = findViewById(R.id.i33);
        percentage04 = findViewById(R.id.i34);
        percentage05 = findViewById(R.id.i35);
        percentage06 = findViewById(R.id.i36);
        percentage07 = findViewById(R.id.i37);
        percentage08 = findViewById(R.id.i38);
        saveButton = findViewById(R.id.save);
        percentage09 = findViewById(R.id.i39);
        cal = findViewById(R.id.i310);
        sgpa00 = findViewById(R.id.i311);
        reset = findViewById(R.id.i810);

        // Calculate is kept disabled until the watcher sees all nine fields non-empty, save until
        // a valid calculation.
        cal.setEnabled(false);
        saveButton.setEnabled(false);

        // The same watcher is attached to every input and re-reads all nine fields on each change,
        // so it does not matter which field fired it.
        percentage01.addTextChangedListener(textWatcher);
        percentage02.addTextChangedListener(textWatcher);
        percentage03.addTextChangedListener(textWatcher);
        percentage04.addTextChangedListener(textWatcher);
        percentage05.addTextChangedListener(textWatcher);
        percentage06.addTextChangedListener(textWatcher);
        percentage07.addTextChangedListener(textWatcher);
        percentage08.addTextChangedListener(textWatcher);
        percentage09.addTextChangedListener(textWatcher);

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each setText("") fires the watcher, which leaves calculate disabled because the
                // fields are empty and disables save as well.
                percentage01.setText("");
                percentage02.setText("");
                percentage03.setText("");
                percentage04.setText("");
                percentage05.setText("");
                percentage06.setText("");
                percentage07.setText("");
                percentage08.setText("");
                percentage09.setText("");
                // The two result views are not watched, so they are cleared directly here.
                percentage00.setText("");
                sgpa00.setText("");

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(lastone.this, save.class);
                // This is the displayed text, including the "sgpa " prefix, e.g. "sgpa 8.50". Save
                // is enabled only by a valid calculation.
                String sgpaText = sgpa00.getText().toString();
                // The sgpa text and the percentage view's current text are read at click time, so
                // they match whatever the last valid calculation displayed.
                GradeUtils.putExtras(percentage00,intent,"sgpa",sgpaText,"percentage");
                startActivity(intent);
            }
        });

        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                float mark1 = GradeUtils.floatOf(percentage01);
                // Bands include their lower bound: 35 and 44.9 give 4, 45 gives 6 and 100 gives
                // 10, and no band gives 5. A mark above 100 matches no branch and leaves point01
                // at its previous value, but the range checks below return before any result is
                // shown.
                if (mark1 < 35) point01 = 0;
                else if (mark1 < 45) point01 = 4;
                else if (mark1 < 60) point01 = 6;
                else if (mark1 < 70) point01 = 7;
                else if (mark1 < 80) point01 = 8;
                else if (mark1 < 90) point01 = 9;
                else if (mark1 <= 100) point01 = 10;


                // The same bands as the first subject; each subject writes only its own point
                // field.
                float mark2 = GradeUtils.floatOf(percentage02);
                if (mark2 < 35) point02 = 0;
                else if (mark2 < 45) point02 = 4;
                else if (mark2 < 60) point02 = 6;
                else if (mark2 < 70) point02 = 7;
                else if (mark2 < 80) point02 = 8;
                else if (mark2 < 90) point02 = 9;
                else if (mark2 <= 100) point02 = 10;


                float mark3 = GradeUtils.floatOf(percentage03);
                if (mark3 < 35) point03 = 0;
                else if (mark3 < 45) point03 = 4;
                else if (mark3 < 60) point03 = 6;
                else if (mark3 < 70) point03 = 7;
                else if (mark3 < 80) point03 = 8;
                else if (mark3 < 90) point03 = 9;
                else if (mark3 <= 100) point03 = 10;


                float mark4 = GradeUtils.floatOf(percentage04);
                if (mark4 < 35) point04 = 0;
                else if (mark4 < 45) point04 = 4;
                else if (mark4 < 60) point04 = 6;
                else if (mark4 < 70) point04 = 7;
                else if (mark4 < 80) point04 = 8;
                else if (mark4 < 90) point04 = 9;
                else if (mark4 <= 100) point04 = 10;


                float mark5 = GradeUtils.floatOf(percentage05);
                if (mark5 < 35) point05 = 0;
                else if (mark5 < 45) point05 = 4;
                else if (mark5 < 60) point05 = 6;
                else if (mark5 < 70) point05 = 7;
                else if (mark5 < 80) point05 = 8;
                else if (mark5 < 90) point05 = 9;
                else if (mark5 <= 100) point05 = 10;

                // Subjects six to eight use the same 100-mark bands.
                float mark6 = GradeUtils.floatOf(percentage06);
                if (mark6 < 35) point06 = 0;
                else if (mark6 < 45) point06 = 4;
                else if (mark6 < 60) point06 = 6;
                else if (mark6 < 70) point06 = 7;
                else if (mark6 < 80) point06 = 8;
                else if (mark6 < 90) point06 = 9;
                else if (mark6 <= 100) point06 = 10;

                float mark7 = GradeUtils.floatOf(percentage07);
                if (mark7 < 35) point07 = 0;
                else if (mark7 < 45) point07 = 4;
                else if (mark7 < 60) point07 = 6;
                else if (mark7 < 70) point07 = 7;
                else if (mark7 < 80) point07 = 8;
                else if (mark7 < 90) point07 = 9;
                else if (mark7 <= 100) point07 = 10;

                float mark8 = GradeUtils.floatOf(percentage08);
                if (mark8 < 35) point08 = 0;
                else if (mark8 < 45) point08 = 4;
                else if (mark8 < 60) point08 = 6;
                else if (mark8 < 70) point08 = 7;
                else if (mark8 < 80) point08 = 8;
                else if (mark8 < 90) point08 = 9;
                else if (mark8 <= 100) point08 = 10;


                // the last subject is marked out of 50
                float mark9 = GradeUtils.floatOf(percentage09);
                // Bands for the 50-mark subject are five marks wide: 20 gives 5, 38 gives 8, and
                // 45 to 50 give 10. Above 50, point09 keeps its old value until the check below
                // rejects the mark.
                if (mark9 < 20) point09 = 0;
                else if (mark9 < 25) point09 = 5;
                else if (mark9 < 30) point09 = 6;
                else if (mark9 < 35) point09 = 7;
                else if (mark9 < 40) point09 = 8;
                else if (mark9 < 45) point09 = 9;
                else if (mark9 <= 50) point09 = 10;

                // Subject two is weighted 3 and subject nine is weighted 1.
                float gradePointsAnnual = point02 * 3 + point09;
                // Subjects one and three to six are weighted 4. For example, with every 100-mark
                // subject at 75 (point 8) and subject nine at 38 (point 8), the annual part is 8×3
                // + 8 = 32, and the total is 32 + 5×8×4 = 192.
                float gradePointsSem = gradePointsAnnual + (point01 +  point03 + point04 + point05+point06)*4;


                // Subjects seven and eight go in with weight 2 alongside the partial sum. The 28
                // equals the sum of all weights used here: 3 + 1 + 5×4 + 2×2.
                float sgpa = GradeUtils.weightedAverage(point07,point08,2,gradePointsSem,28);

                // The old percentage is cleared before validation, so a rejected input never
                // leaves a stale percentage on screen.
                percentage00.setText("");
                // Fields are checked in order and only the first out-of-range one gets the error
                // and the focus. Each branch returns before the results are displayed and before
                // save is enabled, so save stays as the watcher left it.
                if (mark1 > 100 || mark1 < 0)
                {
                    percentage01.setError("Please Enter Valid Marks");
                    percentage01.requestFocus();
                    // This replaces any earlier sgpa text, so a rejected calculation shows no
                    // result.
                    sgpa00.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    return;
                }

                else if (mark2 > 100 || mark2 < 0)
                {
                    percentage02.setError("Please Enter Valid Marks");
                    percentage02.requestFocus();
                    sgpa00.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    return;
                }
                else if (mark3 > 100 || mark3 < 0)
                {
                    percentage03.setError("Please Enter Valid Marks");
                    percentage03.requestFocus();
                    sgpa00.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    return;
                }

                else if (mark4 > 100 || mark4 < 0)
                {
                    percentage04.setError("Please Enter Valid Marks");
                    percentage04.requestFocus();
                    sgpa00.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    return;
                }

                else if (mark5 > 100 || mark5 < 0)
                {
                    percentage05.setError("Please Enter Valid Marks");
                    percentage05.requestFocus();
                    sgpa00.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    return;
                }

                else if (mark6 > 100 || mark6 < 0)
                {
                    percentage06.setError("Please Enter Valid Marks");
                    percentage06.requestFocus();
                    sgpa00.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    return;
                }

                else if (mark7 > 100 || mark7 < 0)
                {
                    percentage07.setError("Please Enter Valid Marks");
                    percentage07.requestFocus();
                    sgpa00.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    return;
                }

                else if (mark8 > 100 || mark8 < 0)
                {
                    percentage08.setError("Please Enter Valid Marks");
                    percentage08.requestFocus();
                    sgpa00.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    return;
                }

                else if (mark9 > 50 || mark9 < 0)
                {
                    percentage09.setError("Please Enter Valid Marks");
                    percentage09.requestFocus();
                    sgpa00.setText(" ");
                    percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                    return;
                }



                // "%.2f" rounds to two decimals with the default locale, e.g. 8.4567 shows as
                // "sgpa 8.46".
                sgpa00.setText("sgpa " + String.format("%.2f", sgpa));
                // GradeUtils derives the percentage from the sgpa. It is kept in the field and
                // shown with two decimals.
                percentage = GradeUtils.toPercentage(sgpa,sgpa,0.75,10);
                percentage00.setText("percentage " + String.format("%.2f", percentage));
                // This is the only place save is enabled, so save is on only after a calculation
                // passed every range check with no edit since.
                saveButton.setEnabled(true);

            }
        });
    }



    /**
     * The field initializer runs when the activity is constructed, before onCreate, so the watcher
     * already exists when the inputs register it.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // All nine fields are read, not just the one that changed, because the enable rule
            // depends on every field.
            String yr1 = GradeUtils.textOf(percentage01);
            String yr2 = GradeUtils.textOf(percentage02);
            String yr3 = GradeUtils.textOf(percentage03);
            String yr4 = GradeUtils.textOf(percentage04);
            String yr5 = GradeUtils.textOf(percentage05);
            String yr6 = GradeUtils.textOf(percentage06);
            String yr7 = GradeUtils.textOf(percentage07);
            String yr8 = GradeUtils.textOf(percentage08);
            String yr9 = GradeUtils.textOf(percentage09);

            // Only an empty field disables calculate; range checks happen on click. Any edit
            // disables save until the next valid calculation.
            cal.setEnabled(!yr1.isEmpty() && !yr2.isEmpty() && !yr3.isEmpty() && !yr4.isEmpty() &&
                    !yr5.isEmpty() && !yr6.isEmpty() && !yr7.isEmpty() && !yr8.isEmpty() && !yr9.isEmpty());

            // Any change, even retyping the same value, disables save until calculate succeeds
            // again.
            saveButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
