/*
 * Binds the confirm title layout, a single TextView that bind stores as both rootView and tvTitle.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ActionPanelConfirmTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  public ActionPanelConfirmTitleLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelConfirmTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelConfirmTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps root as the new view rather than the parent; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_panel_confirm_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelConfirmTitleLayoutBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; any other root that is not a TextView fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTitle = (TextView) rootView;

    return new ActionPanelConfirmTitleLayoutBinding((TextView) rootView, tvTitle);
  }
}
