/*
 * Wraps a layout with a FrameLayout root that holds a LinearLayout content container, three
 * further LinearLayouts and six TextViews, and exposes each as a final field. inflate builds the
 * tree and passes it to bind, which looks up the ten ids in a fixed order starting with
 * content_container. Only when all ten are found does it cast the root and construct the binding;
 * otherwise it throws naming the first absent id. The binding holds nothing beyond these view
 * references.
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

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for R.layout.bridetia_activity_moredian_device. The root is a FrameLayout while
 * contentContainer is a separate LinearLayout found by id, unlike the firmware-info layout.
 */
public final class BridetiaActivityMoredianDeviceBinding implements ViewBinding {
    /**
     * Set from the bound root by a cast that runs only after all ten lookups pass, so a
     * non-FrameLayout root fails with ClassCastException at that last step.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout layoutDesc;

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final TextView layoutShowDetails;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvConfig;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    public BridetiaActivityMoredianDeviceBinding(@NonNull FrameLayout rootView,
                                                @NonNull LinearLayout contentContainer, @NonNull LinearLayout layoutDesc,
                                                @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutName,
                                                @NonNull TextView layoutShowDetails, @NonNull TextView tvAddress,
                                                @NonNull TextView tvConfig, @NonNull TextView tvDelete,
                                                @NonNull TextView tvDescription, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.layoutDesc = layoutDesc;
        this.layoutLocation = layoutLocation;
        this.layoutName = layoutName;
        this.layoutShowDetails = layoutShowDetails;
        this.tvAddress = tvAddress;
        this.tvConfig = tvConfig;
        this.tvDelete = tvDelete;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityMoredianDeviceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Null parent with no attach: the root is not added anywhere and its layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityMoredianDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here on purpose, so that inflate returns the new root instead of the
        // parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.bridetia_activity_moredian_device, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityMoredianDeviceBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw, keeping in id the resource id
        // that was not found.
        missingId:
        {
            // content_container is checked first, so if it and any later ids are missing, the
            // message names content_container only.
            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.layout_desc;
            LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
            if (layoutDesc == null) {
                break missingId;
            }

            id = R.id.layout_location;
            LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.layout_show_details;
            // layout_show_details is bound as a TextView; the cast on assignment throws
            // ClassCastException if the view with that id is of another class.
            TextView layoutShowDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutShowDetails == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_config;
            TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
            if (tvConfig == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view, so no field of the new binding
            // is null.
            return new BridetiaActivityMoredianDeviceBinding((FrameLayout) rootView, contentContainer,
                    layoutDesc, layoutLocation, layoutName, layoutShowDetails, tvAddress, tvConfig,
                    tvDelete, tvDescription, tvName);
        }
        // For example, when only tv_name is missing, nine lookups pass and the message ends with
        // ":id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
