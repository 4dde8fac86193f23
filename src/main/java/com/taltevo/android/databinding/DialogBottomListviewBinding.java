/*
 * Gives typed access to the dialog_bottom_listview view tree: a MaxHeightView root holding a close
 * ImageView, a ListView, a subtitle and two title TextViews. Both inflate overloads create the
 * tree and hand it to bind. bind finds each child by id in field order and fails on the first that
 * is missing. maxview is the root itself.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightView;

public final class DialogBottomListviewBinding implements ViewBinding {
  @NonNull
  public final MaxHeightView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ListView listView;

  /**
   * Holds the same object as rootView, since the layout root is also the view this field
   * represents.
   */
  @NonNull
  public final MaxHeightView maxview;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCancel;

  public DialogBottomListviewBinding(@NonNull MaxHeightView rootView,
      @NonNull ImageView imgClose, @NonNull ListView listView, @NonNull MaxHeightView maxview,
      @NonNull TextView subtitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleCancel) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.listView = listView;
    this.maxview = maxview;
    this.subtitle = subtitle;
    this.tvTitle = tvTitle;
    this.tvTitleCancel = tvTitleCancel;
  }

  @Override
  @NonNull
  public MaxHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself if asked, so bind always sees the layout
   * root. Using attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static DialogBottomListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The id is literally listView, in camel case, unlike the snake-case ids around it.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No lookup is needed because this is the root cast to its type, so id keeps the previous
      // value and this step can't break out.
      MaxHeightView maxview = (MaxHeightView) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_cancel;
      TextView tvTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCancel == null) {
        break missingId;
      }

      return new DialogBottomListviewBinding((MaxHeightView) rootView, imgClose, listView, maxview,
          subtitle, tvTitle, tvTitleCancel);
    }
    // Reached only by a break, with id naming the first child not found. For example, a tree
    // lacking subtitle but having img_close and listView reports subtitle, and tv_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
