/*
 * Binds a dropdown widget whose layout has a merge root, so its views are inflated straight into a
 * container the caller supplies. inflate adds the layout's children to parent and then binds
 * against parent itself, which makes the binding's root the container rather than a view from the
 * layout. bind looks up six required views and throws with the name of the first missing id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} implementation for a layout using the {@code <merge/>} tag.
 */
public final class BridetiaWidgetDropdownviewBinding implements ViewBinding {
  /**
   * After inflate this is the parent container, not a view declared in the layout.
   */
  @NonNull
  public final View rootView;

  /**
   * Typed as a plain View, so any view class can carry this id.
   */
  @NonNull
  public final View backgroundDim;

  @NonNull
  public final ImageView filterArrow;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout llDropdownItemsContainer;

  @NonNull
  public final ScrollView svDropdownContainer;

  public BridetiaWidgetDropdownviewBinding(@NonNull View rootView, @NonNull View backgroundDim,
      @NonNull ImageView filterArrow, @NonNull LinearLayout filterContainer,
      @NonNull TextView filterText, @NonNull LinearLayout llDropdownItemsContainer,
      @NonNull ScrollView svDropdownContainer) {
    this.rootView = rootView;
    this.backgroundDim = backgroundDim;
    this.filterArrow = filterArrow;
    this.filterContainer = filterContainer;
    this.filterText = filterText;
    this.llDropdownItemsContainer = llDropdownItemsContainer;
    this.svDropdownContainer = svDropdownContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaWidgetDropdownviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own to return, so a parent is mandatory; a null parent
    // throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate attaches the merged children to parent.
    inflater.inflate(R.layout.bridetia_widget_dropdownview, parent);
    // Binding searches parent's children, so if parent already holds views with these ids, the
    // first matching child is the one bound.
    return bind(parent);
  }

  @NonNull
  public static BridetiaWidgetDropdownviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after a break names the view that was actually
    // missing.
    int id;
    missingId: {
      id = R.id.background_dim;
      View backgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDim == null) {
        break missingId;
      }

      id = R.id.filter_arrow;
      ImageView filterArrow = ViewBindings.findChildViewById(rootView, id);
      if (filterArrow == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.ll_dropdown_items_container;
      LinearLayout llDropdownItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDropdownItemsContainer == null) {
        break missingId;
      }

      id = R.id.sv_dropdown_container;
      ScrollView svDropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (svDropdownContainer == null) {
        break missingId;
      }

      // No cast is made: rootView is kept as the plain View it was passed as.
      return new BridetiaWidgetDropdownviewBinding(rootView, backgroundDim, filterArrow,
          filterContainer, filterText, llDropdownItemsContainer, svDropdownContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
