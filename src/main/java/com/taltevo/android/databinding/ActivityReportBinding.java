/*
 * Binds the activity_report layout, a ScrollView containing a ListView, a CleanableEditText, a
 * SubmitTextView and two plain TextViews. inflate builds the tree with the parent's layout params
 * and hands the root to bind. bind finds each of the five required children by id and returns a
 * holder whose fields are final.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitTextView;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SubmitTextView reportButtonConfirm;

  @NonNull
  public final CleanableEditText reportEtContent;

  @NonNull
  public final ListView reportLv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ActivityReportBinding(@NonNull ScrollView rootView,
      @NonNull SubmitTextView reportButtonConfirm, @NonNull CleanableEditText reportEtContent,
      @NonNull ListView reportLv, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.reportButtonConfirm = reportButtonConfirm;
    this.reportEtContent = reportEtContent;
    this.reportLv = reportLv;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a null result breaks out with id naming that view and
    // skips the rest; with report_lv missing, the button and edit text are found, report_lv
    // returns null, and textView1 and textView2 are not searched.
    missingId: {
      id = R.id.report_button_confirm;
      SubmitTextView reportButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (reportButtonConfirm == null) {
        break missingId;
      }

      id = R.id.report_et_content;
      CleanableEditText reportEtContent = ViewBindings.findChildViewById(rootView, id);
      if (reportEtContent == null) {
        break missingId;
      }

      id = R.id.report_lv;
      ListView reportLv = ViewBindings.findChildViewById(rootView, id);
      if (reportLv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only here, after all five children are found, so a root of
      // another type fails with a ClassCastException rather than the missing-view exception.
      return new ActivityReportBinding((ScrollView) rootView, reportButtonConfirm, reportEtContent,
          reportLv, textView1, textView2);
    }
    // Converts the failed id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
