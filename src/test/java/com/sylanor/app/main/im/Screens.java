package com.sylanor.app.main.im;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylanor.Backend;
import com.sylanor.app.main.PickedPictures;
import com.sylanor.app.main.web.BridgeActivity;
import com.sylanor.utils.SharePreferenceUtilKt;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers of the contacts jobs: the logged-in home, the texts a screen shows.
 */
public final class Screens {

    /** A user who agreed before (the login screen runs the app's init() at once) logs in as 张工 and the home opens. */
    public static BridgeActivity home() throws Exception {
        // commit() returns after the write, so the flag is stored before the login behind
        // Backend.home() reads it.
        SharePreferenceUtilKt.sharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("SP_IS_AGREE_AGREEMENT_KEY", true).commit();
        return Backend.home();
    }

    /** The visible texts of the screen in reading order, an empty field's hint in its place. */
    public static List<String> texts(Activity activity) {
        // Collects texts depth-first, each parent before its children.
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        // A layout pass at a fixed 480x800 makes RecyclerViews create their rows; without it the
        // list texts would be missing.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An INVISIBLE or GONE view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // An empty text falls back to the hint. A null or empty hint adds nothing.
            CharSequence text = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the list row that shows text, as a finger on it would. */
    public static void tapRow(Activity activity, String text) {
        row(activity, text).performClick();
    }

    /** The list row that shows text. */
    public static View row(Activity activity, String text) {
        // Called for its layout pass, so the rows exist before the text is looked up.
        texts(activity);
        View row = PickedPictures.withText(activity.getWindow().getDecorView(), text);
        // Climbs from the matching view to the RecyclerView's direct child, which is the row a tap
        // belongs on.
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        if (row == null) {
            // The message lists everything the screen shows, to tell what was there instead.
            throw new AssertionError("no row shows " + text + ": " + texts(activity));
        }
        return row;
    }

    /** The started screen is the chat with account (one-to-one or team). */
    public static void assertSessionWith(Activity from, String account) {
        // Each getNextStartedActivity takes the intent off the queue, so a started screen can be
        // checked only once.
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        // Intents without a component are skipped until the first one that names a screen.
        while (intent != null && intent.getComponent() == null) {
            // the home's own permission requests
            intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        }
        // The account only has to appear somewhere in the text of the extras.
        if (intent == null || !intent.getComponent().getClassName().endsWith("MessageActivity")
                || !intent.getExtras().toString().contains(account)) {
            throw new AssertionError("expected the chat with " + account + ", got " + intent);
        }
    }

    private Screens() {
    }
}
