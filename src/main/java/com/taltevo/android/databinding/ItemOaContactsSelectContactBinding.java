/*
 * Binds the item_oa_contacts_select_contact layout to typed fields for a contact row. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each required child by id in
 * a fixed order and stores it together with the root. The first child it cannot find ends bind
 * with a NullPointerException naming that id, so no field of a returned binding is null. The root
 * view is stored twice, as rootView and as content, and the divider is wrapped in a
 * DividerWithMarginXlC107Binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.view.OAContactsStatusView;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ItemOaContactsSelectContactBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView civAvatar;

    /**
     * This is the same object as rootView, because bind takes content from the root itself rather
     * than looking up a child.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final DividerWithMarginXlC107Binding divider;

    @NonNull
    public final ImageView ivUnedit;

    @NonNull
    public final LinearLayout layoutContact;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final OAContactsStatusView oaStatusView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUnSignup;

    public ItemOaContactsSelectContactBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civAvatar, @NonNull LinearLayout content,
            @NonNull DividerWithMarginXlC107Binding divider, @NonNull ImageView ivUnedit,
            @NonNull LinearLayout layoutContact, @NonNull LinearLayout llDetail,
            @NonNull OAContactsStatusView oaStatusView, @NonNull TextView tvName,
            @NonNull TextView tvUnSignup) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.content = content;
        this.divider = divider;
        this.ivUnedit = ivUnedit;
        this.layoutContact = layoutContact;
        this.llDetail = llDetail;
        this.oaStatusView = oaStatusView;
        this.tvName = tvName;
        this.tvUnSignup = tvUnSignup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOaContactsSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOaContactsSelectContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent while the adding is done below; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_oa_contacts_select_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOaContactsSelectContactBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // The lookups run in field order, so a layout that lacks both iv_unedit and tv_name leaves
        // id at iv_unedit, and only that id appears in the message.
        missingId: {
            id = R.id.civ_avatar;
            CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            // This cast only runs once civ_avatar has been found, and it runs before the remaining
            // lookups, so a root that is not a LinearLayout throws ClassCastException before any
            // later missing child can be reported.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The divider binding is built as soon as its view is found, before the remaining
            // children are checked.
            DividerWithMarginXlC107Binding binding_divider = DividerWithMarginXlC107Binding.bind(divider);

            id = R.id.iv_unedit;
            ImageView ivUnedit = ViewBindings.findChildViewById(rootView, id);
            if (ivUnedit == null) {
                break missingId;
            }

            id = R.id.layout_contact;
            LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.oa_status_view;
            OAContactsStatusView oaStatusView = ViewBindings.findChildViewById(rootView, id);
            if (oaStatusView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_un_signup;
            TextView tvUnSignup = ViewBindings.findChildViewById(rootView, id);
            if (tvUnSignup == null) {
                break missingId;
            }

            return new ItemOaContactsSelectContactBinding((LinearLayout) rootView, civAvatar,
                    content, binding_divider, ivUnedit, layoutContact, llDetail, oaStatusView,
                    tvName, tvUnSignup);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
