/*
 * Binds the views of the bridetia_fragment_wallet layout to typed final fields so callers reach
 * them without repeated lookups. Callers either pass an existing view to bind or call inflate,
 * which inflates the layout and then routes through bind. Both paths end in the constructor, which
 * only stores references. bind checks the children one at a time, so a binding exists only when
 * every required view is present. The root FrameLayout is held twice, as root and as topLayout.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

public final class BridetiaFragmentWalletBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final MaterialButton btnAddPass;
    @NonNull
    public final MaterialButton btnShowDoorAuths;
    @NonNull
    public final LinearLayout contentContainer;
    /**
     * Same object as root, because bind passes the cast view for both, so a change made through
     * one shows on the other.
     */
    @NonNull
    public final FrameLayout topLayout;
    @NonNull
    public final TextView tvCardNo;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvUserName;

    public BridetiaFragmentWalletBinding(
            @NonNull FrameLayout r,
            @NonNull MaterialButton btnAddP,
            @NonNull MaterialButton btnShowDoorA,
            @NonNull LinearLayout contentContai,
            @NonNull FrameLayout top,
            @NonNull TextView tvCardN,
            @NonNull TextView tvTip,
            @NonNull TextView tvUserN
    ) {
        this.root = r;
        this.btnAddPass = btnAddP;
        this.btnShowDoorAuths = btnShowDoorA;
        this.contentContainer = contentContai;
        this.topLayout = top;
        this.tvCardNo = tvCardN;
        this.tvTips = tvTip;
        this.tvUserName = tvUserN;
    }

    /**
     * Looks up each id in a fixed order and writes the id into resourceId before each lookup, so a
     * failure names the view that was not found. For example, with btn_add_pass present but
     * btn_show_door_auths missing, the message names btn_show_door_auths and no later id is
     * searched. A child of the wrong class fails its cast with ClassCastException instead.
     */
    public static BridetiaFragmentWalletBinding bind(View view) {
        int resourceId = R.id.btn_add_pass;
        MaterialButton btnAddP = (MaterialButton)ViewBindings.findChildViewById(view, resourceId);
        if (btnAddP != null) {
            resourceId = R.id.btn_show_door_auths;
            MaterialButton btnShowDoorA = (MaterialButton)ViewBindings.findChildViewById(view, resourceId);
            if (btnShowDoorA != null) {
                resourceId = R.id.content_container;
                LinearLayout contentContai = (LinearLayout)ViewBindings.findChildViewById(view, resourceId);
                if (contentContai != null) {
                    // top is the root view cast, not a lookup, so it cannot be missing. It is cast
                    // before tv_card_no is searched, so a root that is not a FrameLayout fails
                    // here with ClassCastException.
                    FrameLayout top = (FrameLayout)view;
                    resourceId = R.id.tv_card_no;
                    TextView tvCardN = (TextView)ViewBindings.findChildViewById(view, resourceId);
                    if (tvCardN != null) {
                        resourceId = R.id.tv_tips;
                        TextView tvTip = (TextView)ViewBindings.findChildViewById(view, resourceId);
                        if (tvTip != null) {
                            resourceId = R.id.tv_user_name;
                            TextView tvUserN = (TextView)ViewBindings.findChildViewById(view, resourceId);
                            if (tvUserN != null) {
                                return new BridetiaFragmentWalletBinding((FrameLayout)view, btnAddP, btnShowDoorA, contentContai, top, tvCardN, tvTip, tvUserN);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    public static BridetiaFragmentWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static BridetiaFragmentWalletBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view, and what bind sees, is the
        // layout root. A non-null parent still supplies its layout params, and when attachToParent
        // is true parent must not be null.
        View root = inflater.inflate(R.layout.bridetia_fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
