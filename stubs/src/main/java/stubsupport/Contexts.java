package stubsupport;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in support shared by the stand-ins' views and popups. */
public final class Contexts {

    /** The Activity that context is or wraps, or null. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private Contexts() {
    }
}
