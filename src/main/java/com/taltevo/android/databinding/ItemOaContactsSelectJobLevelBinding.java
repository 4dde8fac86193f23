/*
 * Binds the item_oa_contacts_select_job_level layout to typed fields for a job-level row. Both
 * inflate overloads build the tree and pass its root to bind. bind finds the edit icon, the status
 * view and the name text by id, and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding never holds null. Unlike the other selection rows, this layout has
 * no divider, so no nested binding is built.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.view.OAContactsStatusView;

public final class ItemOaContactsSelectJobLevelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivUnedit;

    @NonNull
    public final OAContactsStatusView oaStatusView;

    @NonNull
    public final TextView tvName;

    public ItemOaContactsSelectJobLevelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivUnedit, @NonNull OAContactsStatusView oaStatusView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivUnedit = ivUnedit;
        this.oaStatusView = oaStatusView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOaContactsSelectJobLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOaContactsSelectJobLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, and the adding happens below; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_oa_contacts_select_job_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOaContactsSelectJobLevelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // The order of the checks decides which id is reported: if iv_unedit and tv_name are both
        // absent, the message names iv_unedit.
        missingId: {
            id = R.id.iv_unedit;
            ImageView ivUnedit = ViewBindings.findChildViewById(rootView, id);
            if (ivUnedit == null) {
                break missingId;
            }

            id = R.id.oa_status_view;
            OAContactsStatusView oaStatusView = ViewBindings.findChildViewById(rootView, id);
            if (oaStatusView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ItemOaContactsSelectJobLevelBinding((LinearLayout) rootView, ivUnedit,
                    oaStatusView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
