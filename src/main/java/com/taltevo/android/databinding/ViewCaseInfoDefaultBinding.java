/*
 * Gives typed access to the views of the view_case_info_default layout, so callers need no id
 * lookups of their own. Both inflate overloads create the layout and pass its root to bind. bind
 * finds each child by id and only then calls the constructor, which just stores what it receives.
 * An instance therefore exists only when every reference is resolved, and its final fields never
 * change afterwards.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewCaseInfoDefaultBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object as caseContainer because
   * bind uses the one root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewCaseinfo;

  @NonNull
  public final TextView caseApplicationNumber;

  @NonNull
  public final RelativeLayout caseContainer;

  @NonNull
  public final TextView caseCreateTime;

  @NonNull
  public final TextView caseSponsor;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View statusBackground;

  public ViewCaseInfoDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewCaseinfo, @NonNull TextView caseApplicationNumber,
      @NonNull RelativeLayout caseContainer, @NonNull TextView caseCreateTime,
      @NonNull TextView caseSponsor, @NonNull TextView caseTitle,
      @NonNull LinearLayout contentContainer, @NonNull View statusBackground) {
    this.rootView = rootView;
    this.cardviewCaseinfo = cardviewCaseinfo;
    this.caseApplicationNumber = caseApplicationNumber;
    this.caseContainer = caseContainer;
    this.caseCreateTime = caseCreateTime;
    this.caseSponsor = caseSponsor;
    this.caseTitle = caseTitle;
    this.contentContainer = contentContainer;
    this.statusBackground = statusBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaseInfoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not built against any container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaseInfoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // done separately so that bind receives the inflated root rather than the parent. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.view_case_info_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaseInfoDefaultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.cardview_caseinfo;
      CardView cardviewCaseinfo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCaseinfo == null) {
        break missingId;
      }

      id = R.id.case_application_number;
      TextView caseApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (caseApplicationNumber == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as the container. A root that is
      // not a RelativeLayout fails with a ClassCastException, not a missing-ID error, and id keeps
      // the previous value.
      RelativeLayout caseContainer = (RelativeLayout) rootView;

      id = R.id.case_create_time;
      TextView caseCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (caseCreateTime == null) {
        break missingId;
      }

      id = R.id.case_sponsor;
      TextView caseSponsor = ViewBindings.findChildViewById(rootView, id);
      if (caseSponsor == null) {
        break missingId;
      }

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

      id = R.id.status_background;
      View statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      // The root is cast again for rootView; it already passed the same cast at the caseContainer
      // step.
      return new ViewCaseInfoDefaultBinding((RelativeLayout) rootView, cardviewCaseinfo,
          caseApplicationNumber, caseContainer, caseCreateTime, caseSponsor, caseTitle,
          contentContainer, statusBackground);
    }
    // id still holds the last ID tried. For example, if case_title and status_background are both
    // absent, the message names case_title because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
