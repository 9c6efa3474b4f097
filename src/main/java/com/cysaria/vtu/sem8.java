/*
 * Computes a CGPA from eight semester SGPA fields and shows it in a result view, alongside a
 * banner ad loaded when the screen opens. onCreate binds the views and wires two listeners: one
 * empties all eight inputs and the result, and the other validates and averages. The calculate
 * handler reads all eight values, rejects the first outside 0–10 with a field error and focus, and
 * otherwise prints the mean prefixed with "CGPA". The clear listener uses resultView, which is
 * bound only later in onCreate, but it is set before any click can run.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.shared.common.util.GradeUtils;

public class sem8 extends AppCompatActivity {

    public com.google.android.gms.ads.AdView adView;
    public android.widget.Button clearButton, calculateButton;
    public android.widget.EditText sgpaInput1, sgpaInput2, sgpaInput3, sgpaInput4, sgpaInput5, sgpaInput6, sgpaInput7, sgpaInput8;
    public android.widget.TextView resultView;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sem8);
        // Ads are initialized before the AdView is looked up and asked to load, so the request
        // follows SDK setup.
        com.google.android.gms.ads.MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequest = GradeUtils.newAdRequest();
        adView.loadAd(adRequest);
        sgpaInput1 = (android.widget.EditText) findViewById(R.id.i51);
        sgpaInput2 =findViewById(R.id.i52);
        sgpaInput3 =findViewById(R.id.i53);
        sgpaInput4 =findViewById(R.id.i54);
        sgpaInput5 =findViewById(R.id.i55);
        sgpaInput6 =findViewById(R.id.i56);
        sgpaInput7 =findViewById(R.id.i57);
        sgpaInput8 =findViewById(R.id.i58);
        // The listener below uses resultView, which is bound only after this block.
        clearButton = (android.widget.Button) findViewById(R.id.i810);
        clearButton.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(android.view.View v){
                sgpaInput1.setText("");
                sgpaInput2.setText("");
                sgpaInput3.setText("");
                sgpaInput4.setText("");
                sgpaInput5.setText("");
                sgpaInput6.setText("");
                sgpaInput7.setText("");
                sgpaInput8.setText("");
                resultView.setText("");
            }

        });

        calculateButton =  findViewById(R.id.i510);
        resultView =  findViewById(R.id.i511);
        calculateButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override

            public void onClick(android.view.View v) {
                // It stays null only when every value passes, and that branch returns before
                // requestFocus, so the null is never dereferenced.
                android.widget.EditText focusedView = null;

                float s1 = GradeUtils.floatOf(sgpaInput1);
                float s2 = GradeUtils.floatOf(sgpaInput2);
                float s3 = GradeUtils.floatOf(sgpaInput3);
                float s4 = GradeUtils.floatOf(sgpaInput4);
                float s5 = GradeUtils.floatOf(sgpaInput5);
                float s6 = GradeUtils.floatOf(sgpaInput6);
                float s7 = GradeUtils.floatOf(sgpaInput7);
                float s8 = GradeUtils.floatOf(sgpaInput8);
                // The average is taken before validation and is used only if every value passes;
                // for example, eight values of 8.0 sum to 64 and give 8.0.
                float cgpa = (s1+s2+s3+s4+s5+s6+s7+s8)/8;
                // Each SGPA must lie between 0 and 10; the first invalid one gets the error
                if(s1>10 || s1<0){
                    // Only one field is flagged per click because of the else-if chain; the bounds
                    // 0 and 10 themselves pass.
                    sgpaInput1.setError("Please Enter Valid Sgpa");
                    focusedView = sgpaInput1;
                }
                else if(s2>10 || s2<0){
                    sgpaInput2.setError("Please Enter Valid Sgpa");
                    focusedView = sgpaInput2;
                }
                else if(s3>10 || s3<0){
                    sgpaInput3.setError("Please Enter Valid Sgpa");
                    focusedView = sgpaInput3;
                }
                else if(s4>10 || s4<0){
                    sgpaInput4.setError("Please Enter Valid Sgpa");
                    focusedView = sgpaInput4;
                }
                else if(s5>10 || s5<0){
                    sgpaInput5.setError("Please Enter Valid Sgpa");
                    focusedView = sgpaInput5;
                }
                else if(s6>10 || s6<0){
                    sgpaInput6.setError("Please Enter Valid Sgpa");
                    focusedView = sgpaInput6;
                }
                else if(s7>10 || s7<0){
                    sgpaInput7.setError("Please Enter Valid Sgpa");
                    focusedView = sgpaInput7;
                }
                else if(s8>10 || s8<0){
                    sgpaInput8.setError("Please Enter Valid Sgpa");
                    focusedView = sgpaInput8;
                }
                else {

                    // The average is formatted with two decimals after the "CGPA " prefix and
                    // written into resultView.
                    GradeUtils.showFormatted("%.2f", new Object[]{cgpa}, GradeUtils.newBuilder("CGPA "), resultView);
                    return;
                }
                // Focus moves to the rejected field, and the result is replaced with a single
                // space so an earlier CGPA is not left on screen.
                focusedView.requestFocus();
                resultView.setText(" ");
            }

        });


    }

}
