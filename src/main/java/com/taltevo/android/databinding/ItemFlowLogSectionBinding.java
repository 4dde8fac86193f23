/*
 * Binds the item_flow_log_section layout: a LinearLayout root holding two TextViews, a plain
 * divider View, two NestedRecyclerViews, two ImageViews and a CollapseExpandTextView. The inflate
 * overloads create the view tree and hand it to bind, which looks up all eight children by id in a
 * fixed order and throws naming the first one it cannot find. The result keeps final references so
 * callers can fill the row without repeating lookups.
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
import com.taltevo.android.sdk.widget.CollapseExpandTextView;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class ItemFlowLogSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedRecyclerView fileRecyclerview;

  @NonNull
  public final NestedRecyclerView imageRecyclerview;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView time;

  @NonNull
  public final CollapseExpandTextView tvRemark;

  public ItemFlowLogSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull View divider, @NonNull NestedRecyclerView fileRecyclerview,
      @NonNull NestedRecyclerView imageRecyclerview, @NonNull ImageView imgMark,
      @NonNull ImageView imgRight, @NonNull TextView time,
      @NonNull CollapseExpandTextView tvRemark) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.fileRecyclerview = fileRecyclerview;
    this.imageRecyclerview = imageRecyclerview;
    this.imgMark = imgMark;
    this.imgRight = imgRight;
    this.time = time;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowLogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowLogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout params; passing attachToParent
    // true needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_flow_log_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowLogSectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order content, divider, file list, image list, img_mark, img_right, time,
    // tv_remark; id is set before each one, so if both img_mark and time were absent the message
    // names img_mark, since the search stops at the first failure.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View since the divider needs no type-specific access.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.file_recyclerview;
      // The two recycler views are separate children with distinct ids; each must exist or the
      // whole bind fails.
      NestedRecyclerView fileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerview == null) {
        break missingId;
      }

      id = R.id.image_recyclerview;
      NestedRecyclerView imageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_mark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // Found by id like the others; the result is typed as CollapseExpandTextView.
      CollapseExpandTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast expects a LinearLayout root.
      return new ItemFlowLogSectionBinding((LinearLayout) rootView, content, divider,
          fileRecyclerview, imageRecyclerview, imgMark, imgRight, time, tvRemark);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
