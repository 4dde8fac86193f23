/*
 * Binds the toptip debug layout: a ScrollView root with six buttons and two EditText fields named
 * for damping and stiffness. inflate creates the view tree and hands its root to bind, which finds
 * each child in declaration order and builds the object only when all eight exist; the constructor
 * simply stores what bind found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentToptipDebugBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button btnToptip;

    @NonNull
    public final Button btnToptip2;

    @NonNull
    public final Button btnToptip3;

    @NonNull
    public final Button btnToptip4;

    @NonNull
    public final Button btnToptip5;

    @NonNull
    public final Button btnToptip6;

    /**
     * This class reads no text from it; it only holds the reference.
     */
    @NonNull
    public final EditText etDamping;

    @NonNull
    public final EditText etStiffness;

    /**
     * Parameter order matches field order; swapping two buttons of the same type here would
     * compile and bind them to the wrong fields without any error.
     */
    public FragmentToptipDebugBinding(@NonNull ScrollView rootView, @NonNull Button btnToptip,
            @NonNull Button btnToptip2, @NonNull Button btnToptip3, @NonNull Button btnToptip4,
            @NonNull Button btnToptip5, @NonNull Button btnToptip6, @NonNull EditText etDamping,
            @NonNull EditText etStiffness) {
        this.rootView = rootView;
        this.btnToptip = btnToptip;
        this.btnToptip2 = btnToptip2;
        this.btnToptip3 = btnToptip3;
        this.btnToptip4 = btnToptip4;
        this.btnToptip5 = btnToptip5;
        this.btnToptip6 = btnToptip6;
        this.etDamping = etDamping;
        this.etStiffness = etStiffness;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToptipDebugBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is not attached and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToptipDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only consulted for layout params; with attachToRoot false the inflater
        // returns the ScrollView root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_toptip_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToptipDebugBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Buttons are resolved first, btn_toptip through btn_toptip6, then et_damping and
        // et_stiffness.
        missingId: {
            id = R.id.btn_toptip;
            Button btnToptip = ViewBindings.findChildViewById(rootView, id);
            if (btnToptip == null) {
                break missingId;
            }

            id = R.id.btn_toptip2;
            Button btnToptip2 = ViewBindings.findChildViewById(rootView, id);
            if (btnToptip2 == null) {
                break missingId;
            }

            id = R.id.btn_toptip3;
            Button btnToptip3 = ViewBindings.findChildViewById(rootView, id);
            if (btnToptip3 == null) {
                break missingId;
            }

            id = R.id.btn_toptip4;
            Button btnToptip4 = ViewBindings.findChildViewById(rootView, id);
            if (btnToptip4 == null) {
                break missingId;
            }

            id = R.id.btn_toptip5;
            Button btnToptip5 = ViewBindings.findChildViewById(rootView, id);
            if (btnToptip5 == null) {
                break missingId;
            }

            id = R.id.btn_toptip6;
            Button btnToptip6 = ViewBindings.findChildViewById(rootView, id);
            if (btnToptip6 == null) {
                break missingId;
            }

            id = R.id.et_damping;
            EditText etDamping = ViewBindings.findChildViewById(rootView, id);
            if (etDamping == null) {
                break missingId;
            }

            id = R.id.et_stiffness;
            EditText etStiffness = ViewBindings.findChildViewById(rootView, id);
            if (etStiffness == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ScrollView.
            return new FragmentToptipDebugBinding((ScrollView) rootView, btnToptip, btnToptip2,
                    btnToptip3, btnToptip4, btnToptip5, btnToptip6, etDamping, etStiffness);
        }
        // Example: if btn_toptip4 is absent, the first three buttons are found, id stays
        // R.id.btn_toptip4, and the message reports that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used for a missing view, so callers that want to catch layout
        // problems must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
