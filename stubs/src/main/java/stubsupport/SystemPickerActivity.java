package stubsupport;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

/**
 * Stand-in support shared by the picker screens of the stand-ins (Matisse, AndroidFilePicker): opens
 * the system picker once, finishes with RESULT_CANCELED when there is none or nothing was picked,
 * and hands the picked Uris on.
 */
public abstract class SystemPickerActivity extends Activity {
    private static final String TAG = "SystemPicker";
    private static final int REQUEST_PICK = 1;

    /** The system picker to open. */
    protected abstract Intent pickIntent();

    /** The Uris the system picker returned (there may be none); the subclass finishes the screen. */
    protected abstract void onPicked(List<Uri> picked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the system picker is already open
        }
        try {
            startActivityForResult(pickIntent(), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no picker app", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        onPicked(PickedFiles.of(data, Integer.MAX_VALUE));
    }
}
