/*
 * Binds a dialog column layout: a LinearLayout root with a RecyclerView and a title TextView.
 * inflate creates the layout and passes the root to bind. bind finds both children by id, and when
 * one is absent it throws an NPE naming its resource.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class DialogBottomGridColumnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the views as given. bind is the only path shown that checks they exist before
     * construction.
     */
    public DialogBottomGridColumnBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The RecyclerView is sought first, then the title. For example, with the title missing but
     * the list present, id ends as R.id.tv_title and the exception names it. The root is cast to
     * LinearLayout only after both are found.
     */
    @NonNull
    public static DialogBottomGridColumnBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception below.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogBottomGridColumnBinding((LinearLayout) rootView, recyclerView,
                    tvTitle);
        }
        // Resolves the id left by the failed lookup into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogBottomGridColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomGridColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching applies the parent's layout parameters to
        // the root. addView attaches only on request.
        View root = inflater.inflate(R.layout.dialog_bottom_grid_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
