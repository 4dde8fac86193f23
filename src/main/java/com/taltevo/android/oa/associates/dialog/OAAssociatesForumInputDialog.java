/*
 * Shows a comment input bar as a frameless, undimmed dialog pinned to the bottom of the screen,
 * built around a ZLInputView that is set up for either a fragment or an activity. Text and voice
 * sends from the input view are forwarded to the OnForumInputListener. On API 23 and above, unless
 * skipLayoutListener is set, show registers a global layout listener that lifts the dialog above
 * the soft keyboard, and dismiss removes it. Dismissing also closes the input panels, reverts the
 * input and hides the keyboard if it is open.
 */
package com.taltevo.android.oa.associates.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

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

public class OAAssociatesForumInputDialog extends Dialog {

    /**
     * When true, the dialog never follows the keyboard and stays at the y of 0 set in initViews.
     */
    private boolean skipLayoutListener;

    public OAAssociatesForumInputDialog(BaseFragmentActivity activity, View anchorView) {
        super(activity);

        this.activity = activity;
        this.anchorView = anchorView;

        initViews();
    }

    public OAAssociatesForumInputDialog(BaseFragmentActivity activity, View anchorView, boolean skipLayoutListener) {
        super(activity);

        this.skipLayoutListener = skipLayoutListener;
        this.activity = activity;
        this.anchorView = anchorView;

        initViews();
    }

    public OAAssociatesForumInputDialog(BaseFragment fragment, View anchorView) {
        super(fragment.getContext());

        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.anchorView = anchorView;

        initViews();
    }

    private Activity activity;
    private BaseFragment fragment;
    private View anchorView;
    private ZLInputView inputView;


    private void initViews() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // requestFeature has to run before setContentView below, or the platform throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.shape_transparent);
        // A dim amount of 0 keeps the screen behind at full brightness, while the transparent
        // background removes the dialog frame.
        window.setDimAmount(0f);

        inputView = new ZLInputView(activity) {

            @Override
            public void sendText() {
                // Sends made with no listener set are dropped; the listener is read at send time.
                if (listener != null) {
                    listener.sendText(inputView.getTextContent());
                }
            }

            @Override
            public void sendRecord(String path, int time) {
                if (listener != null) {
                    listener.sendRecord(path, time);
                }
            }
        };
        // Only the fragment constructor sets fragment; the other two pass a BaseFragmentActivity,
        // so the cast below holds.
        if (fragment != null) {
            inputView.init(fragment, anchorView, TaltevoApp.getPlayVoice(), false, false, false);
        } else {
            inputView.init((BaseFragmentActivity) activity, anchorView, TaltevoApp.getPlayVoice(), false, false, false);
        }

        inputView.setEditHintText(activity.getString(R.string.write_comment_hint));
        // A minimum width of 10000 pixels is wider than screens in common use, so the bar takes
        // the full width the window allows.
        inputView.setMinimumWidth(10000);
        setContentView(inputView);
    }

    @Override
    public void show() {
        super.show();
        // The same condition guards removal in dismiss, so registration and removal always pair
        // up.
        if (!skipLayoutListener && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            inputView.getEditText().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void dismiss() {
        if (!skipLayoutListener && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            inputView.getEditText().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        setKeyboardVisible(false);
        super.dismiss();
    }

    /**
     * dismiss passes false: this collapses the input panels, reverts the input view and hides the
     * soft keyboard only if SmileyUtils reports it showing.
     */
    private void setKeyboardVisible(boolean visible) {
        if (visible) {
            SmileyUtils.showKeyBoard(activity, inputView.mEtContent);
        } else {
            inputView.hideAll();
            inputView.inputRevert();
            if (SmileyUtils.isKeyBoardShow(activity)) {
                SmileyUtils.hideSoftInput(activity, inputView.mEtContent);
            }
        }
    }

    public void showKeyBoard() {
        SmileyUtils.showKeyBoard(activity, inputView.mEtContent);
    }

    public void hideKeyBoard() {
        SmileyUtils.hideSoftInput(activity, inputView.mEtContent);
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //获取当前悬浮窗口布局
            WindowManager.LayoutParams dialogLP = getWindow().getAttributes();
            //获取Activity中View的可见区域
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            //获取Activity中最底层DecorView的高度
            int decorHeight = activity.getWindow().getDecorView().getRootView().getHeight();
            //计算悬浮窗口Y轴位置，重新更改布局
            int navigationBarHeight = DensityUtils.getNavigationBarHeight(activity);
            // On an all-screen device with the navigation bar turned off, the bar takes no space,
            // so none is subtracted.
            if (ScreenUtils.isAllScreenDevice(getContext()) && !ScreenUtils.isOpenNavigationBar(activity)) {
                navigationBarHeight = 0;
            }
            // With Gravity.BOTTOM, y is the offset up from the bottom edge. Example: a decor
            // height of 2000, a visible frame ending at 1200 because the keyboard is up, and a
            // 100-pixel navigation bar give y = 2000 - 1200 - 100 = 700. With the keyboard down
            // the frame ends at 1900 and y is 0.
            dialogLP.y = decorHeight - rect.bottom - navigationBarHeight;

            // Reapplies the changed attributes so the window moves on this layout pass.
            onWindowAttributesChanged(dialogLP);
        }
    };

    public EditText getEditText() {
        return inputView.getEditText();
    }

    public void inputHideAll() {
        if (null != inputView) {
            inputView.hideAll();
        }
    }

    public void setFocusEdit() {
        if (null != inputView) {
            inputView.setFocus();
        }
    }

    public void inputRevert() {
        if (null != inputView) {
            inputView.inputRevert();
        }
    }

    public void showPreviewImg(List<Image> images) {
        if (null != inputView) {
            inputView.showPreviewImg(images);
        }
    }

    public void clearPreviewImg() {
        inputView.clearPreviewImg();
    }

    public void clearInput(String hint) {
        inputView.clearTextContent(hint);
    }

    public OnForumInputListener getOnForumInputListener() {
        return listener;
    }

    private OnForumInputListener listener;

    public void setOnForumInputListener(OnForumInputListener listener) {
        this.listener = listener;
    }

    public interface OnForumInputListener {

        void sendText(String content);

        void sendRecord(String filePath, int time);
    }

    public List<Image> getImages() {
        if (null != inputView) {
            return inputView.getImages();
        }
        // Returned only when no input view exists.
        return null;
    }

    public void setTextContent(CharSequence content) {
        inputView.getEditText().setText(content);
        inputView.getEditText().setFocusable(true);
        inputView.getEditText().requestFocus();
        // Puts the caret after the last character so typing continues the given text.
        inputView.getEditText().setSelection(inputView.getEditText().length());
    }

    public String getCameraPicturePath() {
        return inputView.mConversationAttachView.getCameraPicturePath();
    }

    public String getTextContent() {
        return inputView.getTextContent();
    }
}
