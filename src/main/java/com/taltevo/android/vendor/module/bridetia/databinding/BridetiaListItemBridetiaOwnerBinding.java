/*
 * Binds bridetia_list_item_bridetia_owner. inflate builds the item view from its resource, and
 * bind fetches the check image and the content text under the RelativeLayout root. The lookups run
 * in order and stop at the first absent ID, whose resource name goes into a NullPointerException.
 * The constructor runs only when both views are found.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaListItemBridetiaOwnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with ID img_checked must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final TextView tvContent;

  public BridetiaListItemBridetiaOwnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaListItemBridetiaOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaListItemBridetiaOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the item layout params from that parent. Passing false here
    // and calling addView below keeps attachment under the caller's control.
    View root = inflater.inflate(R.layout.bridetia_list_item_bridetia_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaListItemBridetiaOwnerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_checked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view message.
      return new BridetiaListItemBridetiaOwnerBinding((RelativeLayout) rootView, imgChecked, tvContent);
    }
    // Example: with img_checked found and tv_content absent, id holds R.id.tv_content, and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
