/*
 * Exposes the service alliance fragment's linear root, its toolbar and the frame that holds its
 * content, as typed fields set once by the constructor. The inflate overloads inflate the layout
 * and pass the root to bind. bind requires both children and throws naming the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentNewServiceAllianceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameServiceAllianceContainer;

    @NonNull
    public final Toolbar toolbar;

    public FragmentNewServiceAllianceBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameServiceAllianceContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.frameServiceAllianceContainer = frameServiceAllianceContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewServiceAllianceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewServiceAllianceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Because of the manual addView below,
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_service_alliance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewServiceAllianceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The frame is looked up first, so if both views are missing, the error names
            // frame_service_alliance_container.
            id = R.id.frame_service_alliance_container;
            FrameLayout frameServiceAllianceContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameServiceAllianceContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The result is assigned to the AndroidX Toolbar type, so a view of another class at
            // this id throws ClassCastException.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so the layout's top element must
            // be one.
            return new FragmentNewServiceAllianceBinding((LinearLayout) rootView,
                    frameServiceAllianceContainer, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
