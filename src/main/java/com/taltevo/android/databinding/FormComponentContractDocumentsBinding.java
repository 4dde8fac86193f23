/*
 * Binds the form_component_contract_documents layout, holding a root LinearLayout and three text
 * views for file count, title and value. inflate creates the tree and hands its root to bind,
 * which looks the views up in that order and builds the holder only when all three are found.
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

public final class FormComponentContractDocumentsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public FormComponentContractDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFileCount, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvFileCount = tvFileCount;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentContractDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentContractDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held false in the inflater call so the layout root comes back; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.form_component_contract_documents, parent, false);
    // Only a non-null parent can be attached to here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentContractDocumentsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // Example: with tv_file_count present but tv_title absent, id equals R.id.tv_title at the
    // break, tv_value is never searched, and the message names tv_title.
    missingId: {
      id = R.id.tv_file_count;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Argument order matches the constructor: file count, title, value. The root must be a
      // LinearLayout for the cast.
      return new FormComponentContractDocumentsBinding((LinearLayout) rootView, tvFileCount,
          tvTitle, tvValue);
    }
    // The name comes from the id variable, which still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
