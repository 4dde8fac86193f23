/*
 * Binds the item_filemanager_finish layout: a RelativeLayout root containing one TextView. inflate
 * creates the view and passes it to bind, which finds the TextView by id and throws if it is
 * absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemFilemanagerFinishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemFilemanager;

  public ItemFilemanagerFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemFilemanager) {
    this.rootView = rootView;
    this.tvItemFilemanager = tvItemFilemanager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilemanagerFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilemanagerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params still come from the parent; attachToParent true
    // requires a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_filemanager_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilemanagerFinishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The only lookup sets id first, so breaking out leaves it ready for the error message.
    missingId: {
      id = R.id.tv_item_filemanager;
      TextView tvItemFilemanager = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFilemanager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException here.
      return new ItemFilemanagerFinishBinding((RelativeLayout) rootView, tvItemFilemanager);
    }
    // The failing id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
