/*
 * Binds the list_header_select_city layout, whose LinearLayout root holds two LinearLayout
 * containers and an included sub-layout. The view under current_locate is wrapped in its own
 * ListItemHotcityLineBinding, and that nested binding, not the raw view, is stored in
 * currentLocate. inflate creates the tree and defers to bind, which checks each ID in order and
 * throws on the first missing one.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListHeaderSelectCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the view with ID current_locate; reach that part's children through
   * it rather than by separate lookups.
   */
  @NonNull
  public final ListItemHotcityLineBinding currentLocate;

  @NonNull
  public final LinearLayout layoutHotcity;

  @NonNull
  public final LinearLayout llHotCityList;

  public ListHeaderSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemHotcityLineBinding currentLocate, @NonNull LinearLayout layoutHotcity,
      @NonNull LinearLayout llHotCityList) {
    this.rootView = rootView;
    this.currentLocate = currentLocate;
    this.layoutHotcity = layoutHotcity;
    this.llHotCityList = llHotCityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attachment is requested, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.list_header_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderSelectCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.current_locate;
      // Kept as a plain View because only the nested bind uses it; this null check covers the
      // included root, not its children.
      View currentLocate = ViewBindings.findChildViewById(rootView, id);
      if (currentLocate == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown by the nested bind surfaces
      // ahead of a missing layout_hotcity or ll_hot_city_list, and is not caught here.
      ListItemHotcityLineBinding binding_currentLocate = ListItemHotcityLineBinding.bind(currentLocate);

      id = R.id.layout_hotcity;
      LinearLayout layoutHotcity = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotcity == null) {
        break missingId;
      }

      id = R.id.ll_hot_city_list;
      LinearLayout llHotCityList = ViewBindings.findChildViewById(rootView, id);
      if (llHotCityList == null) {
        break missingId;
      }

      // The nested binding is passed instead of the raw view, matching the constructor's parameter
      // type.
      return new ListHeaderSelectCityBinding((LinearLayout) rootView, binding_currentLocate,
          layoutHotcity, llHotCityList);
    }
    // Only reached after a break, so id names the missing view from this layout's own lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
