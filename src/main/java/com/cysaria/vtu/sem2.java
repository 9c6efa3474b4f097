/*
 * Averages two SGPA values into a CGPA shown with two decimals, under a banner ad loaded at
 * startup. A shared TextWatcher keeps the calculate button disabled until both fields have text.
 * The clear button empties the inputs and the result, which in turn disables calculate again
 * through the same watcher.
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

public class sem2 extends AppCompatActivity {
    public EditText sgpa1Input,sgpa2Input;
    public Button calculateButton,clearButton;
    public TextView resultView;
    public AdView adView;


    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sem2);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        sgpa1Input = (EditText) findViewById(R.id.i51);
        sgpa2Input = (EditText) findViewById(R.id.i52);
        calculateButton=(Button) findViewById(R.id.i510);
        resultView=(TextView) findViewById(R.id.i511);
        clearButton=(Button) findViewById(R.id.i810);

        // Starts disabled, and only the watcher below turns it on.
        calculateButton.setEnabled(false);


        // textWatcher is an instance field, so it already exists here even though it is declared
        // after this method. It reads the inputs and calculateButton when it fires, so those
        // lookups must stay above this registration.
        sgpa1Input.addTextChangedListener(textWatcher);
        sgpa2Input.addTextChangedListener(textWatcher);

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                sgpa1Input.setText("");
                sgpa2Input.setText("");

                resultView.setText("");

            }
        });


        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                float sop1 = GradeUtils.floatOf(sgpa1Input);
                float sop2 = GradeUtils.floatOf(sgpa2Input);


                // The mean is computed before validation but shown only after every check passes;
                // for example, 8.5 and 7.0 give 15.5 / 2 = 7.75.
                float val = (sop1 + sop2) / 2;

                // Bounds are inclusive, so 0 and 10 are accepted and 10.01 is not. The first
                // invalid field gets the error and focus, the result is blanked to a single space,
                // and the remaining fields are not checked.
                if((sop1>10)||(sop1<0))
                {
                    EditText editText=sgpa1Input;
                    editText.setError("Please Enter Valid Sgpa");
                    editText.requestFocus(); resultView.setText(" ");
                    return;
                }

                if((sop2>10)||(sop2<0))
                {
                    EditText editText=sgpa2Input;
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


            // Only emptiness is tested here; range checks happen on click.
            calculateButton.setEnabled((!isp1.isEmpty()) && (!isp2.isEmpty()) );
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
