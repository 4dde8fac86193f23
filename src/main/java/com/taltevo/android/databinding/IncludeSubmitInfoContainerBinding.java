/*
 * Holds typed references to the views of the include_submit_info_container layout, so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind can also be called directly on a tree that already exists; it resolves
 * each required child by id and passes all of them to the constructor. The binding keeps no state
 * beyond these final references, which all point into the one tree under rootView. A layout
 * missing any required id fails at once with a NullPointerException naming the first id that was
 * not found.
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

public final class IncludeSubmitInfoContainerBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind passes the cast root for this field and
   * for submitInfoContainer, so both fields hold the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentContainer;

  @NonNull
  public final LinearLayout attachmentResourceContainer;

  @NonNull
  public final LinearLayout checkAttachmentContainer;

  @NonNull
  public final LinearLayout goodsContainer;

  @NonNull
  public final LinearLayout materialContainer;

  @NonNull
  public final LinearLayout numberVisitorsContainer;

  @NonNull
  public final LinearLayout purposeVisitContainer;

  @NonNull
  public final LinearLayout recommendUnitContainer;

  @NonNull
  public final LinearLayout recommenderContainer;

  @NonNull
  public final LinearLayout remarkContainer;

  @NonNull
  public final LinearLayout showContentContainer;

  /**
   * Not found by an id lookup: bind fills it with the root view itself, so it aliases rootView
   * rather than naming a nested layout.
   */
  @NonNull
  public final LinearLayout submitInfoContainer;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvNumberVisitors;

  @NonNull
  public final TextView tvRecommendUnit;

  @NonNull
  public final TextView tvRecommender;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvVisitVisitors;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that confirms each one
   * was found, so a direct caller must supply non-null views taken from a single tree.
   */
  public IncludeSubmitInfoContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentContainer,
      @NonNull LinearLayout attachmentResourceContainer,
      @NonNull LinearLayout checkAttachmentContainer, @NonNull LinearLayout goodsContainer,
      @NonNull LinearLayout materialContainer, @NonNull LinearLayout numberVisitorsContainer,
      @NonNull LinearLayout purposeVisitContainer, @NonNull LinearLayout recommendUnitContainer,
      @NonNull LinearLayout recommenderContainer, @NonNull LinearLayout remarkContainer,
      @NonNull LinearLayout showContentContainer, @NonNull LinearLayout submitInfoContainer,
      @NonNull TextView tvGoods, @NonNull TextView tvMaterial, @NonNull TextView tvNumberVisitors,
      @NonNull TextView tvRecommendUnit, @NonNull TextView tvRecommender,
      @NonNull TextView tvRemark, @NonNull TextView tvShowContent,
      @NonNull TextView tvVisitVisitors) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentResourceContainer = attachmentResourceContainer;
    this.checkAttachmentContainer = checkAttachmentContainer;
    this.goodsContainer = goodsContainer;
    this.materialContainer = materialContainer;
    this.numberVisitorsContainer = numberVisitorsContainer;
    this.purposeVisitContainer = purposeVisitContainer;
    this.recommendUnitContainer = recommendUnitContainer;
    this.recommenderContainer = recommenderContainer;
    this.remarkContainer = remarkContainer;
    this.showContentContainer = showContentContainer;
    this.submitInfoContainer = submitInfoContainer;
    this.tvGoods = tvGoods;
    this.tvMaterial = tvMaterial;
    this.tvNumberVisitors = tvNumberVisitors;
    this.tvRecommendUnit = tvRecommendUnit;
    this.tvRecommender = tvRecommender;
    this.tvRemark = tvRemark;
    this.tvShowContent = tvShowContent;
    this.tvVisitVisitors = tvVisitVisitors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubmitInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no parent-derived layout params, and the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubmitInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while keeping the root detached. If the inflater attached it, it would return
    // the parent, and bind would then search the wrong view; addView below does the attaching
    // instead.
    View root = inflater.inflate(R.layout.include_submit_info_container, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubmitInfoContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the view that was
    // missing. For example, if all eleven containers are found but tv_goods is absent, the block
    // exits at tv_goods, the message names it, and the later ids are never checked.
    missingId: {
      id = R.id.attachment_container;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when none carries the id.
      LinearLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.attachment_resource_container;
      LinearLayout attachmentResourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentResourceContainer == null) {
        break missingId;
      }

      id = R.id.check_attachment_container;
      LinearLayout checkAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.goods_container;
      LinearLayout goodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsContainer == null) {
        break missingId;
      }

      id = R.id.material_container;
      LinearLayout materialContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialContainer == null) {
        break missingId;
      }

      id = R.id.number_visitors_container;
      LinearLayout numberVisitorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberVisitorsContainer == null) {
        break missingId;
      }

      id = R.id.purpose_visit_container;
      LinearLayout purposeVisitContainer = ViewBindings.findChildViewById(rootView, id);
      if (purposeVisitContainer == null) {
        break missingId;
      }

      id = R.id.recommend_unit_container;
      LinearLayout recommendUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendUnitContainer == null) {
        break missingId;
      }

      id = R.id.recommender_container;
      LinearLayout recommenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommenderContainer == null) {
        break missingId;
      }

      id = R.id.remark_container;
      LinearLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkContainer == null) {
        break missingId;
      }

      id = R.id.show_content_container;
      LinearLayout showContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (showContentContainer == null) {
        break missingId;
      }

      // A cast is used instead of a lookup because findChildViewById does not match rootView
      // itself; this is why submitInfoContainer and rootView end up as the same object.
      LinearLayout submitInfoContainer = (LinearLayout) rootView;

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_number_visitors;
      TextView tvNumberVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberVisitors == null) {
        break missingId;
      }

      id = R.id.tv_recommend_unit;
      TextView tvRecommendUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendUnit == null) {
        break missingId;
      }

      id = R.id.tv_recommender;
      TextView tvRecommender = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommender == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_show_content;
      TextView tvShowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShowContent == null) {
        break missingId;
      }

      id = R.id.tv_visit_visitors;
      TextView tvVisitVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitVisitors == null) {
        break missingId;
      }

      // Reached only when every one of the nineteen lookups succeeded, so every argument here is
      // non-null.
      return new IncludeSubmitInfoContainerBinding((LinearLayout) rootView,
          attachmentContainer,
          attachmentResourceContainer,
          checkAttachmentContainer,
          goodsContainer,
          materialContainer,
          numberVisitorsContainer,
          purposeVisitContainer,
          recommendUnitContainer,
          recommenderContainer,
          remarkContainer,
          showContentContainer,
          submitInfoContainer,
          tvGoods,
          tvMaterial,
          tvNumberVisitors,
          tvRecommendUnit,
          tvRecommender,
          tvRemark,
          tvShowContent,
          tvVisitVisitors);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // an entry such as id/tv_goods rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no binding is ever returned with an absent
    // view, which is what makes the NonNull field annotations hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
