/*
 * Binds the views of a bluetooth door row: an open-door button and two text views under a
 * RelativeLayout. inflate builds the row from its layout and passes the root to bind. bind looks
 * up btn_open_door, tv_company and tv_name in that order. It returns a filled binding, or throws
 * naming the first id it could not find.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * 蓝牙门禁
 */
public final class BridetiaRecyclerItemBluetoothBinding implements ViewBinding {
    /**
     * Binds bridetia_recycler_item_bluetooth; btn_open_door must be a SubmitMaterialButton in the
     * layout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The only non-TextView child, so it is the one lookup where a type mismatch in the layout can
     * surface as a ClassCastException.
     */
    @NonNull
    public final SubmitMaterialButton btnOpenDoor;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvName;

    /**
     * Fields are stored as passed. Only bind ensures that none is null and that all come from one
     * row.
     */
    public BridetiaRecyclerItemBluetoothBinding(@NonNull RelativeLayout rootView,
            @NonNull SubmitMaterialButton btnOpenDoor, @NonNull TextView tvCompany,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnOpenDoor = btnOpenDoor;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaRecyclerItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored and the row is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaRecyclerItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attachment stays under attachToParent's control. A
        // parent given here still supplies the root's layout params.
        View root = inflater.inflate(R.layout.bridetia_recycler_item_bluetooth, parent, false);
        if (attachToParent) {
            // Needs a non-null parent. The row is added before bind, so it is already in the
            // parent if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaRecyclerItemBluetoothBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Each null lookup breaks out to the error path. The return is reached only when all three
        // views exist.
        missingId: {
            id = R.id.btn_open_door;
            SubmitMaterialButton btnOpenDoor = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenDoor == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new BridetiaRecyclerItemBluetoothBinding((RelativeLayout) rootView, btnOpenDoor,
                    tvCompany, tvName);
        }
        // Because the checks run in order, a layout lacking both tv_company and tv_name reports
        // only tv_company.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
