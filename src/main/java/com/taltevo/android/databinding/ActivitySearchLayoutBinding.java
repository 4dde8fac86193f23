/*
 * Holds typed references to the views of the activity_search_layout layout, so callers do not
 * repeat lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by ID, wraps the divider child in its own DividerBinding and constructs the
 * instance. Callers may also hand an already-inflated tree straight to bind. Every field is final
 * and set once in the constructor, and getRoot returns the LinearLayout that bind received.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivitySearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FrameLayout layoutFragmentContent;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Stores the nested binding that bind builds from the searchbar_divider child, not the raw child
   * view.
   */
  @NonNull
  public final DividerBinding searchbarDivider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchScope;

  public ActivitySearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull FrameLayout layoutFragmentContent, @NonNull LinearLayout layoutSearch,
      @NonNull DividerBinding searchbarDivider, @NonNull TextView tvCancel,
      @NonNull TextView tvSearchScope) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutFragmentContent = layoutFragmentContent;
    this.layoutSearch = layoutSearch;
    this.searchbarDivider = searchbarDivider;
    this.tvCancel = tvCancel;
    this.tvSearchScope = tvSearchScope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. The parent still supplies
    // layout parameters, and bind always receives the layout's own root. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves id naming the first missing view in lookup
    // order. If edit_search is found but iv_back is not, the exception names iv_back even when
    // later views are also missing.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_fragment_content;
      FrameLayout layoutFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentContent == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.searchbar_divider;
      View searchbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchbarDivider == null) {
        break missingId;
      }
      // The divider child is wrapped through DividerBinding.bind before the remaining lookups run.
      DividerBinding binding_searchbarDivider = DividerBinding.bind(searchbarDivider);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_scope;
      TextView tvSearchScope = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchScope == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivitySearchLayoutBinding((LinearLayout) rootView, editSearch, ivBack, ivClear,
          layoutFragmentContent, layoutSearch, binding_searchbarDivider, tvCancel, tvSearchScope);
    }
    // Reached only through a break. Turns the stored ID into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
