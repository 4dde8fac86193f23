/*
 * Shows a single app update prompt at a time, based on an AppVersionCheckerEvent. The dialog is
 * kept in a static field so that a later call can see one is already on screen and return early. A
 * forced update cannot be cancelled. After the user opens the download link, a forced update also
 * ends the session through an AuthChangedEvent and finishes the activity. An optional update adds
 * a "later" button and can be dismissed by touching outside. Each time the dialog appears, the
 * target version is saved to shared preferences.
 */
package com.taltevo.android.app.version;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.events.AppVersionCheckerEvent;
import com.taltevo.android.events.user.AuthChangedEvent;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.AuthorizationState;

import org.greenrobot.eventbus.EventBus;

public class VersionUpdateHelper {
    /**
     * Shared across all calls and activities, and it keeps the last dialog built even after that
     * dialog is dismissed, so only isShowing guards against stacking a second prompt.
     */
    public static AlertDialog updateDialog;

    public static void showUpdateDialog(Activity activity, AppVersionCheckerEvent event) {
        if (null == activity || null == event) {
            return;
        }

        if (null != updateDialog && updateDialog.isShowing()) {
            return;
        }

        // A non-empty noUpdateMessage means there is nothing to install, so it is shown as a toast
        // and no dialog is built.
        if (!Utils.isNullString(event.noUpdateMessage)) {
            ToastManager.showToastShort(activity, event.noUpdateMessage);
            return;
        }

        boolean isForced = event.isForced;
        String targetVersion = event.targetVersion;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // The dialog is created before any setup, so title, message and buttons are set on the
        // dialog itself rather than on the builder.
        VersionUpdateHelper.updateDialog = builder.create();
        if (isForced) {
            // 强制更新
            VersionUpdateHelper.updateDialog.setTitle(activity.getString(R.string.version_update_dialog_title_compat));
            VersionUpdateHelper.updateDialog.setMessage(activity.getString(R.string.version_update_dialog_message_compat, targetVersion, event.updateDescription));
            VersionUpdateHelper.updateDialog.setCancelable(false);
        } else {
            // 可选更新
            VersionUpdateHelper.updateDialog.setTitle(activity.getString(R.string.version_update_dialog_title_new, targetVersion));
            VersionUpdateHelper.updateDialog.setMessage(activity.getString(R.string.version_update_dialog_message_new, event.updateDescription));
            // With a null listener, tapping the button just dismisses the dialog.
            VersionUpdateHelper.updateDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.version_update_later), (DialogInterface.OnClickListener) null);
            VersionUpdateHelper.updateDialog.setCanceledOnTouchOutside(true);
        }

        VersionUpdateHelper.updateDialog
                .setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.version_update_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With an empty link, tapping the button only closes the dialog and nothing is
                // launched.
                if (!Utils.isNullString(event.downloadLink)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(event.downloadLink));
                    activity.startActivity(new Intent(intent));

                    // Only forced updates clear the session and close the activity, so the user is
                    // not left working in the outdated app.
                    if (isForced) {
                        // 清除会话
                        EventBus.getDefault().post(new AuthChangedEvent(AuthorizationState.EXIT.code));
                        activity.finish();
                    }
                }
            }
            });
        VersionUpdateHelper.updateDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // 记录当前展示的版本号
                SharedPreferences preferences = activity.getSharedPreferences("shared_prefs_app_version", Context.MODE_PRIVATE);
                // This runs on every show, so current_update_version always holds the version most
                // recently prompted for.
                preferences.edit().putString("current_update_version", targetVersion).apply();
            }
        });
        VersionUpdateHelper.updateDialog.show();
    }
}
