/*
 * Stand-in for the RxPermissions library (com.github.tbruyelle:rxpermissions), which the registry
 * does not serve: the headless fragment that asks the platform for permissions and hands the
 * answers back to RxPermissions.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class PermissionFragment extends Fragment {

    interface Callback {
        void onResult(List<Permission> results);
    }

    private final SparseArray<Callback> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, Callback callback) {
        int requestCode = nextRequestCode;
        // Codes cycle from 1 to 255, with 1 following 255; the library's fragment uses one fixed
        // request code.
        nextRequestCode = nextRequestCode % 0xFF + 1;
        pending.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = pending.get(requestCode);
        pending.remove(requestCode);
        if (callback == null) {
            return;
        }
        List<Permission> results = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // an interrupted request comes back with no results: count those as denied
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            boolean rationale = !granted && getActivity() != null
                    && getActivity().shouldShowRequestPermissionRationale(permissions[i]);
            results.add(new Permission(permissions[i], granted, rationale));
        }
        callback.onResult(results);
    }
}
