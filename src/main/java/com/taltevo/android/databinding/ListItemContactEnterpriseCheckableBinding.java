/*
 * Binds the checkable variant of the contact row: the same children as the plain enterprise row
 * plus a CheckBox, all inflated from R.layout.list_item_contact_enterprise_checkable. The inflate
 * overloads create the view tree and delegate to bind. bind resolves every required child by id
 * and then calls the constructor, which stores each reference in a final field. The divider and
 * section children become nested bindings through their own bind methods. Any required child that
 * cannot be found ends binding with an exception that names its resource.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ListItemContactEnterpriseCheckableBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The same object as rootView; bind hands the root in for both.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * Built by DividerBinding.bind from the divider child, so its fields give access to the
   * divider's own views.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final CircleImageView imgAvatar;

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

  public ListItemContactEnterpriseCheckableBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RelativeLayout content, @NonNull DividerBinding divider,
      @NonNull CircleImageView imgAvatar, @NonNull TextviewSectionBinding includeSection,
      @NonNull LinearLayout layoutContact, @NonNull LinearLayout linearPersonInfo,
      @NonNull EmojiTextView tvDepartment, @NonNull TextView tvDesc,
      @NonNull EmojiTextView tvDisplayName, @NonNull TextView tvIsAdmin, @NonNull TextView tvIssign,
      @NonNull TextView tvPrivateProtected) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.content = content;
    this.divider = divider;
    this.imgAvatar = imgAvatar;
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
  public static ListItemContactEnterpriseCheckableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated row detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactEnterpriseCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and parent serves only for layout params. A
    // true attachToParent therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_item_contact_enterprise_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactEnterpriseCheckableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id holding the first missing view. If
    // both check_box and tv_desc are missing, only check_box is reported, because it is checked
    // first.
    missingId: {
      // The check box is looked up before the root is cast. A row lacking check_box therefore
      // reports that missing id even when the root is not a RelativeLayout.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the root then doubles as
      // content.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.divider;
      // A null result means no descendant of the root carries this id.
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

      // Runs only when all twelve required views were found.
      return new ListItemContactEnterpriseCheckableBinding((RelativeLayout) rootView, checkBox,
          content, binding_divider, imgAvatar, binding_includeSection, layoutContact,
          linearPersonInfo, tvDepartment, tvDesc, tvDisplayName, tvIsAdmin, tvIssign,
          tvPrivateProtected);
    }
    // Converts the failing numeric id into its package:id/entry name for the exception text, for
    // example "Missing required view with ID: package:id/check_box".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
