/*
 * Binds the rental_activity_comment screen, whose root is a ScrollView, to eleven child views.
 * These are a ShadowLayout, a SubmitMaterialButton, a CleanableEditText, a RatingBar, an
 * ImageView, a LinearLayout, a second ScrollView, three text views and one plain View. Both
 * inflate overloads end in bind. bind returns a binding only when all eleven ids resolve, and
 * otherwise throws, naming the first one that did not. getRoot returns the root ScrollView that
 * bind was given.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.rental.R;
import com.lihang.ShadowLayout;

public final class RentalActivityCommentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ShadowLayout bottomContainer;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final CleanableEditText etContent;

  @NonNull
  public final RatingBar evaluateStar;

  @NonNull
  public final ImageView resourceCover;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * scrollView is looked up by R.id.scroll_view under the root and is stored apart from rootView,
   * although both fields have the type ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCommentLimit;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSpec;

  /**
   * Typed as plain View, so any view class at R.id.view is accepted; callers must cast it for
   * anything beyond View methods.
   */
  @NonNull
  public final View view;

  /**
   * The constructor stores references without checking them; only bind verifies that each view
   * exists.
   */
  public RentalActivityCommentBinding(@NonNull ScrollView rootView,
      @NonNull ShadowLayout bottomContainer, @NonNull SubmitMaterialButton btnConfirm,
      @NonNull CleanableEditText etContent, @NonNull RatingBar evaluateStar,
      @NonNull ImageView resourceCover, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvCommentLimit,
      @NonNull TextView tvSiteName, @NonNull TextView tvSpec, @NonNull View view) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.evaluateStar = evaluateStar;
    this.resourceCover = resourceCover;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.tvCommentLimit = tvCommentLimit;
    this.tvSiteName = tvSiteName;
    this.tvSpec = tvSpec;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent contributes only layout parameters; the addView call
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.rental_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, from bottom_container to view. For example, if
    // evaluate_star is missing, the first three succeed, id becomes R.id.evaluate_star, and the
    // break skips every later lookup and the return.
    missingId: {
      id = R.id.bottom_container;
      ShadowLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      // The generic lookup is cast to SubmitMaterialButton where it is assigned, so a view of
      // another class under btn_confirm raises ClassCastException rather than the missing-view
      // exception.
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      CleanableEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.evaluate_star;
      RatingBar evaluateStar = ViewBindings.findChildViewById(rootView, id);
      if (evaluateStar == null) {
        break missingId;
      }

      id = R.id.resource_cover;
      ImageView resourceCover = ViewBindings.findChildViewById(rootView, id);
      if (resourceCover == null) {
        break missingId;
      }

      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_comment_limit;
      TextView tvCommentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLimit == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup can fail only when no view carries the id,
      // never on the view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ScrollView, and the arguments follow
      // the constructor's parameter order.
      return new RentalActivityCommentBinding((ScrollView) rootView, bottomContainer, btnConfirm,
          etContent, evaluateStar, resourceCover, rootContainer, scrollView, tvCommentLimit,
          tvSiteName, tvSpec, view);
    }
    // getResourceName converts the saved id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
