/*
 * Binds the layout_webview_progress layout: a FrameLayout root carrying three Buttons, an
 * ImageView, two LinearLayouts, a ProgressBar and a TextView. inflate builds the tree from that
 * resource and passes the root to bind. bind resolves eight children by ID one after another and
 * stops at the first one missing. The loading layout is not looked up but taken from the root, so
 * the binding holds ten references while only eight lookups can fail.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutWebviewProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnNavigator;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout layoutDesc;

    /**
     * Refers to the same FrameLayout as rootView. bind fills it from the root instead of by
     * lookup, so it can never be the ID reported as missing.
     */
    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final LinearLayout layoutNavigatorGroup;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvDesc;

    public LayoutWebviewProgressBinding(@NonNull FrameLayout rootView, @NonNull Button btnBack,
            @NonNull Button btnNavigator, @NonNull Button btnRetry, @NonNull ImageView img,
            @NonNull LinearLayout layoutDesc, @NonNull FrameLayout layoutLoading,
            @NonNull LinearLayout layoutNavigatorGroup, @NonNull ProgressBar progressbar,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNavigator = btnNavigator;
        this.btnRetry = btnRetry;
        this.img = img;
        this.layoutDesc = layoutDesc;
        this.layoutLoading = layoutLoading;
        this.layoutNavigatorGroup = layoutNavigatorGroup;
        this.progressbar = progressbar;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWebviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWebviewProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
        // left to the check below, which calls addView on parent and so needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_webview_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWebviewProgressBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and, on a null result, leaves the labeled block with break,
        // carrying the failed ID to the code after the block. The order of lookups decides which
        // missing view is reported: with both btn_retry and tv_desc absent, only btn_retry is
        // named.
        missingId: {
            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_navigator;
            Button btnNavigator = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigator == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.layout_desc;
            LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
            if (layoutDesc == null) {
                break missingId;
            }

            // The root view itself is the loading layout
            FrameLayout layoutLoading = (FrameLayout) rootView;

            // Lookups resume after the root assignment. id still holds layout_desc's ID at this
            // point, and it is overwritten before the next check.
            id = R.id.layout_navigator_group;
            LinearLayout layoutNavigatorGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutNavigatorGroup == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // rootView and layoutLoading both receive the same root here. A root that is not a
            // FrameLayout has already thrown ClassCastException at the earlier assignment to
            // layoutLoading.
            return new LayoutWebviewProgressBinding((FrameLayout) rootView, btnBack, btnNavigator,
                    btnRetry, img, layoutDesc, layoutLoading, layoutNavigatorGroup, progressbar,
                    tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
