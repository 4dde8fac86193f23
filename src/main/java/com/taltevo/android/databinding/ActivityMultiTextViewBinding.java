/*
 * Binds the activity_multi_text_view layout, a LinearLayout root with two TextViews for a key name
 * and a value. inflate builds the tree, and bind looks up both by id, returning the holder or
 * throwing for the first one absent.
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

public final class ActivityMultiTextViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvKeyname;

  @NonNull
  public final TextView tvValue;

  public ActivityMultiTextViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView tvKeyname, @NonNull TextView tvValue) {
    this.rootLayout = rootLayout;
    this.tvKeyname = tvKeyname;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMultiTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent only shapes layout params. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_multi_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_keyname is checked first, so if both text views are missing the message names
      // tv_keyname.
      id = R.id.tv_keyname;
      TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyname == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityMultiTextViewBinding((LinearLayout) rootView, tvKeyname, tvValue);
    }
    // id still holds the id that failed, and it is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
