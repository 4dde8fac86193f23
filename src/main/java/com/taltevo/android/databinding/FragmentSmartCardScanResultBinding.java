/*
 * Binds the fragment_smart_card_scan_result layout: a LinearLayout root with a MaterialButton, a
 * status ImageView, and title and description TextViews. inflate builds the tree and passes it to
 * bind, which finds all four children by ID before it constructs the holder. bind never returns a
 * holder with a missing view. Because the fields are final, each holder stays tied to the one tree
 * it was bound from.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentSmartCardScanResultBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnScanResult;

    @NonNull
    public final ImageView iconStatus;

    @NonNull
    public final TextView tvScanResultDesc;

    @NonNull
    public final TextView tvScanResultTitle;

    /**
     * Stores the views as given with no checks; the non-null guarantee comes from bind, not from
     * this constructor.
     */
    public FragmentSmartCardScanResultBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnScanResult, @NonNull ImageView iconStatus,
            @NonNull TextView tvScanResultDesc, @NonNull TextView tvScanResultTitle) {
        this.rootView = rootView;
        this.btnScanResult = btnScanResult;
        this.iconStatus = iconStatus;
        this.tvScanResultDesc = tvScanResultDesc;
        this.tvScanResultTitle = tvScanResultTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartCardScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartCardScanResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is attached by the addView call below
        // when requested.
        View root = inflater.inflate(R.layout.fragment_smart_card_scan_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartCardScanResultBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view is missing; id holds its ID.
        int id;
        // Children are checked in the order button, icon, description, title; for example, a
        // layout lacking only icon_status leaves id at R.id.icon_status, and neither TextView is
        // searched.
        missingId: {
            id = R.id.btn_scan_result;
            MaterialButton btnScanResult = ViewBindings.findChildViewById(rootView, id);
            if (btnScanResult == null) {
                break missingId;
            }

            id = R.id.icon_status;
            ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
            if (iconStatus == null) {
                break missingId;
            }

            id = R.id.tv_scan_result_desc;
            TextView tvScanResultDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvScanResultDesc == null) {
                break missingId;
            }

            id = R.id.tv_scan_result_title;
            TextView tvScanResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScanResultTitle == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a wrong root type
            // surfaces as ClassCastException rather than the missing-view error.
            return new FragmentSmartCardScanResultBinding((LinearLayout) rootView, btnScanResult,
                    iconStatus, tvScanResultDesc, tvScanResultTitle);
        }
        // The ID recorded before the failed lookup is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
