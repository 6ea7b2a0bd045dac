package com.sylanor.app.main.im;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylanor.Backend;
import com.sylanor.app.main.web.BridgeActivity;
import com.sylanor.app.main.web.H5SwitchSystemDataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers of the contacts jobs: the logged-in home, the texts a screen shows.
 */
public final class Screens {

    /** Logs in as 张工 (13800000001) and returns the home that opens. */
    public static BridgeActivity home() throws Exception {
        Backend.use();
        H5SwitchSystemDataHelper.INSTANCE.setCurrentSystemData(null);
        BridgeActivity home = Backend.next(Backend.logIn(Backend.loginScreen(), "13800000001", "site1234"), BridgeActivity.class);
        Backend.waitFor(() -> true);
        return home;
    }

    /** The visible texts of the screen, in reading order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private Screens() {
    }
}
