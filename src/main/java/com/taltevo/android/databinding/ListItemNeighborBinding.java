/*
 * Binds a neighbor list row under a RelativeLayout root. The row holds a CircleImageView avatar,
 * two LinearLayouts, plain and emoji-capable TextViews, and two included layouts, a divider and a
 * section header. bind casts the root first, then resolves eight ids in a fixed order. Each
 * included view is wrapped in its own nested binding as soon as it is found. The constructor
 * receives the root twice, once as rootView and once as content, so both fields refer to the same
 * object. Any missing child aborts the whole bind with its resource name, and no partial holder is
 * returned.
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

public final class ListItemNeighborBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * content is the root view itself, not a child, so changes made through content and through
   * rootView affect the same RelativeLayout.
   */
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
  public final TextView tvDesc;

  @NonNull
  public final EmojiTextView tvDisplayName;

  @NonNull
  public final TextView tvStatus;

  public ListItemNeighborBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull DividerBinding divider,
      @NonNull CircleImageView imgAvatar, @NonNull TextviewSectionBinding includeSection,
      @NonNull LinearLayout layoutContact, @NonNull LinearLayout linearPersonInfo,
      @NonNull TextView tvDesc, @NonNull EmojiTextView tvDisplayName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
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
  public static ListItemNeighborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_neighbor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNeighborBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException at once, before a missing child could be reported.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider view is wrapped in a DividerBinding immediately, so its own children are
      // resolved before the avatar lookup starts.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // include_section is looked up as a plain View, because its concrete type comes from the
      // included layout, which TextviewSectionBinding.bind then binds.
      id = R.id.include_section;
      View includeSection = ViewBindings.findChildViewById(rootView, id);
      if (includeSection == null) {
        break missingId;
      }
      // If a later lookup such as tv_status fails, this nested section binding is built and then
      // thrown away with the rest.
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
      // The display name uses EmojiTextView, so the layout must declare that exact view type under
      // this id.
      EmojiTextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView. The earlier cast already stored the same
      // object in content, so both arguments are identical.
      return new ListItemNeighborBinding((RelativeLayout) rootView, content, binding_divider,
          imgAvatar, binding_includeSection, layoutContact, linearPersonInfo, tvDesc,
          tvDisplayName, tvStatus);
    }
    // For a row that has everything except tv_desc, id holds R.id.tv_desc here, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
