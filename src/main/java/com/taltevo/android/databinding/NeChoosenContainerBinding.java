/*
 * Binds the ne_choosen_container layout: a LinearLayout root holding a child LinearLayout, a
 * HorizontalScrollView and a confirm TextView. The root is also exposed as
 * neChoosenContainerLayout. inflate builds the hierarchy and optionally attaches it to a parent
 * before calling bind, which looks up container_layout, layout_horizontalscrollview and tv_confirm
 * in that order. The first missing one aborts binding with a NullPointerException naming its ID,
 * so a holder is returned only when all three are found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class NeChoosenContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final HorizontalScrollView layoutHorizontalscrollview;

    @NonNull
    public final LinearLayout neChoosenContainerLayout;

    @NonNull
    public final TextView tvConfirm;

    public NeChoosenContainerBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout containerLayout,
                                     @NonNull HorizontalScrollView layoutHorizontalscrollview,
                                     @NonNull LinearLayout neChoosenContainerLayout,
                                     @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.layoutHorizontalscrollview = layoutHorizontalscrollview;
        this.neChoosenContainerLayout = neChoosenContainerLayout;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NeChoosenContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NeChoosenContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back for bind; a parent, when passed,
        // still provides its layout params.
        View root = inflater.inflate(R.layout.ne_choosen_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NeChoosenContainerBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below with id set to that lookup; if both the scroll
        // view and tv_confirm are missing, only layout_horizontalscrollview is reported because it
        // is searched first.
        missingId: {
            id = R.id.container_layout;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.layout_horizontalscrollview;
            HorizontalScrollView layoutHorizontalscrollview = ViewBindings.findChildViewById(rootView, id);
            if (layoutHorizontalscrollview == null) {
                break missingId;
            }

            // The root itself, cast rather than searched for, so neChoosenContainerLayout and
            // rootView are the same object, while containerLayout is a distinct child found by ID.
            LinearLayout neChoosenContainerLayout = (LinearLayout) rootView;

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new NeChoosenContainerBinding((LinearLayout) rootView, containerLayout,
                    layoutHorizontalscrollview, neChoosenContainerLayout, tvConfirm);
        }
        // The ID is resolved to its package:type/entry name so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
