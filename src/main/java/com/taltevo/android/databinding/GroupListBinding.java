/*
 * Binds the group_list layout, a LinearLayout root holding one ListView, to final fields; inflate
 * creates the tree and bind finds the ListView by id or throws.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class GroupListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvGroup;

  public GroupListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGroup) {
    this.rootView = rootView;
    this.lvGroup = lvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the reported id can only be lv_group. The labeled block keeps the same
    // failure path as the other bindings here.
    missingId: {
      id = R.id.lv_group;
      ListView lvGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvGroup == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new GroupListBinding((LinearLayout) rootView, lvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
