/*
 * A bottom-anchored, undimmed dialog that hosts a ZLInputView for writing comments with text,
 * voice recordings and images. Send events from the input view are forwarded to an
 * OnForumInputListener. While the dialog is shown on Android M or later, a global layout listener
 * on the edit text moves the window up by the height the soft keyboard covers. dismiss collapses
 * the input panels, hides the keyboard and then closes the dialog. Most other public methods pass
 * straight through to the input view.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Build;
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
import com.taltevo.android.utils.ScreenUtils;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.utils.DensityUtils;

import java.util.List;

public class ForumInputDialog extends Dialog {
    private BaseFragmentActivity baseFragmentActivity;
    /**
     * Null when the dialog is built from an activity; setupWindow uses it to choose which init
     * overload to call.
     */
    private BaseFragment baseFragment;
    private View anchorView;
    private ZLInputView inputView;
    /**
     * May be null; send events are then dropped.
     */
    private OnForumInputListener forumInputListener;

    public ForumInputDialog(BaseFragmentActivity baseFragmentActivity, View anchorView){
        super(baseFragmentActivity);
        this.baseFragmentActivity = baseFragmentActivity;
        this.anchorView = anchorView;

        // inputView is created in setupWindow during construction, so it is non-null for the
        // dialog's whole life.
        setupWindow();
    }

    public ForumInputDialog(BaseFragment baseFragment, View anchorView){
        super(baseFragment.getContext());
        this.baseFragment = baseFragment;
        // The fragment must already be attached to a BaseFragmentActivity, because the activity is
        // cast from getActivity().
        this.baseFragmentActivity = (BaseFragmentActivity) baseFragment.getActivity();
        this.anchorView = anchorView;

        setupWindow();
    }

    public void showPreviewImg(List<Image> images) {
        if(null != inputView) {
            inputView.showPreviewImg(images);
        }
    }

    public void setOnForumInputListener(OnForumInputListener forumInputListener) {
        this.forumInputListener = forumInputListener;
    }

    @Override
    public void show() {
        super.show();
        // The keyboard-tracking listener is attached on each show and removed in dismiss, which
        // keeps the two calls paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            inputView.getEditText().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    public void dismiss() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
                inputView.getEditText().getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            } else{
                inputView.getEditText().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        }
        // The panels and keyboard are collapsed before the window goes away, while the edit text
        // is still attached.
        toggleKeyBoard(false);
        super.dismiss();
    }

    private void setupWindow() {
        // Gravity BOTTOM with y = 0 places the window flush with the bottom edge; the layout
        // listener later raises y.
        WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(windowParams);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // The no-title feature must be requested before setContentView, which runs at the end of
        // this method.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.shape_transparent);

        // A dim amount of 0 leaves the screen behind the input bar undarkened.
        window.setDimAmount(0);
        // The anonymous subclass forwards sends to whichever listener is set at send time.
        // sendText reads the current text when it is called.
        inputView = new ZLInputView(baseFragmentActivity) {
            @Override
            public void sendRecord(String recordPath, int second) {
                if(null != forumInputListener) {
                    forumInputListener.sendRecord(recordPath, second);
                }
            }

            @Override
            public void sendText() {
                if(null != forumInputListener) {
                    forumInputListener.sendText(inputView.getTextContent());
                }
            }
        };
        if(null != baseFragment) {
            inputView.init(baseFragment, anchorView, TaltevoApp.getPlayVoice(), false, false, true);
        } else{
            inputView.init(baseFragmentActivity, anchorView, TaltevoApp.getPlayVoice(), false, false, true);
        }
        inputView.setEditHintText(baseFragmentActivity.getString(R.string.write_comment_hint));
        // A minimum width larger than any screen makes the input bar fill the dialog's full width.
        inputView.setMinimumWidth(10000);
        this.setContentView(inputView);
    }

    private void toggleKeyBoard(boolean showKeyBoard) {
        // Hiding first closes any open panels and restores the input state, then hides the soft
        // keyboard only if it is showing.
        if(showKeyBoard) {
            SmileyUtils.showKeyBoard(baseFragmentActivity, inputView.mEtContent);
        } else{
            inputView.hideAll();
            inputView.inputRevert();
            if(SmileyUtils.isKeyBoardShow(baseFragmentActivity)) {
                SmileyUtils.hideSoftInput(baseFragmentActivity, inputView.mEtContent);
            }
        }
    }

    // 随软键盘调整对话框位置
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // y is measured up from the bottom because of the BOTTOM gravity. Example: with a root
            // height of 2340, a visible frame bottom of 1500 and a 130 px navigation bar, y = 2340
            // - 1500 - 130 = 710. When the keyboard is closed, r.bottom is 2210 and y returns to
            // 0.
            WindowManager.LayoutParams layoutParams = ForumInputDialog.this.getWindow().getAttributes();
            Rect r = new Rect();
            baseFragmentActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = baseFragmentActivity.getWindow().getDecorView().getRootView().getHeight();
            //导航栏高度
            int statusHeight = DensityUtils.getNavigationBarHeight(baseFragmentActivity);
            int popWindowHeight = 0;
            // On a full-screen device with the navigation bar turned off, no bar height is
            // subtracted.
            if(ScreenUtils.isAllScreenDevice(getContext()) && !ScreenUtils.isOpenNavigationBar(baseFragmentActivity)) {
                popWindowHeight = 0;
            } else {
                popWindowHeight = statusHeight;
            }

            layoutParams.y = screenHeight - r.bottom - popWindowHeight;
            ForumInputDialog.this.onWindowAttributesChanged(layoutParams);
        }
    };

    public EditText getEditText() {
        return inputView.getEditText();
    }

    public void setFocusEdit() {
        if(null != inputView) {
            inputView.setFocus();
        }
    }

    public void hideKeyBoard() {
        SmileyUtils.hideSoftInput(baseFragmentActivity, inputView.mEtContent);
    }

    public void showKeyBoard() {
        SmileyUtils.showKeyBoard(baseFragmentActivity, inputView.mEtContent);
    }

    public List<Image> getImages() {
        if(null != inputView) {
            return inputView.getImages();
        }
        return null;
    }

    public String getTextContent() {
        return inputView.getTextContent();
    }

    /**
     * Sets the text, gives the field focus and puts the cursor after the last character.
     */
    public void setTextContent(CharSequence charSequence) {
        inputView.getEditText().setText(charSequence);
        inputView.getEditText().setFocusable(true);
        inputView.getEditText().requestFocus();
        inputView.getEditText().setSelection(inputView.getEditText().length());
    }

    /**
     * The given text is passed to the input view's clearTextContent.
     */
    public void clearInput(String text) {
        inputView.clearTextContent(text);
    }

    public String getCameraPicturePath() {
        return this.inputView.mConversationAttachView.getCameraPicturePath();
    }

    public void clearPreviewImg() {
        inputView.clearPreviewImg();
    }

    public void inputRevert(){
        if(null != inputView) {
            inputView.inputRevert();
        }
    }

    public void inputHideAll() {
        if(null != inputView) {
            inputView.hideAll();
        }
    }

    /**
     * Returns whether the input view handled the result, so the host can pass results on that it
     * did not use.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isHandle = false;
        if(null != inputView) {
            isHandle = inputView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        return isHandle;
    }

    public OnForumInputListener getOnForumInputListener() {
        return forumInputListener;
    }

    public interface OnForumInputListener {
        void sendText(String text);
        void sendRecord(String filePath, int second);
    }
}
