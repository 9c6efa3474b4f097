package com.cysaria.vtu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        List<String> shown = new ArrayList<>();
        describe(activity.findViewById(android.R.id.content), shown);
        System.out.println("Started " + type.getSimpleName() + " (" + activity.getTitle() + ")");
        for (String line : shown) {
            System.out.println("  " + line);
        }
        assertEquals(last.class, type);
        assertEquals("[button 2015 Scheme, button New Scheme, button CGPA, button Saved Results, ad banner]",
                shown.toString());
    }

    private static void describe(View view, List<String> out) {
        if (view instanceof com.google.android.gms.ads.AdView) {
            out.add("ad banner");
        } else if (view instanceof Button) {
            out.add("button " + ((Button) view).getText());
        } else if (view instanceof EditText) {
            out.add("field " + ((EditText) view).getHint());
        } else if (view instanceof TextView) {
            out.add("text " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }
}
