/*
 * Binds smart_card_none_layout, whose LinearLayoutCompat root also serves as
 * layoutSmartCartInvalidHint, so those two fields reference the same view. inflate creates the
 * tree and calls bind. bind needs only one child lookup, for tv_smart_card_not_open_hint, and then
 * builds the holder.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class SmartCardNoneLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutSmartCartInvalidHint;

  @NonNull
  public final TextView tvSmartCardNotOpenHint;

  public SmartCardNoneLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutSmartCartInvalidHint,
      @NonNull TextView tvSmartCardNotOpenHint) {
    this.rootView = rootView;
    this.layoutSmartCartInvalidHint = layoutSmartCartInvalidHint;
    this.tvSmartCardNotOpenHint = tvSmartCardNotOpenHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCardNoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCardNoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // manually, so parent must not be null.
    View root = inflater.inflate(R.layout.smart_card_none_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCardNoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the invalid-hint layout.
      LinearLayoutCompat layoutSmartCartInvalidHint = (LinearLayoutCompat) rootView;
      // The root cast just above runs before this lookup. A root of another type therefore throws
      // ClassCastException before any missing-id check.
      id = R.id.tv_smart_card_not_open_hint;
      TextView tvSmartCardNotOpenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCardNotOpenHint == null) {
        break missingId;
      }

      return new SmartCardNoneLayoutBinding((LinearLayoutCompat) rootView, layoutSmartCartInvalidHint,
          tvSmartCardNotOpenHint);
    }
    // The only way out of the block is the tv_smart_card_not_open_hint lookup, so reaching this
    // point means id is that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
