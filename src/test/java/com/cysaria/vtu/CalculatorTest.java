/*
 * Robolectric tests of the calculator screens, driven only through Screens: fields are filled,
 * Calculate or Save is clicked, and the tests read the texts the screen shows and the intent it
 * starts. SGPA_SCREENS lists every SGPA calculator so that each rule runs over all of them.
 * calculate opens a fresh screen for each scenario, so no state carries over between cases. The
 * CGPA tests cover sem2 to sem8, checking the mean of the typed SGPAs and the range check on an
 * SGPA above 10.
 */
package com.cysaria.vtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The SGPA and CGPA screens, driven through their fields and buttons. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Every SGPA calculator reachable from the menus; a screen left out of this list skips the
     * full-marks, band and range checks below.
     */
    private static final List<Class<? extends Activity>> SGPA_SCREENS = Arrays.asList(
            m1.class, m2.class, m11.class, m22.class, m33.class, m5.class, m6.class, lastone.class,
            GpaCalculatorActivity3.class, EightSubjectGpaActivity.class, SixSubjectGpaActivity.class,
            civ3.class, civ4.class, civ5.class, civ6.class, civ7.class, civ8.class, civ13.class,
            ece3.class, ece4.class, ece5.class, ece6.class, ece7.class, ece8.class, ece13.class,
            eee3.class, eee6.class, eee7.class, eee8.class, eee13.class, eeenew1.class, eeenew2.class,
            mech3.class, mech4.class, mech5.class, mech6.class, mech7.class, mech8.class, mech13.class);

    /** Types the marks, the ninth field (out of 50) taking ninth where the screen has one. */
    private static Activity calculate(Class<? extends Activity> type, String ninth, String... marks) {
        // Opened fresh on each call, so earlier input or results never carry in.
        Activity activity = Screens.open(type);
        // fill repeats the last mark, so calculate(type, "50", "75") types 75 into every field
        // before the ninth is set.
        List<EditText> fields = Screens.fill(activity, marks);
        // On nine-field screens the ninth subject is marked out of 50, so it takes its own value;
        // on eight-field screens ninth is ignored.
        if (fields.size() == 9) {
            fields.get(8).setText(ninth);
        }
        Screens.button(activity, "Calculate").performClick();
        // Returned so the caller can read Screens.shown or the fields' errors.
        return activity;
    }

    @Test
    public void fullMarksGiveTenAndOnlyTheirCalculationIsSaved() {
        for (Class<? extends Activity> type : SGPA_SCREENS) {
            String name = type.getSimpleName();
            Activity activity = Screens.open(type);
            List<EditText> fields = Screens.fill(activity, "100");
            // On nine-field screens the last field is the out-of-50 subject, so full marks there
            // are 50, not 100.
            fields.get(fields.size() - 1).setText(fields.size() == 9 ? "50" : "100");
            Button save = Screens.button(activity, "Save");
            // Save stays disabled until a result has been calculated.
            assertFalse(name, save.isEnabled());

            Screens.button(activity, "Calculate").performClick();
            // Full marks earn 10 points in every subject, so the SGPA is 10 and the percentage is
            // (10 - 0.75) * 10 = 92.50, shown before the SGPA.
            assertEquals(name, "percentage 92.50 sgpa 10.00", Screens.shown(activity));
            save.performClick();
            // nextStarted takes the intent Save started; its extras hold the shown labels with
            // their values, not bare numbers.
            Intent intent = Screens.nextStarted(activity);
            assertEquals(name, save.class.getName(), intent.getComponent().getClassName());
            assertEquals(name, "sgpa 10.00", intent.getStringExtra("sgpa"));
            assertEquals(name, "percentage 92.50", intent.getStringExtra("percentage"));

            // Editing any field after calculating disables Save again, so a result that no longer
            // matches the fields is not saved.
            fields.get(0).setText("90");
            assertFalse(name, save.isEnabled());
        }
    }

    @Test
    public void gradePointsOfEightGiveEight() {
        // civ4, ece4 and eeenew1 divided their weights of 28 by 29.
        for (Class<? extends Activity> type : Arrays.asList(m5.class, civ4.class, ece4.class, eeenew1.class)) {
            // Each 75 and the ninth field's 37 all earn 8 points, so the weighted mean is 8 and
            // the percentage is (8 - 0.75) * 10 = 72.50.
            assertEquals(type.getSimpleName(), "percentage 72.50 sgpa 8.00", Screens.shown(calculate(type, "37", "75")));
        }
    }

    @Test
    public void everyMarkFrom35To44GivesFour() {
        // One subject on most screens gave 6 from 40 up.
        for (Class<? extends Activity> type : SGPA_SCREENS) {
            // Compares the results for 36 and 44 instead of a fixed text, so each screen's band of
            // 4 points is checked whatever its credits are; "50" fills the ninth field with full
            // marks.
            assertEquals(type.getSimpleName(), Screens.shown(calculate(type, "50", "36")),
                    Screens.shown(calculate(type, "50", "44")));
        }
    }

    @Test
    public void marksBetweenBandsCountAsOnTheRestOfTheScreen() {
        // m1: 37 in subject 3 is below 45, so 4 points, as in every other subject.
        assertEquals("percentage 65.83 sgpa 7.33", Screens.shown(calculate(m1.class, "", "75", "75", "37", "75")));
        // ece6: 47 in subjects 1 and 2 gives 5 as in subjects 3 to 8: (5+8+8+8)*4 + (5+8)*3 + 16*2 = 187.
        assertEquals("percentage 64.42 sgpa 7.19", Screens.shown(calculate(ece6.class, "", "47", "47", "75")));
    }

    @Test
    public void marksOutOfRangeAreFlagged() {
        // 150 in m5's third field is above 100, so only that field is flagged.
        Activity activity = calculate(m5.class, "", "75", "75", "150", "75");
        List<EditText> fields = Screens.views(activity, EditText.class);
        assertEquals("Please Enter Valid Marks", fields.get(2).getError().toString());
        assertNull(fields.get(3).getError());
        // When any mark is invalid, no partial result is shown.
        assertEquals("", Screens.shown(activity));

        for (Class<? extends Activity> type : SGPA_SCREENS) {
            // The ninth subject is out of 50; a lone "." is no mark at all.
            activity = calculate(type, "75", "75");
            fields = Screens.views(activity, EditText.class);
            if (fields.size() == 9) {
                assertEquals(type.getSimpleName(), "Please Enter Valid Marks", fields.get(8).getError().toString());
                assertEquals("", Screens.shown(activity));
                // Brings the ninth field into range, so the lone "." in the first field is the
                // only invalid mark left.
                fields.get(8).setText("50");
            }
            // A "." keeps the field non-empty, so Calculate stays enabled and the click reaches
            // the range check.
            fields.get(0).setText(".");
            Screens.button(activity, "Calculate").performClick();
            assertEquals(type.getSimpleName(), "Please Enter Valid Marks", fields.get(0).getError().toString());
        }
    }

    @Test
    public void buttonsWaitForEveryFieldAndClearEmptiesThem() {
        Activity activity = Screens.open(m5.class);
        Button calculate = Screens.button(activity, "Calculate");
        Button save = Screens.button(activity, "Save");
        List<EditText> fields = Screens.fill(activity, "75");
        // One empty field disables both buttons.
        fields.get(7).setText("");
        assertFalse(calculate.isEnabled() || save.isEnabled());
        fields.get(7).setText("75");
        // Filling the field back enables only Calculate; Save waits for a calculation.
        assertTrue(calculate.isEnabled());
        assertFalse(save.isEnabled());

        calculate.performClick();
        // Clear empties the result and every field, and with the fields empty Calculate turns off
        // again.
        Screens.button(activity, "Clear").performClick();
        assertEquals("", Screens.shown(activity));
        assertEquals("", fields.get(0).getText().toString());
        assertFalse(calculate.isEnabled());
    }

    @Test
    public void cgpaIsTheMeanOfTheSemesters() {
        List<Class<? extends Activity>> screens = Arrays.asList(
                sem2.class, sem33.class, sem44.class, sem5.class, sem6.class, sem7.class, sem8.class);
        for (int count = 2; count <= 8; count++) {
            // sem2 to sem8 sit at index count - 2, and each must have exactly count SGPA fields.
            Activity activity = Screens.open(screens.get(count - 2));
            List<EditText> fields = Screens.views(activity, EditText.class);
            float sum = 0;
            for (int i = 0; i < fields.size(); i++) {
                // Alternating 8 and 9 gives a different mean for each count, e.g. 8.50 for two
                // semesters and 59/7 = 8.43 for seven.
                fields.get(i).setText(i % 2 == 0 ? "8" : "9");
                sum += i % 2 == 0 ? 8 : 9;
            }
            Screens.button(activity, "Calculate").performClick();
            assertEquals(count, fields.size());
            // The expected text uses the same %.2f format as the screen, so the rounding matches,
            // e.g. "CGPA 8.50".
            assertEquals(String.format("CGPA %.2f", sum / count), Screens.shown(activity));
        }
    }

    @Test
    public void sgpaOutOfRangeIsFlagged() {
        Activity activity = Screens.open(sem2.class);
        // 10.5 is above the maximum SGPA of 10, so the second field is flagged and no CGPA is
        // shown.
        Screens.fill(activity, "9", "10.5");
        Screens.button(activity, "Calculate").performClick();
        assertEquals("Please Enter Valid Sgpa", Screens.views(activity, EditText.class).get(1).getError().toString());
        assertEquals("", Screens.shown(activity));
    }
}
