/*
 * Binds the to-do task card layout. inflate builds the tree from
 * item_launchpad_card_extension_todo_task_card_view, and bind pulls out the divider, the list
 * container and the two text views by id. Every child is required, so bind either returns a
 * binding holding all four plus the LinearLayout root, or throws naming the first id it could not
 * find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemLaunchpadCardExtensionTodoTaskCardViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout layoutList;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTime;

    /**
     * The constructor does not check its arguments; bind is the path that confirms each child
     * exists before calling it.
     */
    public ItemLaunchpadCardExtensionTodoTaskCardViewBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull LinearLayout layoutList, @NonNull TextView tvTaskName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.divider = divider;
        this.layoutList = layoutList;
        this.tvTaskName = tvTaskName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadCardExtensionTodoTaskCardViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadCardExtensionTodoTaskCardViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is attached afterwards only when
        // asked, so attachToParent true needs a non-null parent or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_launchpad_card_extension_todo_task_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadCardExtensionTodoTaskCardViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds that child's id.
        int id;
        missingId: {
            // Lookups run in the order divider, layout_list, tv_task_name, tv_time, so when
            // several are missing the message names the earliest in that order.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.layout_list;
            LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
            if (layoutList == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root fails
            // with ClassCastException after all four children were found.
            return new ItemLaunchpadCardExtensionTodoTaskCardViewBinding((LinearLayout) rootView,
                    divider, layoutList, tvTaskName, tvTime);
        }
        // Example: with only tv_time absent, the three earlier lookups pass, id is left at
        // R.id.tv_time, and the message is the fixed prefix followed by that id's full resource
        // name in package:id/tv_time form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
