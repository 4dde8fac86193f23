/*
 * Binds a key/value row layout made of two required TextViews under a LinearLayout root. inflate
 * creates the tree from item_launchpad_card_extension_todo_task_list_entity_view and hands it to
 * bind. bind looks up tv_entity_key and then tv_entity_value, and either returns a binding or
 * throws naming the missing id.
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

public final class ItemLaunchpadCardExtensionTodoTaskListEntityViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvEntityKey;

    @NonNull
    public final TextView tvEntityValue;

    public ItemLaunchpadCardExtensionTodoTaskListEntityViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvEntityKey, @NonNull TextView tvEntityValue) {
        this.rootView = rootView;
        this.tvEntityKey = tvEntityKey;
        this.tvEntityValue = tvEntityValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadCardExtensionTodoTaskListEntityViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadCardExtensionTodoTaskListEntityViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view while still using parent for layout
        // params; attachToParent true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_launchpad_card_extension_todo_task_list_entity_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadCardExtensionTodoTaskListEntityViewBinding bind(
            @NonNull View rootView) {
        // Stops at the first missing child; id then holds that child's id.
        int id;
        missingId: {
            // The key is looked up first, so if both children are missing only tv_entity_key is
            // reported.
            id = R.id.tv_entity_key;
            TextView tvEntityKey = ViewBindings.findChildViewById(rootView, id);
            if (tvEntityKey == null) {
                break missingId;
            }

            id = R.id.tv_entity_value;
            TextView tvEntityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEntityValue == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // throws ClassCastException.
            return new ItemLaunchpadCardExtensionTodoTaskListEntityViewBinding((LinearLayout) rootView,
                    tvEntityKey, tvEntityValue);
        }
        // getResourceName turns the int id into a readable name such as
        // package:id/tv_entity_value; this runs only on the failure path, so a successful bind
        // never touches Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
