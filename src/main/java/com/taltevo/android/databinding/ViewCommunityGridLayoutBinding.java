/*
 * Gives typed access to the views of the view_community_grid_layout layout. Its fields match the
 * default case card except that no application-number view is bound. The inflate overloads build
 * the view tree and hand the root to bind. bind resolves each child by id before the constructor
 * runs, so the constructor simply stores resolved references. Fields are final, and getRoot
 * returns the top RelativeLayout.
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

public final class ViewCommunityGridLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as caseContainer, because bind reuses the root for
   * that field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewCaseinfo;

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
   * Held as a plain View, so the layout may place any view class under this id.
   */
  @NonNull
  public final View statusBackground;

  public ViewCommunityGridLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewCaseinfo, @NonNull RelativeLayout caseContainer,
      @NonNull TextView caseCreateTime, @NonNull TextView caseSponsor, @NonNull TextView caseTitle,
      @NonNull LinearLayout contentContainer, @NonNull View statusBackground) {
    this.rootView = rootView;
    this.cardviewCaseinfo = cardviewCaseinfo;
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
  public static ViewCommunityGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not built against a container
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is done afterwards so that
    // the inflated root, not the parent, reaches bind. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_community_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityGridLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.cardview_caseinfo;
      CardView cardviewCaseinfo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCaseinfo == null) {
        break missingId;
      }

      // The root itself is used as the container, so no ID is checked here. A non-RelativeLayout
      // root throws a ClassCastException before the remaining lookups.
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

      // Both rootView and caseContainer receive the same root object.
      return new ViewCommunityGridLayoutBinding((RelativeLayout) rootView, cardviewCaseinfo,
          caseContainer, caseCreateTime, caseSponsor, caseTitle, contentContainer, statusBackground);
    }
    // Reports the last ID assigned. For example, if case_sponsor is missing, case_title and the
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
