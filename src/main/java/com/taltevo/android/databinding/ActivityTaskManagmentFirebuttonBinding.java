/*
 * Binds the layout for a task-handling form to typed final fields. The form is inside a scroll
 * view and holds a text editor, an input-limit label, handler, reject and skip rows, and file and
 * image containers. Inflating goes through the three-argument inflate, which may add the root to a
 * parent, and then through bind. bind looks up seventeen required children by resource ID in a
 * fixed order. It throws on the first one it cannot find, naming that resource, and passes the
 * full set to the constructor only when all are present.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityTaskManagmentFirebuttonBinding implements ViewBinding {
  /**
   * Cast from the bound root only at the final return in bind. A root that is not a ScrollView but
   * contains every ID therefore fails with a ClassCastException. A missing ID is reported before
   * the cast is ever tried.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final EditText etEditText;

  @NonNull
  public final LinearLayout handlerContainer;

  @NonNull
  public final TextView handlerName;

  @NonNull
  public final LinearLayout handlerRejectContainer;

  @NonNull
  public final TextView handlerRejectNode;

  @NonNull
  public final TextView handlerRejectTitle;

  @NonNull
  public final LinearLayout handlerSkipContainer;

  @NonNull
  public final TextView handlerSkipName;

  @NonNull
  public final TextView handlerSkipTitle;

  @NonNull
  public final TextView handlerTitle;

  @NonNull
  public final LinearLayoutCompat layoutControl;

  @NonNull
  public final FrameLayout layoutFile;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvInputLimit;

  @NonNull
  public final TextView tvSelectUsefulExpressions;

  /**
   * Assigns each argument to its field without validation. Callers other than bind must supply all
   * views themselves.
   */
  public ActivityTaskManagmentFirebuttonBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout editContainer, @NonNull EditText etEditText,
      @NonNull LinearLayout handlerContainer, @NonNull TextView handlerName,
      @NonNull LinearLayout handlerRejectContainer, @NonNull TextView handlerRejectNode,
      @NonNull TextView handlerRejectTitle, @NonNull LinearLayout handlerSkipContainer,
      @NonNull TextView handlerSkipName, @NonNull TextView handlerSkipTitle,
      @NonNull TextView handlerTitle, @NonNull LinearLayoutCompat layoutControl,
      @NonNull FrameLayout layoutFile, @NonNull FrameLayout layoutImage, @NonNull TextView tvEditTip,
      @NonNull TextView tvInputLimit, @NonNull TextView tvSelectUsefulExpressions) {
    this.rootView = rootView;
    this.editContainer = editContainer;
    this.etEditText = etEditText;
    this.handlerContainer = handlerContainer;
    this.handlerName = handlerName;
    this.handlerRejectContainer = handlerRejectContainer;
    this.handlerRejectNode = handlerRejectNode;
    this.handlerRejectTitle = handlerRejectTitle;
    this.handlerSkipContainer = handlerSkipContainer;
    this.handlerSkipName = handlerSkipName;
    this.handlerSkipTitle = handlerSkipTitle;
    this.handlerTitle = handlerTitle;
    this.layoutControl = layoutControl;
    this.layoutFile = layoutFile;
    this.layoutImage = layoutImage;
    this.tvEditTip = tvEditTip;
    this.tvInputLimit = tvInputLimit;
    this.tvSelectUsefulExpressions = tvSelectUsefulExpressions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached, and the inflater has no
   * parent from which to build layout params for it.
   */
  @NonNull
  public static ActivityTaskManagmentFirebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityTaskManagmentFirebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; attach is false here so that the
    // conditional addView below is the single place the root joins parent.
    View root = inflater.inflate(R.layout.activity_task_managment_firebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a bind failure leaves the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskManagmentFirebuttonBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at any break it holds the ID of the view that was not found.
    // For example, if edit_container and et_edit_text resolve but handler_container does not, id
    // is R.id.handler_container.
    int id;
    // Labeled block used as a single exit for all seventeen failed lookups.
    missingId: {
      // Lookups run in this order, and the first absent ID ends the search. Later IDs are not
      // checked, so only one missing view is reported per call.
      id = R.id.edit_container;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.et_edit_text;
      EditText etEditText = ViewBindings.findChildViewById(rootView, id);
      if (etEditText == null) {
        break missingId;
      }

      id = R.id.handler_container;
      LinearLayout handlerContainer = ViewBindings.findChildViewById(rootView, id);
      if (handlerContainer == null) {
        break missingId;
      }

      id = R.id.handler_name;
      TextView handlerName = ViewBindings.findChildViewById(rootView, id);
      if (handlerName == null) {
        break missingId;
      }

      id = R.id.handler_reject_container;
      LinearLayout handlerRejectContainer = ViewBindings.findChildViewById(rootView, id);
      if (handlerRejectContainer == null) {
        break missingId;
      }

      id = R.id.handler_reject_node;
      TextView handlerRejectNode = ViewBindings.findChildViewById(rootView, id);
      if (handlerRejectNode == null) {
        break missingId;
      }

      id = R.id.handler_reject_title;
      TextView handlerRejectTitle = ViewBindings.findChildViewById(rootView, id);
      if (handlerRejectTitle == null) {
        break missingId;
      }

      id = R.id.handler_skip_container;
      LinearLayout handlerSkipContainer = ViewBindings.findChildViewById(rootView, id);
      if (handlerSkipContainer == null) {
        break missingId;
      }

      id = R.id.handler_skip_name;
      TextView handlerSkipName = ViewBindings.findChildViewById(rootView, id);
      if (handlerSkipName == null) {
        break missingId;
      }

      id = R.id.handler_skip_title;
      TextView handlerSkipTitle = ViewBindings.findChildViewById(rootView, id);
      if (handlerSkipTitle == null) {
        break missingId;
      }

      id = R.id.handler_title;
      TextView handlerTitle = ViewBindings.findChildViewById(rootView, id);
      if (handlerTitle == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayoutCompat layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_file;
      FrameLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tv_edit_tip;
      TextView tvEditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTip == null) {
        break missingId;
      }

      id = R.id.tv_input_limit;
      TextView tvInputLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLimit == null) {
        break missingId;
      }

      id = R.id.tv_select_useful_expressions;
      TextView tvSelectUsefulExpressions = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUsefulExpressions == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root's cast to ScrollView happens
      // here.
      return new ActivityTaskManagmentFirebuttonBinding((ScrollView) rootView, editContainer,
          etEditText, handlerContainer, handlerName, handlerRejectContainer, handlerRejectNode,
          handlerRejectTitle, handlerSkipContainer, handlerSkipName, handlerSkipTitle, handlerTitle,
          layoutControl, layoutFile, layoutImage, tvEditTip, tvInputLimit, tvSelectUsefulExpressions);
    }
    // Turns the failing ID into its full resource name for the message, so the error states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, which tells callers that a required field
    // would otherwise have been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
