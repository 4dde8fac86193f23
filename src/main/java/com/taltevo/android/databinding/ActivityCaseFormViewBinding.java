/*
 * Wraps the activity_case_form_view layout in a holder with typed fields for its root, case_title
 * and content_container. inflate builds the tree and delegates to bind, which resolves the
 * children and throws on the first missing id. caseContainer and rootView refer to the same
 * LinearLayout, so code may use either.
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

public final class ActivityCaseFormViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout caseContainer;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final LinearLayout contentContainer;

  public ActivityCaseFormViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout caseContainer, @NonNull TextView caseTitle,
      @NonNull LinearLayout contentContainer) {
    this.rootView = rootView;
    this.caseContainer = caseContainer;
    this.caseTitle = caseTitle;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against the parent for layout params but attached only through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_case_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseFormViewBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root that is not a LinearLayout fails with ClassCastException
    // before any id lookup; caseContainer is that same root object, not a child.
    LinearLayout caseContainer = (LinearLayout) rootView;

    int id;
    // id is set before every lookup so the break leaves the failing one for the error message;
    // case_title is checked before content_container, so it is reported when both are missing.
    missingId: {
      id = R.id.case_title;
      TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      return new ActivityCaseFormViewBinding((LinearLayout) rootView, caseContainer, caseTitle,
          contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
