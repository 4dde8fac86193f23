package com.taltevo.android.comment.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;

import java.util.List;

/** Bottom-anchored comment input dialog (text, pictures, voice) around a ZLInputView. */
public class CommentInputDialog extends Dialog {
    private final BaseFragmentActivity activity;
    private final View anchorView;
    private final boolean onlySendText;
    private final boolean noExpression;
    private ZLInputView inputView;
    private OnInputListener listener;

    public CommentInputDialog(BaseFragmentActivity activity, View anchorView) {
        this(activity, anchorView, false, false);
    }

    /** onlySendText and noExpression are handed to ZLInputView.init. */
    public CommentInputDialog(BaseFragmentActivity activity, View anchorView, boolean onlySendText, boolean noExpression) {
        super(activity);
        this.activity = activity;
        this.anchorView = anchorView;
        this.onlySendText = onlySendText;
        this.noExpression = noExpression;
        initViews();
    }

    private void initViews() {
        // The attributes are changed in place and then applied through onWindowAttributesChanged,
        // pinning the window to the bottom edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // requestFeature has to come before setContentView below; Android throws if content was
        // already added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.shape_transparent);
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        window.setDimAmount(0f);
        // Resize mode lets the window shrink above the soft keyboard, so the input stays visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Sends are forwarded to the listener; with no listener set they are dropped.
        inputView = new ZLInputView(activity) {
            @Override
            public void sendText() {
                if (listener != null) {
                    listener.sendText(inputView.getTextContent());
                }
            }

            @Override
            public void sendRecord(String path, int len) {
                if (listener != null) {
                    listener.sendRecord(path, len);
                }
            }
        };
        // The last argument is fixed to false; onlySendText and noExpression come from the
        // constructor.
        inputView.init(activity, anchorView, TaltevoApp.getPlayVoice(), onlySendText, noExpression, false);
        inputView.setEditHintText(activity.getString(R.string.write_comment_hint));
        // A minimum width larger than any screen makes the input take all the width the window
        // allows.
        inputView.setMinimumWidth(10000);
        setContentView(inputView);
    }

    @Override
    public void dismiss() {
        // Panels are hidden and the input is reset on every dismissal, including touches outside.
        inputView.hideAll();
        inputView.inputRevert();
        // The keyboard is hidden only while shown and before super.dismiss, while the EditText is
        // still attached.
        if (SmileyUtils.isKeyBoardShow(activity)) {
            SmileyUtils.hideSoftInput(activity, inputView.mEtContent);
        }
        super.dismiss();
    }

    public void showKeyBoard() {
        SmileyUtils.showKeyBoard(activity, inputView.mEtContent);
    }

    public EditText getEditText() {
        return inputView.getEditText();
    }

    public void setFocusEdit() {
        inputView.setFocus();
    }

    public void inputHideAll() {
        inputView.hideAll();
    }

    public void inputRevert() {
        inputView.inputRevert();
    }

    public void showPreviewImg(List<Image> images) {
        inputView.showPreviewImg(images);
    }

    public String getTextContent() {
        return inputView.getTextContent();
    }

    public void clearPreviewImg() {
        inputView.clearPreviewImg();
    }

    public void clearInput(String hint) {
        inputView.clearTextContent(hint);
    }

    public List<Image> getImages() {
        return inputView.getImages();
    }

    public String getCameraPicturePath() {
        return inputView.mConversationAttachView.getCameraPicturePath();
    }

    /**
     * Returns whatever the input view returns for these permission results.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        return inputView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /**
     * sendText gets the text read at the moment of sending; sendRecord gets the recording path and
     * the length the input view reports.
     */
    public interface OnInputListener {
        void sendText(String text);

        void sendRecord(String path, int duration);
    }
}
