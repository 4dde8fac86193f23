/*
 * Binds a list-item layout with a RelativeLayout root, a drag ImageView and a card-name TextView.
 * inflate creates the view from its layout resource and passes it to bind, which looks the
 * children up in a fixed order and stops at the first one missing. The root appears twice in the
 * binding, as rootView and again as the root field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemSettingsSmartCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icDrag;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCardName;

  public ListItemSettingsSmartCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icDrag, @NonNull RelativeLayout root, @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.icDrag = icDrag;
    this.root = root;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsSmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_settings_smart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsSmartCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked ic_drag first, then tv_card_name; if both are missing the error names
      // ic_drag, because the first break ends the block.
      id = R.id.ic_drag;
      ImageView icDrag = ViewBindings.findChildViewById(rootView, id);
      if (icDrag == null) {
        break missingId;
      }

      // The root field is the root view itself, not a lookup, so it can never be the missing id;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      return new ListItemSettingsSmartCardBinding((RelativeLayout) rootView, icDrag, root,
          tvCardName);
    }
    // Turns the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
