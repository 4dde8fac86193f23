/*
 * Binds the list_item_rental_item layout, a LinearLayout root with an EditText, a
 * NetworkImageView, two ImageViews and three TextViews. inflate creates the tree and always hands
 * it to bind. bind checks the seven children in a fixed order and stops at the first missing one
 * with a NullPointerException naming it. Only when all seven are found does it call the
 * constructor, so every field of a returned binding is non-null and stays fixed.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ListItemRentalItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etChooseCount;

    @NonNull
    public final NetworkImageView imgItem;

    @NonNull
    public final ImageView ivCountDecrease;

    @NonNull
    public final ImageView ivCountIncrease;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTotalCount;

    public ListItemRentalItemBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etChooseCount, @NonNull NetworkImageView imgItem,
            @NonNull ImageView ivCountDecrease, @NonNull ImageView ivCountIncrease,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTotalCount) {
        this.rootView = rootView;
        this.etChooseCount = etChooseCount;
        this.imgItem = imgItem;
        this.ivCountDecrease = ivCountDecrease;
        this.ivCountIncrease = ivCountIncrease;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTotalCount = tvTotalCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is detached and gets no layout parameters from a container. The
     * caller attaches it later.
     */
    @NonNull
    public static ListItemRentalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRentalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView, not by the inflater. A true attachToParent
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.list_item_rental_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRentalItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups follow the order et_choose_count, img_item, iv_count_decrease,
        // iv_count_increase, tv_name, tv_price, tv_total_count. A break leaves id at the first
        // view that was not found. For example, if img_item and tv_price are both missing, id is
        // R.id.img_item, and tv_price is never checked. A new view needs a lookup here, a field
        // and a constructor parameter kept in the same order.
        missingId: {
            id = R.id.et_choose_count;
            EditText etChooseCount = ViewBindings.findChildViewById(rootView, id);
            if (etChooseCount == null) {
                break missingId;
            }

            id = R.id.img_item;
            NetworkImageView imgItem = ViewBindings.findChildViewById(rootView, id);
            if (imgItem == null) {
                break missingId;
            }

            id = R.id.iv_count_decrease;
            ImageView ivCountDecrease = ViewBindings.findChildViewById(rootView, id);
            if (ivCountDecrease == null) {
                break missingId;
            }

            id = R.id.iv_count_increase;
            ImageView ivCountIncrease = ViewBindings.findChildViewById(rootView, id);
            if (ivCountIncrease == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_count;
            TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCount == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException after all seven lookups succeed.
            return new ListItemRentalItemBinding((LinearLayout) rootView, etChooseCount, imgItem,
                    ivCountDecrease, ivCountIncrease, tvName, tvPrice, tvTotalCount);
        }
        // getResourceName turns the ID kept from the failed lookup into its resource name, which
        // the message then reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
