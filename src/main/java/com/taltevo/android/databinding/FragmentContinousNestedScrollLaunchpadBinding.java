/*
 * Binds the fragment_continous_nested_scroll_launchpad layout. inflate creates the view tree,
 * optionally adds it to a parent, and hands it to bind, which looks up four required descendants
 * by id and fails fast if any is absent. The result keeps final references to the ConstraintLayout
 * root and to the nested scroll layout, draggable image, refresh layout and toolbar, so callers
 * reach these views without repeated lookups.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.DraggableImageView;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContinousNestedScrollLaunchpadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QMUIContinuousNestedScrollLayout continuousNestedScrollLayout;

    @NonNull
    public final DraggableImageView ivAccesscontrol;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    public FragmentContinousNestedScrollLaunchpadBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull QMUIContinuousNestedScrollLayout continuousNestedScrollLayout,
                                                          @NonNull DraggableImageView ivAccesscontrol,
                                                          @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.continuousNestedScrollLayout = continuousNestedScrollLayout;
        this.ivAccesscontrol = ivAccesscontrol;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContinousNestedScrollLaunchpadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContinousNestedScrollLaunchpadBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand sends both cases through bind the
        // same way. addView is called on parent directly, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_continous_nested_scroll_launchpad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContinousNestedScrollLaunchpadBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        // id always holds the last id tried, so after a break it names the missing view. Lookups
        // run in a fixed order: if both smart_refresh_layout and toolbar are absent, only
        // smart_refresh_layout is reported.
        missingId: {
            id = R.id.continuous_nested_scroll_layout;
            // findChildViewById searches below rootView, and its generic result is cast on
            // assignment. A view with this id but of another class therefore throws
            // ClassCastException rather than taking the missing-view path.
            QMUIContinuousNestedScrollLayout continuousNestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (continuousNestedScrollLayout == null) {
                break missingId;
            }

            id = R.id.iv_accesscontrol;
            DraggableImageView ivAccesscontrol = ViewBindings.findChildViewById(rootView, id);
            if (ivAccesscontrol == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast runs only once all four children are found, and a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentContinousNestedScrollLaunchpadBinding((ConstraintLayout) rootView,
                    continuousNestedScrollLayout, ivAccesscontrol, smartRefreshLayout, toolbar);
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
