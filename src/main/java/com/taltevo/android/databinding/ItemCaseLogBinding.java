/*
 * Binds the item_case_log layout: a LinearLayout root holding eight named children, made up of
 * three plain Views, three LinearLayouts and two TextViews. Calls flow from inflate to bind, which
 * runs eight lookups in field order. bind either constructs the binding with all of them or throws
 * a NullPointerException naming the first missing ID. Plain View fields accept any view type,
 * while the LinearLayout and TextView fields require the view found under that ID to be of that
 * type.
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

/**
 * <p>item_case_log.xml 镜像View访问类</p>
 */
public final class ItemCaseLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever view type carries circle_big.
   */
  @NonNull
  public final View circleBig;

  @NonNull
  public final TextView flowCasePostscript;

  @NonNull
  public final TextView flowCaseSection;

  @NonNull
  public final LinearLayout leftLine;

  @NonNull
  public final View line;

  @NonNull
  public final View lineHead;

  @NonNull
  public final LinearLayout logContent;

  @NonNull
  public final LinearLayout logItem;

  /**
   * Argument order matches the field order and the lookup order in bind. Swapping two arguments of
   * the same type, such as line and lineHead, would still compile but would bind the wrong views.
   */
  public ItemCaseLogBinding(@NonNull LinearLayout rootView, @NonNull View circleBig,
      @NonNull TextView flowCasePostscript, @NonNull TextView flowCaseSection,
      @NonNull LinearLayout leftLine, @NonNull View line, @NonNull View lineHead,
      @NonNull LinearLayout logContent, @NonNull LinearLayout logItem) {
    this.rootView = rootView;
    this.circleBig = circleBig;
    this.flowCasePostscript = flowCasePostscript;
    this.flowCaseSection = flowCaseSection;
    this.leftLine = leftLine;
    this.line = line;
    this.lineHead = lineHead;
    this.logContent = logContent;
    this.logItem = logItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_case_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_big;
      View circleBig = ViewBindings.findChildViewById(rootView, id);
      if (circleBig == null) {
        break missingId;
      }

      id = R.id.flow_case_postscript;
      TextView flowCasePostscript = ViewBindings.findChildViewById(rootView, id);
      if (flowCasePostscript == null) {
        break missingId;
      }

      id = R.id.flow_case_section;
      TextView flowCaseSection = ViewBindings.findChildViewById(rootView, id);
      if (flowCaseSection == null) {
        break missingId;
      }

      id = R.id.left_line;
      LinearLayout leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This lookup uses R.id.lineHead exactly as written, unlike the underscore-style IDs around
      // it, so renaming the ID in the layout means renaming it here too.
      id = R.id.lineHead;
      View lineHead = ViewBindings.findChildViewById(rootView, id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.log_content;
      LinearLayout logContent = ViewBindings.findChildViewById(rootView, id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.log_item;
      LinearLayout logItem = ViewBindings.findChildViewById(rootView, id);
      if (logItem == null) {
        break missingId;
      }

      return new ItemCaseLogBinding((LinearLayout) rootView, circleBig, flowCasePostscript,
          flowCaseSection, leftLine, line, lineHead, logContent, logItem);
    }
    // For example, if every lookup through left_line succeeds and line is absent, id still holds
    // R.id.line and the message ends with the resource name for line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
