/*
 * Binds the list_item_community layout, which holds two included sub-layouts plus name and flag
 * texts. bind finds each child by id, and for the divider and include_section views it then calls
 * the bind method of their own binding classes. Those two parts are therefore exposed as nested
 * bindings rather than plain views. The first missing top-level view aborts with its resource
 * name, and inflate only creates the row and delegates.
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

public final class ListItemCommunityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the included divider view, not the view itself.
   */
  @NonNull
  public final DividerWithMarginXlBinding divider;

  @NonNull
  public final CommunitySwitchSectionBinding includeSection;

  @NonNull
  public final TextView tvApartmentFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSiteFlag;

  public ListItemCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginXlBinding divider,
      @NonNull CommunitySwitchSectionBinding includeSection,
      @NonNull TextView tvApartmentFlag, @NonNull TextView tvName, @NonNull TextView tvSiteFlag) {
    this.rootView = rootView;
    this.divider = divider;
    this.includeSection = includeSection;
    this.tvApartmentFlag = tvApartmentFlag;
    this.tvName = tvName;
    this.tvSiteFlag = tvSiteFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when attachToParent is true,
    // and parent must then not be null.
    View root = inflater.inflate(R.layout.list_item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommunityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped right after it is found, so its own bind runs before
      // include_section is searched. Anything that call throws propagates from here, before the
      // remaining lookups.
      DividerWithMarginXlBinding binding_divider = DividerWithMarginXlBinding.bind(divider);

      id = R.id.include_section;
      View includeSection = ViewBindings.findChildViewById(rootView, id);
      if (includeSection == null) {
        break missingId;
      }
      CommunitySwitchSectionBinding binding_includeSection = CommunitySwitchSectionBinding.bind(includeSection);

      id = R.id.tv_apartment_flag;
      TextView tvApartmentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_site_flag;
      TextView tvSiteFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteFlag == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views found above, matching the field types.
      return new ListItemCommunityBinding((LinearLayout) rootView, binding_divider,
          binding_includeSection, tvApartmentFlag, tvName, tvSiteFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
