/*
 * Binds a finished-task list row: a LinearLayout root with a nested LinearLayout and four text
 * views, all exposed as final fields. Callers either inflate the layout or pass an existing view
 * to bind. bind checks the children in a fixed order and either returns a fully populated binding
 * or throws.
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

public final class RecyclerItemTaskDoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same view object as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout top;

  public RecyclerItemTaskDoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView status, @NonNull TextView titleTv, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.date = date;
    this.status = status;
    this.titleTv = titleTv;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params from it. Attaching is left to
    // the check below, which runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.recycler_item_task_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in the order content, date, status, title_tv, top, and the first null breaks
      // out; a row missing both date and top therefore reports only date.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top;
      // top is fetched by ID like the text views, unlike container, so this nested LinearLayout
      // must carry its own ID inside the layout.
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new RecyclerItemTaskDoneBinding((LinearLayout) rootView, container, content, date,
          status, titleTv, top);
    }
    // When the block is left by a break, id equals the ID whose lookup failed, so the
    // NullPointerException message names exactly one missing view.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
