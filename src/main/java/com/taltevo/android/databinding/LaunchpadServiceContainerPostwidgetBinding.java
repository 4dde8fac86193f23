/*
 * Binds the launchpad_service_container_postwidget layout, a CardView root with one picture
 * widget, one tag widget and three text widgets. inflate creates the tree and calls bind, which
 * resolves the five children by ID in a fixed order and fails on the first one absent. The
 * resulting binding holds the root and every child as final fields, all set once in the
 * constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PictureWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TagWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TextWidget;

public final class LaunchpadServiceContainerPostwidgetBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final PictureWidget pictureTime;

  @NonNull
  public final TagWidget tagWidget;

  @NonNull
  public final TextWidget textInvolverCount;

  @NonNull
  public final TextWidget textTime;

  @NonNull
  public final TextWidget textTitle;

  public LaunchpadServiceContainerPostwidgetBinding(@NonNull CardView rootView,
      @NonNull PictureWidget pictureTime, @NonNull TagWidget tagWidget,
      @NonNull TextWidget textInvolverCount, @NonNull TextWidget textTime,
      @NonNull TextWidget textTitle) {
    this.rootView = rootView;
    this.pictureTime = pictureTime;
    this.tagWidget = tagWidget;
    this.textInvolverCount = textInvolverCount;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadServiceContainerPostwidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is built without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServiceContainerPostwidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent serves only for layout params, and addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.launchpad_service_container_postwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServiceContainerPostwidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.picture_time;
      PictureWidget pictureTime = ViewBindings.findChildViewById(rootView, id);
      if (pictureTime == null) {
        break missingId;
      }

      id = R.id.tagWidget;
      TagWidget tagWidget = ViewBindings.findChildViewById(rootView, id);
      if (tagWidget == null) {
        break missingId;
      }

      // Example: if picture_time and tagWidget are found but text_involver_count is not, the block
      // is left with id equal to R.id.text_involver_count, the exception names that view, and
      // text_time and text_title are never searched.
      id = R.id.text_involver_count;
      TextWidget textInvolverCount = ViewBindings.findChildViewById(rootView, id);
      if (textInvolverCount == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextWidget textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextWidget textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; any other root type throws
      // ClassCastException.
      return new LaunchpadServiceContainerPostwidgetBinding((CardView) rootView, pictureTime,
          tagWidget, textInvolverCount, textTime, textTitle);
    }
    // Only a break reaches here; the numeric ID becomes a resource name so the exception tells
    // which required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
