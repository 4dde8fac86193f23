package com.taltevo.android.vendor.module.bridetia.main.key;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.PermissionUtils;

class AuthorizeTempActivityClosure5 extends MildClickListener {
    public final AuthorizeTempActivity activity;

    public AuthorizeTempActivityClosure5(AuthorizeTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        // Without contacts permission the picker is not opened; request code 5 lets the permission
        // result be matched to this request.
        if (!PermissionUtils.hasPermissionForContacts(activity)) {
            PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_CONTACTS, 5);
            return;
        }

        // Request code 3 identifies the picked phone contact in the result; a failure to start the
        // picker is only logged.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            activity.startActivityForResult(intent, 3);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
