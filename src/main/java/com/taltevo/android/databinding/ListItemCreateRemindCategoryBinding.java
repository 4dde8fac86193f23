/*
 * Binds the list_item_create_remind_category layout, whose LinearLayout root holds one
 * RemindColorView. inflate builds the view tree and passes it to bind, which looks up that single
 * child and throws a NullPointerException naming color_view if it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.remind.view.RemindColorView;

public final class ListItemCreateRemindCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RemindColorView colorView;

  public ListItemCreateRemindCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RemindColorView colorView) {
    this.rootView = rootView;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreateRemindCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreateRemindCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_create_remind_category, parent, false);
    // LayoutInflater was told not to attach, so the view is added here only when asked; with a
    // null parent this flag must stay false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreateRemindCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id always equals R.id.color_view whenever the error path below runs.
    missingId: {
      id = R.id.color_view;
      RemindColorView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ListItemCreateRemindCategoryBinding((LinearLayout) rootView, colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
