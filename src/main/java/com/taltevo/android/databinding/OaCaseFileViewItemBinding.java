/*
 * Wraps the oa_case_file_view_item layout, whose LinearLayout root holds a NetworkImageView and
 * two TextViews, in an object with one final field per view. inflate loads the layout and passes
 * the root to bind. bind looks up the three children by ID and builds the binding only when all
 * are present; otherwise it throws, naming the first absent ID.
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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class OaCaseFileViewItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NetworkImageView nivImage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOaCaseFileSize;

    public OaCaseFileViewItemBinding(@NonNull LinearLayout rootView,
            @NonNull NetworkImageView nivImage, @NonNull TextView tvName,
            @NonNull TextView tvOaCaseFileSize) {
        this.rootView = rootView;
        this.nivImage = nivImage;
        this.tvName = tvName;
        this.tvOaCaseFileSize = tvOaCaseFileSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is neither attached nor given layout parameters by a container; the
     * caller adds getRoot() to a parent later.
     */
    @NonNull
    public static OaCaseFileViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OaCaseFileViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.oa_case_file_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OaCaseFileViewItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first sets id, so a break leaves id at the view that failed; if only
        // tv_oa_case_file_size is absent, the first two lookups pass and the message names that
        // ID.
        missingId: {
            id = R.id.niv_image;
            NetworkImageView nivImage = ViewBindings.findChildViewById(rootView, id);
            if (nivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_oa_case_file_size;
            TextView tvOaCaseFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvOaCaseFileSize == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with a ClassCastException even after every child was found.
            return new OaCaseFileViewItemBinding((LinearLayout) rootView, nivImage, tvName,
                    tvOaCaseFileSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
