/*
 * Binds the fragment_relocaiton_goods_list_simple layout. Its NestedScrollView root must contain a
 * RecyclerView and a LinearLayout under the ids recycler_view and text_item_container. inflate
 * builds the tree from the resource and passes it to bind. bind checks the two ids in order and
 * returns a binding only when both exist, otherwise it throws naming the missing one.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentRelocaitonGoodsListSimpleBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the passed view, so the layout's top element
     * must be a NestedScrollView.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout textItemContainer;

    public FragmentRelocaitonGoodsListSimpleBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout textItemContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textItemContainer = textItemContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRelocaitonGoodsListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRelocaitonGoodsListSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return this layout's own root rather than parent. Attaching
        // with true needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_relocaiton_goods_list_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRelocaitonGoodsListSimpleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the missing view.
        int id;
        // A failed lookup breaks to the error path below, while success returns from inside the
        // block.
        missingId: {
            // Example: if recycler_view is missing, id stays R.id.recycler_view, the second lookup
            // never runs, and the message names recycler_view even if text_item_container is also
            // absent.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_item_container;
            LinearLayout textItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (textItemContainer == null) {
                break missingId;
            }

            // Reached only when both views exist. A root that is not a NestedScrollView still
            // fails here with ClassCastException.
            return new FragmentRelocaitonGoodsListSimpleBinding((NestedScrollView) rootView,
                    recyclerView, textItemContainer);
        }
        // getResourceName gives the id's package:type/entry form, so the exception message names
        // the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
