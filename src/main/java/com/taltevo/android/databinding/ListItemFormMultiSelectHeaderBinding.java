/*
 * Wraps the inflated multi-select form header, a LinearLayout root holding a select-all CheckBox,
 * two inner LinearLayouts and a ZlSearchHintView, and exposes them as final fields. Both inflate
 * overloads end in bind, which resolves each child once and builds the holder. The fields never
 * change afterward, so a binding stays tied to the one view tree it was created from.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;

public final class ListItemFormMultiSelectHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ZlSearchHintView searchHintBar;

  public ListItemFormMultiSelectHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkAll, @NonNull LinearLayout layoutCheckBox,
      @NonNull LinearLayout layoutHeader, @NonNull ZlSearchHintView searchHintBar) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutHeader = layoutHeader;
    this.searchHintBar = searchHintBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFormMultiSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFormMultiSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is always false so that bind receives the layout root itself and not the parent, which
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.list_item_form_multi_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFormMultiSelectHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block sends every failed lookup to the shared error path below, with id naming
    // the view that was missing. For example, if check_all is found but layout_check_box is not,
    // id still holds R.id.layout_check_box when the break runs.
    missingId: {
      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.layout_check_box;
      LinearLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.search_hint_bar;
      ZlSearchHintView searchHintBar = ViewBindings.findChildViewById(rootView, id);
      if (searchHintBar == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      return new ListItemFormMultiSelectHeaderBinding((LinearLayout) rootView, checkAll,
          layoutCheckBox, layoutHeader, searchHintBar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
