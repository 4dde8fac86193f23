/*
 * Holds typed references to the views of the widget_item_view resource: the root, an icon and a
 * text item. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * the two children by id in order and throws, naming the first one absent.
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

public final class WidgetItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than from a child lookup,
   * so it is never reported missing.
   */
  @NonNull
  public final LinearLayout widgetContent;

  @NonNull
  public final ImageView widgetIcon;

  @NonNull
  public final TextView widgetItem;

  public WidgetItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetContent, @NonNull ImageView widgetIcon,
      @NonNull TextView widgetItem) {
    this.rootView = rootView;
    this.widgetContent = widgetContent;
    this.widgetIcon = widgetIcon;
    this.widgetItem = widgetItem;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but without attaching lets parent supply layout params. If
   * attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static WidgetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any missing-id check.
      LinearLayout widgetContent = (LinearLayout) rootView;

      id = R.id.widget_icon;
      ImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.widget_item;
      TextView widgetItem = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem == null) {
        break missingId;
      }

      return new WidgetItemViewBinding((LinearLayout) rootView, widgetContent, widgetIcon,
          widgetItem);
    }
    // Reached only through a break. id then holds widget_icon or widget_item, whichever was
    // searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
