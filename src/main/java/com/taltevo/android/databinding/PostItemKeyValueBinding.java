/*
 * Binds the post_item_key_value layout, a LinearLayout with a key TextView and a value TextView.
 * inflate builds the view tree and passes its root to bind. bind finds tv_keyname and then
 * tv_value among the root's descendants and fails on the first one missing. The returned binding
 * keeps the root and both labels as final fields.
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

public final class PostItemKeyValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvKeyname;

  @NonNull
  public final TextView tvValue;

  public PostItemKeyValueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeyname,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKeyname = tvKeyname;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by hand afterwards, so bind always receives the inflated
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.post_item_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemKeyValueBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a failure reports the missing one
    int id;
    // Example: if both text views are absent, the search stops at tv_keyname, so that is the id
    // named in the exception.
    missingId: {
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

      // Reached only after both lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new PostItemKeyValueBinding((LinearLayout) rootView, tvKeyname, tvValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
