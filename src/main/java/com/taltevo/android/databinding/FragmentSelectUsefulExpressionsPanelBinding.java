/*
 * Binds the layout fragment_select_useful_expressions_panel, a FrameLayout root whose descendants
 * include a Lottie loading animation, loading and load-failure containers, an expressions list
 * inside a NestedScrollView, an empty hint and a reload text. The inflate overloads build the tree
 * and pass it to bind, which resolves seven children by ID in a fixed sequence and aborts on the
 * first absent one. The root is cast rather than looked up, so layoutRoot and rootView are the
 * same FrameLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;

public final class FragmentSelectUsefulExpressionsPanelBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView ivProgressLoad;

    @NonNull
    public final LinearLayoutCompat layoutExpressionsList;

    @NonNull
    public final LinearLayoutCompat layoutLoadFailure;

    @NonNull
    public final LinearLayoutCompat layoutLoading;

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvEmptyHint;

    @NonNull
    public final TextView tvReload;

    public FragmentSelectUsefulExpressionsPanelBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView ivProgressLoad,
            @NonNull LinearLayoutCompat layoutExpressionsList,
            @NonNull LinearLayoutCompat layoutLoadFailure,
            @NonNull LinearLayoutCompat layoutLoading, @NonNull FrameLayout layoutRoot,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvEmptyHint,
            @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.ivProgressLoad = ivProgressLoad;
        this.layoutExpressionsList = layoutExpressionsList;
        this.layoutLoadFailure = layoutLoadFailure;
        this.layoutLoading = layoutLoading;
        this.layoutRoot = layoutRoot;
        this.scrollView = scrollView;
        this.tvEmptyHint = tvEmptyHint;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectUsefulExpressionsPanelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectUsefulExpressionsPanelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout params only; attachment follows
        // explicitly, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_select_useful_expressions_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectUsefulExpressionsPanelBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id and then breaks out of this labeled block on
        // null, so the code after the block always sees the ID of the view that was not found.
        missingId: {
            id = R.id.iv_progress_load;
            LottieAnimationView ivProgressLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressLoad == null) {
                break missingId;
            }

            id = R.id.layout_expressions_list;
            LinearLayoutCompat layoutExpressionsList = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpressionsList == null) {
                break missingId;
            }

            id = R.id.layout_load_failure;
            LinearLayoutCompat layoutLoadFailure = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadFailure == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            // This cast sits between the ID lookups, so a root that is not a FrameLayout throws
            // ClassCastException only after the first four children were found; a missing one
            // among those is reported first.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_empty_hint;
            TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyHint == null) {
                break missingId;
            }

            // When several IDs are missing, the order of these lookups decides which is reported;
            // for example, with both scroll_view and tv_reload absent, the message names
            // scroll_view.
            id = R.id.tv_reload;
            TextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so all eight view fields are non-null,
            // matching their @NonNull annotations.
            return new FragmentSelectUsefulExpressionsPanelBinding((FrameLayout) rootView,
                    ivProgressLoad, layoutExpressionsList, layoutLoadFailure, layoutLoading,
                    layoutRoot, scrollView, tvEmptyHint, tvReload);
        }
        // getResourceName gives the ID's full resource name for the message; the failure surfaces
        // as a NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
