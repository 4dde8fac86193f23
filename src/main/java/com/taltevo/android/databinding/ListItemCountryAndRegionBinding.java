/*
 * Binds the list_item_country_and_region layout: a LinearLayout root holding an included section
 * header, a top RelativeLayout and two text views for a region code and name. inflate creates the
 * view tree and hands it to bind, and bind can also be called on a view inflated elsewhere. Every
 * field is required, and bind throws instead of returning a partly filled binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemCountryAndRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextviewSectionBinding includeSection;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvRegionName;

  public ListItemCountryAndRegionBinding(@NonNull LinearLayout rootView,
      @NonNull TextviewSectionBinding includeSection, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvRegionCode, @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.includeSection = includeSection;
    this.topLayout = topLayout;
    this.tvRegionCode = tvRegionCode;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountryAndRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryAndRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; attaching happens in the
    // next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_country_and_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountryAndRegionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; a null result breaks out of the block so the error
    // below names exactly the missing view, checked in the order include_section, top_layout,
    // tv_region_code, tv_region_name.
    missingId: {
      id = R.id.include_section;
      View includeSection = ViewBindings.findChildViewById(rootView, id);
      if (includeSection == null) {
        break missingId;
      }
      // The include is wrapped in a TextviewSectionBinding, giving callers typed access to the
      // section header's own views.
      TextviewSectionBinding binding_includeSection = TextviewSectionBinding.bind(includeSection);

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind accepts only a root of that type; any other
      // root throws ClassCastException.
      return new ListItemCountryAndRegionBinding((LinearLayout) rootView, binding_includeSection,
          topLayout, tvRegionCode, tvRegionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
