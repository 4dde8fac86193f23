/*
 * Gives typed access to the dialog_bottom_multistage_list_ui view tree. Its MaxHeightView root
 * holds three item LinearLayouts, a RelativeLayout title area, a cancel ImageView and cancel and
 * message TextViews. Each inflate overload creates the tree and passes it to bind, which resolves
 * all seven children by id in a fixed order and fails on the first gap. maxview and rootView are
 * the same view.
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
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightView;

public final class DialogBottomMultistageListUiBinding implements ViewBinding {
  @NonNull
  public final MaxHeightView rootView;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * itemLayout, itemLayout2 and itemLayout3 are three separate LinearLayouts found under their own
   * ids, not views derived from one another.
   */
  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final RelativeLayout itemLayoutTitle;

  /**
   * The layout has both this ImageView and tvTitleCancel, each found under its own id, so both
   * must exist for binding to succeed.
   */
  @NonNull
  public final ImageView ivTitleCancel;

  /**
   * Refers to the root itself, the same object returned by getRoot.
   */
  @NonNull
  public final MaxHeightView maxview;

  @NonNull
  public final TextView tvTitleCancel;

  @NonNull
  public final TextView tvTitleMsg;

  public DialogBottomMultistageListUiBinding(@NonNull MaxHeightView rootView,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout itemLayout2,
      @NonNull LinearLayout itemLayout3, @NonNull RelativeLayout itemLayoutTitle,
      @NonNull ImageView ivTitleCancel, @NonNull MaxHeightView maxview,
      @NonNull TextView tvTitleCancel, @NonNull TextView tvTitleMsg) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayoutTitle = itemLayoutTitle;
    this.ivTitleCancel = ivTitleCancel;
    this.maxview = maxview;
    this.tvTitleCancel = tvTitleCancel;
    this.tvTitleMsg = tvTitleMsg;
  }

  @Override
  @NonNull
  public MaxHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMultistageListUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMultistageListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards when requested, so bind always receives the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_multistage_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMultistageListUiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. A tree missing item_layout_2
      // reports that id, and item_layout_3 and later children are never searched.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_layout_2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.item_layout_3;
      LinearLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = R.id.item_layout_title;
      RelativeLayout itemLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_cancel;
      ImageView ivTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCancel == null) {
        break missingId;
      }

      // This is a cast of the root, not a search, so it never breaks out and leaves id unchanged.
      // A root that is not a MaxHeightView throws ClassCastException here.
      MaxHeightView maxview = (MaxHeightView) rootView;

      id = R.id.tv_title_cancel;
      TextView tvTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_msg;
      TextView tvTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      return new DialogBottomMultistageListUiBinding((MaxHeightView) rootView, itemLayout,
          itemLayout2, itemLayout3, itemLayoutTitle, ivTitleCancel, maxview, tvTitleCancel,
          tvTitleMsg);
    }
    // id holds the id of the failed lookup. getResourceName turns it into a full name such as
    // pkg:id/iv_title_cancel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
