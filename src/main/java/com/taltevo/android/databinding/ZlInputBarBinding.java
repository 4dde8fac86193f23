/*
 * Binds the views of the zl_input_bar layout to typed final fields so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, which then delegate to bind, or call bind directly on a root that is already
 * inflated. bind resolves each required child by resource id and hands the results to the
 * constructor, which only stores them, and getRoot returns the outer LinearLayout. If any id is
 * absent, no binding is created and a NullPointerException naming that id is thrown instead.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.comment.view.MultiLineEditText;
import com.taltevo.android.sdk.widget.expression.ExpressionView;
import com.taltevo.android.support.audio.RecordButton;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ZlInputBarBinding implements ViewBinding {

  /**
   * The inflated layout's root view; bind passes this same object as layoutForumInputBar, so both
   * fields refer to one view.
   */
  @NonNull public final LinearLayout root;

  @NonNull public final ImageButton btnInputSendRecord;

  @NonNull public final RecordButton btnInputVoice;

  @NonNull public final CheckBox ckbForward;

  @NonNull public final MultiLineEditText etInputContent;

  @NonNull public final ExpressionView expressionView;

  @NonNull public final ImageButton ibtnDeletePreview;

  @NonNull public final ImageButton ibtnInputAttach;

  @NonNull public final ImageButton ibtnInputExpression;

  @NonNull public final LinearLayout inputBarEditLayout;

  @NonNull public final FrameLayout inputBarLayout;

  @NonNull public final LinearLayout inputBarRightLayout;

  @NonNull public final NetworkImageView ivPreviewImg;

  @NonNull public final RelativeLayout layoutBtnRight;

  @NonNull public final FrameLayout layoutEdit;

  /**
   * Not looked up by id: bind takes the root view itself, cast to LinearLayout, so this is the
   * same view as root.
   */
  @NonNull public final LinearLayout layoutForumInputBar;

  @NonNull public final FrameLayout layoutPreviewImg;

  @NonNull public final LinearLayout llForward;

  @NonNull public final LinearLayout llOthers;

  @NonNull public final TextView tvInputVoice;

  /**
   * Stores each view as given, with no lookup or null check; bind is the path that has already
   * checked every argument for null.
   */
  public ZlInputBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnInputSendRecord, @NonNull RecordButton btnInputVoice,
      @NonNull CheckBox ckbForward, @NonNull MultiLineEditText etInputContent,
      @NonNull ExpressionView expressionView, @NonNull ImageButton ibtnDeletePreview,
      @NonNull ImageButton ibtnInputAttach, @NonNull ImageButton ibtnInputExpression,
      @NonNull LinearLayout inputBarEditLayout, @NonNull FrameLayout inputBarLayout,
      @NonNull LinearLayout inputBarRightLayout, @NonNull NetworkImageView ivPreviewImg,
      @NonNull RelativeLayout layoutBtnRight, @NonNull FrameLayout layoutEdit,
      @NonNull LinearLayout layoutForumInputBar, @NonNull FrameLayout layoutPreviewImg,
      @NonNull LinearLayout llForward, @NonNull LinearLayout llOthers,
      @NonNull TextView tvInputVoice) {
    this.root = rootView;
    this.btnInputSendRecord = btnInputSendRecord;
    this.btnInputVoice = btnInputVoice;
    this.ckbForward = ckbForward;
    this.etInputContent = etInputContent;
    this.expressionView = expressionView;
    this.ibtnDeletePreview = ibtnDeletePreview;
    this.ibtnInputAttach = ibtnInputAttach;
    this.ibtnInputExpression = ibtnInputExpression;
    this.inputBarEditLayout = inputBarEditLayout;
    this.inputBarLayout = inputBarLayout;
    this.inputBarRightLayout = inputBarRightLayout;
    this.ivPreviewImg = ivPreviewImg;
    this.layoutBtnRight = layoutBtnRight;
    this.layoutEdit = layoutEdit;
    this.layoutForumInputBar = layoutForumInputBar;
    this.layoutPreviewImg = layoutPreviewImg;
    this.llForward = llForward;
    this.llOthers = llOthers;
    this.tvInputVoice = tvInputVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the result is not attached.
   */
  @NonNull
  public static ZlInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflating with true returns the parent rather than the
    // layout's own root, and bind needs the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.zl_input_bar, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; addView places the root after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlInputBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, the labeled block is left with id still
    // set to the failing id, and the code after the block turns it into the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only the first absent id
    // is reported even if several are missing.
    missingId: {
      id = R.id.btn_input_send_record;
      ImageButton btnInputSendRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnInputSendRecord == null) {
        break missingId;
      }

      id = R.id.btn_input_voice;
      RecordButton btnInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInputVoice == null) {
        break missingId;
      }

      id = R.id.ckb_forward;
      CheckBox ckbForward = ViewBindings.findChildViewById(rootView, id);
      if (ckbForward == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      MultiLineEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.expression_view;
      ExpressionView expressionView = ViewBindings.findChildViewById(rootView, id);
      if (expressionView == null) {
        break missingId;
      }

      id = R.id.ibtn_delete_preview;
      ImageButton ibtnDeletePreview = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDeletePreview == null) {
        break missingId;
      }

      id = R.id.ibtn_input_attach;
      ImageButton ibtnInputAttach = ViewBindings.findChildViewById(rootView, id);
      if (ibtnInputAttach == null) {
        break missingId;
      }

      id = R.id.ibtn_input_expression;
      ImageButton ibtnInputExpression = ViewBindings.findChildViewById(rootView, id);
      if (ibtnInputExpression == null) {
        break missingId;
      }

      id = R.id.input_bar_edit_layout;
      LinearLayout inputBarEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBarEditLayout == null) {
        break missingId;
      }

      id = R.id.input_bar_layout;
      FrameLayout inputBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBarLayout == null) {
        break missingId;
      }

      id = R.id.input_bar_right_layout;
      LinearLayout inputBarRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBarRightLayout == null) {
        break missingId;
      }

      id = R.id.iv_preview_img;
      NetworkImageView ivPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      id = R.id.layout_btn_right;
      RelativeLayout layoutBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRight == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      FrameLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      // The root itself serves as this view. A root that is not a LinearLayout fails here with a
      // ClassCastException rather than with the missing-id error.
      LinearLayout layoutForumInputBar = (LinearLayout) rootView;

      id = R.id.layout_preview_img;
      FrameLayout layoutPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewImg == null) {
        break missingId;
      }

      id = R.id.ll_forward;
      LinearLayout llForward = ViewBindings.findChildViewById(rootView, id);
      if (llForward == null) {
        break missingId;
      }

      id = R.id.ll_others;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.tv_input_voice;
      TextView tvInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInputVoice == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, which is what allows all fields to be marked
      // non-null.
      return new ZlInputBarBinding((LinearLayout) rootView, btnInputSendRecord, btnInputVoice,
          ckbForward, etInputContent, expressionView, ibtnDeletePreview, ibtnInputAttach,
          ibtnInputExpression, inputBarEditLayout, inputBarLayout, inputBarRightLayout, ivPreviewImg,
          layoutBtnRight, layoutEdit, layoutForumInputBar, layoutPreviewImg, llForward, llOthers,
          tvInputVoice);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing ll_forward is
    // reported with a message ending in :id/ll_forward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
