/*
 * Shows a transparent, non-dimming dialog pinned to the bottom of the screen that hosts a
 * ZLInputView for writing comments. The dialog passes the view's send-text and send-voice-record
 * actions to an OnForumInputListener. Both constructors store the host activity, and the fragment
 * constructor also stores the fragment, before initWindow runs, because initWindow reads both
 * fields. Most public methods hand work to the input view. dismiss first collapses the input
 * view's panels and hides the soft keyboard. The host must pass permission results in through
 * onRequestPermissionsResult for the input view to see them.
 */
package com.taltevo.android.oa.workreport.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.utils.DensityUtils;

import java.util.List;

public class WorkReportForumInputDialog extends Dialog {
    private View anchorView;
    private ZLInputView inputView;
    private BaseFragmentActivity activity;
    private BaseFragment fragment;
    private OnForumInputListener listener;

    public WorkReportForumInputDialog(BaseFragmentActivity activity, View anchorView) {
        super(activity);
        this.activity = activity;
        this.anchorView = anchorView;
        initWindow();
    }

    public WorkReportForumInputDialog(BaseFragment fragment, View anchorView) {
        super(fragment.getContext());
        this.fragment = fragment;
        // The fragment must already be attached to a BaseFragmentActivity, since initWindow uses
        // activity straight away to build the input view.
        this.activity = (BaseFragmentActivity) fragment.getActivity();
        this.anchorView = anchorView;
        initWindow();
    }

    public void showPreviewImg(List<Image> images) {
        if (inputView != null) {
            inputView.showPreviewImg(images);
        }
    }

    public void clearInput(String message) {
        inputView.clearTextContent(message);
    }

    public void clearPreviewImg() {
        inputView.clearPreviewImg();
    }

    public void hideKeyBoard() {
        SmileyUtils.hideSoftInput(activity, inputView.mEtContent);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // The panels and keyboard are closed before the window goes away, so the soft keyboard is
        // not left open over the host screen.
        toggleKeyboard(false);
        super.dismiss();
    }

    private void toggleKeyboard(boolean display) {
        if (display) {
            SmileyUtils.showKeyBoard(activity, inputView.mEtContent);
        } else {
            inputView.hideAll();
            inputView.inputRevert();
            // Only hides the soft input when the keyboard is actually showing.
            if (SmileyUtils.isKeyBoardShow(activity)) {
                SmileyUtils.hideSoftInput(activity, inputView.mEtContent);
            }
        }
    }

    private void initWindow() {

        Window window = this.getWindow();
        // The dialog is anchored to the bottom edge with no offset.
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.gravity = Gravity.BOTTOM;
        // Keyboard-offset listener; created but never attached
        new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                Rect r = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                windowParams.y = activity.getWindow().getDecorView().getRootView().getHeight() - r.bottom - DensityUtils.getNavigationBarHeight(activity);
                onWindowAttributesChanged(windowParams);
            }
        };
        // Pushes the gravity and offsets set above into the window.
        this.onWindowAttributesChanged(windowParams);

        // Touching outside cancels the dialog, which ends in dismiss, so the keyboard cleanup
        // above also runs in that case.
        this.setCanceledOnTouchOutside(true);

        //必须在show()前调用
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //设置背景透明
        window.setBackgroundDrawableResource(R.drawable.shape_transparent);
        // 防止背景变暗
        window.setDimAmount(0);

        // The send hooks read listener when the user sends, so setOnForumInputListener can be
        // called after construction.
        inputView = new ZLInputView(activity) {
            @Override
            public void sendText() {
                if (listener != null) {
                    listener.sendText(inputView.getTextContent());
                }
            }

            @Override
            public void sendRecord(String path, int duration) {
                if (listener != null) {
                    listener.sendRecord(path, duration);
                }
            }
        };

        // Built from a fragment, the input view is initialised with the fragment; otherwise with
        // the activity.
        if (fragment != null) {
            inputView.init(fragment, anchorView, TaltevoApp.getPlayVoice(), false, false, true);
        } else {
            inputView.init(activity, anchorView, TaltevoApp.getPlayVoice(), false, false, true);
        }
        inputView.setEditHintText(activity.getString(R.string.write_comment_hint));
        // A minimum width far larger than a phone screen makes the input view take all the width
        // the window allows.
        inputView.setMinimumWidth(10000);
        setContentView(inputView);
    }

    public EditText getEditText() {
        return inputView.getEditText();
    }

    public OnForumInputListener getOnForumInputListener() {
        return listener;
    }

    public void setOnForumInputListener(OnForumInputListener listener) {
        this.listener = listener;
    }

    public String getTextContent() {
        return inputView.getTextContent();
    }

    public static interface OnForumInputListener {
        void sendText(String text);

        void sendRecord(String localPath, int playTime);
    }

    public List<Image> getImages() {
        if (inputView != null) {
            return inputView.getImages();
        }
        return null;
    }

    public void inputHideAll() {
        if(inputView != null) {
            inputView.hideAll();
        }
    }

    public void inputRevert() {
        if(inputView != null) {
            inputView.inputRevert();
        }
    }

    public String getCameraPicturePath(){
        return inputView.mConversationAttachView.getCameraPicturePath();
    }

    /**
     * Returns whatever the input view reports for the result, and false when there is no input
     * view.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        if (inputView != null) {
            return inputView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        return false;
    }

    public void setTextContent(CharSequence message) {
        inputView.getEditText().setText(message);
        inputView.getEditText().setFocusable(true);
        inputView.getEditText().requestFocus();
        // Places the cursor after the last character of the text just set.
        inputView.getEditText().setSelection(inputView.getEditText().length());
    }

    public void showKeyBoard() {
        SmileyUtils.showKeyBoard(activity, inputView.mEtContent);
    }

    public void setFocusEdit() {
        if (inputView != null) {
            inputView.setFocus();
        }
    }
}
