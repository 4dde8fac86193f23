/*
 * Binds the goods-info layout, rooted at a FrameLayout, to its scrollable content area and the
 * goods list container. bind finds the two children by ID in order and throws, naming the first
 * one missing. rootContainer is taken from the root itself rather than looked up, so it is the
 * same object as rootView. inflate builds the tree detached, adds it to the parent when requested,
 * then calls bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * <p>添加商品页面vb类
 */
public final class FragmentPropertyrepairGoodsinfoBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * 填写商品信息
     */
    @NonNull
    public final ScrollView contentContainer;

    /**
     * 商品列表
     */
    @NonNull
    public final LinearLayout goodsContainer;

    /**
     * Holds the root view again under a second name; bind assigns it from the root.
     */
    @NonNull
    public final FrameLayout rootContainer;

    public FragmentPropertyrepairGoodsinfoBinding(@NonNull FrameLayout rootView,
                                                  @NonNull ScrollView contentContainer,
                                                  @NonNull LinearLayout goodsContainer,
                                                  @NonNull FrameLayout rootContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.goodsContainer = goodsContainer;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropertyrepairGoodsinfoBinding bind(@NonNull View rootView) {
        // If content_container is found but goods_container is not, id is left at
        // R.id.goods_container and the exception names that view.
        int id;
        missingId: {
            id = R.id.content_container;
            ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.goods_container;
            LinearLayout goodsContainer = ViewBindings.findChildViewById(rootView, id);
            if (goodsContainer == null) {
                break missingId;
            }

            // Reached only once both lookups have passed; a root that is not a FrameLayout throws
            // ClassCastException here instead of the missing-view exception.
            FrameLayout rootContainer = (FrameLayout) rootView;

            return new FragmentPropertyrepairGoodsinfoBinding((FrameLayout) rootView,
                    contentContainer, goodsContainer, rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPropertyrepairGoodsinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropertyrepairGoodsinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters here; with attachToParent true, a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_propertyrepair_goodsinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
