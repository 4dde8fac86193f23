/*
 * Abstract forum input bar that switches between a text field, a hold-to-record voice button, an
 * emoji panel and an attachment panel, and leaves the actual sending to subclasses through
 * sendRecord and sendText. Callers construct it and then call one init overload. That overload
 * stores the activity or fragment and the enable flags before initViews looks up the views and
 * bindListeners wires them, so that order is required. inputMode, mExpressionFlag and mAttachFlag
 * are shared by the click handler and the show/hide helpers, and they decide what the next tap
 * does. allInputEnabled and commentConfType, set by setAllInput, gate sending and choose between
 * the full edit layout and the collapsed functionsCommonLayout bar in updateShowInputView. That
 * method also reruns whenever the keyboard appears or hides, through the registered soft input
 * listener.
 */
package com.taltevo.android.vendor.modual.communityforum.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.comment.view.MultiLineEditText;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.message.conversation.ui.ConversationAttachView;
import com.taltevo.android.message.conversation.widget.VolumeDialog;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.expression.ExpressionView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.support.audio.RecordButton;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper;
import com.taltevo.android.vendor.modual.communityforum.utils.KeyboardUtils;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.forum.enums.PostsCommentConfEnum;

import java.util.ArrayList;
import java.util.List;

public abstract class ForumInputView extends LinearLayout {

    /**
     * inputMode holds INPUT_STATE_VOICE while the edit text is visible and INPUT_STATE_TEXT while
     * the record button is visible, as isShowRecord sets it, so the value names the mode that a
     * tap on the send-record button switches to.
     */
    public static final int INPUT_STATE_VOICE = 0x1;
    public static final int INPUT_STATE_TEXT = 0x2;

    /**
     * Starts at INPUT_STATE_VOICE, so the first send-record tap takes the branch that opens the
     * recorder.
     */
    public int inputMode = 0x1;

    public MultiLineEditText mEtContent;
    public TextView mTvVoice;
    public ImageButton mBtnSendRecord;
    public RecordButton mBtnRecord;
    public ExpressionView mExpressionView;
    public ConversationAttachView mConversationAttachView;
    public LinearLayout mLlOthers;
    public ImageButton mIBtnExpression;
    public ImageButton mIBtnOthers;
    public InputMethodManager inputMethodManager;
    public BaseFragmentActivity activity;
    public BaseFragment fragment;
    public View.OnFocusChangeListener focusChangeListener;
    public TextView mTvPostComment;
    public VolumeDialog volumeDialog;
    public PlayVoice playVoice;

    /**
     * True means the expression button shows its emoji icon and a tap opens the picker; otherwise
     * the picker is open, the icon is the keyboard, and a tap goes back to typing.
     */
    public boolean mExpressionFlag = true; // false expand
    /**
     * Same meaning as mExpressionFlag, but for the attachment button and the mLlOthers panel.
     */
    public boolean mAttachFlag = true;

    /**
     * Overwritten by init; initViews hides the matching buttons when a flag is false, and the
     * pre-draw margin logic reads these flags.
     */
    public boolean sendRecordEnabled = true;
    public boolean attachEnabled = true;
    public boolean expressionEnabled = true;

    /**
     * Images picked for the post. showPreviewImg fills it, clearPreviewImg empties it, and
     * getImages hands out this same list.
     */
    public List<Image> images = new ArrayList<>();
    public FrameLayout previewImgLayout;
    public ImageButton deletePreviewButton;
    public NetworkImageView previewImage;

    public LinearLayout inputBarRightLayout;
    public View editLayout;
    public RelativeLayout functionsCommonLayout;
    public TextView tvFunctionsSend;
    public View layoutEdit;
    public View layoutBtnRight;

    public View parentView;

    /**
     * Called by the record button's finish callback with the saved audio path and the recorded
     * seconds.
     */
    public abstract void sendRecord(String uri, int time);

    /**
     * Called when the keyboard's send action fires while allInputEnabled is true.
     */
    public abstract void sendText();

    //数据用Integer 为了判断是否有传
    public Integer commentConfType = PostsCommentConfEnum.ALL_REGISTERED_USER.getType();
    // 能否发布信息
    public boolean allInputEnabled = false;

    /**
     * Kept from the constructor; initViews, the click handler and the recording hint read it.
     */
    public Context context;

