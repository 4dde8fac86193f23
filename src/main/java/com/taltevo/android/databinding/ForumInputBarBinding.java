/*
 * Gives typed access to the views of the forum_input_bar layout: a MultiLineEditText, a
 * RecordButton, an ExpressionView, a NetworkImageView preview, several ImageButtons and TextViews,
 * and the layouts that group them. Callers get an instance either by inflating through one of the
 * inflate methods, which end in bind, or by calling bind on a view that is already inflated. bind
 * requires all nineteen child ids to resolve and the root to be a LinearLayout. The first failure
 * stops construction with an exception, so an instance returned by bind holds no null field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ForumInputBarBinding implements ViewBinding {
  /**
   * Same object as layoutForumInputBar; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnInputSendRecord;

  @NonNull
  public final RecordButton btnInputVoice;

  @NonNull
  public final MultiLineEditText etInputContent;

  @NonNull
  public final ExpressionView expressionView;

  @NonNull
  public final ImageButton ibtnDeletePreview;

  @NonNull
  public final ImageButton ibtnInputAttach;

  @NonNull
  public final ImageButton ibtnInputExpression;

  @NonNull
  public final LinearLayout inputBarEditLayout;

  @NonNull
  public final FrameLayout inputBarLayout;

  @NonNull
  public final LinearLayout inputBarRightLayout;

  @NonNull
  public final NetworkImageView ivPreviewImg;

  @NonNull
  public final RelativeLayout layoutBtnRight;

  @NonNull
  public final FrameLayout layoutEdit;

  /**
   * Alias of rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout layoutForumInputBar;

  @NonNull
  public final FrameLayout layoutPreviewImg;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final RelativeLayout rlFunctionsCommon;

  @NonNull
  public final TextView tvFunctionsSend;

  @NonNull
  public final TextView tvInputVoice;

  @NonNull
  public final TextView tvPostComment;

  /**
   * Assigns every argument as given and performs no null or type checks, so callers that skip bind
   * must supply consistent views themselves.
   */
  public ForumInputBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnInputSendRecord, @NonNull RecordButton btnInputVoice,
      @NonNull MultiLineEditText etInputContent, @NonNull ExpressionView expressionView,
      @NonNull ImageButton ibtnDeletePreview, @NonNull ImageButton ibtnInputAttach,
      @NonNull ImageButton ibtnInputExpression, @NonNull LinearLayout inputBarEditLayout,
      @NonNull FrameLayout inputBarLayout, @NonNull LinearLayout inputBarRightLayout,
      @NonNull NetworkImageView ivPreviewImg, @NonNull RelativeLayout layoutBtnRight,
      @NonNull FrameLayout layoutEdit, @NonNull LinearLayout layoutForumInputBar,
      @NonNull FrameLayout layoutPreviewImg, @NonNull LinearLayout llOthers,
      @NonNull RelativeLayout rlFunctionsCommon, @NonNull TextView tvFunctionsSend,
      @NonNull TextView tvInputVoice, @NonNull TextView tvPostComment) {
    this.rootView = rootView;
    this.btnInputSendRecord = btnInputSendRecord;
    this.btnInputVoice = btnInputVoice;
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
    this.llOthers = llOthers;
    this.rlFunctionsCommon = rlFunctionsCommon;
    this.tvFunctionsSend = tvFunctionsSend;
    this.tvInputVoice = tvInputVoice;
    this.tvPostComment = tvPostComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's own layout_* attributes produce no LayoutParams until
    // the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds to parent only on request; passing attachToParent
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.forum_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumInputBarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break and still names the
    // lookup that failed.
    int id;
    // Lookups run in field order, and each writes id before searching; a null result breaks to the
    // throw with that id. For example, if btn_input_send_record is found but btn_input_voice is
    // not, id holds R.id.btn_input_voice and none of the later seventeen lookups run.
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

      // The root is taken directly by a cast, not searched for among the children, so it has no
      // null check; a root that is not a LinearLayout throws ClassCastException here, before
      // layout_preview_img is looked up.
      LinearLayout layoutForumInputBar = (LinearLayout) rootView;

      id = R.id.layout_preview_img;
      FrameLayout layoutPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewImg == null) {
        break missingId;
      }

      id = R.id.ll_others;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.rl_functions_common;
      RelativeLayout rlFunctionsCommon = ViewBindings.findChildViewById(rootView, id);
      if (rlFunctionsCommon == null) {
        break missingId;
      }

      id = R.id.tv_functions_send;
      TextView tvFunctionsSend = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionsSend == null) {
        break missingId;
      }

      id = R.id.tv_input_voice;
      TextView tvInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInputVoice == null) {
        break missingId;
      }

      id = R.id.tv_post_comment;
      TextView tvPostComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPostComment == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; rootView is passed twice, once as
      // the root and once as layoutForumInputBar.
      return new ForumInputBarBinding((LinearLayout) rootView, btnInputSendRecord, btnInputVoice,
          etInputContent, expressionView, ibtnDeletePreview, ibtnInputAttach, ibtnInputExpression,
          inputBarEditLayout, inputBarLayout, inputBarRightLayout, ivPreviewImg, layoutBtnRight,
          layoutEdit, layoutForumInputBar, layoutPreviewImg, llOthers, rlFunctionsCommon,
          tvFunctionsSend, tvInputVoice, tvPostComment);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, a layout lacking any required id fails when bind runs rather than
    // later, at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
