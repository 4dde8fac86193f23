/*
 * Binds the layout_add_charge_card_poll_park_lot layout, a LinearLayout root with a nested
 * LinearLayout and a SubmitMaterialButton. bind requires both children, checking ll_poll_park_lot
 * before smb_add_charge_card, and throws naming the first one missing. inflate only builds the
 * tree and delegates to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

/**
 * View Binding for the {@code R.layout.layout_add_charge_card_poll_park_lot} layout.
 */
@SuppressWarnings("unused")
public final class LayoutAddChargeCardPollParkLotBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llPollParkLot;

    @NonNull
    public final SubmitMaterialButton smbAddChargeCard;

    public LayoutAddChargeCardPollParkLotBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout llPollParkLot, @NonNull SubmitMaterialButton smbAddChargeCard) {
        this.root = root;
        this.llPollParkLot = llPollParkLot;
        this.smbAddChargeCard = smbAddChargeCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutAddChargeCardPollParkLotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddChargeCardPollParkLotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives layout params from parent but still returns
        // the layout root. The manual addView needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_add_charge_card_poll_park_lot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddChargeCardPollParkLotBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the child that returned
        // null. If only the button is missing, id ends as R.id.smb_add_charge_card.
        missingId: {
            id = R.id.ll_poll_park_lot;
            LinearLayout llPollParkLot = ViewBindings.findChildViewById(rootView, id);
            if (llPollParkLot == null) {
                break missingId;
            }

            id = R.id.smb_add_charge_card;
            SubmitMaterialButton smbAddChargeCard = ViewBindings.findChildViewById(rootView, id);
            if (smbAddChargeCard == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new LayoutAddChargeCardPollParkLotBinding((LinearLayout) rootView,
                    llPollParkLot, smbAddChargeCard);
        }
        // Converts the failing id into its resource name so the exception text identifies the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
