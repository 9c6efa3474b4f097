/*
 * Computes the mean of three SGPA entries as a CGPA rounded to two decimals, with a banner ad
 * loaded when the screen opens. One TextWatcher instance is attached to all three inputs and
 * enables calculate only while none of them is empty. Clear blanks every input and the result.
 * Calculate validates each value against 0 to 10 in field order before displaying the average.
 */
package com.cysaria.vtu;

import com.google.android.gms.ads.MobileAds;

import android.annotation.SuppressLint;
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

public class sem33 extends AppCompatActivity {
    public EditText sgpa1Input,sgpa2Input,sgpa3Input;
    public Button calculateButton,clearButton;
    public TextView resultView;
    public AdView adView;


    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sem33);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        sgpa1Input = (EditText) findViewById(R.id.i51);
        sgpa2Input = (EditText) findViewById(R.id.i52);
        sgpa3Input = (EditText) findViewById(R.id.i53);
        resultView=(TextView) findViewById(R.id.i511);
        calculateButton=(Button) findViewById(R.id.i510);
        clearButton=(Button) findViewById(R.id.i810);

        // Stays disabled until all three fields hold text, as textWatcher enforces on every edit.
        calculateButton.setEnabled(false);


        // Registration must follow the three findViewById calls and the calculateButton lookup,
        // because the watcher dereferences them on its first callback.
        sgpa1Input.addTextChangedListener(textWatcher);
        sgpa2Input.addTextChangedListener(textWatcher);
        sgpa3Input.addTextChangedListener(textWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                sgpa1Input.setText("");
                sgpa2Input.setText("");
                // Each setText("") passes through textWatcher, so calculate ends up disabled after
                // a clear.
                sgpa3Input.setText("");

                resultView.setText("");

            }
        });


        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                float sop1 = GradeUtils.floatOf(sgpa1Input);
                float sop2 = GradeUtils.floatOf(sgpa2Input);
                float sop3 = GradeUtils.floatOf(sgpa3Input);

                // Example: 8, 7.5 and 9 sum to 24.5, and 24.5 / 3 = 8.1666…, which the %.2f format
                // shows as 8.17.
                float val = (sop1 + sop2 +sop3) / 3;

                // Checks run in field order and stop at the first value outside 0 to 10, so when
                // two fields are bad, only the first is flagged on each click.
                if((sop1>10)||(sop1<0))
                {
                    EditText editText=sgpa1Input;
                    editText.setError("Please Enter Valid Sgpa");
                    editText.requestFocus();                     resultView.setText(" ");
                    return;
                }

                if((sop2>10)||(sop2<0))
                {
                    EditText editText=sgpa2Input;
                    editText.setError("Please Enter Valid Sgpa");
                    editText.requestFocus();                     resultView.setText(" ");
                    return;
                }
                if((sop3>10)||(sop3<0))
                {
                    EditText editText=sgpa3Input;
                    editText.setError("Please Enter Valid Sgpa");
                    editText.requestFocus();                     resultView.setText(" ");
                    return;
                }



                StringBuilder builder = GradeUtils.newBuilder("CGPA ");
                GradeUtils.showFormatted("%.2f", new Object[]{val}, builder, resultView);


            }
        });
    }

    public TextWatcher textWatcher =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String isp1 = GradeUtils.textOf(sgpa1Input);
            String isp2 = GradeUtils.textOf(sgpa2Input);
            String isp3 = GradeUtils.textOf(sgpa3Input);


            // An edit in any of the three fields re-evaluates all three, so the button state never
            // depends on which field changed.
            calculateButton.setEnabled((!isp1.isEmpty()) && (!isp2.isEmpty()) && (!isp3.isEmpty()));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
