/*
 * Launch check: the launch intent is taken from the package manager as a launcher would take it,
 * its component class is loaded, and the activity is opened with that intent. The start screen's
 * views are then listed in layout order, printed and compared as a whole. This pins both the start
 * class and the exact set and order of its buttons and ad banner.
 */
package com.cysaria.vtu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way a launcher does: the launch intent comes from the manifest's
 * MAIN/LAUNCHER entry. Prints what the start screen shows; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsTheStartScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no MAIN/LAUNCHER activity is declared, and
        // the next statement then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Screens.open(type, launch);

        List<String> shown = new ArrayList<>();
        // View.class matches every node, containers included; only the kinds below are recorded,
        // and others are skipped.
        for (View view : Screens.views(activity, View.class)) {
            // AdView is a ViewGroup, not a TextView, so it needs its own case to appear in the
            // list.
            if (view instanceof com.google.android.gms.ads.AdView) {
                shown.add("ad banner");
            } else if (view instanceof Button) {
                shown.add("button " + ((Button) view).getText());
            } else if (view instanceof EditText) {
                // Fields are described by their hint rather than their text.
                shown.add("field " + ((EditText) view).getHint());
            } else if (view instanceof TextView) {
                shown.add("text " + ((TextView) view).getText());
            }
        }
        System.out.println("Started " + type.getSimpleName() + " (" + activity.getTitle() + ")");
        for (String line : shown) {
            System.out.println("  " + line);
        }
        // Checked after printing, so the listing still appears when the start class is wrong.
        assertEquals(last.class, type);
        // The start screen has no fields or plain texts: the list is exactly four buttons and the
        // banner, in layout order.
        assertEquals("[button 2015 Scheme, button New Scheme, button CGPA, button Saved Results, ad banner]",
                shown.toString());
    }
}
