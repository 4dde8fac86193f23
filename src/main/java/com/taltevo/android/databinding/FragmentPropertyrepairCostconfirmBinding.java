/*
 * Binds the cost-confirmation layout, rooted at a FrameLayout, to typed fields for the add-goods
 * text, the goods list container, the editable service fee, the total and its tip, the submit
 * button, two dividers, and the content and bottom containers. bind looks up ten children by ID in
 * a fixed order and throws on the first one missing, so a returned holder has every field set.
 * rootContainer is not looked up: it is the root itself, so rootContainer and rootView refer to
 * one object. inflate creates the tree detached, attaches it if asked and then delegates to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

/**
 * <p>确认费用vb类
 */
public final class FragmentPropertyrepairCostconfirmBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * 添加商品
     */
    @NonNull
    public final TextView addGoodTv;

    @NonNull
    public final RelativeLayout bottomContainer;

    @NonNull
    public final RelativeLayout contentContainer;

    /**
     * Declared as plain View, so the layout may use any view type under this ID; the same holds
     * for divider2.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * 商品列表
     */
    @NonNull
    public final LinearLayout goodsContainer;

    /**
     * Same object as rootView; bind fills it from the root rather than from a child lookup.
     */
    @NonNull
    public final FrameLayout rootContainer;

    /**
     * 服务费
     */
    @NonNull
    public final LinearLayout serviceFeeContainer;

    /**
     * 服务费文本
     */
    @NonNull
    public final EditText serviceFeeTv;

    @NonNull
    public final SubmitMaterialButton submitTv;

    /**
     * 合计提示
     */
    @NonNull
    public final TextView sumTipTv;

    @NonNull
    public final TextView sumTv;

    /**
     * Takes the thirteen views in the order bind passes them; bind passes the same FrameLayout for
     * both rootView and rootContainer.
     */
    public FragmentPropertyrepairCostconfirmBinding(@NonNull FrameLayout rootView,
                                                    @NonNull TextView addGoodTv, @NonNull RelativeLayout bottomContainer,
                                                    @NonNull RelativeLayout contentContainer, @NonNull View divider1,
                                                    @NonNull View divider2, @NonNull LinearLayout goodsContainer,
                                                    @NonNull FrameLayout rootContainer,
                                                    @NonNull LinearLayout serviceFeeContainer, @NonNull EditText serviceFeeTv,
                                                    @NonNull SubmitMaterialButton submitTv, @NonNull TextView sumTipTv,
                                                    @NonNull TextView sumTv) {
        this.rootView = rootView;
        this.addGoodTv = addGoodTv;
        this.bottomContainer = bottomContainer;
        this.contentContainer = contentContainer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.goodsContainer = goodsContainer;
        this.rootContainer = rootContainer;
        this.serviceFeeContainer = serviceFeeContainer;
        this.serviceFeeTv = serviceFeeTv;
        this.submitTv = submitTv;
        this.sumTipTv = sumTipTv;
        this.sumTv = sumTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropertyrepairCostconfirmBinding bind(@NonNull View rootView) {
        // On a failed lookup, id keeps the ID just tried. For example, if service_fee_container is
        // absent, the six lookups before it have passed, id is R.id.service_fee_container and the
        // message names it.
        int id;
        missingId: {
            id = R.id.add_good_tv;
            TextView addGoodTv = ViewBindings.findChildViewById(rootView, id);
            if (addGoodTv == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.content_container;
            RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.goods_container;
            LinearLayout goodsContainer = ViewBindings.findChildViewById(rootView, id);
            if (goodsContainer == null) {
                break missingId;
            }

            // If the root is not a FrameLayout, this cast throws ClassCastException before the
            // remaining four lookups run, instead of reporting a missing view.
            FrameLayout rootContainer = (FrameLayout) rootView;

            id = R.id.service_fee_container;
            LinearLayout serviceFeeContainer = ViewBindings.findChildViewById(rootView, id);
            if (serviceFeeContainer == null) {
                break missingId;
            }

            id = R.id.service_fee_tv;
            EditText serviceFeeTv = ViewBindings.findChildViewById(rootView, id);
            if (serviceFeeTv == null) {
                break missingId;
            }

            id = R.id.submit_tv;
            SubmitMaterialButton submitTv = ViewBindings.findChildViewById(rootView, id);
            if (submitTv == null) {
                break missingId;
            }

            id = R.id.sum_tip_tv;
            TextView sumTipTv = ViewBindings.findChildViewById(rootView, id);
            if (sumTipTv == null) {
                break missingId;
            }

            id = R.id.sum_tv;
            TextView sumTv = ViewBindings.findChildViewById(rootView, id);
            if (sumTv == null) {
                break missingId;
            }

            // The root is cast a second time here; both casts yield the same object, which becomes
            // rootView and, through rootContainer, a second field.
            return new FragmentPropertyrepairCostconfirmBinding((FrameLayout) rootView, addGoodTv,
                    bottomContainer, contentContainer, divider1, divider2, goodsContainer,
                    rootContainer, serviceFeeContainer, serviceFeeTv, submitTv, sumTipTv, sumTv);
        }
        // Reached only through a break, when id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPropertyrepairCostconfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropertyrepairCostconfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters. The view is attached by addView
        // below, and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_propertyrepair_costconfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
