/*
 * Binds view_reservation_edit_file_item, a LinearLayout row with a file logo image, a delete image
 * and a file name text. Both inflate methods end in bind, which looks up the three children by id
 * in a fixed order and either builds the binding or throws naming the first missing id.
 */
package com.taltevo.android.vendor.module.rental.databinding;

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

import com.taltevo.android.vendor.module.rental.R;

public final class ViewReservationEditFileItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivFileLogo;
    /**
     * Typed ImageView, as bind declares it, so the view under tv_delete in the layout must be an
     * ImageView.
     */
    @NonNull
    public final ImageView tvDelete;
    @NonNull
    public final TextView tvFileName;

    public ViewReservationEditFileItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFileLogo, @NonNull ImageView tvDelete, @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.ivFileLogo = ivFileLogo;
        this.tvDelete = tvDelete;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReservationEditFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReservationEditFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, provides LayoutParams; the row is added to it only through
        // addView below, and only if attachToParent is true, which then needs parent non-null.
        View root = inflater.inflate(R.layout.view_reservation_edit_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReservationEditFileItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run iv_file_logo, tv_delete, tv_file_name. Example: if the layout lacks
        // tv_delete, the block breaks with id set to R.id.tv_delete and tv_file_name is never
        // searched.
        missingId: {
            id = R.id.iv_file_logo;
            ImageView ivFileLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFileLogo == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            return new ViewReservationEditFileItemBinding((LinearLayout) rootView, ivFileLogo,
                    tvDelete, tvFileName);
        }
        // Resolves the stored id to its resource name so the exception identifies which view was
        // missing rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
