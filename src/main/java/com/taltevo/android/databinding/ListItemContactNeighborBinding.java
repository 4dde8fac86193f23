/*
 * Binds the neighbor contact row from R.layout.list_item_contact_neighbor. This row carries a
 * check box and a status text instead of the department, admin, sign and privacy fields of the
 * enterprise rows. inflate creates the tree and hands it to bind. bind finds each required child
 * in a fixed order and then calls the constructor, which stores every reference in a final field.
 * The divider and section children are wrapped as nested bindings, and a missing child aborts
 * binding with its resource name.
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

public final class ListItemContactNeighborBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * The nested binding built by DividerBinding.bind from the divider child.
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
  public final TextView tvDesc;

  @NonNull
  public final EmojiTextView tvDisplayName;

  @NonNull
  public final TextView tvStatus;

  public ListItemContactNeighborBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RelativeLayout content, @NonNull DividerBinding divider,
      @NonNull CircleImageView imgAvatar, @NonNull TextviewSectionBinding includeSection,
      @NonNull LinearLayout layoutContact, @NonNull LinearLayout linearPersonInfo,
      @NonNull TextView tvDesc, @NonNull EmojiTextView tvDisplayName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.content = content;
    this.divider = divider;
    this.imgAvatar = imgAvatar;
    this.includeSection = includeSection;
    this.layoutContact = layoutContact;
    this.linearPersonInfo = linearPersonInfo;
    this.tvDesc = tvDesc;
    this.tvDisplayName = tvDisplayName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactNeighborBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_contact_neighbor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactNeighborBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so after a break it holds the first missing child. With
    // tv_desc and tv_status both absent, tv_desc is reported.
    missingId: {
      // The check box is resolved before the root is cast, so its absence is reported ahead of any
      // cast failure.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root itself is the content view; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.divider;
      // null here means no view below the root has this id.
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only when all nine required views were found.
      return new ListItemContactNeighborBinding((RelativeLayout) rootView, checkBox, content,
          binding_divider, imgAvatar, binding_includeSection, layoutContact, linearPersonInfo,
          tvDesc, tvDisplayName, tvStatus);
    }
    // Produces the package:id/entry name of the failing id, giving messages like "Missing required
    // view with ID: package:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
