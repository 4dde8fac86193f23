/*
 * Wraps the activity_broadcast_detail layout, whose root is a FrameLayout holding a ScrollView and
 * four TextViews. The inflate overloads build the tree and delegate to bind. bind takes the
 * container straight from the root and looks up the remaining five views by id. It builds the
 * binding only once all five are found; otherwise it throws, naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityBroadcastDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvTitle;

  public ActivityBroadcastDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ScrollView svContainer,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvCreator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.svContainer = svContainer;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from parent's layout params, while false
    // keeps the inflated root, not parent, as the view that bind receives.
    View root = inflater.inflate(R.layout.activity_broadcast_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // No lookup and no null check here, because the root always exists; a root of another type
      // fails this cast with ClassCastException before any child is searched.
      FrameLayout flContainer = (FrameLayout) rootView;

      // From here each id is checked in turn. If, for example, sv_container is present but
      // tv_content is not, the block exits at tv_content and the later three ids are never
      // checked.
      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flContainer, so both fields hold
      // one object.
      return new ActivityBroadcastDetailBinding((FrameLayout) rootView, flContainer, svContainer,
          tvContent, tvCreateTime, tvCreator, tvTitle);
    }
    // The resource name replaces the raw integer in the message, so the reported view is
    // identified by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
