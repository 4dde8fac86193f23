/*
 * Binds the list_item_card_category row, a LinearLayout with a single card name text. Both inflate
 * overloads end in bind, which verifies the card_name view and throws a NullPointerException with
 * its resource name if it is absent.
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

public final class ListItemCardCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cardName;

  public ListItemCardCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView cardName) {
    this.rootView = rootView;
    this.cardName = cardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the row is returned. Attaching happens just below only
    // when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.card_name;
    TextView cardName = ViewBindings.findChildViewById(rootView, id);
    if (cardName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Reached only when card_name resolved. The root must be a LinearLayout for the cast to hold.
    return new ListItemCardCategoryBinding((LinearLayout) rootView, cardName);
  }
}
