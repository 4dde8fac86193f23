/*
 * Builds a chat input bar from the zl_input_bar layout: a text field that can be swapped for a
 * hold-to-record voice button, plus an expression panel, an attachment panel, an image preview and
 * a forward check box. A constructor inflates the layout, then one of the init overloads must run;
 * it stores the host and flags, calls initViews to look up and configure the child views, then
 * bindListeners to wire them. The views and listeners share state through inputState,
 * mExpressionFlag and mAttachFlag, which decide what the next click toggles, and through the
 * images list that feeds the send check. Subclasses supply sendText and sendRecord.
 */
package com.taltevo.android.sdk.widget;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.message.conversation.ui.ConversationAttachView;
import com.taltevo.android.message.conversation.widget.VolumeDialog;
import com.taltevo.android.sdk.widget.expression.ExpressionView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.support.audio.RecordButton;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class ZLInputView extends LinearLayout {
    /**
     * inputState is INPUT_STATE_VOICE while the text field is shown and the left button offers
     * recording, and INPUT_STATE_TEXT while the record button is shown and the left button offers
     * the keyboard.
     */
    public static final int INPUT_STATE_VOICE = 1;
    public static final int INPUT_STATE_TEXT = 2;
    public View bottomView;
    public RecordButton mBtnRecord;
    public TextView mTvVoice;
    public ExpressionView mExpressionView;
    public LinearLayout mLlOthers;
    public ImageButton mBtnSendRecord;
    public int inputState = INPUT_STATE_VOICE;
    /**
     * True means the next expression click opens the panel; false means the panel is open and the
     * next click returns to the keyboard. mAttachFlag works the same way for the attachment panel.
     */
    public boolean mExpressionFlag = true;
    public boolean mAttachFlag = true;
    public PlayVoice playVoice;
    public InputMethodManager inputMethodManager;
    /**
     * Set by finger movement or ACTION_CANCEL while recording; on release it chooses between
     * finishRecord and cancelRecord.
     */
    public boolean recordCanceled = false;
    public ImageButton mIBtnOthers;
    public ImageButton mIBtnExpression;

    public FrameLayout layoutPreviewImg;
    public ImageButton deletePreviewButton;
    public NetworkImageView previewImageView;
    public View inputBarEditLayout;
    public View.OnFocusChangeListener onFocusChangeListener;
    public EditText mEtContent;
    public ConversationAttachView mConversationAttachView;

    public View editLayout;
    public View btnRightLayout;

    public LinearLayout forwardLayout;
    public CheckBox forwardCheckBox;

    public boolean sendEnabled = true;
    public boolean attachEnabled = true;
    public boolean expressionEnabled = true;
    public boolean forwardVisible;

    /**
     * Returns the live list rather than a copy, so changes made through it also change what the
     * send check and preview read.
     */
    public List<Image> getImages() {
        return images;
    }

    public List<Image> images = new ArrayList<>();

    /**
     * A new dialog is created on every ACTION_DOWN on the record button and dismissed on release.
     */
    public VolumeDialog volumeDialog;

    public Context context;
    public BaseFragmentActivity activity;
    public BaseFragment fragment;

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        onFocusChangeListener = listener;
    }

    /**
     * 初始化界面
     */
    public final void initViews() {
        //输入框
        mEtContent = (EditText) findViewById(R.id.et_input_content);
        // Turning off horizontal scrolling lets long text wrap onto new lines, so the field grows
        // up to four lines.
        mEtContent.setHorizontallyScrolling(false);
        mEtContent.setMaxLines(4);
        //发送语音按钮
        mBtnSendRecord = (ImageButton) findViewById(R.id.btn_input_send_record);

        //附件按钮
        mIBtnOthers = (ImageButton) findViewById(R.id.ibtn_input_attach);
        if (!attachEnabled) {
            mIBtnOthers.setVisibility(GONE);
        }

        //表情按钮
        mIBtnExpression = (ImageButton) findViewById(R.id.ibtn_input_expression);
        if (!expressionEnabled) {
            mIBtnExpression.setVisibility(GONE);
        }

        //语音录制按钮
        mBtnRecord = (RecordButton) findViewById(R.id.btn_input_voice);
        // Recordings are written to the audio directory that ZlFileManager resolves for this
        // context.
        mBtnRecord.setSaveDirPath(ZlFileManager.getAudioDir(context).getAbsolutePath());

        mTvVoice = (TextView) findViewById(R.id.tv_input_voice);

        forwardLayout = (LinearLayout) findViewById(R.id.ll_forward);
        forwardCheckBox = (CheckBox) findViewById(R.id.ckb_forward);
        // forwardVisible is set only by the two-argument constructor, so it has to be known before
        // initViews runs.
        forwardLayout.setVisibility(forwardVisible ? VISIBLE : GONE);

        //表情界面
        mExpressionView = (ExpressionView) findViewById(R.id.expression_view);
        // The panel spans the full display width, and its height is recomputed after the width is
        // set.
        mExpressionView.getLayoutParams().width = DensityUtils.displayWidth(context);
        mExpressionView.updateLayoutHeight();
        mExpressionView.setHandleEditTextView(mEtContent);

        //其他，如拍摄图片等
        mLlOthers = (LinearLayout) findViewById(R.id.ll_others);
        //attach view
        mConversationAttachView = new ConversationAttachView(context);
        mConversationAttachView.attachActivity(activity);
        mConversationAttachView.attachFragment(fragment);
        mConversationAttachView.setHandleView(mEtContent);
        mConversationAttachView.setItemVisibility(false);
        mLlOthers.addView(mConversationAttachView);

        // sendEnabled is copied as-is from the init argument: false hides the send/record toggle
        // button entirely.
        if (!sendEnabled) {
            mBtnSendRecord.setVisibility(GONE);
        }

        layoutPreviewImg = (FrameLayout) findViewById(R.id.layout_preview_img);
        deletePreviewButton = (ImageButton) findViewById(R.id.ibtn_delete_preview);
        previewImageView = (NetworkImageView) findViewById(R.id.iv_preview_img);

        inputBarEditLayout = findViewById(R.id.input_bar_edit_layout);
        inputBarEditLayout.setBackgroundColor(activity.getResources().getColor(R.color.bg_white));

        editLayout = findViewById(R.id.layout_edit);
        btnRightLayout = findViewById(R.id.layout_btn_right);

        // Runs before every draw of the right-hand button column. Whenever editLayout is not on
        // screen, including when an ancestor is hidden, it is made VISIBLE again before the frame
        // is drawn; returning true lets the draw go ahead.
        btnRightLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            private int hight;

            @Override
            public boolean onPreDraw() {
                if (editLayout.isShown()) {
                    final int lastHight = editLayout.getHeight() - btnRightLayout.getHeight();
                    if (lastHight != hight) {
                        hight = lastHight;
                    }
                } else {
                    hight = 0;
                    editLayout.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
    }

    /**
     * 初始化事件
     */
    public final void bindListeners() {
        deletePreviewButton.setOnClickListener(clickListener);
        mBtnSendRecord.setOnClickListener(clickListener);
        mIBtnOthers.setOnClickListener(clickListener);
        mIBtnExpression.setOnClickListener(clickListener);
        forwardLayout.setOnClickListener(clickListener);

        // Gaining focus closes both panels, leaves record mode and resets both toggle icons, so
        // typing always starts from the plain keyboard state; losing focus changes nothing here
        // but is still forwarded.
        mEtContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideAll();
                    inputRevert();
                }
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });

        mBtnRecord.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The context is cast to Activity for the permission request, so this view must be
                // created with an Activity context. Without audio permission the touch is not
                // consumed and no recording starts.
                if (!PermissionUtils.hasPermissionForAudio(context)) {
                    PermissionUtils.requestPermissions((Activity) context, PermissionUtils.PERMISSION_AUDIO, 6);
                    return false;
                } else {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            // Movement uses a 20 dp band around the stored Y. With a stored Y of
                            // 100 px and 20 dp = 40 px, moving to 50 px (below 60) marks the
                            // recording canceled and stores 50 as the new Y; moving back to 95 px
                            // (above 90) clears the cancel. Movement inside the band changes
                            // nothing.
                            if (event.getY() < mBtnRecord.mYpositon - StaticUtils.dpToPixel(20)) {
                                recordCanceled = true;
                                volumeDialog.setRecordState(recordCanceled);
                                mBtnRecord.mYpositon = (int) event.getY();
                                mBtnRecord.setSelected(true);
                                mTvVoice.setText(R.string.button_voice_cancel);
                            } else if (event.getY() > mBtnRecord.mYpositon + StaticUtils.dpToPixel(20)) {
                                recordCanceled = false;
                                volumeDialog.setRecordState(recordCanceled);
                                mBtnRecord.mYpositon = (int) event.getY();
                                mBtnRecord.setSelected(true);
                                mTvVoice.setText(R.string.button_voice_send);
                            }

                            break;

                        case MotionEvent.ACTION_DOWN:
                            // Any voice message still playing is stopped before recording starts.
                            if (playVoice != null) {
                                if (playVoice.isPlaying()) {
                                    playVoice.stopPlay();
                                }
                            }
                            recordCanceled = false;
                            volumeDialog = new VolumeDialog(context);
                            mBtnRecord.initDialogAndStartRecord(volumeDialog);
                            mBtnRecord.setSelected(true);
                            mTvVoice.setText(R.string.button_voice_send);
                            volumeDialog.show();
                            // The action bar home button stays disabled while the finger is down
                            // and is re-enabled on release.
                            activity.getSupportActionBar().setHomeButtonEnabled(false);
                            break;

                        case MotionEvent.ACTION_CANCEL:
                            // No break here on purpose: a canceled gesture falls into the
                            // ACTION_UP code with recordCanceled set, so the recording is
                            // discarded and the UI is reset the same way.
                            recordCanceled = true;
                        case MotionEvent.ACTION_UP:
                            if (!recordCanceled) {
                                // The finished recording is handed to RecordButton together with
                                // this view.
                                mBtnRecord.finishRecord(ZLInputView.this);
                            } else {
                                mBtnRecord.cancelRecord();
                            }
                            mBtnRecord.setSelected(false);
                            mTvVoice.setText(R.string.button_voice);
                            // Relies on ACTION_DOWN having created volumeDialog earlier in the
                            // same gesture.
                            volumeDialog.dismiss();
                            activity.getSupportActionBar().setHomeButtonEnabled(true);
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            }
        });

        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Sending is refused only when the text is empty and no preview image is
                    // attached; a lone image is enough to send.
                    if (mEtContent.length() == 0 && images.size() <= 0) {
                        ToastManager.show(context, R.string.toast_input_null_content);
                    } else {
                        // sendText runs before clearPreviewImg, so a subclass can still read
                        // images through getImages while it sends.
                        sendText();
                        clearPreviewImg();
                        inputState = INPUT_STATE_VOICE;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each constructor inflates the layout into this view but looks up no children; init must run
     * before any other method that touches a child view.
     */
    public ZLInputView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.zl_input_bar, this);
    }

    public ZLInputView(Context context, boolean forwardVisible) {
        super(context);
        this.context = context;
        this.forwardVisible = forwardVisible;
        LayoutInflater.from(context).inflate(R.layout.zl_input_bar, this);
    }

    public ZLInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.zl_input_bar, this);
    }

    public ZLInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.zl_input_bar, this);
    }

    public void init(BaseFragmentActivity activity, View bottomView, PlayVoice playVoice, boolean onlySendText, boolean noExpression, boolean noAttach) {
        this.bottomView = bottomView;
        this.playVoice = playVoice;
        this.activity = activity;
        // The flags are stored before initViews runs, because initViews reads them to hide the
        // send, attach and expression buttons. The argument values are stored unchanged, so true
        // keeps the matching button visible.
        sendEnabled = onlySendText;
        expressionEnabled = noExpression;
        attachEnabled = noAttach;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE);
        // initViews must come before bindListeners, because bindListeners attaches listeners to
        // the views that initViews looks up.
        initViews();
        bindListeners();
    }

    public void init(BaseFragment fragment, View bottomView, PlayVoice playVoice, boolean onlySendText, boolean noExpression, boolean noAttach) {
        this.bottomView = bottomView;
        this.playVoice = playVoice;
        this.fragment = fragment;
        // The fragment's activity is cast to BaseFragmentActivity, so the fragment must be
        // attached to one when init is called.
        this.activity = (BaseFragmentActivity) fragment.getActivity();

        this.sendEnabled = onlySendText;
        this.expressionEnabled = noExpression;
        this.attachEnabled = noAttach;

        this.inputMethodManager = (InputMethodManager) this.fragment.getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);

        initViews();
        bindListeners();
    }
    public boolean isExpandBottom() {
        // Checks the views' own visibility flags rather than isShown, so an open panel counts even
        // when an ancestor is hidden.
        return mExpressionView.getVisibility() == VISIBLE || mLlOthers.getVisibility() == VISIBLE;
    }

    public boolean isForwardChecked() {
        return forwardCheckBox.isChecked();
    }

    public void isShowOthers(boolean isShow) {
        if (isShow) {
            // The attachment panel takes the keyboard height as its own, so switching between
            // keyboard and panel keeps the bar in place. When that height is 0 or less, the
            // layout's current height is kept.
            int height = SmileyUtils.getKeyboardHeight(activity);
            if (height > 0) {
                ViewGroup.LayoutParams layoutParams = mLlOthers.getLayoutParams();
                layoutParams.height = height;
                mConversationAttachView.getLayoutParams().height = height;
            }
            // 显示attach
            mLlOthers.setVisibility(VISIBLE);
        } else {
            // isShown is also false when an ancestor is hidden, and in that case the panel's own
            // visibility is left unchanged.
            if (mLlOthers.isShown()) {
                mLlOthers.setVisibility(GONE);
            }
        }
    }

    public void isShowSmileyPicker(boolean isShow) {
        if (isShow) {
            // 显示表情图标
            mExpressionView.show();
        } else {
            mExpressionView.hide();
        }
    }

    /**
     * Switches between the record button and the text field, flipping inputState so that the next
     * toggle click does the opposite.
     */
    public void isShowRecord(boolean isShow) {
        if (isShow) {
            mEtContent.setVisibility(GONE);
            mBtnRecord.setVisibility(VISIBLE);
            mTvVoice.setVisibility(VISIBLE);

            // 显示录音图标
            mBtnSendRecord.setImageResource(R.drawable.selector_keyboard_black);
            inputState = INPUT_STATE_TEXT;

        } else {
            mBtnRecord.setVisibility(GONE);
            mTvVoice.setVisibility(GONE);
            mEtContent.setVisibility(VISIBLE);

            // 显示键盘图标
            mBtnSendRecord.setImageResource(R.drawable.selector_audio_black);
            inputState = INPUT_STATE_VOICE;
        }
    }

    public abstract void sendText();

    public abstract void sendRecord(String path, int len);

    /**
     * Returns to the text field with no panel open; the isShowRecord(false) call also resets
     * inputState to INPUT_STATE_VOICE.
     */
    public void hideAll() {
        isShowRecord(false);
        isShowSmileyPicker(false);
        isShowOthers(false);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            // Dispatches on the clicked view's id. The send/record button, the attach button and
            // the expression button each toggle a mode according to inputState or their flag; the
            // delete button drops the preview, and the forward row toggles its check box.
            if (view.getId() == R.id.btn_input_send_record) {
                switch (inputState) {
                    case INPUT_STATE_VOICE:
                        //普通文本输入模式
                        inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                        //发语音按钮
                        mBtnSendRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_keyboard_black));
                        inputState = INPUT_STATE_TEXT;
                        mEtContent.clearFocus();
                        isShowSmileyPicker(false);
                        isShowOthers(false);

                        isShowRecord(true);
                        //显示语音录制按钮
                        //恢复表情、附件按钮
                        mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
                        mExpressionFlag = true;
                        mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
                        mAttachFlag = true;
                        break;
                    case INPUT_STATE_TEXT:
                        //录音输入模式
                        hideAll();

                        mBtnSendRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_audio_black));
                        inputState = INPUT_STATE_VOICE;
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        mEtContent.requestFocus();
                        break;
                }
            } else if (view.getId() == R.id.ibtn_input_attach) {
                if (mAttachFlag) {
                    // If the field is empty, the toggle button is set back to the audio icon
                    // before the panel opens.
                    resetSendIconIfEmpty(ZLInputView.this);
                    inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                    mEtContent.clearFocus();
                    isShowSmileyPicker(false);
                    isShowRecord(false);
                    // The panel is shown 100 ms later, after the keyboard hide and focus clear
                    // have been issued, and only then is mAttachFlag set to false. A second click
                    // within that window still sees true.
                    mEtContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //显示“其他项”
                            isShowOthers(true);
                            //附件收起按钮
                            mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_keyboard_circle));
                            mAttachFlag = false;
                            //恢复表情按钮
                            mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
                            mExpressionFlag = true;
                        }
                    }, 100);

                } else {
                    // The panel is already open, so this click closes everything and brings back
                    // the keyboard with focus in the field.
                    hideAll();
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mEtContent.requestFocus();

                    mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
                    mAttachFlag = true;
                    //恢复表情按钮图片
                    mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
                    mExpressionFlag = true;
                }
            } else if (view.getId() == R.id.ibtn_input_expression) {
                // Same open and close sequence as the attach button, with the roles of the two
                // panels swapped; opening one always resets the other's icon and flag.
                if (mExpressionFlag) {
                    resetSendIconIfEmpty(ZLInputView.this);
                    inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                    mEtContent.clearFocus();
                    isShowOthers(false);
                    isShowRecord(false);

                    mEtContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //显示“表情”
                            isShowSmileyPicker(true);
                            // 显示表情图标
                            mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_keyboard_circle));
                            mExpressionFlag = false;
                            //恢复其他项按钮
                            mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
                            mAttachFlag = true;
                        }
                    }, 100);
                } else {
                    hideAll();

                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mEtContent.requestFocus();

                    mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
                    mExpressionFlag = true;
                    //恢复其他项按钮图片
                    mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
                    mAttachFlag = true;
                }
            } else if (view.getId() == R.id.ibtn_delete_preview) {
                clearPreviewImg();
            } else if (view.getId() == R.id.ll_forward) {
                // The whole forward row acts as the tap target, flipping the check box whatever
                // state it was in.
                boolean checked = forwardCheckBox.isChecked();
                forwardCheckBox.setChecked(!checked);
            }
        }
    };

    /**
     * Resets only the two toggle icons and flags; panel visibility is left untouched.
     */
    public void inputRevert() {
        //恢复表情按钮图片
        mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));
        mExpressionFlag = true;
        //恢复其他项按钮图片
        mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
        mAttachFlag = true;
    }

    public static void resetSendIconIfEmpty(ZLInputView input) {
        // Acts only when sending is enabled, the field is empty and the bar is in text mode. For
        // example, an empty field with inputState INPUT_STATE_VOICE gets the audio icon; any typed
        // character leaves the icon as it is.
        if (!input.sendEnabled || input.mEtContent.length() != 0 || input.inputState != INPUT_STATE_VOICE) {
            return;
        }
        // swap icons if text is now blank
        input.mBtnSendRecord.setImageDrawable(ContextCompat.getDrawable(input.getContext(), R.drawable.selector_audio_black));
    }

    /**
     * false shows the pressed-style icons, disables the text field and bottomView, and makes the
     * three buttons unclickable. true restores the normal icons and behavior but does not reset
     * inputState or the flags.
     */
    public void setButtonState(boolean buttonActive) {
        if (buttonActive) {
            mBtnSendRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_keyboard_black));
            mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_edittext_attach));
            mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_expression_black));

        } else {
            mBtnSendRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_black_pressed));
            mIBtnOthers.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_edittext_attach_pressed));
            mIBtnExpression.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_attach_expression_black_pressed));

        }
        bottomView.setEnabled(buttonActive);
        mEtContent.setEnabled(buttonActive);
        mBtnSendRecord.setClickable(buttonActive);
        mIBtnOthers.setClickable(buttonActive);
        mIBtnExpression.setClickable(buttonActive);
    }

    public void setTextContent(CharSequence sequence) {
        mEtContent.setText(sequence);
    }

    public void setMaxImageCount(int maxImageCount) {
        // Null before init, in which case the limit is silently dropped.
        if (mConversationAttachView != null) {
            mConversationAttachView.setMaxImageCount(maxImageCount);
        }

    }

    public EditText getEditText() {
        return mEtContent;
    }

    public void setTextContent(String content) {
        mEtContent.setText(content);
    }

    /**
     * The given list is copied into this view's own list, so later changes to the caller's list do
     * not affect it. A null or empty argument is ignored and leaves any earlier images in place.
     * Only the first image is previewed.
     */
    public void showPreviewImg(List<Image> images) {
        if (images != null && images.size() > 0) {
            this.images.clear();
            this.images.addAll(images);
            if (this.images.get(0) != null) {
                RequestManager.applyPortrait(previewImageView, this.images.get(0).urlPath);
            }
            layoutPreviewImg.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the preview again for images already held, for example after hidePreviewImg.
     */
    public void showPreviewImg() {
        if (images != null && images.size() > 0) {
            if (this.images.get(0) != null) {
                RequestManager.applyPortrait(previewImageView, this.images.get(0).urlPath);
            }
            layoutPreviewImg.setVisibility(VISIBLE);
        }
    }

    public void hidePreviewImg() {
        // Hides the preview but keeps the images, so they still count in the send check and can be
        // shown again.
        layoutPreviewImg.setVisibility(GONE);
    }

    /**
     * Unlike hidePreviewImg, this also drops the images, so a later send with empty text is
     * refused.
     */
    public void clearPreviewImg() {
        images.clear();
        layoutPreviewImg.setVisibility(GONE);
    }

    public String getTextContent() {
        CharSequence sequence = mEtContent.getText();
        if (sequence != null) {
            return sequence.toString();
        }
        // Null is returned only when the field's text is null; an empty field gives an empty
        // string.
        return null;
    }

    public void setInputFlag(int flag) {
        // Sets the mode without updating icons or visibility, so the next toggle click acts on
        // this value even if the views disagree with it.
        this.inputState = flag;
    }

    public void setFocus() {
        // The check lets callers use this safely before init has looked up the field.
        if (mEtContent == null) {
            return;
        }
        mEtContent.setFocusable(true);
        mEtContent.requestFocus();
        // The cursor is placed after the last character so typing continues existing text.
        mEtContent.setSelection(mEtContent.length());

        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setEditHintText(String hint) {
        mEtContent.setHint(hint);
    }

    public void clearTextContent(String hint) {
        mEtContent.setText("");
        mEtContent.setHint(hint);
    }

    /**
     * Permission results go to the attach view only; false is returned when it has not been
     * created yet, that is, before init.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                              @NonNull int[] grantResults) {
        if (mConversationAttachView != null) {
            return mConversationAttachView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        return false;
    }
}
