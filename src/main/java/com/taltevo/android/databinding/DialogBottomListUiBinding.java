/*
 * Gives typed access to the dialog_bottom_list_ui view tree: a MaxHeightView root holding an item
 * LinearLayout, a RelativeLayout title area, and cancel and message TextViews. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the children by id or throws,
 * naming the first one missing. maxview and rootView refer to the same view.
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
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightView;

public final class DialogBottomListUiBinding implements ViewBinding {
  @NonNull
  public final MaxHeightView rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RelativeLayout itemLayoutTitle;

  /**
   * Holds the same MaxHeightView as rootView, so code may use either field.
   */
  @NonNull
  public final MaxHeightView maxview;

  @NonNull
  public final TextView tvTitleCancel;

  @NonNull
  public final TextView tvTitleMsg;

  public DialogBottomListUiBinding(@NonNull MaxHeightView rootView,
      @NonNull LinearLayout itemLayout, @NonNull RelativeLayout itemLayoutTitle,
      @NonNull MaxHeightView maxview, @NonNull TextView tvTitleCancel,
      @NonNull TextView tvTitleMsg) {
    this.rootView = rootView;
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
  public static DialogBottomListUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. The root is added manually when attachToParent
    // is true, so bind gets the layout root, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.dialog_bottom_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListUiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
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

      // Taken from the root without a lookup, so it can never trigger the missing-view error. A
      // root of another type raises ClassCastException.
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

      return new DialogBottomListUiBinding((MaxHeightView) rootView, itemLayout, itemLayoutTitle,
          maxview, tvTitleCancel, tvTitleMsg);
    }
    // id still holds the last id tried. For example, if tv_title_cancel is absent, tv_title_msg is
    // never checked and the message names tv_title_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
