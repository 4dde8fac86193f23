/*
 * Binds the contact row variant that adds a call icon, inflated from
 * R.layout.list_item_contact_enterprise_with_call. inflate builds the tree under an optional
 * parent and passes the root to bind. bind looks up each required child by id in a set order and
 * stops at the first one absent. On success the constructor assigns every final field once, and
 * the divider and section children are exposed as nested bindings. Callers reach the root through
 * getRoot and the children through the public fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ListItemContactEnterpriseWithCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView, since bind supplies the root for both.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * A nested binding from DividerBinding.bind, not the divider view itself.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgCall;

  /**
   * A nested binding produced by TextviewSectionBinding.bind over the include_section child.
   */
  @NonNull
  public final TextviewSectionBinding includeSection;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout linearPersonInfo;

  @NonNull
  public final EmojiTextView tvDepartment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final EmojiTextView tvDisplayName;

  @NonNull
  public final TextView tvIsAdmin;

  @NonNull
  public final TextView tvIssign;

  @NonNull
  public final TextView tvPrivateProtected;

  public ListItemContactEnterpriseWithCallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull DividerBinding divider,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgCall,
      @NonNull TextviewSectionBinding includeSection, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout linearPersonInfo, @NonNull EmojiTextView tvDepartment,
      @NonNull TextView tvDesc, @NonNull EmojiTextView tvDisplayName, @NonNull TextView tvIsAdmin,
      @NonNull TextView tvIssign, @NonNull TextView tvPrivateProtected) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.imgAvatar = imgAvatar;
    this.imgCall = imgCall;
    this.includeSection = includeSection;
    this.layoutContact = layoutContact;
    this.linearPersonInfo = linearPersonInfo;
    this.tvDepartment = tvDepartment;
    this.tvDesc = tvDesc;
    this.tvDisplayName = tvDisplayName;
    this.tvIsAdmin = tvIsAdmin;
    this.tvIssign = tvIssign;
    this.tvPrivateProtected = tvPrivateProtected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactEnterpriseWithCallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the row gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactEnterpriseWithCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater only borrows parent for layout params.
    // Attaching is done by the addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_contact_enterprise_with_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactEnterpriseWithCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records its id before searching, so the exception after a break names the first
    // missing child. A row missing both img_call and tv_desc reports img_call.
    missingId: {
      // The root is cast and reused as content. A non-RelativeLayout root throws
      // ClassCastException here, before any lookup.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.divider;
      // Returns null if no view under the root has this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Checked between img_avatar and include_section, which fixes where in the order a missing
      // call icon is detected.
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.include_section;
      View includeSection = ViewBindings.findChildViewById(rootView, id);
      if (includeSection == null) {
        break missingId;
      }
      TextviewSectionBinding binding_includeSection = TextviewSectionBinding.bind(includeSection);

      id = R.id.layout_contact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.linear_person_info;
      LinearLayout linearPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_department;
      EmojiTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      EmojiTextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_is_admin;
      TextView tvIsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAdmin == null) {
        break missingId;
      }

      id = R.id.tv_issign;
      TextView tvIssign = ViewBindings.findChildViewById(rootView, id);
      if (tvIssign == null) {
        break missingId;
      }

      id = R.id.tv_private_protected;
      TextView tvPrivateProtected = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateProtected == null) {
        break missingId;
      }

      // Reached only once all twelve lookups have succeeded.
      return new ListItemContactEnterpriseWithCallBinding((RelativeLayout) rootView, content,
          binding_divider, imgAvatar, imgCall, binding_includeSection, layoutContact,
          linearPersonInfo, tvDepartment, tvDesc, tvDisplayName, tvIsAdmin, tvIssign,
          tvPrivateProtected);
    }
    // Maps the numeric id to its package:id/entry resource name for the message, such as "Missing
    // required view with ID: package:id/img_call".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
