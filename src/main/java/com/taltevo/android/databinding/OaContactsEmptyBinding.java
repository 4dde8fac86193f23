/*
 * Binds the oa_contacts_empty layout, a LinearLayout root exposed as both rootView and
 * llEmptyHint, with one TextView child. inflate loads the layout and passes the root to bind. bind
 * takes llEmptyHint from the root itself and looks up only tv_desc, throwing with that ID's name
 * if it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class OaContactsEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Always the same object as rootView, since bind derives both from the view it is given.
     */
    @NonNull
    public final LinearLayout llEmptyHint;

    @NonNull
    public final TextView tvDesc;

    public OaContactsEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llEmptyHint, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.llEmptyHint = llEmptyHint;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OaContactsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OaContactsEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.oa_contacts_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OaContactsEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The hint container is the root itself, so it needs no lookup and can never be the
            // missing view; tv_desc is the only ID that can reach the exception below.
            LinearLayout llEmptyHint = (LinearLayout) rootView;

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new OaContactsEmptyBinding((LinearLayout) rootView, llEmptyHint, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
