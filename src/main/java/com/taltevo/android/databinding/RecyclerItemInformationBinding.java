/*
 * Binds a list item that shows a title label inside a LinearLayout. bind needs only one lookup,
 * because the LinearLayout exposed as lltItemTitle is the root itself. So rootView and
 * lltItemTitle always refer to the same view object.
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

public final class RecyclerItemInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltItemTitle;

  @NonNull
  public final TextView tvItemTitle;

  public RecyclerItemInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltItemTitle, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.lltItemTitle = lltItemTitle;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The title container is the root, so it is cast rather than looked up. A root of another
      // type throws ClassCastException before any search runs.
      LinearLayout lltItemTitle = (LinearLayout) rootView;
      // tv_item_title is the only required child. If it is missing, id still holds its value when
      // the block is left, so the exception names it.
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new RecyclerItemInformationBinding((LinearLayout) rootView, lltItemTitle, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
