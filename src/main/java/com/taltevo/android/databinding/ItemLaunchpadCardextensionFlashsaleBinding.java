/*
 * Binds the flash sale card layout, rooted in an LCardView, to nine children: a
 * RoundedNetworkImageView, seven TextViews and a CountdownView. inflate turns
 * item_launchpad_cardextension_flashsale into a view tree, and bind resolves each child id in
 * sequence. A binding is produced only when all nine children are found; otherwise bind throws a
 * NullPointerException that names the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

import www.linwg.org.lib.LCardView;

public final class ItemLaunchpadCardextensionFlashsaleBinding implements ViewBinding {
    @NonNull
    public final LCardView rootView;

    @NonNull
    public final RoundedNetworkImageView ivCardextensionImg;

    @NonNull
    public final TextView tvCardextensionItemBtn;

    @NonNull
    public final TextView tvCardextensionItemComparePrice;

    @NonNull
    public final TextView tvCardextensionItemLimitCount;

    @NonNull
    public final TextView tvCardextensionItemPrice;

    @NonNull
    public final TextView tvCardextensionItemSubject;

    @NonNull
    public final TextView tvCardextensionItemTimeStatus;

    @NonNull
    public final TextView tvCardextensionItemTitle;

    /**
     * Typed as CountdownView: findChildViewById returns whatever type the assignment asks for, so
     * a layout element of another class under tv_countdown fails with ClassCastException in bind.
     */
    @NonNull
    public final CountdownView tvCountdown;

    /**
     * The constructor stores the ten references without checks; only bind verifies that each one
     * was found.
     */
    public ItemLaunchpadCardextensionFlashsaleBinding(@NonNull LCardView rootView,
            @NonNull RoundedNetworkImageView ivCardextensionImg,
            @NonNull TextView tvCardextensionItemBtn,
            @NonNull TextView tvCardextensionItemComparePrice,
            @NonNull TextView tvCardextensionItemLimitCount,
            @NonNull TextView tvCardextensionItemPrice, @NonNull TextView tvCardextensionItemSubject,
            @NonNull TextView tvCardextensionItemTimeStatus,
            @NonNull TextView tvCardextensionItemTitle, @NonNull CountdownView tvCountdown) {
        this.rootView = rootView;
        this.ivCardextensionImg = ivCardextensionImg;
        this.tvCardextensionItemBtn = tvCardextensionItemBtn;
        this.tvCardextensionItemComparePrice = tvCardextensionItemComparePrice;
        this.tvCardextensionItemLimitCount = tvCardextensionItemLimitCount;
        this.tvCardextensionItemPrice = tvCardextensionItemPrice;
        this.tvCardextensionItemSubject = tvCardextensionItemSubject;
        this.tvCardextensionItemTimeStatus = tvCardextensionItemTimeStatus;
        this.tvCardextensionItemTitle = tvCardextensionItemTitle;
        this.tvCountdown = tvCountdown;
    }

    @Override
    @NonNull
    public LCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadCardextensionFlashsaleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent, so the root gets no parent layout params
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadCardextensionFlashsaleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false uses parent only for layout params; the view is attached afterwards only
        // when requested, so attachToParent true needs a non-null parent or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_launchpad_cardextension_flashsale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadCardextensionFlashsaleBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds that child's id.
        int id;
        missingId: {
            // The lookup order runs from the image through the seven text views to the countdown,
            // and it decides which id the exception reports when several are missing.
            id = R.id.iv_cardextension_img;
            RoundedNetworkImageView ivCardextensionImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCardextensionImg == null) {
                break missingId;
            }

            id = R.id.tv_cardextension_item_btn;
            TextView tvCardextensionItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvCardextensionItemBtn == null) {
                break missingId;
            }

            id = R.id.tv_cardextension_item_comparePrice;
            TextView tvCardextensionItemComparePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCardextensionItemComparePrice == null) {
                break missingId;
            }

            id = R.id.tv_cardextension_item_limitCount;
            TextView tvCardextensionItemLimitCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCardextensionItemLimitCount == null) {
                break missingId;
            }

            id = R.id.tv_cardextension_item_price;
            TextView tvCardextensionItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCardextensionItemPrice == null) {
                break missingId;
            }

            id = R.id.tv_cardextension_item_subject;
            TextView tvCardextensionItemSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvCardextensionItemSubject == null) {
                break missingId;
            }

            id = R.id.tv_cardextension_item_time_status;
            TextView tvCardextensionItemTimeStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCardextensionItemTimeStatus == null) {
                break missingId;
            }

            id = R.id.tv_cardextension_item_title;
            TextView tvCardextensionItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardextensionItemTitle == null) {
                break missingId;
            }

            // The countdown is looked up last, so a layout lacking only tv_countdown fails after
            // all eight other lookups have succeeded.
            id = R.id.tv_countdown;
            CountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is an LCardView; any other root type
            // throws ClassCastException.
            return new ItemLaunchpadCardextensionFlashsaleBinding((LCardView) rootView, ivCardextensionImg,
                    tvCardextensionItemBtn, tvCardextensionItemComparePrice, tvCardextensionItemLimitCount,
                    tvCardextensionItemPrice, tvCardextensionItemSubject, tvCardextensionItemTimeStatus,
                    tvCardextensionItemTitle, tvCountdown);
        }
        // Example: if tv_cardextension_item_price is absent, the four lookups before it succeed,
        // id is left at R.id.tv_cardextension_item_price, and getResourceName resolves that
        // constant into the readable name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
