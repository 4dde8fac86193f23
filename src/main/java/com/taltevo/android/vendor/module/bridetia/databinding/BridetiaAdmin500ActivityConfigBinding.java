/*
 * Binds the configuration form layout under a FrameLayout root: the et_sn edit text, a submit
 * button, two text views and three LinearLayout containers. inflate loads the layout and passes
 * its root to bind. bind resolves these seven children by id in a fixed order and throws on the
 * first one it cannot find, so a returned binding has no null fields. All seven ids also appear in
 * the activation form binding, but each binding looks them up only under its own root, so the two
 * sets of views stay separate.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdmin500ActivityConfigBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout activatedTipsContainer;

    @NonNull
    public final SubmitMaterialButton btnNext;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final CleanableEditText etSn;

    @NonNull
    public final LinearLayout passageContainer;

    @NonNull
    public final TextView tvPassage;

    @NonNull
    public final TextView tvTips;

    public BridetiaAdmin500ActivityConfigBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout activatedTipsContainer, @NonNull SubmitMaterialButton btnNext,
            @NonNull LinearLayout buttonContainer, @NonNull CleanableEditText etSn,
            @NonNull LinearLayout passageContainer, @NonNull TextView tvPassage,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.activatedTipsContainer = activatedTipsContainer;
        this.btnNext = btnNext;
        this.buttonContainer = buttonContainer;
        this.etSn = etSn;
        this.passageContainer = passageContainer;
        this.tvPassage = tvPassage;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no container layout params, so the caller
        // must add getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching happens below. attachToParent true
        // with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            id = R.id.activated_tips_container;
            LinearLayout activatedTipsContainer = ViewBindings.findChildViewById(rootView, id);
            if (activatedTipsContainer == null) {
                break missingId;
            }

            id = R.id.btn_next;
            SubmitMaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.et_sn;
            CleanableEditText etSn = ViewBindings.findChildViewById(rootView, id);
            if (etSn == null) {
                break missingId;
            }

            id = R.id.passage_container;
            LinearLayout passageContainer = ViewBindings.findChildViewById(rootView, id);
            if (passageContainer == null) {
                break missingId;
            }

            id = R.id.tv_passage;
            TextView tvPassage = ViewBindings.findChildViewById(rootView, id);
            if (tvPassage == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type throws ClassCastException here after
            // all seven lookups succeeded.
            return new BridetiaAdmin500ActivityConfigBinding((FrameLayout) rootView,
                    activatedTipsContainer, btnNext, buttonContainer, etSn, passageContainer,
                    tvPassage, tvTips);
        }
        // id still holds the id that failed. For example, if activated_tips_container, btn_next
        // and button_container are found but et_sn is not, the message names et_sn and the
        // remaining three ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
