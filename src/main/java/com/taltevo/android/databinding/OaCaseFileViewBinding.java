/*
 * Gives typed access to the oa_case_file_view layout, a LinearLayout root holding two TextViews
 * and a nested LinearLayout. The inflate overloads load the layout and hand the root to bind,
 * which resolves each child by ID, stops at the first one absent, and otherwise calls the
 * constructor.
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

public final class OaCaseFileViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView key;

    @NonNull
    public final LinearLayout llContent;

    public OaCaseFileViewBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView key, @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.content = content;
        this.key = key;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OaCaseFileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OaCaseFileViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; attaching is left to the branch below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.oa_case_file_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OaCaseFileViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order content, key, ll_content; since id is set before each one, a
        // layout lacking both key and ll_content is reported as missing key.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.key;
            TextView key = ViewBindings.findChildViewById(rootView, id);
            if (key == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            return new OaCaseFileViewBinding((LinearLayout) rootView, content, key, llContent);
        }
        // The resource name of the first missing ID goes into the message, and the failure is
        // raised as a NullPointerException rather than returned as null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
