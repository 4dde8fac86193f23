/*
 * Wraps the success hint layout in typed fields: a ConstraintLayout holding two
 * SubmitMaterialButtons, an ImageView and two TextViews. Inflation builds the tree without
 * attaching it, attaches it on request and passes the root to bind. bind finds the five children
 * by id in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaSuccessHintBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SubmitMaterialButton btn1;

    @NonNull
    public final SubmitMaterialButton btn2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView tvBottomButton;

    @NonNull
    public final TextView tvMessage;

    /**
     * Stores the references without checks, since bind verifies that none is null before calling
     * it.
     */
    public ActivityOaSuccessHintBinding(@NonNull ConstraintLayout root,
            @NonNull SubmitMaterialButton btn1, @NonNull SubmitMaterialButton btn2,
            @NonNull ImageView imageView3, @NonNull TextView tvBottomButton, @NonNull TextView tvMessage) {
        this.root = root;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.imageView3 = imageView3;
        this.tvBottomButton = tvBottomButton;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOaSuccessHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaSuccessHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, then added by an optional addView.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_oa_success_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaSuccessHintBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        missingId: {
            // The lookup order btn1, btn2, imageView3, tv_bottom_button, tv_message decides which
            // id is reported when several are missing. For example, with btn2 and tv_message both
            // absent, the error names btn2.
            id = R.id.btn1;
            SubmitMaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            SubmitMaterialButton btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.tv_bottom_button;
            TextView tvBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomButton == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root itself is cast rather than searched for, because the lookup helper searches
            // only children. A root that is not a ConstraintLayout throws ClassCastException.
            return new ActivityOaSuccessHintBinding((ConstraintLayout) rootView, btn1, btn2, imageView3,
                    tvBottomButton, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
