/*
 * Binds a post detail layout: a LinearLayout root with a nested LinearLayout,
 * lltPostItemContainerImgs, and a text view, tvPostContent. inflate creates the tree from
 * R.layout.view_fourm_dynamic_detail, and bind resolves both children by id. bind throws if either
 * child is absent rather than returning a partial binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewFourmDynamicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltPostItemContainerImgs;

  @NonNull
  public final TextView tvPostContent;

  public ViewFourmDynamicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltPostItemContainerImgs, @NonNull TextView tvPostContent) {
    this.rootView = rootView;
    this.lltPostItemContainerImgs = lltPostItemContainerImgs;
    this.tvPostContent = tvPostContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFourmDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFourmDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the inflated
    // root; the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fourm_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFourmDynamicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The container is checked first and the content text second; the first one not found is the
      // id reported in the exception.
      id = R.id.llt_post_item_container_imgs;
      LinearLayout lltPostItemContainerImgs = ViewBindings.findChildViewById(rootView, id);
      if (lltPostItemContainerImgs == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      return new ViewFourmDynamicDetailBinding((LinearLayout) rootView, lltPostItemContainerImgs,
          tvPostContent);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
