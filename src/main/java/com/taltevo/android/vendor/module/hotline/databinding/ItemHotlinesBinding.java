/*
 * Binds the hotline list item layout: a RelativeLayout root holding a call image, a display name,
 * a description and a divider. inflate builds the tree from R.layout.item_hotlines and hands the
 * root to bind. bind finds the four children by id and reuses the root as layoutContact. It throws
 * a NullPointerException carrying the resource name of the first child not found.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.vendor.module.hotline.R;

public final class ItemHotlinesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCall;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout layoutContact;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final EmojiTextView tvDisplayName;

  @NonNull
  public final View viewDivider;

  public ItemHotlinesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCall,
      @NonNull RelativeLayout layoutContact, @NonNull TextView tvDescription,
      @NonNull EmojiTextView tvDisplayName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.layoutContact = layoutContact;
    this.tvDescription = tvDescription;
    this.tvDisplayName = tvDisplayName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotlinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // attaching it; the result is always the layout's own root.
    View root = inflater.inflate(R.layout.item_hotlines, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotlinesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it identifies the missing one.
    int id;
    missingId: {
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      // The cast comes after the call image lookup, so a missing call image is reported before a
      // root that is not a RelativeLayout.
      RelativeLayout layoutContact = (RelativeLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      EmojiTextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemHotlinesBinding((RelativeLayout) rootView, imgCall, layoutContact,
          tvDescription, tvDisplayName, viewDivider);
    }
    // Reached only by a break; the numeric id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
