/*
 * Binds R.layout.fragment_storage_debug, a LinearLayoutCompat root holding two required Buttons.
 * inflate creates the tree and bind looks up both buttons. bind returns a binding only if both
 * exist and otherwise throws, naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentStorageDebugBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  public FragmentStorageDebugBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button button2, @NonNull Button button3) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
   */
  @NonNull
  public static FragmentStorageDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storage_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button2 is checked before button3, so when both are missing the exception names button2.
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, and it throws ClassCastException
      // for any root that is not a LinearLayoutCompat.
      return new FragmentStorageDebugBinding((LinearLayoutCompat) rootView, button2, button3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
