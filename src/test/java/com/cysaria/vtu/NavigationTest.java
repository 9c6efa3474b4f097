/*
 * Robolectric tests of navigation: each menu is opened, every button is clicked in layout order,
 * and the class of the started intent is compared with the expected target.
 * everyDeclaredScreenOpens works from the manifest, so every activity is at least inflated once.
 * backOnStartScreenAsksBeforeLeaving drives the exit prompt on last through both of its buttons.
 * In assertButtonsLead, targets must be listed in the order the buttons appear in the layout.
 */
package com.cysaria.vtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Every screen opens, and each menu button leads where the plan says. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static void assertButtonsLead(Class<? extends Activity> menu, Class<?>... targets) {
        // One activity takes all the clicks; nextStarted removes each started intent in turn, so
        // each assertion sees only the click just before it.
        Activity activity = Screens.open(menu);
        List<Button> buttons = Screens.views(activity, Button.class);
        // The count is checked first, so an extra or missing button fails here instead of shifting
        // every later target.
        assertEquals(targets.length, buttons.size());
        for (int i = 0; i < targets.length; i++) {
            buttons.get(i).performClick();
            // The button's text is the failure message, naming the button that led elsewhere.
            assertEquals(buttons.get(i).getText().toString(), targets[i].getName(),
                    Screens.nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void everyDeclaredScreenOpens() throws Exception {
        // Reads the activities declared in the manifest, so a screen that is registered but not
        // reached from any menu is still opened.
        ActivityInfo[] declared = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.cysaria.vtu", PackageManager.GET_ACTIVITIES).activities;
        // Adding or removing a manifest activity must update this count.
        assertEquals(63, declared.length);
        for (ActivityInfo info : declared) {
            try {
                // Class.forName needs the full class name from the manifest; asSubclass throws for
                // a declared class that is not an Activity, and the catch below reports it.
                Activity activity = Screens.open(Class.forName(info.name).asSubclass(Activity.class));
                // A screen that shows no text view at all counts as not opened.
                assertFalse(info.name, Screens.views(activity, TextView.class).isEmpty());
            } catch (RuntimeException e) {
                // Wrapped so the failing activity's name leads the error, with the original cause
                // kept.
                throw new AssertionError(info.name + " does not open", e);
            }
        }
    }

    @Test
    public void startScreen() {
        // last is the start screen: its buttons lead to both branch pickers, the CGPA menu and
        // save1, in that order.
        assertButtonsLead(last.class, Main2Activity.class, isee.class, Cgpa.class, save1.class);
    }

    @Test
    public void backOnStartScreenAsksBeforeLeaving() {
        last activity = Screens.open(last.class);
        // Back shows a prompt instead of finishing.
        activity.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to Exit",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The negative button only dismisses the prompt; idling the main looper lets the dismissal
        // run before isShowing is checked.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void branchPickers() {
        // isee mirrors Main2Activity: CSE and ISE lead to the same menu, ise1 here and ise there.
        assertButtonsLead(isee.class, ece1.class, ise1.class, ise1.class, eee1.class, civ1.class, mech1.class);
        assertButtonsLead(Main2Activity.class, ece.class, ise.class, ise.class, eee.class, civ.class, mech.class);
    }

    @Test
    public void semesterMenus() {
        // Semesters without a screen lead back to the menu's own class; only mech1 has a distinct
        // target for every semester.
        assertButtonsLead(ece1.class, m11.class, m22.class, ece13.class, ece1.class, ece1.class, ece1.class, ece1.class, ece1.class);
        assertButtonsLead(eee1.class, m11.class, m22.class, m33.class, eee1.class, eee13.class, eee1.class, eee1.class, eee1.class);
        assertButtonsLead(ise1.class, m11.class, m22.class, m33.class, ise1.class, ise1.class, ise1.class, ise1.class, ise1.class);
        assertButtonsLead(mech1.class, m11.class, m22.class, mech13.class, lastone.class, m5.class, m6.class,
                EightSubjectGpaActivity.class, SixSubjectGpaActivity.class);
        assertButtonsLead(civ1.class, m11.class, m22.class, civ13.class, civ1.class, civ1.class, civ1.class, civ1.class, civ1.class);
    }

    @Test
    public void semesterMenusOf2015Scheme() {
        // Each of these menus starts m1 and m2 for the first two semesters; only ise repeats
        // itself, on the fourth button.
        assertButtonsLead(ece.class, m1.class, m2.class, ece3.class, ece4.class, ece5.class, ece6.class, ece7.class, ece8.class);
        assertButtonsLead(eee.class, m1.class, m2.class, eee3.class, eeenew1.class, eeenew2.class, eee6.class, eee7.class, eee8.class);
        assertButtonsLead(civ.class, m1.class, m2.class, civ3.class, civ4.class, civ5.class, civ6.class, civ7.class, civ8.class);
        assertButtonsLead(mech.class, m1.class, m2.class, mech3.class, mech4.class, mech5.class, mech6.class, mech7.class, mech8.class);
        assertButtonsLead(ise.class, m1.class, m2.class, GpaCalculatorActivity3.class, ise.class, m5.class, m6.class,
                EightSubjectGpaActivity.class, SixSubjectGpaActivity.class);
    }

    @Test
    public void cgpaMenu() {
        // Seven buttons, one for each count of semesters from two to eight.
        assertButtonsLead(Cgpa.class, sem2.class, sem33.class, sem44.class, sem5.class, sem6.class, sem7.class, sem8.class);
    }
}
