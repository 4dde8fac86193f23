package com.taltevo.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Runtime permissions: checks, requests (with a rationale dialog when the user declined before), the routing of
 * results to a {@link PermissionListener}, and the dialog that sends the user to the app's settings.
 */
public class PermissionUtils {

    /**
     * Request codes must fit in 16 bits when asked from a FragmentActivity.
     */
    public static final int PERMISSION_REQUEST_CODE = 100;

    public static final String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA};
    public static final String[] PERMISSION_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSION_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] PERMISSION_AUDIO = {Manifest.permission.RECORD_AUDIO};
    public static final String[] PERMISSION_CONTACTS = {Manifest.permission.READ_CONTACTS};
    public static final String[] PERMISSION_CALENDAR = {Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR};
    public static final String[] PERMISSION_PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    /** Request codes asked through this class whose results are still to come. */
    private static final Set<Integer> pendingRequests = new HashSet<>();

    public interface PermissionListener {
        void onPermissionGranted(int requestCode);

        void onPermissionDenied(int requestCode);
    }

    public interface RequestCallBack {
        void onRequestDenied();
    }

    /**
     * Every permission must be granted; an empty array gives true.
     */
    private static boolean has(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissionForCamera(Context context) {
        return has(context, PERMISSION_CAMERA);
    }

    public static boolean hasPermissionForStorage(Context context) {
        return has(context, PERMISSION_STORAGE);
    }

    public static boolean hasPermissionForExternalWrite(Context context) {
        // This checks only write, a narrower check than PERMISSION_STORAGE.
        return has(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public static boolean hasPermissionForLocation(Context context) {
        return has(context, PERMISSION_LOCATION);
    }

    public static boolean hasPermissionForAudio(Context context) {
        return has(context, PERMISSION_AUDIO);
    }

    public static boolean hasPermissionForContacts(Context context) {
        return has(context, PERMISSION_CONTACTS);
    }

    public static boolean hasPermissionForCalendar(Context context) {
        return has(context, PERMISSION_CALENDAR);
    }

    public static boolean hasPermissionForPhone(Context context) {
        return has(context, PERMISSION_PHONE_STATE);
    }

    public static boolean isGPSProviderEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * This is true if any one permission has a rationale.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String[] permissions) {
        for (String p : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The code is recorded before asking, so onRequestPermissionResult recognises the result.
        pendingRequests.add(requestCode);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** type names the kind of permission asked (1 location, 2 storage, 4 camera, 5 contacts). */
    public static void requestPermissions(Activity activity, String[] permissions, int type, int requestCode) {
        // The single type is wrapped so all overloads share one path.
        requestPermissions(activity, permissions, new int[]{type}, requestCode, null);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int[] types, int requestCode) {
        requestPermissions(activity, permissions, types, requestCode, null);
    }

    /** Asks for the permissions; if the user declined them before, a dialog explains first. */
    public static void requestPermissions(Activity activity, String[] permissions, int[] types, int requestCode,
                                          RequestCallBack callBack) {
        // The code is added before the dialog. If the user cancels there, it stays pending until a
        // result with that code arrives.
        pendingRequests.add(requestCode);
        if (shouldShowRequestPermissionRationale(activity, permissions)) {
            showRationale(activity, new PermissionRequestListener(activity, permissions, requestCode), callBack);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int[] types, int requestCode,
                                          RequestCallBack callBack) {
        pendingRequests.add(requestCode);
        boolean rationale = false;
        for (String p : permissions) {
            // One permission with a rationale is enough to show the dialog, as in the Activity
            // variant.
            rationale |= fragment.shouldShowRequestPermissionRationale(p);
        }
        if (rationale) {
            // requireActivity throws if the fragment is not attached.
            showRationale(fragment.requireActivity(), new PermissionRequestListener(fragment, permissions, requestCode),
                    callBack);
        } else {
            // The result goes to the fragment's onRequestPermissionsResult, not the activity's.
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    private static void showRationale(Activity activity, PermissionRequestListener request, RequestCallBack callBack) {
        // The dialog cannot be dismissed by back or outside taps, so one of the two buttons always
        // runs.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.text_permission_denied_str)
                .setPositiveButton(android.R.string.ok, request)
                .setNegativeButton(android.R.string.cancel, new PermissionDeniedListener(callBack, 0))
                .setCancelable(false)
                .show();
    }

    /**
     * Hands the result of a request made here to the listener; returns false for request codes this class did
     * not ask, so the caller handles them.
     */
    public static boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults,
                                                    PermissionListener listener) {
        // remove is true only for a pending code, so each code is handled once.
        if (!pendingRequests.remove(requestCode)) {
            return false;
        }
        // An empty result, from an interrupted request, counts as denied. Otherwise every
        // permission must be granted.
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        // With no listener the code is still consumed and true is returned.
        if (listener != null) {
            if (granted) {
                listener.onPermissionGranted(requestCode);
            } else {
                listener.onPermissionDenied(requestCode);
            }
        }
        return true;
    }

    public static void showPermissionDialog(int appNameRes, Activity activity, int requestCode) {
        showPermissionDialog(appNameRes, activity, requestCode, null);
    }

    /** Tells the user a permission was refused and offers the app's settings page. */
    public static void showPermissionDialog(int appNameRes, final Activity activity, int requestCode,
                                            RequestCallBack callBack) {
        // A dialog cannot be shown on a finishing activity's window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(appNameRes)
                .setMessage(R.string.text_permission_denied_str)
                .setPositiveButton(R.string.goto_setting, (dialog, which) -> {
                    // This opens this app's own page in the system settings.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, new PermissionDeniedListener(callBack, 1))
                .show();
    }
}
