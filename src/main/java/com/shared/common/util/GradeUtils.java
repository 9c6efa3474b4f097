package com.shared.common.util;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

/**
 * Small pieces of the calculators' inline code, shared by every screen. Each piece stands under
 * every name that its callers use; the bodies follow the callers, not the names (a four-argument
 * weightedAverage is a sum, round does not round, getPercentage reads a mark).
 */
public class GradeUtils {

    // Ad request for the screen's banner.
    public static AdRequest a() {
        return new AdRequest.Builder().build();
    }
    public static AdRequest adRequest() { return a(); }
    public static AdRequest buildAdRequest() { return a(); }
    public static AdRequest buildRequest() { return a(); }
    public static AdRequest createAdRequest() { return a(); }
    public static AdRequest newAdRequest() { return a(); }

    // The text of a field, untrimmed.
    public static String a(EditText field) {
        return field.getText().toString();
    }
    public static String fieldText(EditText field) { return a(field); }
    public static String getText(EditText field) { return a(field); }
    public static String readText(EditText field) { return a(field); }
    public static String textOf(EditText field) { return a(field); }

    // The number in a field. Text that is not a number, such as a lone ".", reads as -1, which
    // every caller's range check rejects.
    public static float b(EditText field) {
        try {
            return Float.parseFloat(field.getText().toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
    public static float fieldMarks(EditText field) { return b(field); }
    public static float floatOf(EditText field) { return b(field); }
    public static float floatValueOf(EditText field) { return b(field); }
    public static float getFloat(EditText field) { return b(field); }
    public static float getMarks(EditText field) { return b(field); }
    public static float getPercentage(EditText field) { return b(field); }
    public static float markOf(EditText field) { return b(field); }
    public static float marksOf(EditText field) { return b(field); }
    public static float parseFloat(EditText field) { return b(field); }
    public static float parseMark(EditText field) { return b(field); }
    public static float readFloat(EditText field) { return b(field); }
    public static float readGrade(EditText field) { return b(field); }
    public static float readMark(EditText field) { return b(field); }
    public static float readMarks(EditText field) { return b(field); }

    // Two grade points sharing one weight, added to a running total.
    public static float addWeighted(float a, float b, float weight, float total) {
        return (a + b) * weight + total;
    }
    public static float weightedAverage(float a, float b, float weight, float total) { return addWeighted(a, b, weight, total); }
    public static float weightedSum(float a, float b, float weight, float total) { return addWeighted(a, b, weight, total); }
    public static float weightedTotal(float a, float b, float weight, float total) { return addWeighted(a, b, weight, total); }

    // The same sum divided by the total credits: the SGPA.
    public static float addWeightedAverage(float a, float b, float weight, float total, float credits) {
        return addWeighted(a, b, weight, total) / credits;
    }
    public static float averageGradePoints(float a, float b, float weight, float total, float credits) { return addWeightedAverage(a, b, weight, total, credits); }
    public static float calculateSgpa(float a, float b, float weight, float total, float credits) { return addWeightedAverage(a, b, weight, total, credits); }
    public static float computeSgpa(float a, float b, float weight, float total, float credits) { return addWeightedAverage(a, b, weight, total, credits); }
    public static float sgpaOf(float a, float b, float weight, float total, float credits) { return addWeightedAverage(a, b, weight, total, credits); }
    public static float weightedAverage(float a, float b, float weight, float total, float credits) { return addWeightedAverage(a, b, weight, total, credits); }
    public static float weightedGradePoints(float a, float b, float weight, float total, float credits) { return addWeightedAverage(a, b, weight, total, credits); }
    public static float weightedSgpa(float a, float b, float weight, float total, float credits) { return addWeightedAverage(a, b, weight, total, credits); }
    public static float weightedSum(float a, float b, float weight, float total, float credits) { return addWeightedAverage(a, b, weight, total, credits); }
    public static float weightedTotal(float a, float b, float weight, float total, float credits) { return addWeightedAverage(a, b, weight, total, credits); }

    // (a - c) * d: callers pass the SGPA twice with 0.75 and 10, so an SGPA of 8 gives 72.5.
    public static double a(double a, double b, double c, double d) {
        return (a - c) * d;
    }
    public static double calculatePercentage(double a, double b, double c, double d) { return a(a, b, c, d); }
    public static double combine(double a, double b, double c, double d) { return a(a, b, c, d); }
    public static double computeCgpa(double a, double b, double c, double d) { return a(a, b, c, d); }
    public static double computePercentage(double a, double b, double c, double d) { return a(a, b, c, d); }
    public static double percentageOf(double a, double b, double c, double d) { return a(a, b, c, d); }
    public static double round(double a, double b, double c, double d) { return a(a, b, c, d); }
    public static double scaleScore(double a, double b, double c, double d) { return a(a, b, c, d); }
    public static double scaledValue(double a, double b, double c, double d) { return a(a, b, c, d); }
    public static double sgpaToPercentage(double a, double b, double c, double d) { return a(a, b, c, d); }
    public static double toPercentage(double a, double b, double c, double d) { return a(a, b, c, d); }

    // A label such as "sgpa " that the result is appended to.
    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }
    public static StringBuilder createLabel(String prefix) { return builderOf(prefix); }
    public static StringBuilder newBuilder(String prefix) { return builderOf(prefix); }
    public static StringBuilder newResultBuilder(String prefix) { return builderOf(prefix); }
    public static StringBuilder newStringBuilder(String prefix) { return builderOf(prefix); }
    public static StringBuilder startBuilder(String prefix) { return builderOf(prefix); }
    public static StringBuilder startLabel(String prefix) { return builderOf(prefix); }

    // The label with the formatted value appended.
    public static String appendFormat(String format, Object[] args, StringBuilder builder) {
        return builder.append(String.format(format, args)).toString();
    }
    public static String appendFormatted(String format, Object[] args, StringBuilder builder) { return appendFormat(format, args, builder); }
    public static String formatInto(String format, Object[] args, StringBuilder builder) { return appendFormat(format, args, builder); }
    public static String formatString(String format, Object[] args, StringBuilder builder) { return appendFormat(format, args, builder); }

    // The same text, shown in a view.
    public static void appendFormatAndShow(String format, Object[] args, StringBuilder builder, TextView view) {
        view.setText(appendFormat(format, args, builder));
    }
    public static void appendFormatted(String format, Object[] args, StringBuilder builder, TextView view) { appendFormatAndShow(format, args, builder, view); }
    public static void appendFormattedAndShow(String format, Object[] args, StringBuilder builder, TextView view) { appendFormatAndShow(format, args, builder, view); }
    public static void appendFormattedText(String format, Object[] args, StringBuilder builder, TextView view) { appendFormatAndShow(format, args, builder, view); }
    public static void formatInto(String format, Object[] args, StringBuilder builder, TextView view) { appendFormatAndShow(format, args, builder, view); }
    public static void setFormatted(String format, Object[] args, StringBuilder builder, TextView view) { appendFormatAndShow(format, args, builder, view); }
    public static void setFormattedText(String format, Object[] args, StringBuilder builder, TextView view) { appendFormatAndShow(format, args, builder, view); }
    public static void showFormatted(String format, Object[] args, StringBuilder builder, TextView view) { appendFormatAndShow(format, args, builder, view); }

    // The extras that save stores: the shown result, and the text of a view; the caller starts
    // the activity.
    public static void a(TextView view, Intent intent, String key, String value, String viewKey) {
        intent.putExtra(key, value);
        intent.putExtra(viewKey, view.getText().toString());
    }
    public static void addResultExtras(TextView view, Intent intent, String key, String value, String viewKey) { a(view, intent, key, value, viewKey); }
    public static void putExtras(TextView view, Intent intent, String key, String value, String viewKey) { a(view, intent, key, value, viewKey); }
    public static void putResult(TextView view, Intent intent, String key, String value, String viewKey) { a(view, intent, key, value, viewKey); }
    public static void putResultExtras(TextView view, Intent intent, String key, String value, String viewKey) { a(view, intent, key, value, viewKey); }
    public static void putResults(TextView view, Intent intent, String key, String value, String viewKey) { a(view, intent, key, value, viewKey); }
    public static void putTextExtras(TextView view, Intent intent, String key, String value, String viewKey) { a(view, intent, key, value, viewKey); }
    public static void saveResult(TextView view, Intent intent, String key, String value, String viewKey) { a(view, intent, key, value, viewKey); }
}
