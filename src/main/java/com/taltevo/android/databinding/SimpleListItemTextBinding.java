/*
 * Binds the simple_list_item_text layout. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up the framework android.R.id.text1 child and wraps the
 * LinearLayout root and that TextView in a holder of final references, which getRoot exposes.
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

public final class SimpleListItemTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  public SimpleListItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attachment is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the platform's android.R, not from the app's R class, so the layout
      // must use that framework id on its TextView.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new SimpleListItemTextBinding((LinearLayout) rootView, text1);
    }
    // id still holds the id whose lookup failed, so the exception message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
