/*
 * Gives typed access to the multi_select_editer_view layout: a LinearLayout root holding three
 * required TextViews. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each TextView by ID in a fixed order and throws on the first absent one, so a binding
 * never holds a null view.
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

public final class MultiSelectEditerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsImportant;

  @NonNull
  public final TextView tvTitle;

  public MultiSelectEditerViewBinding(@NonNull LinearLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvIsImportant, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvIsImportant = tvIsImportant;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MultiSelectEditerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectEditerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.multi_select_editer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectEditerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_content, tv_is_important, then tv_title. For example, if tv_content exists
    // but tv_is_important does not, id holds R.id.tv_is_important on breaking out, and tv_title is
    // never searched.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_is_important;
      TextView tvIsImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvIsImportant == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new MultiSelectEditerViewBinding((LinearLayout) rootView, tvContent, tvIsImportant,
          tvTitle);
    }
    // getResourceName yields the ID's full package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
