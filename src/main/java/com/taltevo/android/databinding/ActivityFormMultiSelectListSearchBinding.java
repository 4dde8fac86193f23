/*
 * Wraps the activity_form_multi_select_list_search layout, exposing its LinearLayout root together
 * with a ListView, an empty-tip TextView and a ZlNavigationBar. inflate produces the view tree and
 * bind resolves the three children by id. If any is missing, bind throws a NullPointerException
 * naming the first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

public final class ActivityFormMultiSelectListSearchBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  public ActivityFormMultiSelectListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull TextView tvEmptyTip,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvEmptyTip = tvEmptyTip;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormMultiSelectListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root belongs to no view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormMultiSelectListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root. The manual
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_form_multi_select_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormMultiSelectListSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The checks run list_view, then tv_empty_tip, then zl_navigation_bar. The label lets the
    // first null skip straight to the throw with id still holding that view's id.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root must be a LinearLayout or
      // the cast throws.
      return new ActivityFormMultiSelectListSearchBinding((LinearLayout) rootView, listView,
          tvEmptyTip, zlNavigationBar);
    }
    // The message uses the full resource name of the failed id instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
