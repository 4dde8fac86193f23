/*
 * Binds the organization fragment's layout: a FrameLayout root holding apply, comment and consult
 * rows, their labels, the comment and consult icons, two divider views and a FrameLayout web
 * container. Callers either use one of the two inflate overloads, both of which end in bind, or
 * call bind on a view they already inflated. bind resolves all eleven children by ID and builds an
 * instance only when every lookup succeeds; otherwise it throws. As a result, a binding created
 * this way never holds a null view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentOrganizationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout applyContainer;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final LinearLayout consultContainer;

  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgConsult;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Stores the views as given without checking them. Only bind guarantees that they are non-null
   * and come from one tree.
   */
  public FragmentOrganizationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout applyContainer, @NonNull LinearLayout commentContainer,
      @NonNull LinearLayout consultContainer, @NonNull View firstLine,
      @NonNull ImageView imgComment, @NonNull ImageView imgConsult, @NonNull View secondLine,
      @NonNull TextView tvApply, @NonNull TextView tvComment, @NonNull TextView tvConsult,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.applyContainer = applyContainer;
    this.commentContainer = commentContainer;
    this.consultContainer = consultContainer;
    this.firstLine = firstLine;
    this.imgComment = imgComment;
    this.imgConsult = imgConsult;
    this.secondLine = secondLine;
    this.tvApply = tvApply;
    this.tvComment = tvComment;
    this.tvConsult = tvConsult;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it. Attachment is done separately so that inflate returns the new root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_organization, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor. At that point
    // id still holds the ID that was not found, which the error code below reports.
    missingId: {
      id = R.id.apply_container;
      // findChildViewById searches beneath rootView and returns the type of the assignment target.
      // A view of another class under this ID therefore fails with a ClassCastException rather
      // than returning null.
      LinearLayout applyContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyContainer == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.consult_container;
      LinearLayout consultContainer = ViewBindings.findChildViewById(rootView, id);
      if (consultContainer == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_consult;
      ImageView imgConsult = ViewBindings.findChildViewById(rootView, id);
      if (imgConsult == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new FragmentOrganizationBinding((FrameLayout) rootView, applyContainer,
          commentContainer, consultContainer, firstLine, imgComment, imgConsult, secondLine,
          tvApply, tvComment, tvConsult, webContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing comment_container yields a message ending in id/comment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
