/*
 * Binds the material edit screen's layout to typed view references. Either inflate overload
 * inflates the layout and hands the tree to bind, or a caller passes an already inflated tree to
 * bind directly. bind resolves each required child by id and throws on the first one it cannot
 * find. The fields are final and set once by the constructor, so the binding never changes after
 * creation.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentMaterialEditBinding implements ViewBinding {
  /**
   * The root of the inflated tree; flContainer refers to this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editRepertory;

  @NonNull
  public final EditText editSupplier;

  /**
   * This is the root view again, not a separate child: bind casts the root instead of searching
   * for it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llBelongWarehouse;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBelongWarehouse;

  @NonNull
  public final TextView tvMaterialName;

  public FragmentMaterialEditBinding(@NonNull FrameLayout rootView, @NonNull EditText editPrice,
      @NonNull EditText editRepertory, @NonNull EditText editSupplier,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llBelongWarehouse,
      @NonNull LinearLayout llContainer, @NonNull TextView tvBelongWarehouse,
      @NonNull TextView tvMaterialName) {
    this.rootView = rootView;
    this.editPrice = editPrice;
    this.editRepertory = editRepertory;
    this.editSupplier = editSupplier;
    this.flContainer = flContainer;
    this.llBelongWarehouse = llBelongWarehouse;
    this.llContainer = llContainer;
    this.tvBelongWarehouse = tvBelongWarehouse;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only supplies layout params.
    // Attachment happens by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_material_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialEditBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so a break out of the labeled block leaves the id of
    // the first missing view; views after it are not checked.
    int id;
    missingId: {
      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_repertory;
      EditText editRepertory = ViewBindings.findChildViewById(rootView, id);
      if (editRepertory == null) {
        break missingId;
      }

      id = R.id.edit_supplier;
      EditText editSupplier = ViewBindings.findChildViewById(rootView, id);
      if (editSupplier == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_belong_warehouse;
      LinearLayout llBelongWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llBelongWarehouse == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_belong_warehouse;
      TextView tvBelongWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      return new FragmentMaterialEditBinding((FrameLayout) rootView, editPrice, editRepertory,
          editSupplier, flContainer, llBelongWarehouse, llContainer, tvBelongWarehouse,
          tvMaterialName);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing edit_price produces a
    // message ending in ":id/edit_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
