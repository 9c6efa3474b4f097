/*
 * Drives the save, list and delete screens end to end under Robolectric. saveResult runs a
 * calculation on m5, opens the save screen with the Intent that m5 started, and stores a name and
 * semester. listed opens save1 and returns the text of its list view, so every check of what was
 * written goes through that listing. The second test expects an empty list, so each test must
 * start with nothing saved.
 */
package com.cysaria.vtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Saving a result from a calculator, listing the saved rows and deleting one by id. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * The save screen receives the Intent the calculator started, so the stored sgpa comes from
     * that calculation: 75 is listed as sgpa 8.00 and 95 as sgpa 10.00.
     */
    private static void saveResult(String marks, String name, String semester) {
        Activity calculator = Screens.open(m5.class);
        Screens.fill(calculator, marks);
        Screens.button(calculator, "Calculate").performClick();
        Screens.button(calculator, "Save").performClick();
        Activity screen = Screens.open(save.class, Screens.nextStarted(calculator));
        Screens.fill(screen, name, semester);
        Screens.button(screen, "Save").performClick();
        assertEquals("Successfully save result", ShadowToast.getTextOfLatestToast());
        // Both the toast and the finishing screen are checked, so a save that shows the toast but
        // does not close the screen fails.
        assertTrue(screen.isFinishing());
    }

    private static String listed() {
        Activity list = Screens.open(save1.class);
        return ((TextView) list.findViewById(R.id.textView2)).getText().toString();
    }

    @Test
    public void savedResultsAreListedAndOneIsDeletedById() {
        saveResult("75", "Asha", "5");
        saveResult("95", "Ravi", "6");
        String both = listed();
        // These rows assume ids 1 and 2 in save order and this exact padding, so any change to
        // spacing breaks both checks.
        assertTrue(both, both.contains("ID:1       Asha        5         \n  sgpa 8.00"));
        assertTrue(both, both.contains("ID:2       Ravi        6         \n  sgpa 10.00"));

        Activity list = Screens.open(save1.class);
        Screens.button(list, "Delete").performClick();
        Intent delete = Screens.nextStarted(list);
        assertEquals(deletepage.class.getName(), delete.getComponent().getClassName());
        Activity page = Screens.open(deletepage.class, delete);
        // Id 1 is Asha's row, because she was saved first.
        Screens.fill(page, "1");
        Screens.button(page, "Delete").performClick();
        assertEquals("Successfully Deleted", ShadowToast.getTextOfLatestToast());
        // After a delete the page goes on to last rather than back to save1.
        assertEquals(last.class.getName(), Screens.nextStarted(page).getComponent().getClassName());

        String rest = listed();
        assertFalse(rest, rest.contains("Asha"));
        assertTrue(rest, rest.contains("Ravi"));
    }

    @Test
    public void cancelLeavesWithoutWriting() {
        // The sgpa extra is supplied directly, without running the calculator.
        Activity screen = Screens.open(save.class, new Intent().putExtra("sgpa", "sgpa 8.00"));
        Screens.fill(screen, "Asha", "5");
        Screens.button(screen, "Cancel").performClick();
        assertTrue(screen.isFinishing());

        Activity page = Screens.open(deletepage.class);
        Screens.button(page, "Cancel").performClick();
        // Cancel on the delete page returns to save1, while a delete goes to last.
        assertEquals(save1.class.getName(), Screens.nextStarted(page).getComponent().getClassName());
        // The list is empty because neither Cancel stored a row.
        assertEquals("", listed());
    }
}
