/*
 * Binds toolbar_main, a FrameLayout root with a TextView found by the id tv_addr. inflate builds
 * the tree unattached, adds it to the parent when asked, and calls bind. bind throws naming
 * tv_addr if that view is absent. The root field and rootView are the same FrameLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/** 主页头部 */
public final class ToolbarMainBinding implements ViewBinding {

    @NonNull public final FrameLayout rootView;

    /**
     * The same object as rootView. It is unrelated to the local variable named root inside
     * inflate.
     */
    @NonNull public final FrameLayout root;

    @NonNull public final TextView tvAddr;

    public ToolbarMainBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout root,
            @NonNull TextView tvAddr) {
        this.rootView = rootView;
        this.root = root;
        this.tvAddr = tvAddr;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; attachToParent is applied below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.toolbar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarMainBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // This cast happens before the tv_addr lookup, so a non-FrameLayout root throws
            // ClassCastException even when tv_addr exists.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.tv_addr;
            TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvAddr == null) {
                break missingId;
            }

            return new ToolbarMainBinding((FrameLayout) rootView, root, tvAddr);
        }
        // tv_addr is the only lookup that can break out, so this message always names tv_addr.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
