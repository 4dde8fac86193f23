/*
 * Maps the details layout to a set of typed view references. inflate turns the layout resource
 * into a view tree and hands its top view to bind. bind looks up each required child by id, in a
 * fixed order, then passes all of them to the constructor in one call. The FrameLayout root is
 * reused for activityAccessControlDetails without any lookup. The fields are final and set only in
 * the constructor, so a binding never changes after creation. A tree that lacks any required id
 * produces an exception instead of a partial binding.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds one typed reference per required view of the bridetia_activity_bridetia_details layout, all
 * resolved once in bind(). Every field is final and non-null, so callers can use them without
 * checks after construction.
 */
public final class BridetiaActivityBridetiaDetailsBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; bind passes the same object for
   * activityAccessControlDetails.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not found by id: bind fills it with the root view cast to FrameLayout, so it and rootView are
   * one object.
   */
  @NonNull
  public final FrameLayout activityAccessControlDetails;

  @NonNull
  public final Button btnBt;

  @NonNull
  public final Button btnBt1;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final Button btnRemote;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final FrameLayout frameQr;

  @NonNull
  public final ImageView imgIco;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout layoutFace;

  @NonNull
  public final RelativeLayout layoutQr;

  @NonNull
  public final LinearLayout layoutScreenshotTip;

  @NonNull
  public final LinearLayout layoutShowAuth;

  @NonNull
  public final LinearLayout layoutShowHotline;

  @NonNull
  public final LinearLayout layoutTempAuth;

  @NonNull
  public final RelativeLayout layoutTempTime;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup and its concrete
   * class is never checked.
   */
  @NonNull
  public final View lineTemp;

  @NonNull
  public final RelativeLayout qrLayout;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each reference as given, with no lookups or null checks of its own. Only bind checks
   * that every view was found, so a caller building this directly must supply matching views
   * itself.
   */
  public BridetiaActivityBridetiaDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityAccessControlDetails, @NonNull Button btnBt,
      @NonNull Button btnBt1, @NonNull Button btnKnow, @NonNull Button btnRemote,
      @NonNull LinearLayout container, @NonNull ScrollView contentContainer,
      @NonNull FrameLayout frameQr, @NonNull ImageView imgIco, @NonNull ImageView imgQr,
      @NonNull LinearLayout layoutFace, @NonNull RelativeLayout layoutQr,
      @NonNull LinearLayout layoutScreenshotTip, @NonNull LinearLayout layoutShowAuth,
      @NonNull LinearLayout layoutShowHotline, @NonNull LinearLayout layoutTempAuth,
      @NonNull RelativeLayout layoutTempTime, @NonNull View lineTemp,
      @NonNull RelativeLayout qrLayout, @NonNull TextView tvAuthorize, @NonNull TextView tvCompany,
      @NonNull TextView tvCount, @NonNull TextView tvHotline, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.activityAccessControlDetails = activityAccessControlDetails;
    this.btnBt = btnBt;
    this.btnBt1 = btnBt1;
    this.btnKnow = btnKnow;
    this.btnRemote = btnRemote;
    this.container = container;
    this.contentContainer = contentContainer;
    this.frameQr = frameQr;
    this.imgIco = imgIco;
    this.imgQr = imgQr;
    this.layoutFace = layoutFace;
    this.layoutQr = layoutQr;
    this.layoutScreenshotTip = layoutScreenshotTip;
    this.layoutShowAuth = layoutShowAuth;
    this.layoutShowHotline = layoutShowHotline;
    this.layoutTempAuth = layoutTempAuth;
    this.layoutTempTime = layoutTempTime;
    this.lineTemp = lineTemp;
    this.qrLayout = qrLayout;
    this.tvAuthorize = tvAuthorize;
    this.tvCompany = tvCompany;
    this.tvCount = tvCount;
    this.tvHotline = tvHotline;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the view to set as content or attach to a parent; the other fields are all found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent type to become LayoutParams
    // for, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams of that parent's
    // type. Attaching is kept false and done by addView below, so the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, adding the root as the parent's last child before
      // its children are bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaDetailsBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception below.
      FrameLayout activityAccessControlDetails = (FrameLayout) rootView;

      id = R.id.btn_bt;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches. Setting id just before each lookup is what lets the error path
      // name the exact lookup that failed.
      Button btnBt = ViewBindings.findChildViewById(rootView, id);
      if (btnBt == null) {
        break missingId;
      }

      id = R.id.btn_bt1;
      Button btnBt1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBt1 == null) {
        break missingId;
      }

      id = R.id.btn_know;
      Button btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_remote;
      Button btnRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnRemote == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.frame_qr;
      FrameLayout frameQr = ViewBindings.findChildViewById(rootView, id);
      if (frameQr == null) {
        break missingId;
      }

      id = R.id.img_ico;
      ImageView imgIco = ViewBindings.findChildViewById(rootView, id);
      if (imgIco == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.layout_face;
      LinearLayout layoutFace = ViewBindings.findChildViewById(rootView, id);
      if (layoutFace == null) {
        break missingId;
      }

      id = R.id.layout_qr;
      RelativeLayout layoutQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutQr == null) {
        break missingId;
      }

      id = R.id.layout_screenshot_tip;
      LinearLayout layoutScreenshotTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenshotTip == null) {
        break missingId;
      }

      id = R.id.layout_show_auth;
      LinearLayout layoutShowAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowAuth == null) {
        break missingId;
      }

      id = R.id.layout_show_hotline;
      LinearLayout layoutShowHotline = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowHotline == null) {
        break missingId;
      }

      id = R.id.layout_temp_auth;
      LinearLayout layoutTempAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempAuth == null) {
        break missingId;
      }

      id = R.id.layout_temp_time;
      RelativeLayout layoutTempTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempTime == null) {
        break missingId;
      }

      id = R.id.line_temp;
      // A lookup typed as View cannot fail on class, only on absence of the id.
      View lineTemp = ViewBindings.findChildViewById(rootView, id);
      if (lineTemp == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      RelativeLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.tv_authorize;
      TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. rootView is cast again for the first
      // argument, so the first two fields refer to one object.
      return new BridetiaActivityBridetiaDetailsBinding((FrameLayout) rootView,
          activityAccessControlDetails, btnBt, btnBt1, btnKnow, btnRemote, container,
          contentContainer, frameQr, imgIco, imgQr, layoutFace, layoutQr, layoutScreenshotTip,
          layoutShowAuth, layoutShowHotline, layoutTempAuth, layoutTempTime, lineTemp, qrLayout,
          tvAuthorize, tvCompany, tvCount, tvHotline, tvName, tvTime);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name, so if tv_count were absent the message would end in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the later ids are never searched. Correcting
    // one layout can therefore surface the next missing id on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
