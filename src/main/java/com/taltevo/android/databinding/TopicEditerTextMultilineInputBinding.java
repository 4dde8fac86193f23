/*
 * Binds topic_editer_text_multiline_input, a LinearLayout holding a title, a content TextView and
 * a TextView marked tv_is_important. Unlike its sibling bindings, it also exposes the root itself
 * as a named field. Both inflate overloads route the inflated view through bind, which checks the
 * three children and builds the binding or throws naming the first absent id.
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

public final class TopicEditerTextMultilineInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind takes it from the root by
   * casting rather than by an id search.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsImportant;

  @NonNull
  public final TextView tvTitle;

  public TopicEditerTextMultilineInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvContent, @NonNull TextView tvIsImportant,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvContent = tvContent;
    this.tvIsImportant = tvIsImportant;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEditerTextMultilineInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerTextMultilineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent without adding the view. addView below attaches
    // it and fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.topic_editer_text_multiline_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerTextMultilineInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before the id checks begin. No break can happen before id is first assigned.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_is_important;
      TextView tvIsImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvIsImportant == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root are both passed as the same view, once cast for the root field and once
      // as the named root.
      return new TopicEditerTextMultilineInputBinding((LinearLayout) rootView, root, tvContent,
          tvIsImportant, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
