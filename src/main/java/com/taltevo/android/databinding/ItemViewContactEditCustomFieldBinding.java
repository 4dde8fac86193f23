/*
 * Gives typed access to the views of the item_view_contact_edit_custom_field layout: a
 * LinearLayout root holding a CleanableEditText input, an error text and a title text. Callers
 * either inflate the layout, which then calls bind, or call bind on a view that is already
 * inflated. Both paths end in the constructor, which only stores the four references.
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
import com.taltevo.android.sdk.widget.CleanableEditText;

public final class ItemViewContactEditCustomFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CleanableEditText etField;

  @NonNull
  public final TextView tvFieldEditError;

  @NonNull
  public final TextView tvFieldTitle;

  public ItemViewContactEditCustomFieldBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etField, @NonNull TextView tvFieldEditError,
      @NonNull TextView tvFieldTitle) {
    this.rootView = rootView;
    this.etField = etField;
    this.tvFieldEditError = tvFieldEditError;
    this.tvFieldTitle = tvFieldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewContactEditCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewContactEditCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, and attaching is done by hand below. The parent is still given
    // so the inflater can build layout params of the parent's type for the root. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_view_contact_edit_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewContactEditCustomFieldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was missing.
    // The check order therefore decides which name is reported: if both et_field and
    // tv_field_title are absent, only et_field is named.
    missingId: {
      id = R.id.et_field;
      CleanableEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.tv_field_edit_error;
      TextView tvFieldEditError = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldEditError == null) {
        break missingId;
      }

      id = R.id.tv_field_title;
      TextView tvFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-view error.
      return new ItemViewContactEditCustomFieldBinding((LinearLayout) rootView, etField,
          tvFieldEditError, tvFieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
