/*
 * Binds topic_editer_checkbox: a LinearLayout root with two dividers, a TextView and a
 * SwitchCompat. The view with id divider_margin is passed to DividerWithMarginBinding.bind, and
 * the resulting nested binding is stored instead of the raw view. inflate builds the tree
 * unattached, adds it to the parent when asked, and calls bind. bind checks divider_margin,
 * divider_no_margin, topic_editer_checkbox_name and topic_editer_checkbox_view in that order and
 * throws naming the first one absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class TopicEditerCheckboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built from the view with id divider_margin, not the view itself.
   */
  @NonNull
  public final DividerWithMarginBinding dividerMargin;

  /**
   * Kept as a plain View found by its id; no nested binding is made for it.
   */
  @NonNull
  public final View dividerNoMargin;

  @NonNull
  public final TextView topicEditerCheckboxName;

  /**
   * Typed as SwitchCompat. A view of another class under this id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final SwitchCompat topicEditerCheckboxView;

  public TopicEditerCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginBinding dividerMargin, @NonNull View dividerNoMargin,
      @NonNull TextView topicEditerCheckboxName,
      @NonNull SwitchCompat topicEditerCheckboxView) {
    this.rootView = rootView;
    this.dividerMargin = dividerMargin;
    this.dividerNoMargin = dividerNoMargin;
    this.topicEditerCheckboxName = topicEditerCheckboxName;
    this.topicEditerCheckboxView = topicEditerCheckboxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEditerCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand below; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_editer_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerCheckboxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider_margin;
      View dividerMargin = ViewBindings.findChildViewById(rootView, id);
      if (dividerMargin == null) {
        break missingId;
      }
      // Built right after its lookup and before the remaining checks, so the nested bind runs even
      // if a later view turns out to be missing. Anything it throws passes straight out of this
      // bind.
      DividerWithMarginBinding binding_dividerMargin = DividerWithMarginBinding.bind(dividerMargin);

      id = R.id.divider_no_margin;
      View dividerNoMargin = ViewBindings.findChildViewById(rootView, id);
      if (dividerNoMargin == null) {
        break missingId;
      }

      id = R.id.topic_editer_checkbox_name;
      TextView topicEditerCheckboxName = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerCheckboxName == null) {
        break missingId;
      }

      id = R.id.topic_editer_checkbox_view;
      // Last lookup; once it succeeds, only the cast of the root to LinearLayout is left.
      SwitchCompat topicEditerCheckboxView = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerCheckboxView == null) {
        break missingId;
      }

      return new TopicEditerCheckboxBinding((LinearLayout) rootView, binding_dividerMargin,
          dividerNoMargin, topicEditerCheckboxName, topicEditerCheckboxView);
    }
    // Reached only through a break, with id holding the first absent view, e.g.
    // :id/divider_no_margin when only that divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
