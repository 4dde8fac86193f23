/*
 * Binds the layout for one selected entry in a multi-select form: a LinearLayout root with a
 * delete ImageView and a content TextView. inflate creates the view tree and hands it to bind,
 * which looks up both children and fails fast if either is absent, so callers that get a binding
 * back always have both fields set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemFormMultiSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView tvContent;

  public ListItemFormMultiSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFormMultiSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFormMultiSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given. Attaching happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_form_multi_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFormMultiSelectedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order sets which id gets reported. If both children are missing, only
      // btn_delete is named, because the first break ends the block.
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Views found before a failure are simply dropped. No partial binding is ever returned.
      return new ListItemFormMultiSelectedBinding((LinearLayout) rootView, btnDelete, tvContent);
    }
    // After any break, id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
