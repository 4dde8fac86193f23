/*
 * Binds the activity_filemanager_list layout, whose root is a LinearLayout, to typed fields for
 * two FrameLayouts, a search-hint LinearLayout and TextView, and a SmartRefreshLayout. The inflate
 * overloads create the tree and hand its root to bind, which finds each child by id in a fixed
 * order. bind throws a NullPointerException naming the first id that is absent. The root is
 * exposed twice, as rootView and as linearFilemanagerContainer, and both point at the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFilemanagerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameFilemanagerContent;

    @NonNull
    public final FrameLayout frameFilemanagerListContainer;

    /**
     * Holds the same object as rootView, because bind assigns the root itself here instead of
     * looking up a child.
     */
    @NonNull
    public final LinearLayout linearFilemanagerContainer;

    @NonNull
    public final LinearLayout linearFilemanagerSearchHintContainer;

    @NonNull
    public final SmartRefreshLayout srlFilemanagerRefreshLayout;

    @NonNull
    public final TextView tvFilemanagerSearchHint;

    /**
     * Several parameters share a type, two FrameLayouts and three LinearLayouts counting the root,
     * so arguments given in the wrong order still compile but bind fields to the wrong views.
     */
    public ActivityFilemanagerListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameFilemanagerContent,
            @NonNull FrameLayout frameFilemanagerListContainer,
            @NonNull LinearLayout linearFilemanagerContainer,
            @NonNull LinearLayout linearFilemanagerSearchHintContainer,
            @NonNull SmartRefreshLayout srlFilemanagerRefreshLayout,
            @NonNull TextView tvFilemanagerSearchHint) {
        this.rootView = rootView;
        this.frameFilemanagerContent = frameFilemanagerContent;
        this.frameFilemanagerListContainer = frameFilemanagerListContainer;
        this.linearFilemanagerContainer = linearFilemanagerContainer;
        this.linearFilemanagerSearchHintContainer = linearFilemanagerSearchHintContainer;
        this.srlFilemanagerRefreshLayout = srlFilemanagerRefreshLayout;
        this.tvFilemanagerSearchHint = tvFilemanagerSearchHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilemanagerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilemanagerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; attaching happens through addView
        // below, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_filemanager_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilemanagerListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup so that a break leaves id naming the view just
            // searched for; if frame_filemanager_content is present but
            // frame_filemanager_list_container is not, the message reports the latter.
            id = R.id.frame_filemanager_content;
            FrameLayout frameFilemanagerContent = ViewBindings.findChildViewById(rootView, id);
            if (frameFilemanagerContent == null) {
                break missingId;
            }

            id = R.id.frame_filemanager_list_container;
            FrameLayout frameFilemanagerListContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameFilemanagerListContainer == null) {
                break missingId;
            }

            // No lookup or null check is made here, since the container is the root itself; a root
            // that is not a LinearLayout throws ClassCastException at this point, before the
            // remaining three lookups run.
            LinearLayout linearFilemanagerContainer = (LinearLayout) rootView;

            id = R.id.linear_filemanager_search_hint_container;
            LinearLayout linearFilemanagerSearchHintContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearFilemanagerSearchHintContainer == null) {
                break missingId;
            }

            id = R.id.srl_filemanager_refresh_layout;
            SmartRefreshLayout srlFilemanagerRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (srlFilemanagerRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_filemanager_search_hint;
            TextView tvFilemanagerSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvFilemanagerSearchHint == null) {
                break missingId;
            }

            // This cast repeats the one made for linearFilemanagerContainer, so it cannot fail
            // once execution reaches it.
            return new ActivityFilemanagerListBinding((LinearLayout) rootView, frameFilemanagerContent,
                    frameFilemanagerListContainer, linearFilemanagerContainer,
                    linearFilemanagerSearchHintContainer, srlFilemanagerRefreshLayout,
                    tvFilemanagerSearchHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
