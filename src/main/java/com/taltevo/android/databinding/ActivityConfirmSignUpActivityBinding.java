/*
 * Holds typed references to the views of the activity_confirm_sign_up_activity layout. Its root is
 * a RelativeLayout holding an app bar and toolbar, a scroll view, summary text and image views,
 * three edit texts, several containers and three SubmitTextView buttons. Callers get an instance
 * from inflate, which inflates detached, optionally attaches to a parent and then calls bind. They
 * can also call bind directly on an existing view tree. bind looks up all twenty-one child views
 * by id, in field order, and builds the binding only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityConfirmSignUpActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the root field below refers to this same
   * object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * findChildViewById is generic, so its result is assigned to this NetworkImageView type without
   * an explicit cast. A view of another class under activity_logo_iv would therefore fail with
   * ClassCastException at that assignment in bind.
   */
  @NonNull
  public final NetworkImageView activityLogoIv;

  @NonNull
  public final TextView activityPlaceTv;

  @NonNull
  public final TextView activityTimeTv;

  @NonNull
  public final TextView activityTitleTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout companyContainer;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final EditText mailEditText;

  @NonNull
  public final EditText nameEditText;

  /**
   * nextTv, payTv and signUpTv share the SubmitTextView type. bind requires all three to be
   * present in the layout whatever their visibility, since lookup by id ignores visibility.
   */
  @NonNull
  public final SubmitTextView nextTv;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final SubmitTextView payTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout positionContainer;

  @NonNull
  public final EditText positionEditText;

  /**
   * Alias of rootView under the layout root's id name; both fields hold one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SubmitTextView signUpTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Stores the given views as they are, with no lookups or null checks of its own. bind is the
   * path that checks every view before calling this.
   */
  public ActivityConfirmSignUpActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull NetworkImageView activityLogoIv, @NonNull TextView activityPlaceTv,
      @NonNull TextView activityTimeTv, @NonNull TextView activityTitleTv,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout companyContainer, @NonNull TextView companyTv,
      @NonNull TextView countTv, @NonNull EditText mailEditText, @NonNull EditText nameEditText,
      @NonNull SubmitTextView nextTv, @NonNull LinearLayout payContainer,
      @NonNull SubmitTextView payTv, @NonNull TextView phoneTv,
      @NonNull LinearLayout positionContainer, @NonNull EditText positionEditText,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView,
      @NonNull SubmitTextView signUpTv, @NonNull Toolbar toolbar, @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.activityLogoIv = activityLogoIv;
    this.activityPlaceTv = activityPlaceTv;
    this.activityTimeTv = activityTimeTv;
    this.activityTitleTv = activityTitleTv;
    this.appbar = appbar;
    this.buttonContainer = buttonContainer;
    this.companyContainer = companyContainer;
    this.companyTv = companyTv;
    this.countTv = countTv;
    this.mailEditText = mailEditText;
    this.nameEditText = nameEditText;
    this.nextTv = nextTv;
    this.payContainer = payContainer;
    this.payTv = payTv;
    this.phoneTv = phoneTv;
    this.positionContainer = positionContainer;
    this.positionEditText = positionEditText;
    this.root = root;
    this.scrollView = scrollView;
    this.signUpTv = signUpTv;
    this.toolbar = toolbar;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmSignUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmSignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params. The
    // local root is the inflated view and is unrelated to the root field.
    View root = inflater.inflate(R.layout.activity_confirm_sign_up_activity, parent, false);
    // Attaching happens only on request. attachToParent true requires a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmSignUpActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and reaches the throw at its end,
    // carrying along whichever id was last assigned.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that was being
      // sought.
      id = R.id.activity_logo_iv;
      NetworkImageView activityLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoIv == null) {
        break missingId;
      }

      id = R.id.activity_place_tv;
      TextView activityPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPlaceTv == null) {
        break missingId;
      }

      id = R.id.activity_time_tv;
      TextView activityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.activity_title_tv;
      TextView activityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.company_container;
      LinearLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.mail_edit_text;
      EditText mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.next_tv;
      SubmitTextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.pay_container;
      LinearLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      SubmitTextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.position_container;
      LinearLayout positionContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionContainer == null) {
        break missingId;
      }

      id = R.id.position_edit_text;
      EditText positionEditText = ViewBindings.findChildViewById(rootView, id);
      if (positionEditText == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup. findChildViewById scans only
      // descendants, so it cannot return the root itself.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_tv;
      SubmitTextView signUpTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. rootView is cast to RelativeLayout
      // here to match getRoot's return type.
      return new ActivityConfirmSignUpActivityBinding((RelativeLayout) rootView, activityLogoIv,
          activityPlaceTv, activityTimeTv, activityTitleTv, appbar, buttonContainer,
          companyContainer, companyTv, countTv, mailEditText, nameEditText, nextTv, payContainer,
          payTv, phoneTv, positionContainer, positionEditText, root, scrollView, signUpTv, toolbar,
          totalPriceTv);
    }
    // Only reached through a break, so id is the first missing view's id. getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
