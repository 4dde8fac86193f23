/*
 * Binds the layout activity_service_alliance_event_detail to twenty-one final fields: a
 * FrameLayout root held under two names, a RelativeLayout, a LinearLayout, a ScrollView, fourteen
 * TextViews and two plain Views. Both inflate overloads inflate the layout without attaching it
 * and delegate to bind. bind looks up each child by id in a fixed order and either returns a
 * binding or throws, naming the first id it could not find. The binding only holds references into
 * the inflated tree and keeps no other state.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

@SuppressWarnings("unused")
public final class ActivityServiceAllianceEventDetailBinding implements ViewBinding {
  /**
   * The layout root, as returned by getRoot. bind passes the same object for rootContainer.
   */
  @NonNull
  public final FrameLayout eventDetailRootLayout;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LinearLayout eventDetailAccessoryListLayout;

  @NonNull
  public final TextView eventDetailAccessoryTv;

  @NonNull
  public final TextView eventDetailAddressTv;

  @NonNull
  public final TextView eventDetailContentTv;

  @NonNull
  public final TextView eventDetailDownloadTv;

  @NonNull
  public final TextView eventDetailFoundTimeTipTv;

  @NonNull
  public final TextView eventDetailFoundTimeTv;

  @NonNull
  public final TextView eventDetailFoundersTipTv;

  @NonNull
  public final TextView eventDetailFoundersTv;

  @NonNull
  public final TextView eventDetailParticipantTipTv;

  @NonNull
  public final TextView eventDetailParticipantTv;

  @NonNull
  public final TextView eventDetailProviderNameTipTv;

  @NonNull
  public final TextView eventDetailProviderNameTv;

  @NonNull
  public final ScrollView eventDetailScrollView;

  @NonNull
  public final TextView eventDetailTimeTv;

  @NonNull
  public final TextView eventDetailTitleTv;

  /**
   * Not found by id: bind assigns rootView itself, so this field and eventDetailRootLayout always
   * refer to the same view when the binding comes from bind.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * view and view2 are typed as plain View, so any view type with these ids satisfies the check.
   * They are only required to exist.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Stores the views exactly as given and performs no checks. bind passes rootView as both the
   * first and the nineteenth argument.
   */
  public ActivityServiceAllianceEventDetailBinding(@NonNull FrameLayout eventDetailRootLayout,
      @NonNull RelativeLayout contentContainer,
      @NonNull LinearLayout eventDetailAccessoryListLayout, @NonNull TextView eventDetailAccessoryTv,
      @NonNull TextView eventDetailAddressTv, @NonNull TextView eventDetailContentTv,
      @NonNull TextView eventDetailDownloadTv, @NonNull TextView eventDetailFoundTimeTipTv,
      @NonNull TextView eventDetailFoundTimeTv, @NonNull TextView eventDetailFoundersTipTv,
      @NonNull TextView eventDetailFoundersTv, @NonNull TextView eventDetailParticipantTipTv,
      @NonNull TextView eventDetailParticipantTv, @NonNull TextView eventDetailProviderNameTipTv,
      @NonNull TextView eventDetailProviderNameTv, @NonNull ScrollView eventDetailScrollView,
      @NonNull TextView eventDetailTimeTv, @NonNull TextView eventDetailTitleTv,
      @NonNull FrameLayout rootContainer, @NonNull View view, @NonNull View view2) {
    this.eventDetailRootLayout = eventDetailRootLayout;
    this.contentContainer = contentContainer;
    this.eventDetailAccessoryListLayout = eventDetailAccessoryListLayout;
    this.eventDetailAccessoryTv = eventDetailAccessoryTv;
    this.eventDetailAddressTv = eventDetailAddressTv;
    this.eventDetailContentTv = eventDetailContentTv;
    this.eventDetailDownloadTv = eventDetailDownloadTv;
    this.eventDetailFoundTimeTipTv = eventDetailFoundTimeTipTv;
    this.eventDetailFoundTimeTv = eventDetailFoundTimeTv;
    this.eventDetailFoundersTipTv = eventDetailFoundersTipTv;
    this.eventDetailFoundersTv = eventDetailFoundersTv;
    this.eventDetailParticipantTipTv = eventDetailParticipantTipTv;
    this.eventDetailParticipantTv = eventDetailParticipantTv;
    this.eventDetailProviderNameTipTv = eventDetailProviderNameTipTv;
    this.eventDetailProviderNameTv = eventDetailProviderNameTv;
    this.eventDetailScrollView = eventDetailScrollView;
    this.eventDetailTimeTv = eventDetailTimeTv;
    this.eventDetailTitleTv = eventDetailTitleTv;
    this.rootContainer = rootContainer;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return eventDetailRootLayout;
  }

  @NonNull
  public static ActivityServiceAllianceEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAllianceEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, and bind needs that root.
    // parent, when given, still supplies layout params. If attachToParent is true, parent must not
    // be null, or the next step throws.
    View root = inflater.inflate(R.layout.activity_service_alliance_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAllianceEventDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each successful lookup falls through to the next, while a break skips the return and reaches
    // the throw below with id still set to the failing id.
    missingId: {
      // The lookup order here differs from the field order. Only the first missing id in this
      // sequence is reported, even if later ones are missing too.
      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.event_detail_accessory_list_layout;
      LinearLayout eventDetailAccessoryListLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailAccessoryListLayout == null) {
        break missingId;
      }

      id = R.id.event_detail_accessory_tv;
      TextView eventDetailAccessoryTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailAccessoryTv == null) {
        break missingId;
      }

      id = R.id.event_detail_address_tv;
      TextView eventDetailAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailAddressTv == null) {
        break missingId;
      }

      id = R.id.event_detail_content_tv;
      TextView eventDetailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailContentTv == null) {
        break missingId;
      }

      id = R.id.event_detail_download_tv;
      TextView eventDetailDownloadTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailDownloadTv == null) {
        break missingId;
      }

      id = R.id.event_detail_found_time_tip_tv;
      TextView eventDetailFoundTimeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailFoundTimeTipTv == null) {
        break missingId;
      }

      id = R.id.event_detail_found_time_tv;
      TextView eventDetailFoundTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailFoundTimeTv == null) {
        break missingId;
      }

      id = R.id.event_detail_founders_tip_tv;
      TextView eventDetailFoundersTipTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailFoundersTipTv == null) {
        break missingId;
      }

      id = R.id.event_detail_founders_tv;
      TextView eventDetailFoundersTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailFoundersTv == null) {
        break missingId;
      }

      id = R.id.event_detail_participant_tip_tv;
      TextView eventDetailParticipantTipTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailParticipantTipTv == null) {
        break missingId;
      }

      id = R.id.event_detail_participant_tv;
      TextView eventDetailParticipantTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailParticipantTv == null) {
        break missingId;
      }

      id = R.id.event_detail_provider_name_tip_tv;
      TextView eventDetailProviderNameTipTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailProviderNameTipTv == null) {
        break missingId;
      }

      id = R.id.event_detail_provider_name_tv;
      TextView eventDetailProviderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailProviderNameTv == null) {
        break missingId;
      }

      id = R.id.event_detail_scroll_view;
      ScrollView eventDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailScrollView == null) {
        break missingId;
      }

      id = R.id.event_detail_time_tv;
      TextView eventDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.event_detail_title_tv;
      TextView eventDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailTitleTv == null) {
        break missingId;
      }

      // The root is cast, not searched for; ViewBindings.findChildViewById looks only below
      // rootView. Because this cast runs before the view and view2 checks, a root that is not a
      // FrameLayout throws ClassCastException even when those views are also missing.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // view is checked after the cast above, so the missing-view error for view or view2 appears
      // only when the root is a FrameLayout.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The same rootView goes in twice, once cast here as the root and once as rootContainer, so
      // the two fields are identical.
      return new ActivityServiceAllianceEventDetailBinding((FrameLayout) rootView, contentContainer,
          eventDetailAccessoryListLayout, eventDetailAccessoryTv, eventDetailAddressTv,
          eventDetailContentTv, eventDetailDownloadTv, eventDetailFoundTimeTipTv,
          eventDetailFoundTimeTv, eventDetailFoundersTipTv, eventDetailFoundersTv,
          eventDetailParticipantTipTv, eventDetailParticipantTv, eventDetailProviderNameTipTv,
          eventDetailProviderNameTv, eventDetailScrollView, eventDetailTimeTv, eventDetailTitleTv,
          rootContainer, view, view2);
    }
    // For example, if every view exists except view2, id equals R.id.view2 when the block is left.
    // The message then ends with a name of the form package:id/view2. If both
    // event_detail_title_tv and view2 are missing, only event_detail_title_tv is named, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
