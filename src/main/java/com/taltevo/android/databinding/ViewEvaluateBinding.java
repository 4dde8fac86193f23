/*
 * Binds the view_evaluate layout, which has a LinearLayout root, to a RelativeLayout container, a
 * hint TextView and a RatingBar, each found by ID. inflate creates the tree and passes its root to
 * bind. bind checks evaluate_container, then evaluate_hint, then evaluate_star. It throws a
 * NullPointerException naming the first missing ID, and casts the root to LinearLayout without
 * checking.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewEvaluateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout evaluateContainer;

  @NonNull
  public final TextView evaluateHint;

  @NonNull
  public final RatingBar evaluateStar;

  public ViewEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout evaluateContainer, @NonNull TextView evaluateHint,
      @NonNull RatingBar evaluateStar) {
    this.rootView = rootView;
    this.evaluateContainer = evaluateContainer;
    this.evaluateHint = evaluateHint;
    this.evaluateStar = evaluateStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always sees the layout root. parent is used only for
    // layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so breaking out of this block leaves id as the ID of the
    // view that was not found.
    missingId: {
      id = R.id.evaluate_container;
      RelativeLayout evaluateContainer = ViewBindings.findChildViewById(rootView, id);
      if (evaluateContainer == null) {
        break missingId;
      }

      id = R.id.evaluate_hint;
      TextView evaluateHint = ViewBindings.findChildViewById(rootView, id);
      if (evaluateHint == null) {
        break missingId;
      }

      // This is the last lookup. If evaluate_container and evaluate_hint were found but
      // evaluate_star is absent, the error names evaluate_star.
      id = R.id.evaluate_star;
      RatingBar evaluateStar = ViewBindings.findChildViewById(rootView, id);
      if (evaluateStar == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayout, otherwise this cast throws
      // a ClassCastException.
      return new ViewEvaluateBinding((LinearLayout) rootView, evaluateContainer, evaluateHint,
          evaluateStar);
    }
    // Turns the failed numeric ID into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
