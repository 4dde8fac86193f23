/*
 * Gives typed access to the views of the community-select filter layout, so callers do not repeat
 * id lookups. inflate builds the view tree from the layout resource, adds it to a parent only when
 * asked, and hands the root to bind. bind finds each required child by id and wraps the included
 * divider in its own binding. If a child is absent, bind throws a NullPointerException that names
 * that child's id. All fields are final and set once in the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutTaskManagerFilterCommunitySelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included divider layout, built by Divider107Binding.bind on the child
   * found under R.id.include.
   */
  @NonNull
  public final Divider107Binding include;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  public LayoutTaskManagerFilterCommunitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider107Binding include, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.include = include;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskManagerFilterCommunitySelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached, and the inflater builds no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskManagerFilterCommunitySelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the call returns the inflated root rather
    // than the parent. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_task_manager_filter_community_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskManagerFilterCommunitySelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves the labeled block, so only the first
    // missing view is reported. For example, if both iv_back and tv_title are absent, the message
    // names iv_back.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      Divider107Binding binding_include = Divider107Binding.bind(include);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTaskManagerFilterCommunitySelectBinding((ConstraintLayout) rootView,
          binding_include, ivBack, recyclerview, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
