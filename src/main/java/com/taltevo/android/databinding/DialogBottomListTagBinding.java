/*
 * Gives typed access to the dialog_bottom_list_tag view tree, whose root is a MaxHeightView. Its
 * children are a TagDiglogListView, a LinearLayout, a RelativeLayout title area and two TextViews.
 * Each inflate overload creates the tree and passes it to bind, which looks up the children by id
 * in a fixed order. rootView and maxview are the same object.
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
import com.taltevo.android.forum.widget.TagDiglogListView;
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightView;

public final class DialogBottomListTagBinding implements ViewBinding {
  @NonNull
  public final MaxHeightView rootView;

  @NonNull
  public final TagDiglogListView hotTagsView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RelativeLayout itemLayoutTitle;

  /**
   * Holds the same root as rootView and getRoot, so changes made through either field apply to one
   * view.
   */
  @NonNull
  public final MaxHeightView maxview;

  @NonNull
  public final TextView tvTitleCancel;

  @NonNull
  public final TextView tvTitleMsg;

  public DialogBottomListTagBinding(@NonNull MaxHeightView rootView,
      @NonNull TagDiglogListView hotTagsView, @NonNull LinearLayout itemLayout,
      @NonNull RelativeLayout itemLayoutTitle, @NonNull MaxHeightView maxview,
      @NonNull TextView tvTitleCancel, @NonNull TextView tvTitleMsg) {
    this.rootView = rootView;
    this.hotTagsView = hotTagsView;
    this.itemLayout = itemLayout;
    this.itemLayoutTitle = itemLayoutTitle;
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
  public static DialogBottomListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards so bind always receives the layout
    // root. attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_list_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListTagBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.hot_tags_view;
      // findChildViewById searches the descendants of rootView, so a child with this id elsewhere
      // in the window is not found.
      TagDiglogListView hotTagsView = ViewBindings.findChildViewById(rootView, id);
      if (hotTagsView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_layout_title;
      RelativeLayout itemLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutTitle == null) {
        break missingId;
      }

      // maxview is the root itself, not a looked-up child, so it cannot be missing and id is not
      // changed for it. The cast throws ClassCastException if the root is not a MaxHeightView.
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

      return new DialogBottomListTagBinding((MaxHeightView) rootView, hotTagsView, itemLayout,
          itemLayoutTitle, maxview, tvTitleCancel, tvTitleMsg);
    }
    // Only a break reaches this line, leaving id set to the first child not found. For example,
    // with hot_tags_view and item_layout present but item_layout_title absent, the message names
    // item_layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
