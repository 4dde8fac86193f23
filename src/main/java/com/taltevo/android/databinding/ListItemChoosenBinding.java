/*
 * Wraps the list_item_choosen layout, exposing its checked image, the item container and the
 * content text as typed fields. Inflating delegates to bind, which looks each child up by id and
 * fails with the name of the first one it cannot find. bind also works on any row that is already
 * inflated.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemChoosenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgChecked;

  /**
   * Same object as rootView, because bind fills it from the root itself and not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvDisplayContent;

  public ListItemChoosenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvDisplayContent) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.layoutItem = layoutItem;
    this.tvDisplayContent = tvDisplayContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but never lets the inflater attach, so the
    // view is added at most once, by the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_choosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoosenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup leaves id on that view, so the code below the block can turn it into a
    // resource name. If img_checked is missing, tv_display_content is never searched.
    missingId: {
      id = R.id.img_checked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // No lookup and no id change happen here, so this step is never what the error names. The
      // cast throws ClassCastException for a root of any other type.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_display_content;
      TextView tvDisplayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayContent == null) {
        break missingId;
      }

      return new ListItemChoosenBinding((LinearLayout) rootView, imgChecked, layoutItem,
          tvDisplayContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