    /**
     * Each constructor inflates forum_input_bar into this view, but the child views are only
     * looked up in initViews, so they stay null until init runs.
     */
    public ForumInputView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.forum_input_bar, this);
    }

    public ForumInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.forum_input_bar, this);
    }

    public ForumInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.forum_input_bar, this);
    }

    /**
     * Activity variant, in which fragment stays null and is passed on as such to the attachment
     * view. Fields are stored before initViews because it reads the enable flags, activity and
     * context, and bindListeners must come after because it uses the views found there.
     */
    public void init(BaseFragmentActivity activity, View parentView, PlayVoice playVoice,
                     boolean sendRecordEnabled, boolean expressionEnabled, boolean attachEnabled) {
        this.parentView = parentView;
        this.playVoice = playVoice;
        this.activity = activity;
         this.sendRecordEnabled = sendRecordEnabled;
        this.expressionEnabled = expressionEnabled;
        this.attachEnabled = attachEnabled;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        initViews();
        bindListeners();
    }

    /**
     * Fragment variant; the fragment must already be attached to a BaseFragmentActivity, because
     * its activity is cast and used for the input method service, and otherwise the cast or the
     * call fails.
     */
    public void init(BaseFragment fragment, View parentView, PlayVoice playVoice,
                     boolean sendRecordEnabled, boolean expressionEnabled, boolean attachEnabled) {
        this.parentView = parentView;
        this.playVoice = playVoice;
        this.fragment = fragment;
        this.activity = (BaseFragmentActivity) fragment.getActivity();
        this.sendRecordEnabled = sendRecordEnabled;
        this.expressionEnabled = expressionEnabled;
        this.attachEnabled = attachEnabled;
        inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initViews();
        bindListeners();
    }

    /**
     * Finds every child view, hides the buttons whose feature is disabled, builds the attachment
     * panel and sizes the edit area; it dereferences activity, so it only works after init has
     * stored it.
     */
    public final void initViews() {
        mEtContent = (MultiLineEditText) findViewById(R.id.et_input_content);
        // 自增长
        mEtContent.setHorizontallyScrolling(false);
        // With horizontal scrolling off the text wraps, so the field grows to at most four lines
        // and scrolls after that.
        mEtContent.setMaxLines(4);

        mBtnSendRecord = (ImageButton) findViewById(R.id.btn_input_send_record);
        // 处理附件选择器
        mIBtnOthers = (ImageButton) findViewById(R.id.ibtn_input_attach);
        if (!attachEnabled) {
            mIBtnOthers.setVisibility(View.GONE);
        }
        // 处理表情
        mIBtnExpression = (ImageButton) findViewById(R.id.ibtn_input_expression);
        if (!expressionEnabled) {
            mIBtnExpression.setVisibility(View.GONE);
        }

        mBtnRecord = (RecordButton) findViewById(R.id.btn_input_voice);
        // Recordings are saved under the directory returned by ZlFileManager.getAudioDir.
        mBtnRecord.setSaveDirPath(ZlFileManager.getAudioDir(context).getAbsolutePath());
        mTvVoice = (TextView) findViewById(R.id.tv_input_voice);

        mExpressionView = (ExpressionView) findViewById(R.id.expression_view);
        // The emoji panel is made as wide as the display before it recomputes its height.
        LinearLayout.LayoutParams layoutparams = (LayoutParams) mExpressionView.getLayoutParams();
        layoutparams.width = DensityUtils.displayWidth(context);
        mExpressionView.updateLayoutHeight();
        mExpressionView.setHandleEditTextView(mEtContent);

        mLlOthers = (LinearLayout) findViewById(R.id.ll_others);
        // The attachment view is created in code and added into mLlOthers, so showing or hiding
        // mLlOthers also shows or hides it; it is bound to the same activity, fragment and edit
        // text.
        mConversationAttachView = new ConversationAttachView(context);
        mConversationAttachView.attachActivity(activity);

        mConversationAttachView.attachFragment(fragment);
        mConversationAttachView.setHandleView(mEtContent);
        mConversationAttachView.setItemVisibility(false);
        mLlOthers.addView(mConversationAttachView);

        inputBarRightLayout = (LinearLayout)findViewById(R.id.input_bar_right_layout);
        functionsCommonLayout = (RelativeLayout)findViewById(R.id.rl_functions_common);
        tvFunctionsSend = (TextView)findViewById(R.id.tv_functions_send);
        mTvPostComment = findViewById(R.id.tv_post_comment);

        if (!sendRecordEnabled) {
            // 隐藏录音发送
            mBtnSendRecord.setVisibility(View.GONE);
        }

        previewImgLayout = (FrameLayout)findViewById(R.id.layout_preview_img);
        deletePreviewButton = (ImageButton)findViewById(R.id.ibtn_delete_preview);
        previewImage = (NetworkImageView)findViewById(R.id.iv_preview_img);
        editLayout = findViewById(R.id.input_bar_edit_layout);
        editLayout.setBackgroundColor(activity.getResources().getColor(R.color.bg_white));
        layoutEdit = findViewById(R.id.layout_edit);
        layoutBtnRight = findViewById(R.id.layout_btn_right);
        // Runs before each draw until the widths it needs have been measured, then removes itself.
        // Each run sets the edit area's left margin to the send-record button width plus dp2px(8)
        // and its right margin to the right button group's width plus dp2px(8). Example: widths of
        // 120 and 200, with dp2px giving 16, yield margins of 136 and 216.
        layoutBtnRight.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // With both emoji and attachment off, the right group may never get a width.
                // Removal then waits for the send-record button to be measured instead, or happens
                // at once when that button is hidden too.
                if(!expressionEnabled && !attachEnabled) {
                    if (sendRecordEnabled) {
                        if(mBtnSendRecord.getWidth() > 0) {
                            layoutBtnRight.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                    } else {
                        layoutBtnRight.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                } else {
                    if(layoutBtnRight.getWidth() > 0) {
                        layoutBtnRight.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                }
                LinearLayout.LayoutParams layoutParams = (LayoutParams) layoutEdit.getLayoutParams();
                layoutParams.setMargins(mBtnSendRecord.getWidth() + DensityUtils.dp2px(context, 8), layoutParams.topMargin,
                        layoutBtnRight.getWidth() + DensityUtils.dp2px(context, 8), layoutParams.bottomMargin);
                layoutEdit.setLayoutParams(layoutParams);
                // Returning true lets the current draw go ahead.
                return true;
            }
        });
    }

    /**
     * One MildClickListener serves all of the bar's buttons and branches on the view id.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.btn_input_send_record) {
                // Voice branch: it hides the keyboard and both panels, shows the recorder, and
                // resets both panel buttons to their closed icons and flags. isShowRecord(true)
                // also sets inputMode to INPUT_STATE_TEXT, so the next tap takes the else branch.
                if (inputMode == INPUT_STATE_VOICE) {
                    inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                    mBtnSendRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_keyboard_black));
                    inputMode = INPUT_STATE_TEXT;
                    mEtContent.clearFocus();
                    isShowSmileyPicker(false);
                    isShowOthers(false);
                    isShowRecord(true);
                    mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
                    mExpressionFlag = true;
                    mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
                    mAttachFlag = true;
                } else if (inputMode == INPUT_STATE_TEXT) {
                    hideAll();
                    mBtnSendRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_audio_black));
                    inputMode = INPUT_STATE_VOICE;
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mEtContent.requestFocus();
                }
            } else if (v.getId() == R.id.ibtn_input_attach) {
                if (mAttachFlag) { // 处理语音状态及键盘隐藏
                    resetAudioButton(ForumInputView.this);

                    // The keyboard, emoji picker and recorder are closed first. The panel toggle
                    // then runs 100 ms later on the field's handler and decides by whether
                    // mLlOthers is on screen at that moment.
                    inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                    mEtContent.clearFocus();
                    isShowSmileyPicker(false);
                    isShowRecord(false);
                    mEtContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mLlOthers.isShown()) {
                                isShowOthers(false);
                                mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
                                mAttachFlag = true;
                            } else {
                                isShowOthers(true);
                                mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_keyboard));
                                mAttachFlag = false;
                                updateShowInputView();
                            }
                        }
                    }, 100);
                } else {
                    // Panel already open: closing everything and toggling the keyboard returns to
                    // typing, and both panel buttons go back to their closed state.
                    hideAll();
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mEtContent.requestFocus();
                    mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
                    mAttachFlag = true;
                    mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
                    mExpressionFlag = true;
                }
            } else if (v.getId() == R.id.ibtn_input_expression) {
                // Mirrors the attachment branch for the emoji picker, closing the attachment panel
                // and the recorder instead.
                if (mExpressionFlag) {
                    resetAudioButton(ForumInputView.this);

                    inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                    mEtContent.clearFocus();
                    isShowOthers(false);
                    isShowRecord(false);
                    mEtContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mExpressionView.isShown()) {
                                isShowSmileyPicker(false);
                                mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
                                mExpressionFlag = true;
                            } else {
                                isShowSmileyPicker(true);
                                mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_keyboard));
                                mExpressionFlag = false;
                            }
                        }
                    }, 100);
                } else {
                    hideAll();
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mEtContent.requestFocus();
                    mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
                    mExpressionFlag = true;
                    mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
                    mAttachFlag = true;
                }
            } else if (v.getId() == R.id.ibtn_delete_preview) {
                clearPreviewImg();
            }else  if(v.getId() == R.id.tv_functions_send) {
                // Send-bar tap, checked in this order: comment ban, login access, authentication
                // requirement, then allInputEnabled. A null commentConfType skips both type
                // checks.
                if (commentConfType != null && commentConfType.equals(PostsCommentConfEnum.FORBID.getType())) {
                    ToastManager.showToastShort(context, R.string.community_forum_forbid_comment);
                    return;
                }

                // If AccessController.verify with Access.AUTH returns false, the tap ends with no
                // further action here.
                if (!AccessController.verify(context, Access.AUTH)) {
                    return;
                }

                long currCommunityId = GenericDataHelper.getCurrentCommunityId();
                // Only for AUTHENTICATED_USER: when ParkUtil reports that the current community
                // lacks service access, a dialog asks the user to authorize and the tap stops.
                if (commentConfType != null && commentConfType.equals(PostsCommentConfEnum.AUTHENTICATED_USER.getType())) {
                    if(!ParkUtil.isServiceAccessStrategy(currCommunityId)) {
                        // Falls back to an empty name when the community is not cached or has no
                        // name; the name fills both placeholders of the tip.
                        String communityName = "";
                        CommunityModel communityModel = CommunityCache.getCommunityModelById(context, currCommunityId);
                        if (null != communityModel && null != communityModel.getName()) {
                            communityName = communityModel.getName();
                        }

                        String dialogMessage = String.format(context.getString(R.string.community_forum_service_access_strategy_tip1),
                                communityName,
                                communityName);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(context.getString(R.string.prompt_dialog_title))
                                .setMessage(dialogMessage)
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton(R.string.to_authorize, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Access is checked again when the dialog button is
                                        // pressed, before the address screen opens.
                                        if (AccessController.verify(context, Access.AUTH)) {
                                            AddressOpenHelper.actionActivity(context);
                                        }
                                    }
                                }).create().show();
                        return;
                    }
                }

                if (!allInputEnabled) {
                    return;
                }

                // Focusing the field and opening the keyboard triggers the soft input listener,
                // which calls updateShowInputView and swaps the collapsed bar for the edit layout.
                mEtContent.requestFocus();
                KeyboardUtils.showSoftInput();
            }
        }
    };

    /**
     * Empties the field and replaces its hint.
     */
    public void clearTextContent(String hint) {
        mEtContent.setText("");
        mEtContent.setHint(hint);
    }

    public EditText getEditText() {
        return mEtContent;
    }

    /**
     * Returns the current text, or null when the field has no Editable.
     */
    public String getTextContent() {
        Editable editable = mEtContent.getText();
        if (editable != null) {
            return editable.toString();
        }
        return null;
    }

    /**
     * True when either bottom panel is set VISIBLE. It checks each panel's own visibility rather
     * than isShown, so a hidden ancestor does not change the answer.
     */
    public boolean isExpandBottom() {
        return (mExpressionView.getVisibility() == View.VISIBLE
                || mLlOthers.getVisibility() == View.VISIBLE);
    }

    /**
     * Sets inputMode directly, without changing any visible views or icons.
     */
    public void setInputFlag(int flag) {
        inputMode = flag;
    }

    /**
     * False swaps the three buttons to their pressed drawables and disables the field, parentView
     * and the buttons' clicks; true restores the normal icons. parentView must already have been
     * set by init.
     */
    public void setButtonState(boolean enabled) {
        if (enabled) {
            mBtnSendRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_keyboard_black));
            mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
            mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
        } else {
            mBtnSendRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_black_pressed));
            mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_edittext_attach_pressed));
            mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_attach_expression_black_pressed));
        }
        parentView.setEnabled(enabled);
        mEtContent.setEnabled(enabled);
        mBtnSendRecord.setClickable(enabled);
        mIBtnOthers.setClickable(enabled);
        mIBtnExpression.setClickable(enabled);
    }

    public void setEditHintText(String hint) {
        mEtContent.setHint(hint);
    }

    /**
     * Forwards permission results to the attachment view; returns false before init has created
     * it.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        return mConversationAttachView == null ? false : mConversationAttachView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Restores the audio icon only when recording is enabled, the field is empty and inputMode is
     * INPUT_STATE_VOICE; any other case leaves the icon as it is.
     */
    public static void resetAudioButton(ForumInputView view) {
        if (view.sendRecordEnabled && view.mEtContent.length() == 0 && view.inputMode == INPUT_STATE_VOICE) {
            view.mBtnSendRecord.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.selector_audio_black));
        }
    }

    /**
     * Does nothing before initViews has found the field; otherwise it focuses the field, moves the
     * cursor to the end and toggles the keyboard.
     */
    public void setFocus() {
        if (mEtContent == null) {
            return;
        }
        mEtContent.setFocusable(true);
        mEtContent.requestFocus();
        mEtContent.setSelection(mEtContent.length());
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void hidePreviewImg() {
        previewImgLayout.setVisibility(GONE);
    }

    /**
     * A null or empty list changes nothing. Otherwise the stored images are replaced by the list's
     * items, and the first one, when not null, is loaded into the preview. The preview is shown
     * even if that first item is null.
     */
    public void showPreviewImg(List<Image> imgList) {
        if (imgList != null && imgList.size() > 0) {
            images.clear();
            images.addAll(imgList);
            if (images.get(0) != null) {
                RequestManager.applyPortrait(previewImage, images.get(0).urlPath);
            }
            previewImgLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Drops the picked images as well as hiding the preview, unlike hidePreviewImg, which keeps
     * them.
     */
    public void clearPreviewImg() {
        images.clear();
        previewImgLayout.setVisibility(GONE);
    }

    public void setTextContent(CharSequence content) {
        mEtContent.setText(content);
    }

    public void setTextContent(String content) {
        mEtContent.setText(content);
    }

    /**
     * Shows the preview again from the stored images, following the same rules as the list
     * overload.
     */
    public void showPreviewImg() {
        if (images != null && images.size() > 0) {
            if (images.get(0) != null) {
                RequestManager.applyPortrait(previewImage, images.get(0).urlPath);
            }
            previewImgLayout.setVisibility(VISIBLE);
        }
    }

    public List<Image> getImages() {
        return images;
    }

    public void setMaxImageCount(int maxImageCount) {
        if (mConversationAttachView != null) {
            mConversationAttachView.setMaxImageCount(maxImageCount);
        }
    }

    /**
     * Resets both panel buttons to their closed icons and flags without hiding any panel.
     */
    public void inputRevert() {
        mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
        mExpressionFlag = true;
        mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
        mAttachFlag = true;
    }

    /**
     * Shows the edit text in place of the recorder and closes both panels; this also sets
     * inputMode to INPUT_STATE_VOICE.
     */
    public void hideAll() {
        isShowRecord(false);
        isShowSmileyPicker(false);
        isShowOthers(false);
    }

    /**
     * Swaps the edit text with the record button and its hint, updates the send-record icon, and
     * sets inputMode to the mode the next tap will switch to.
     */
    public void isShowRecord(boolean isShow) {
        if (isShow) {
            mEtContent.setVisibility(GONE);
            mBtnRecord.setVisibility(VISIBLE);
            mTvVoice.setVisibility(VISIBLE);
            mBtnSendRecord.setImageResource(R.drawable.selector_keyboard_black);
            inputMode = INPUT_STATE_TEXT;
        } else {
            mBtnRecord.setVisibility(GONE);
            mTvVoice.setVisibility(GONE);
            mEtContent.setVisibility(VISIBLE);
            mBtnSendRecord.setImageResource(R.drawable.selector_audio_black);
            inputMode = INPUT_STATE_VOICE;
        }
    }

    public void isShowSmileyPicker(boolean isShow) {
        if (isShow) {
            mExpressionView.show();
        } else {
            mExpressionView.hide();
        }
    }

    public void isShowOthers(boolean isShow) {
        if (isShow) {
            // The attachment panel takes the stored keyboard height when one is known, while a
            // height of 0 or less keeps the layout's own height. Showing the panel then refreshes
            // the bar layout.
            int height = SmileyUtils.getKeyboardHeight(activity);
            if (height > 0) {
                mLlOthers.getLayoutParams().height = height;
                mConversationAttachView.getLayoutParams().height = height;
            }
            mLlOthers.setVisibility(View.VISIBLE);
            updateShowInputView();
        } else {
            // Hiding only happens when the panel is currently on screen.
            if (mLlOthers.isShown()) {
                mLlOthers.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新输入框状态
     */
    public void updateShowInputView() {
        // The full edit layout shows only when allInputEnabled is true and either the attachment
        // panel or the keyboard is showing. Otherwise the collapsed bar shows, a non-empty draft
        // is copied into tvFunctionsSend, and an empty draft leaves its text unchanged. Before
        // initViews, editLayout is null and nothing changes.
        boolean keyboardShow = KeyboardUtils.isSoftInputVisible(activity);
        if(editLayout != null) {
            if(allInputEnabled && (mLlOthers.isShown() || keyboardShow)) {
                editLayout.setVisibility(View.VISIBLE);
                inputBarRightLayout.setVisibility(View.VISIBLE);
                functionsCommonLayout.setVisibility(View.GONE);
            } else {
                editLayout.setVisibility(View.GONE);
                inputBarRightLayout.setVisibility(View.GONE);
                functionsCommonLayout.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(getTextContent())) {
                    tvFunctionsSend.setText(getTextContent());
                }
            }
        }
    }

    /**
     * Stores the listener instead of setting it on this layout; the edit text's focus listener
     * forwards its events to it.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    /**
     * 设置能否发布信息，显示隐藏
     * @param allInput
     */
    public void setAllInput(boolean allInput, Integer commentConfType) {
        this.allInputEnabled = allInput;
        this.commentConfType = commentConfType;
        updateShowInputView();
    }

    /**
     * Wires click, focus, touch and editor listeners to the views found in initViews, and
     * registers keyboard tracking on the activity.
     */
    public final void bindListeners() {

        deletePreviewButton.setOnClickListener(clickListener);
        mBtnSendRecord.setOnClickListener(clickListener);
        mIBtnOthers.setOnClickListener(clickListener);
        mIBtnExpression.setOnClickListener(clickListener);
        tvFunctionsSend.setOnClickListener(clickListener);
        mTvPostComment.setOnClickListener(clickListener);

        mEtContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus on the field hides the recorder first, so the edit text is visible
                // before the outside listener hears of it.
                if (hasFocus) {
                    isShowRecord(false);
                }
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
        mBtnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so no recording starts while input
                // is disabled.
                if (!allInputEnabled)
                    return false;
                return mBtnRecord.onTouch(v, event, new RecordButton.OnFinishedRecordListener() {
                    @Override
                    public void onFinishedRecord(String audioPath, int secs) {
                        sendRecord(audioPath, secs);
                    }

                    @Override
                    public void onRecording(MotionEvent event, long recordTime) {
                        // A finger dragged above the button's top edge gives a negative y and
                        // shows the cancel hint.
                        if (event.getY() < 0) {
                            mTvVoice.setText(context.getString(R.string.chatting_voice_cancel));
                        } else {
                            // The remaining seconds out of 60 come from integer division of the
                            // elapsed milliseconds; for example, 12500 ms gives 12 and shows 48.
                            int remainTime = (int)Math.ceil((60 - recordTime / 1000));
                            mTvVoice.setText(activity.getString(R.string.hint_release_voice, remainTime));
                        }
                    }

                });
            }
        });

        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled; other actions return false so the editor's
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!allInputEnabled)
                        return false;
                    sendText();
                    return true;
                }
                return false;
            }
        });
        // Paired with the unregister in onDetachedFromWindow.
        KeyboardUtils.registerSoftInputChangedListener(activity, new ForumInputSoftInputListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters by the activity's window before the detach completes, so activity must still
        // be set, as init ensures.
        KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
        super.onDetachedFromWindow();
    }
}
