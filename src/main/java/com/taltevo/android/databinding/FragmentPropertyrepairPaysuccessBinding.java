/*
 * Binds the payment-success layout, rooted at a RelativeLayout, to its confirm text, success tip
 * text, a tick view and the tick's background image. bind resolves the four children by ID in a
 * fixed order. It either builds the holder with all of them or throws, naming the first missing
 * ID. Both inflate overloads inflate the layout detached, attach it only when asked and then run
 * bind on the result.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * <p>支付成功页面vb类
 */
public final class FragmentPropertyrepairPaysuccessBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * 确定按钮
     */
    @NonNull
    public final TextView confirmTv;

    /**
     * 提示语句
     */
    @NonNull
    public final TextView successTipTv;

    /**
     * Typed as plain View, so any view class may carry this ID in the layout.
     */
    @NonNull
    public final View tick;

    @NonNull
    public final AppCompatImageView tickBg;

    public FragmentPropertyrepairPaysuccessBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull TextView confirmTv, @NonNull TextView successTipTv,
                                                   @NonNull View tick, @NonNull AppCompatImageView tickBg) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.successTipTv = successTipTv;
        this.tick = tick;
        this.tickBg = tickBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropertyrepairPaysuccessBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up. If only tick_bg is missing, the first three lookups
        // succeed, id ends at R.id.tick_bg and the thrown message names it.
        int id;
        missingId: {
            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.success_tip_tv;
            TextView successTipTv = ViewBindings.findChildViewById(rootView, id);
            if (successTipTv == null) {
                break missingId;
            }

            id = R.id.tick;
            View tick = ViewBindings.findChildViewById(rootView, id);
            if (tick == null) {
                break missingId;
            }

            id = R.id.tick_bg;
            AppCompatImageView tickBg = ViewBindings.findChildViewById(rootView, id);
            if (tickBg == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException after
            // all four children were found.
            return new FragmentPropertyrepairPaysuccessBinding((RelativeLayout) rootView, confirmTv,
                    successTipTv, tick, tickBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPropertyrepairPaysuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropertyrepairPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the root's layout parameters come from parent
        // while attachment is left to addView below.
        View root = inflater.inflate(R.layout.fragment_propertyrepair_paysuccess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
