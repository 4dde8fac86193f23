/*
 * Binds the fragment_settings layout to final fields: a ScrollView root with eight LinearLayout
 * rows, a version label and an exit button. The inflate overloads produce the tree and hand it to
 * bind. bind finds each child by id in a fixed order and returns the binding only when all ten are
 * present; otherwise it throws a NullPointerException naming the first absent id. The
 * scrollAccount field is not looked up: bind assigns it the root itself, so it and rootView hold
 * the same ScrollView.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutAboutUs;

  @NonNull
  public final LinearLayout layoutAccountSettings;

  @NonNull
  public final LinearLayout layoutAppShare;

  @NonNull
  public final LinearLayout layoutCheckUpdate;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutNoticeSettings;

  @NonNull
  public final LinearLayout layoutStorage;

  /**
   * Refers to the root ScrollView, not to a child, so scrolling through this field or through
   * rootView acts on the same view.
   */
  @NonNull
  public final ScrollView scrollAccount;

  @NonNull
  public final EmojiTextView textVersion;

  @NonNull
  public final MaterialButton tvExit;

  /**
   * Takes the root twice, as rootView and as scrollAccount, so when built by bind both fields
   * share one object.
   */
  public FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutAboutUs, @NonNull LinearLayout layoutAccountSettings,
      @NonNull LinearLayout layoutAppShare, @NonNull LinearLayout layoutCheckUpdate,
      @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout layoutGeneral,
      @NonNull LinearLayout layoutNoticeSettings, @NonNull LinearLayout layoutStorage,
      @NonNull ScrollView scrollAccount, @NonNull EmojiTextView textVersion,
      @NonNull MaterialButton tvExit) {
    this.rootView = rootView;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutAccountSettings = layoutAccountSettings;
    this.layoutAppShare = layoutAppShare;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutFeedback = layoutFeedback;
    this.layoutGeneral = layoutGeneral;
    this.layoutNoticeSettings = layoutNoticeSettings;
    this.layoutStorage = layoutStorage;
    this.scrollAccount = scrollAccount;
    this.textVersion = textVersion;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, which leaves the caller to add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attachToRoot false, so the returned view is
    // the inflated root that bind searches. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Ids are checked in this sequence. With layout_feedback and tv_exit both absent, the message
    // names layout_feedback, because its break comes first.
    missingId: {
      id = R.id.layout_about_us;
      LinearLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_account_settings;
      LinearLayout layoutAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountSettings == null) {
        break missingId;
      }

      id = R.id.layout_app_share;
      LinearLayout layoutAppShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppShare == null) {
        break missingId;
      }

      id = R.id.layout_check_update;
      LinearLayout layoutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_general;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.layout_notice_settings;
      LinearLayout layoutNoticeSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeSettings == null) {
        break missingId;
      }

      id = R.id.layout_storage;
      LinearLayout layoutStorage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorage == null) {
        break missingId;
      }

      // This cast runs before text_version and tv_exit are looked up. A root that is not a
      // ScrollView therefore throws ClassCastException instead of a missing-view error for those
      // two.
      ScrollView scrollAccount = (ScrollView) rootView;

      id = R.id.text_version;
      EmojiTextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      MaterialButton tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // This is a second cast of the same root, giving rootView the object already held by
      // scrollAccount.
      return new FragmentSettingsBinding((ScrollView) rootView, layoutAboutUs,
          layoutAccountSettings, layoutAppShare, layoutCheckUpdate, layoutFeedback, layoutGeneral,
          layoutNoticeSettings, layoutStorage, scrollAccount, textVersion, tvExit);
    }
    // id still holds the value set just before the failed lookup, so getResourceName names the
    // child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
