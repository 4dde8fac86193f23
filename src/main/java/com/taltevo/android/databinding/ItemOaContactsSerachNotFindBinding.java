/*
 * Binds item_oa_contacts_serach_not_find, whose whole layout is a single TextView, so the root is
 * the only field and bind does no child lookups.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ItemOaContactsSerachNotFindBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemOaContactsSerachNotFindBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaContactsSerachNotFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaContactsSerachNotFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_oa_contacts_serach_not_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaContactsSerachNotFindBinding bind(@NonNull View rootView) {
    // There are no child IDs to report here, so a null root fails with only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a TextView; any other view type throws
    // ClassCastException.
    return new ItemOaContactsSerachNotFindBinding((TextView) rootView);
  }
}
