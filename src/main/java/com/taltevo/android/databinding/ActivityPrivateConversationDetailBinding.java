/*
 * Gives typed access to the private conversation detail layout: a ScrollView root plus five child
 * views, two of them RelativeLayouts, one a SwitchCompat and one the app's TimePeriodSettingView.
 * The inflate overloads inflate the layout unattached, attach it themselves if asked, and pass the
 * root to bind. bind resolves the five ids one after another and stops at the first absent one. It
 * either returns a binding whose fields are fixed for its lifetime or throws naming that id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.message.widget.TimePeriodSettingView;

public final class ActivityPrivateConversationDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutBlacklist;

  @NonNull
  public final RelativeLayout layoutClearConversation;

  @NonNull
  public final RelativeLayout layoutReport;

  @NonNull
  public final SwitchCompat switchBlacklist;

  /**
   * This field is declared as the app's own view type, and bind assigns the looked-up view to it.
   * If the layout ever puts a different view class under this id, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TimePeriodSettingView timeperiodSettingView;

  public ActivityPrivateConversationDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutBlacklist,
      @NonNull RelativeLayout layoutClearConversation,
      @NonNull RelativeLayout layoutReport,
      @NonNull SwitchCompat switchBlacklist,
      @NonNull TimePeriodSettingView timeperiodSettingView) {
    this.rootView = rootView;
    this.layoutBlacklist = layoutBlacklist;
    this.layoutClearConversation = layoutClearConversation;
    this.layoutReport = layoutReport;
    this.switchBlacklist = switchBlacklist;
    this.timeperiodSettingView = timeperiodSettingView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_conversation_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned root the layout's own view; with attachToParent
      // true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateConversationDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, control leaves the block with that view's id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and the first null wins, so with both layout_report and
      // switch_blacklist absent the error names layout_report.
      id = R.id.layout_blacklist;
      LinearLayout layoutBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlacklist == null) {
        break missingId;
      }

      id = R.id.layout_clear_conversation;
      RelativeLayout layoutClearConversation = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearConversation == null) {
        break missingId;
      }

      id = R.id.layout_report;
      RelativeLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.switch_blacklist;
      SwitchCompat switchBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (switchBlacklist == null) {
        break missingId;
      }

      id = R.id.timeperiod_setting_view;
      TimePeriodSettingView timeperiodSettingView = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodSettingView == null) {
        break missingId;
      }

      // Arguments are positional, and layoutClearConversation and layoutReport share a type, so
      // swapping them would compile and silently cross the fields.
      return new ActivityPrivateConversationDetailBinding((ScrollView) rootView, layoutBlacklist,
          layoutClearConversation, layoutReport, switchBlacklist, timeperiodSettingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
