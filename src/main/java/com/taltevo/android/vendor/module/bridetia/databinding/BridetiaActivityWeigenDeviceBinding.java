/*
 * Holds direct references to the inflated bridetia_activity_weigen_device layout under a
 * ScrollView root: a content container, four row layouts and nine text views. The inflate
 * overloads create the tree and delegate to bind. bind resolves the fourteen children by ID in a
 * fixed order, from content_container to tv_scan_open, and throws a NullPointerException naming
 * the first ID it cannot find. Only a complete tree yields an instance, and its fields are final.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the bridetia_activity_weigen_device layout, whose root is a ScrollView holding all fifteen
 * bound views.
 */
public final class BridetiaActivityWeigenDeviceBinding implements ViewBinding {
    /**
     * The ScrollView returned by getRoot; bind casts the passed root to this type only after every
     * child lookup succeeds.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Looked up as a descendant of the ScrollView, so it is a separate view from rootView.
     */
    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout layoutDesc;

    @NonNull
    public final LinearLayout layoutEnterStatus;

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final LinearLayout layoutName;

    /**
     * Typed as a TextView rather than a layout, so a view of another type under
     * layout_show_details would fail the assignment cast in bind.
     */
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
    public final TextView tvEnterStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvScanOpen;

    /**
     * Assigns the references as passed; bind supplies them in the same order as the fields.
     */
    public BridetiaActivityWeigenDeviceBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout contentContainer, @NonNull LinearLayout layoutDesc,
            @NonNull LinearLayout layoutEnterStatus, @NonNull LinearLayout layoutLocation,
            @NonNull LinearLayout layoutName, @NonNull TextView layoutShowDetails,
            @NonNull TextView tvAddress, @NonNull TextView tvConfig, @NonNull TextView tvDelete,
            @NonNull TextView tvDescription, @NonNull TextView tvEnterStatus, @NonNull TextView tvName,
            @NonNull TextView tvReset, @NonNull TextView tvScanOpen) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.layoutDesc = layoutDesc;
        this.layoutEnterStatus = layoutEnterStatus;
        this.layoutLocation = layoutLocation;
        this.layoutName = layoutName;
        this.layoutShowDetails = layoutShowDetails;
        this.tvAddress = tvAddress;
        this.tvConfig = tvConfig;
        this.tvDelete = tvDelete;
        this.tvDescription = tvDescription;
        this.tvEnterStatus = tvEnterStatus;
        this.tvName = tvName;
        this.tvReset = tvReset;
        this.tvScanOpen = tvScanOpen;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static BridetiaActivityWeigenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false even when attaching, so the inflater returns the
     * ScrollView rather than the parent and the cast in bind holds. The tree is added with addView
     * afterwards, which requires a non-null parent.
     */
    @NonNull
    public static BridetiaActivityWeigenDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_weigen_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches below rootView through ViewBindings.findChildViewById, and the first
     * null result ends the labeled block.
     */
    @NonNull
    public static BridetiaActivityWeigenDeviceBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so at the break it names the failing view. With
        // tv_config and tv_reset both absent, the message names tv_config because it is checked
        // first.
        int id;
        missingId: {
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

            id = R.id.layout_enter_status;
            LinearLayout layoutEnterStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnterStatus == null) {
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

            id = R.id.tv_enter_status;
            TextView tvEnterStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterStatus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_scan_open;
            TextView tvScanOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvScanOpen == null) {
                break missingId;
            }

            // The ScrollView cast comes last, so a missing child is reported before a wrong root
            // type.
            return new BridetiaActivityWeigenDeviceBinding((ScrollView) rootView, contentContainer,
                    layoutDesc, layoutEnterStatus, layoutLocation, layoutName, layoutShowDetails,
                    tvAddress, tvConfig, tvDelete, tvDescription, tvEnterStatus, tvName, tvReset,
                    tvScanOpen);
        }
        // Reached only through a break; getResourceName converts the int ID into a package:id/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
