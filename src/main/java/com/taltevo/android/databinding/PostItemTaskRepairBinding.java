/*
 * Binds the post_item_task_repair layout for a repair-task row: a RelativeLayout root, a
 * LinearLayout container, a nested comment binding and four text views. bind looks up each child
 * by id in field-name order and reuses the root itself as rltPostItemRoot. It builds the comment
 * binding from the view found at stub_post_item_comment and returns only when everything is
 * present; the first absent id ends the search with a NullPointerException naming it. Both inflate
 * overloads finish through bind.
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

public final class PostItemTaskRepairBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lltPostItemContainer;

  /**
   * Same object as rootView; no child under this name is searched for.
   */
  @NonNull
  public final RelativeLayout rltPostItemRoot;

  /**
   * Holds the binding built from the included comment view rather than the view itself.
   */
  @NonNull
  public final PostItemCommentBinding stubPostItemComment;

  @NonNull
  public final TextView tvContentContent;

  @NonNull
  public final TextView tvPlaceContent;

  @NonNull
  public final TextView tvPlaceDescribe;

  @NonNull
  public final TextView tvRepairSubject;

  public PostItemTaskRepairBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lltPostItemContainer, @NonNull RelativeLayout rltPostItemRoot,
      @NonNull PostItemCommentBinding stubPostItemComment, @NonNull TextView tvContentContent,
      @NonNull TextView tvPlaceContent, @NonNull TextView tvPlaceDescribe,
      @NonNull TextView tvRepairSubject) {
    this.rootView = rootView;
    this.lltPostItemContainer = lltPostItemContainer;
    this.rltPostItemRoot = rltPostItemRoot;
    this.stubPostItemComment = stubPostItemComment;
    this.tvContentContent = tvContentContent;
    this.tvPlaceContent = tvPlaceContent;
    this.tvPlaceDescribe = tvPlaceDescribe;
    this.tvRepairSubject = tvRepairSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemTaskRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemTaskRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root; parent is used only for layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.post_item_task_repair, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemTaskRepairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llt_post_item_container;
      LinearLayout lltPostItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lltPostItemContainer == null) {
        break missingId;
      }

      // The cast runs after the container lookup but before the comment lookup, so a root of
      // another type throws ClassCastException before the remaining ids are checked.
      RelativeLayout rltPostItemRoot = (RelativeLayout) rootView;

      id = R.id.stub_post_item_comment;
      View stubPostItemComment = ViewBindings.findChildViewById(rootView, id);
      if (stubPostItemComment == null) {
        break missingId;
      }
      // Built as soon as its view is found, so anything it throws comes before tv_content_content
      // and the later ids are checked.
      PostItemCommentBinding binding_stubPostItemComment = PostItemCommentBinding.bind(stubPostItemComment);

      id = R.id.tv_content_content;
      TextView tvContentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContent == null) {
        break missingId;
      }

      id = R.id.tv_place_content;
      TextView tvPlaceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceContent == null) {
        break missingId;
      }

      id = R.id.tv_place_describe;
      TextView tvPlaceDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDescribe == null) {
        break missingId;
      }

      // Last lookup: if only tv_repair_subject is missing, the earlier lookups and the comment
      // binding all finish before the error is thrown.
      id = R.id.tv_repair_subject;
      TextView tvRepairSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairSubject == null) {
        break missingId;
      }

      return new PostItemTaskRepairBinding((RelativeLayout) rootView, lltPostItemContainer,
          rltPostItemRoot, binding_stubPostItemComment, tvContentContent, tvPlaceContent,
          tvPlaceDescribe, tvRepairSubject);
    }
    // id holds the failed step's value, which getResourceName turns into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
