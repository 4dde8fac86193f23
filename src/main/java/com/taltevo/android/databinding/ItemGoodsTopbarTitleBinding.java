/*
 * Wraps a layout whose root is a single TextView with no children to look up. inflate builds it,
 * and bind only null-checks and casts it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ItemGoodsTopbarTitleBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemGoodsTopbarTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsTopbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemGoodsTopbarTitleBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsTopbarTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only provides layout params; a true attachToParent needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_goods_topbar_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemGoodsTopbarTitleBinding.bind(root);
    }

    @NonNull
    public static ItemGoodsTopbarTitleBinding bind(@NonNull View rootView) {
        // Required because casting null succeeds, so without it a binding with a null root could
        // be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        return new ItemGoodsTopbarTitleBinding((TextView) rootView);
    }
}
