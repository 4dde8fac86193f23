/*
 * Binds tab_item_remind_main, a LinearLayout root with an ImageView tab_icon and a TextView
 * tab_name. inflate creates the tree from the layout resource and passes the root to bind. bind
 * finds both children and returns a holder of final references, or throws an exception naming the
 * missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class TabItemRemindMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabName;

  public TabItemRemindMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemRemindMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemRemindMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent only for layout params. With attachToParent true the root is
    // added here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tab_item_remind_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemRemindMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the failure path can name it. If tab_icon is absent,
      // tab_name is never looked up and tab_icon is reported.
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups succeed. A root of another type throws
      // ClassCastException here.
      return new TabItemRemindMainBinding((LinearLayout) rootView, tabIcon, tabName);
    }
    // Resolves id, still holding the failed lookup's id, to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
