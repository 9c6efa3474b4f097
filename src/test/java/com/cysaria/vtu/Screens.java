/*
 * Test helper that drives a screen through its view tree. open builds an activity with Robolectric
 * and runs it to the resumed state. views walks the content view depth-first, so its lists come in
 * layout order. button, fill and shown all go through views, so they share that order to pick
 * buttons by text, type into fields and read results. nextStarted reads the intents the activity
 * has started.
 */
package com.cysaria.vtu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Drives a screen the way a user does: by what it shows, in layout order. */
final class Screens {

    static <T extends Activity> T open(Class<T> type) {
        // setup runs create, start, post-create, resume and visible, so the layout is inflated and
        // listeners are set before the caller touches it.
        return Robolectric.buildActivity(type).setup().get();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Same, but the given intent becomes the activity's starting intent, as when a launcher
        // opens it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <V extends View> List<V> views(Activity activity, Class<V> type) {
        List<V> found = new ArrayList<>();
        // Starts at android.R.id.content, so only the app's layout is searched, not the window
        // decor around it.
        collect(activity.findViewById(android.R.id.content), type, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        // A parent is added before its children, giving pre-order. Button and EditText subclass
        // TextView, so a search for TextView also returns them.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }

    static Button button(Activity activity, String word) {
        for (Button button : views(activity, Button.class)) {
            // contentEquals compares the text exactly, case and spaces included; the first match
            // in layout order wins.
            if (word.contentEquals(button.getText())) {
                return button;
            }
        }
        // Fails the test at once, naming the screen and the word, instead of returning null.
        throw new AssertionError(activity.getClass().getSimpleName() + " has no button " + word);
    }

    /** Types the values into the fields in order; the last value fills the remaining fields. */
    static List<EditText> fill(Activity activity, String... values) {
        List<EditText> fields = views(activity, EditText.class);
        for (int i = 0; i < fields.size(); i++) {
            // Example: three fields and values ("8", "9") give 8, 9, 9. values must not be empty,
            // or the index values.length - 1 is -1 and get throws.
            fields.get(i).setText(values[Math.min(i, values.length - 1)]);
        }
        return fields;
    }

    /** The text of the screen's plain text views that show something, e.g. "sgpa 8.00". */
    static String shown(Activity activity) {
        StringBuilder text = new StringBuilder();
        for (TextView view : views(activity, TextView.class)) {
            String value = view.getText().toString().trim();
            // Buttons and fields are TextViews too, so they are skipped. Blank views add nothing,
            // so a screen with no result shows "".
            if (!(view instanceof Button) && !(view instanceof EditText) && !value.isEmpty()) {
                // A single space joins the pieces, e.g. "percentage 92.50" and "sgpa 10.00" read
                // as one string.
                text.append(text.length() == 0 ? "" : " ").append(value);
            }
        }
        return text.toString();
    }

    static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call returns
        // the next one, and null once none are left.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
