/*
 * Computes a CGPA as the plain mean of six SGPA values, each limited to 0 to 10, and shows it with
 * two decimals below a banner ad. Six input fields are read through GradeUtils on each click of
 * calculate, which is never disabled on this screen. Clear blanks all six fields plus the result
 * view. Validation goes field by field and stops at the first out-of-range value, marking that
 * field and blanking the result.
 */
package com.cysaria.vtu;

import com.google.android.gms.ads.MobileAds;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.shared.common.util.GradeUtils;

public class sem6 extends AppCompatActivity {
    public EditText sgpa1Input,sgpa2Input,sgpa3Input,sgpa4Input,sgpa5Input,sgpa6Input;
    public Button calculateButton,clearButton;
    public TextView resultView;
    public AdView adView;

    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sem6);
        // Called on every creation of this activity, before the ad request is built and loaded
        // into adView.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=GradeUtils.newAdRequest();
        adView.loadAd(adRequest);

        // Ids i51 to i56 map in order to fields one to six, and the validation below reports
        // errors in the same order.
        sgpa1Input = (EditText) findViewById(R.id.i51);
        sgpa2Input = (EditText) findViewById(R.id.i52);
        sgpa3Input = (EditText) findViewById(R.id.i53);
        sgpa4Input = (EditText) findViewById(R.id.i54);
        sgpa5Input = (EditText) findViewById(R.id.i55);
        sgpa6Input = (EditText) findViewById(R.id.i56);



        clearButton=(Button) findViewById(R.id.i810);

        // resultView is still unassigned when this listener is created; it is read only on click,
        // after the assignment further down.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                sgpa1Input.setText("");
                sgpa2Input.setText("");
                sgpa3Input.setText("");
                sgpa4Input.setText("");
                sgpa5Input.setText("");
                sgpa6Input.setText("");
                resultView.setText("");

            }
        });


        calculateButton=(Button) findViewById(R.id.i510);
        resultView=(TextView) findViewById(R.id.i511);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                float sop1 = GradeUtils.floatOf(sgpa1Input);
                float sop2 = GradeUtils.floatOf(sgpa2Input);
                float sop3 = GradeUtils.floatOf(sgpa3Input);
                float sop4 = GradeUtils.floatOf(sgpa4Input);
                float sop5 = GradeUtils.floatOf(sgpa5Input);
                float sop6 = GradeUtils.floatOf(sgpa6Input);


                // Each field weighs one sixth; for example, 8, 8, 7, 9, 6 and 7 sum to 45, and 45
                // / 6 = 7.5, shown as 7.50.
                float val = (sop1 + sop2 +sop3 +sop4 +sop5 +sop6) / 6;

                // A value of exactly 10 or exactly 0 passes; only values strictly above 10 or
                // below 0 are rejected.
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
                if((sop4>10)||(sop4<0))
                {
                    EditText editText=sgpa4Input;
                    editText.setError("Please Enter Valid Sgpa");
                    editText.requestFocus();                     resultView.setText(" ");
                    return;
                }
                if((sop5>10)||(sop5<0))
                {
                    EditText editText=sgpa5Input;
                    editText.setError("Please Enter Valid Sgpa");
                    editText.requestFocus();                     resultView.setText(" ");
                    return;
                }
                // This is the sixth and final check. After a rejection, the user must correct the
                // field and click again, since nothing retries automatically.
                if((sop6>10)||(sop6<0))
                {
                    EditText editText=sgpa6Input;
                    editText.setError("Please Enter Valid Sgpa");
                    editText.requestFocus();                     resultView.setText(" ");
                    return;
                }


                // The %.2f format rounds rather than truncates, so a mean of 7.666… appears as
                // 7.67.
                StringBuilder builder = GradeUtils.newBuilder("CGPA ");
                GradeUtils.showFormatted("%.2f", new Object[]{val}, builder, resultView);


            }
        });
    }
}
