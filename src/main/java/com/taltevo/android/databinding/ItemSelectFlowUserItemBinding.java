/*
 * Holds typed references to the views of the item_select_flow_user_item layout, so callers do not
 * need to look them up again. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each required child by id and builds the holder only when all of them are
 * present; otherwise it throws, naming the first missing id. The constructor only stores
 * references, so every field points into the one view tree given to bind.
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

public final class ItemSelectFlowUserItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child, so changing content's padding or children changes the root.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Nested holder for the child found by R.id.divider, built by passing that view to
   * DividerWithMarginXlC107Binding.bind.
   */
  @NonNull
  public final DividerWithMarginXlC107Binding divider;

  @NonNull
  public final ImageView ivUnedit;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final OAContactsStatusView oaStatusView;

  @NonNull
  public final TextView tvJobPosition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnSignup;

  public ItemSelectFlowUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull LinearLayout content,
      @NonNull DividerWithMarginXlC107Binding divider, @NonNull ImageView ivUnedit,
      @NonNull LinearLayout layoutContact, @NonNull OAContactsStatusView oaStatusView,
      @NonNull TextView tvJobPosition, @NonNull TextView tvName, @NonNull TextView tvUnSignup) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.content = content;
    this.divider = divider;
    this.ivUnedit = ivUnedit;
    this.layoutContact = layoutContact;
    this.oaStatusView = oaStatusView;
    this.tvJobPosition = tvJobPosition;
    this.tvName = tvName;
    this.tvUnSignup = tvUnSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFlowUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root rather than the
   * parent, which is what bind needs. parent is still passed so the root gets layout params that
   * suit it. When attachToParent is true the root is added afterwards, and parent must then be
   * non-null or addView throws.
   */
  @NonNull
  public static ItemSelectFlowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_flow_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFlowUserItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out of this
    // block, id still holds that view's id and the message below names it. Lookups run in field
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a LinearLayout fails with
      // ClassCastException before the divider and the later views are checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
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

      id = R.id.oa_status_view;
      OAContactsStatusView oaStatusView = ViewBindings.findChildViewById(rootView, id);
      if (oaStatusView == null) {
        break missingId;
      }

      id = R.id.tv_job_position;
      TextView tvJobPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPosition == null) {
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

      return new ItemSelectFlowUserItemBinding((LinearLayout) rootView, civAvatar, content,
          binding_divider, ivUnedit, layoutContact, oaStatusView, tvJobPosition, tvName,
          tvUnSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
