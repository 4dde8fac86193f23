/*
 * Wraps one inflated contact row and keeps typed references to its child views, so callers need no
 * repeated id lookups. Both inflate overloads inflate R.layout.list_item_contact_enterprise and
 * pass the root to bind. bind finds each required child by id in a fixed order and builds the
 * binding through the constructor. bind can also be called directly on a view that is already
 * inflated. The divider and includeSection children are held as nested bindings, not raw views,
 * and every field is final, so one binding describes one view tree for its whole life.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ListItemContactEnterpriseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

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

  public ListItemContactEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull DividerBinding divider,
      @NonNull CircleImageView imgAvatar, @NonNull TextviewSectionBinding includeSection,
      @NonNull LinearLayout layoutContact, @NonNull LinearLayout linearPersonInfo,
      @NonNull EmojiTextView tvDepartment, @NonNull TextView tvDesc,
      @NonNull EmojiTextView tvDisplayName, @NonNull TextView tvIsAdmin, @NonNull TextView tvIssign,
      @NonNull TextView tvPrivateProtected) {
    this.rootView = rootView;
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
  public static ListItemContactEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_contact_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactEnterpriseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // if tv_desc and tv_is_admin are both absent, the break comes at tv_desc and only that id is
    // reported.
    missingId: {
      // The root itself serves as the content view. This cast throws ClassCastException before any
      // child lookup if rootView is not a RelativeLayout.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.divider;
      // findChildViewById returns null when no view under the root has this id, and that null
      // triggers the break.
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

      // Reached only when all eleven lookups succeed.
      return new ListItemContactEnterpriseBinding((RelativeLayout) rootView, content,
          binding_divider, imgAvatar, binding_includeSection, layoutContact, linearPersonInfo,
          tvDepartment, tvDesc, tvDisplayName, tvIsAdmin, tvIssign, tvPrivateProtected);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message reads like "Missing required view with ID: package:id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
