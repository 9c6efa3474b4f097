/*
 * Number and text plumbing for the calculator screens. Marks are read from fields as floats, and
 * pairs of grade points are weighted and added to a running total; that total divided by the
 * credits gives the SGPA. The SGPA is then mapped to a percentage and formatted behind a label
 * into a TextView, and the same texts go as extras into the intent the caller starts. The methods
 * keep no state.
 */
package com.shared.common.util;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

/**
 * Small pieces of the calculators' inline code, shared by every screen.
 */
public class GradeUtils {

    // Ad request for the screen's banner.
    public static AdRequest newAdRequest() {
        // A fresh request on every call; no targeting or extras are added to the builder.
        return new AdRequest.Builder().build();
    }

    // The text of a field, untrimmed.
    public static String textOf(EditText field) {
        return field.getText().toString();
    }

    // The number in a field. Text that is not a number, such as a lone ".", reads as -1, which
    // every caller's range check rejects.
    public static float floatOf(EditText field) {
        try {
            // Any text Float.parseFloat accepts passes through, including surrounding whitespace
            // or an exponent such as "1e2". An empty field throws, so it also reads as -1.
            return Float.parseFloat(field.getText().toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // Two grade points sharing one weight, added to a running total.
    public static float weightedSum(float gradePoint1, float gradePoint2, float weight, float total) {
        // Example: points 8 and 9 with weight 4, added to a total of 20, give (8+9)*4 + 20 = 88.
        return (gradePoint1 + gradePoint2) * weight + total;
    }

    // The same sum divided by the total credits: the SGPA.
    public static float weightedAverage(float gradePoint1, float gradePoint2, float weight, float total, float credits) {
        // Example: (10+10)*4 + 120 = 200 over 20 credits gives 10. The division is in float, so
        // credits of 0 give Infinity or NaN rather than an exception.
        return weightedSum(gradePoint1, gradePoint2, weight, total) / credits;
    }

    // (sgpa - offset) * scale: callers pass the SGPA twice with 0.75 and 10, so an SGPA of 8
    // gives 72.5.
    public static double toPercentage(double sgpa, double sgpaAgain, double offset, double scale) {
        // Full marks give (10 - 0.75) * 10 = 92.5, the percentage CalculatorTest expects.
        return (sgpa - offset) * scale;
    }

    // A label such as "sgpa " that the result is appended to.
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    // The label with the formatted value appended.
    public static String appendFormat(String format, Object[] args, StringBuilder builder) {
        // append changes the builder passed in, so calling this twice on one builder repeats the
        // value. String.format uses the default locale, which decides the decimal separator.
        return builder.append(String.format(format, args)).toString();
    }

    // The same text, shown in a view.
    public static void showFormatted(String format, Object[] args, StringBuilder builder, TextView view) {
        // Goes through appendFormat, so the caller's builder is also changed.
        view.setText(appendFormat(format, args, builder));
    }

    // The extras that save stores: the shown result, and the text of a view; the caller starts
    // the activity.
    public static void putExtras(TextView view, Intent intent, String key, String value, String viewKey) {
        // putExtra replaces an earlier value under the same key, so key and viewKey must differ,
        // or the view's text overwrites value.
        intent.putExtra(key, value);
        intent.putExtra(viewKey, view.getText().toString());
    }
}
