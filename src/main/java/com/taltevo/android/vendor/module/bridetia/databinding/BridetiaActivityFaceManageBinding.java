/*
 * Both inflate overloads create the view tree and hand it to bind. bind resolves each TextView
 * field by id and either returns a binding with every field set or throws on the first id it
 * cannot find.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds bridetia_activity_face_manage, holding the root FrameLayout and four required TextViews.
 */
public final class BridetiaActivityFaceManageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView tvActiveNotice;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvGetDevices;

    @NonNull
    public final TextView tvScanActive;

    public BridetiaActivityFaceManageBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvActiveNotice, @NonNull TextView tvGetCode,
            @NonNull TextView tvGetDevices, @NonNull TextView tvScanActive) {
        this.rootLayout = rootView;
        this.tvActiveNotice = tvActiveNotice;
        this.tvGetCode = tvGetCode;
        this.tvGetDevices = tvGetDevices;
        this.tvScanActive = tvScanActive;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BridetiaActivityFaceManageBinding inflate(@NonNull LayoutInflater inflater) {
        // The root stays detached, with no parent to supply its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityFaceManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, not by the inflater; a true attachToParent with a null
        // parent throws there.
        View root = inflater.inflate(R.layout.bridetia_activity_face_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityFaceManageBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being checked, so breaking out names the first missing one in the
        // order tv_active_notice, tv_get_code, tv_get_devices, tv_scan_active.
        missingId: {
            id = R.id.tv_active_notice;
            TextView tvActiveNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveNotice == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            // A view with this id that is not a TextView throws ClassCastException here instead of
            // reaching the missing-id message.
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_get_devices;
            TextView tvGetDevices = ViewBindings.findChildViewById(rootView, id);
            if (tvGetDevices == null) {
                break missingId;
            }

            id = R.id.tv_scan_active;
            TextView tvScanActive = ViewBindings.findChildViewById(rootView, id);
            if (tvScanActive == null) {
                break missingId;
            }

            // The root is cast last, so a non-FrameLayout root is detected only after all four
            // lookups pass.
            return new BridetiaActivityFaceManageBinding((FrameLayout) rootView, tvActiveNotice,
                    tvGetCode, tvGetDevices, tvScanActive);
        }
        // A layout without tv_get_code gives a message ending in id/tv_get_code; the method throws
        // and never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
