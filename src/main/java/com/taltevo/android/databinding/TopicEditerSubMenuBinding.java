/*
 * Binds the topic_editer_sub_menu layout. Its LinearLayout root holds a title, content text, an
 * image button, an inner LinearLayout and three dividers, one of which is an included layout
 * exposed through its own DividerWithMarginBinding. Each inflate overload inflates the layout and
 * hands the root to bind. bind resolves all seven children in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws, naming the first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class TopicEditerSubMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding for the included divider rather than a raw View, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final DividerWithMarginBinding dividerMargin;

  @NonNull
  public final View dividerNoMargin;

  @NonNull
  public final ImageButton editerSubMenuButton;

  @NonNull
  public final TextView editerSubMenuContent;

  @NonNull
  public final LinearLayout editerSubMenuLayout;

  @NonNull
  public final TextView editerSubMenuTitle;

  @NonNull
  public final View topDivider;

  public TopicEditerSubMenuBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginBinding dividerMargin, @NonNull View dividerNoMargin,
      @NonNull ImageButton editerSubMenuButton, @NonNull TextView editerSubMenuContent,
      @NonNull LinearLayout editerSubMenuLayout, @NonNull TextView editerSubMenuTitle,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.dividerMargin = dividerMargin;
    this.dividerNoMargin = dividerNoMargin;
    this.editerSubMenuButton = editerSubMenuButton;
    this.editerSubMenuContent = editerSubMenuContent;
    this.editerSubMenuLayout = editerSubMenuLayout;
    this.editerSubMenuTitle = editerSubMenuTitle;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEditerSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params, then adds the view manually when asked.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.topic_editer_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerSubMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found.
    // The code after the block relies on that.
    missingId: {
      id = R.id.divider_margin;
      View dividerMargin = ViewBindings.findChildViewById(rootView, id);
      if (dividerMargin == null) {
        break missingId;
      }
      // The include's root is found by the include's id and wrapped by the nested binding's bind
      // at once, before the remaining six lookups run.
      DividerWithMarginBinding binding_dividerMargin = DividerWithMarginBinding.bind(dividerMargin);

      id = R.id.divider_no_margin;
      View dividerNoMargin = ViewBindings.findChildViewById(rootView, id);
      if (dividerNoMargin == null) {
        break missingId;
      }

      id = R.id.editer_sub_menu_button;
      ImageButton editerSubMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (editerSubMenuButton == null) {
        break missingId;
      }

      id = R.id.editer_sub_menu_content;
      TextView editerSubMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (editerSubMenuContent == null) {
        break missingId;
      }

      id = R.id.editer_sub_menu_layout;
      LinearLayout editerSubMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (editerSubMenuLayout == null) {
        break missingId;
      }

      id = R.id.editer_sub_menu_title;
      TextView editerSubMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (editerSubMenuTitle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. It is
      // reached only after all seven children have been found.
      return new TopicEditerSubMenuBinding((LinearLayout) rootView, binding_dividerMargin,
          dividerNoMargin, editerSubMenuButton, editerSubMenuContent, editerSubMenuLayout,
          editerSubMenuTitle, topDivider);
    }
    // getResourceName turns the numeric id left in id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
