/*
 * Holds typed references to the navigator_tab layout: a FrameLayout root containing a title
 * FrameLayout, a NavigatorTab, a QMUILinearLayout, a title TextView and a NoScrollViewPager.
 * inflate creates the hierarchy from the resource, optionally adds it to a parent, and passes the
 * inflated root to bind. bind searches for the five children in a fixed order and returns a holder
 * only when all are present; the first missing one aborts the search and is named in a
 * NullPointerException.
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
import com.taltevo.android.modual.standardlaunchpad.view.navigator.widget.NavigatorTab;
import com.taltevo.android.sdk.widget.NoScrollViewPager;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class NavigatorTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutTitle;

    @NonNull
    public final NavigatorTab navigatorTab;

    @NonNull
    public final QMUILinearLayout qmuiLl;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final NoScrollViewPager viewPager;

    public NavigatorTabBinding(@NonNull FrameLayout rootView,
                               @NonNull FrameLayout layoutTitle, @NonNull NavigatorTab navigatorTab,
                               @NonNull QMUILinearLayout qmuiLl, @NonNull TextView tvTitle,
                               @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.navigatorTab = navigatorTab;
        this.qmuiLl = qmuiLl;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigatorTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigatorTabBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root instead of parent, while parent, if given, still
        // shapes its layout params; with attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.navigator_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigatorTabBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id before searching, so a break out of this block leaves id naming
        // the view that was absent; for example, if tv_title is missing, layout_title,
        // navigator_tab and qmui_ll are found first and tv_title is reported.
        missingId: {
            id = R.id.layout_title;
            FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.navigator_tab;
            NavigatorTab navigatorTab = ViewBindings.findChildViewById(rootView, id);
            if (navigatorTab == null) {
                break missingId;
            }

            id = R.id.qmui_ll;
            QMUILinearLayout qmuiLl = ViewBindings.findChildViewById(rootView, id);
            if (qmuiLl == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast runs only after all five lookups succeed, so a root of the wrong type
            // surfaces as ClassCastException rather than as a missing-ID error.
            return new NavigatorTabBinding((FrameLayout) rootView, layoutTitle, navigatorTab,
                    qmuiLl, tvTitle, viewPager);
        }
        // getResourceName yields package:type/entry, giving the message a readable name such as
        // one ending in :id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
