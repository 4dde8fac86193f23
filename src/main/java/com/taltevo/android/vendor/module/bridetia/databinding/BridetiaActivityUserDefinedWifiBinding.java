/*
 * Gives typed access to the name and password CleanableEditText fields of the inflated
 * bridetia_activity_user_defined_wifi layout. The inflate overloads produce the view tree and pass
 * it to bind. bind resolves et_name and then et_pwd, and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the bridetia_activity_user_defined_wifi layout; activityUserDefinedWifi and rootView are the
 * same LinearLayout.
 */
public final class BridetiaActivityUserDefinedWifiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityUserDefinedWifi;

    @NonNull
    public final CleanableEditText etName;

    @NonNull
    public final CleanableEditText etPwd;

    public BridetiaActivityUserDefinedWifiBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityUserDefinedWifi, @NonNull CleanableEditText etName,
            @NonNull CleanableEditText etPwd) {
        this.rootView = rootView;
        this.activityUserDefinedWifi = activityUserDefinedWifi;
        this.etName = etName;
        this.etPwd = etPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static BridetiaActivityUserDefinedWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static BridetiaActivityUserDefinedWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_user_defined_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root, because the cast on the first line of the block throws
     * ClassCastException before any ID is checked.
     */
    @NonNull
    public static BridetiaActivityUserDefinedWifiBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id holding the missing ID; for example, a tree with
        // et_name but no et_pwd fails naming et_pwd.
        missingId: {
            LinearLayout activityUserDefinedWifi = (LinearLayout) rootView;

            id = R.id.et_name;
            CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            CleanableEditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            return new BridetiaActivityUserDefinedWifiBinding((LinearLayout) rootView,
                    activityUserDefinedWifi, etName, etPwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
