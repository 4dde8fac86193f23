/*
 * Gives typed access to the views of the dialog_switch_nearby_community layout, so callers avoid
 * repeated id lookups. Either inflate overload inflates the layout unattached, adds it to a parent
 * if asked, and passes the root to bind. bind looks up each required child by id and builds the
 * instance, and it can also be called directly on a view inflated elsewhere. The root must be a
 * LinearLayout, and a missing child fails at once with its resource name.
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

public final class DialogSwitchNearbyCommunityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final TextView tvMessage;

  public DialogSwitchNearbyCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBox, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchNearbyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchNearbyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // done by hand below so that the root returned is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_switch_nearby_community, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument overload passes null and
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchNearbyCommunityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each step sets id before the lookup, and a null result breaks out of this labelled block, so
    // the code after it reports whichever id failed; the constructor runs only when every child
    // was found.
    missingId: {
      id = R.id.check_box;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogSwitchNearbyCommunityBinding((LinearLayout) rootView, checkBox, tvMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing check_box
    // gives a message ending in id/check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
