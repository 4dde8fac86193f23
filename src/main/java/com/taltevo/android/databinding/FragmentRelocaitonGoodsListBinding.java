/*
 * Binds the fragment_relocaiton_goods_list layout, whose root is itself a RecyclerView, so no
 * child lookups happen. bind checks the root for null, casts it, and stores it in both fields.
 * inflate builds the tree and delegates to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentRelocaitonGoodsListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvList;

    public FragmentRelocaitonGoodsListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRelocaitonGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRelocaitonGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_relocaiton_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRelocaitonGoodsListBinding bind(@NonNull View rootView) {
        // The explicit check gives a message naming the parameter, because there is no child
        // lookup here that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rvList is the very same object as rootView, so both fields refer to one view. A root of
        // any other class fails this cast with ClassCastException.
        RecyclerView rvList = (RecyclerView) rootView;

        return new FragmentRelocaitonGoodsListBinding((RecyclerView) rootView, rvList);
    }
}
