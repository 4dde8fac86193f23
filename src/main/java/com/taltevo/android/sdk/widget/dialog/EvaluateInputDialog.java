package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;

import java.util.List;

/** Bottom input dialog for evaluations; can show a "forward" check whose state goes with the input. */
public class EvaluateInputDialog extends Dialog {
    private final BaseFragment fragment;
    private final View anchorView;
    private final boolean forwardVisible;
    private ZLInputView inputView;
    private OnEvaluateInputListener listener;

    /**
     * The fragment supplies the context, the activity for keyboard calls and the strings.
     * forwardVisible is fixed for the dialog's life.
     */
    public EvaluateInputDialog(BaseFragment fragment, View anchorView, boolean forwardVisible) {
        super(fragment.getContext());
        this.fragment = fragment;
        this.anchorView = anchorView;
        this.forwardVisible = forwardVisible;
        initViews();
    }

    private void initViews() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // requestFeature must run before setContentView at the end of this method, or the window
        // throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.shape_transparent);
        // No dimming, so the page behind stays fully visible.
        window.setDimAmount(0f);
        // ADJUST_RESIZE lets the window shrink so the input sits above the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Both sends read the forward check at send time. With no listener set, a send is dropped.
        inputView = new ZLInputView(fragment.getContext(), forwardVisible) {
            @Override
            public void sendText() {
                if (listener != null) {
                    listener.sendText(inputView.getTextContent(), inputView.isForwardChecked());
                }
            }

            @Override
            public void sendRecord(String path, int len) {
                if (listener != null) {
                    listener.sendRecord(path, len, inputView.isForwardChecked());
                }
            }
        };
        inputView.init(fragment, anchorView, TaltevoApp.getPlayVoice(), false, false, false);
        inputView.setEditHintText(fragment.getString(R.string.write_comment_hint));
        // Far wider than any screen, so the view is given the full window width.
        inputView.setMinimumWidth(10000);
        setContentView(inputView);
    }

    @Override
    public void dismiss() {
        inputView.hideAll();
        inputView.inputRevert();
        if (SmileyUtils.isKeyBoardShow(fragment.getActivity())) {
            SmileyUtils.hideSoftInput(fragment.getActivity(), inputView.mEtContent);
        }
        super.dismiss();
    }

    public void showKeyBoard() {
        SmileyUtils.showKeyBoard(fragment.getActivity(), inputView.mEtContent);
    }

    public EditText getEditText() {
        return inputView.getEditText();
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
     * Hands the host's permission result to the input view and returns its answer.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        return inputView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only one listener is held. A later call replaces it, and null stops the sends from being
     * reported.
     */
    public void setOnForumInputListener(OnEvaluateInputListener listener) {
        this.listener = listener;
    }

    public interface OnEvaluateInputListener {
        void sendRecord(String resourceUrl, int voiceTime, boolean isForward);

        void sendText(String contents, boolean isForward);
    }
}
