/*
 * Gives typed access to the views of the activity_apply_complete layout, whose root is a
 * LinearLayout. inflate builds the tree and hands its root to bind, which looks up the two
 * required children by id. Only after both lookups succeed is the root cast and the immutable
 * holder built; any missing id ends in an exception naming it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityApplyCompleteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SubmitMaterialButton btnConfirm;

    @NonNull
    public final ImageView imageView;

    public ActivityApplyCompleteBinding(@NonNull LinearLayout rootView,
                                         @NonNull SubmitMaterialButton btnConfirm, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only guides LayoutParams during inflation; attaching happens separately, so a
     * true flag with a null parent fails at addView.
     */
    @NonNull
    public static ActivityApplyCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_apply_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyCompleteBinding bind(@NonNull View rootView) {
        int id;
        // If btn_confirm is missing, the break happens with id equal to R.id.btn_confirm and
        // image_view is never searched; the message then names btn_confirm.
        missingId: {
            id = R.id.btn_confirm;
            SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root cast comes last here, so a root that is not a LinearLayout is detected only
            // after both lookups succeed, as a ClassCastException rather than the missing-view
            // exception.
            return new ActivityApplyCompleteBinding((LinearLayout) rootView, btnConfirm, imageView);
        }
        // Builds the message from the id left by the failing lookup, using its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
