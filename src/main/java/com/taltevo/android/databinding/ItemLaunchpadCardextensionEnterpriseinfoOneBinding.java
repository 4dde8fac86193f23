/*
 * Binds the enterprise info card layout, rooted in an LCardView, to twelve child views: an image,
 * two LinearLayout containers, seven TextViews and two divider Views. inflate reads
 * item_launchpad_cardextension_enterpriseinfo_one and passes the root to bind. bind resolves each
 * id in a fixed order and stops at the first one absent. The result is all-or-nothing: callers get
 * either a binding whose every field is non-null or a NullPointerException naming the missing id,
 * never a partly filled binding.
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
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

import www.linwg.org.lib.LCardView;

public final class ItemLaunchpadCardextensionEnterpriseinfoOneBinding implements ViewBinding {
    @NonNull
    public final LCardView rootView;

    @NonNull
    public final RoundedNetworkImageView ivEnterpriseinfoItem;

    /**
     * This container is bound by its own id, separate from tvEnterpriseinfoItemEstablish, so the
     * row and its text can be handled independently.
     */
    @NonNull
    public final LinearLayout lltEnterpriseinfoItemEstablish;

    @NonNull
    public final LinearLayout lltEnterpriseinfoItemService;

    @NonNull
    public final TextView tvEnterpriseinfoItemDate;

    @NonNull
    public final TextView tvEnterpriseinfoItemEnterpriseRequirment;

    @NonNull
    public final TextView tvEnterpriseinfoItemEstablish;

    @NonNull
    public final TextView tvEnterpriseinfoItemIndustry;

    @NonNull
    public final TextView tvEnterpriseinfoItemScale;

    @NonNull
    public final TextView tvEnterpriseinfoItemServiceContent;

    @NonNull
    public final TextView tvEnterpriseinfoItemTitle;

    /**
     * Both dividers are plain Views, so any element type with the matching id satisfies the
     * lookup.
     */
    @NonNull
    public final View viewDivider1;

    @NonNull
    public final View viewDivider2;

    /**
     * The constructor copies the twelve references without validation; values passed here bypass
     * the id checks that bind performs.
     */
    public ItemLaunchpadCardextensionEnterpriseinfoOneBinding(@NonNull LCardView rootView,
            @NonNull RoundedNetworkImageView ivEnterpriseinfoItem,
            @NonNull LinearLayout lltEnterpriseinfoItemEstablish,
            @NonNull LinearLayout lltEnterpriseinfoItemService,
            @NonNull TextView tvEnterpriseinfoItemDate,
            @NonNull TextView tvEnterpriseinfoItemEnterpriseRequirment,
            @NonNull TextView tvEnterpriseinfoItemEstablish,
            @NonNull TextView tvEnterpriseinfoItemIndustry,
            @NonNull TextView tvEnterpriseinfoItemScale,
            @NonNull TextView tvEnterpriseinfoItemServiceContent,
            @NonNull TextView tvEnterpriseinfoItemTitle, @NonNull View viewDivider1,
            @NonNull View viewDivider2) {
        this.rootView = rootView;
        this.ivEnterpriseinfoItem = ivEnterpriseinfoItem;
        this.lltEnterpriseinfoItemEstablish = lltEnterpriseinfoItemEstablish;
        this.lltEnterpriseinfoItemService = lltEnterpriseinfoItemService;
        this.tvEnterpriseinfoItemDate = tvEnterpriseinfoItemDate;
        this.tvEnterpriseinfoItemEnterpriseRequirment = tvEnterpriseinfoItemEnterpriseRequirment;
        this.tvEnterpriseinfoItemEstablish = tvEnterpriseinfoItemEstablish;
        this.tvEnterpriseinfoItemIndustry = tvEnterpriseinfoItemIndustry;
        this.tvEnterpriseinfoItemScale = tvEnterpriseinfoItemScale;
        this.tvEnterpriseinfoItemServiceContent = tvEnterpriseinfoItemServiceContent;
        this.tvEnterpriseinfoItemTitle = tvEnterpriseinfoItemTitle;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }

    @Override
    @NonNull
    public LCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadCardextensionEnterpriseinfoOneBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent, so the root gets no parent-generated
        // layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadCardextensionEnterpriseinfoOneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the view is added afterwards only when
        // requested, and attachToParent true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_launchpad_cardextension_enterpriseinfo_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadCardextensionEnterpriseinfoOneBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds that child's id.
        int id;
        missingId: {
            // The lookup order decides which id is reported: the image first, then the two
            // containers, then the seven text views, and the dividers last.
            id = R.id.iv_enterpriseinfo_item;
            RoundedNetworkImageView ivEnterpriseinfoItem = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterpriseinfoItem == null) {
                break missingId;
            }

            id = R.id.llt_enterpriseinfo_item_establish;
            LinearLayout lltEnterpriseinfoItemEstablish = ViewBindings.findChildViewById(rootView, id);
            if (lltEnterpriseinfoItemEstablish == null) {
                break missingId;
            }

            // The id must match this R.id reference exactly; the constant comes from the layout,
            // so renaming the id in the layout breaks compilation here until this line changes
            // too.
            id = R.id.llt__enterpriseinfo_item_service;
            LinearLayout lltEnterpriseinfoItemService = ViewBindings.findChildViewById(rootView, id);
            if (lltEnterpriseinfoItemService == null) {
                break missingId;
            }

            id = R.id.tv_enterpriseinfo_item_date;
            TextView tvEnterpriseinfoItemDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseinfoItemDate == null) {
                break missingId;
            }

            id = R.id.tv_enterpriseinfo_item_enterprise_requirment;
            TextView tvEnterpriseinfoItemEnterpriseRequirment = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseinfoItemEnterpriseRequirment == null) {
                break missingId;
            }

            id = R.id.tv_enterpriseinfo_item_establish;
            TextView tvEnterpriseinfoItemEstablish = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseinfoItemEstablish == null) {
                break missingId;
            }

            id = R.id.tv_enterpriseinfo_item_industry;
            TextView tvEnterpriseinfoItemIndustry = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseinfoItemIndustry == null) {
                break missingId;
            }

            id = R.id.tv_enterpriseinfo_item_scale;
            TextView tvEnterpriseinfoItemScale = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseinfoItemScale == null) {
                break missingId;
            }

            id = R.id.tv_enterpriseinfo_item_service_content;
            TextView tvEnterpriseinfoItemServiceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseinfoItemServiceContent == null) {
                break missingId;
            }

            id = R.id.tv_enterpriseinfo_item_title;
            TextView tvEnterpriseinfoItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseinfoItemTitle == null) {
                break missingId;
            }

            // The dividers are checked last, so a layout missing only view_divider_2 runs all
            // eleven earlier lookups before failing.
            id = R.id.view_divider_1;
            View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider1 == null) {
                break missingId;
            }

            id = R.id.view_divider_2;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            // The LCardView cast assumes the layout's top element is that class; any other root
            // fails with ClassCastException, and only after all twelve children were found.
            return new ItemLaunchpadCardextensionEnterpriseinfoOneBinding((LCardView) rootView,
                    ivEnterpriseinfoItem, lltEnterpriseinfoItemEstablish, lltEnterpriseinfoItemService,
                    tvEnterpriseinfoItemDate, tvEnterpriseinfoItemEnterpriseRequirment,
                    tvEnterpriseinfoItemEstablish, tvEnterpriseinfoItemIndustry, tvEnterpriseinfoItemScale,
                    tvEnterpriseinfoItemServiceContent, tvEnterpriseinfoItemTitle, viewDivider1,
                    viewDivider2);
        }
        // Example: if tv_enterpriseinfo_item_scale is missing, the seven lookups before it
        // succeed, id stays at that constant, and the message is the fixed prefix plus the
        // resource name resolved through the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
