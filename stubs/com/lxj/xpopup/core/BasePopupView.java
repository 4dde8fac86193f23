// Stand-in for BasePopupView of XPopup (com.lxj:xpopup 2.x): inflates its content once and shows it in a full-screen dialog.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    protected FullScreenDialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content layout is inflated. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Sets where the content sits in the full-screen popup; the base centers it. */
    protected void placeContent(LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0 && getChildCount() == 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (dialog == null) {
            dialog = new FullScreenDialog(getContext());
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
                if (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(this)) {
                    dismiss();
                }
                return true;
            });
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        View content = getPopupContentView();
        if (content != null) {
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            placeContent(params);
            content.setLayoutParams(params);
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        dialog.show();
        showing = true;
        // Only the show animation runs here. Dismiss hides the popup at once and never calls
        // animateDismiss, while XPopup animates the dismiss.
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            post(animator::animateShow);
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        showing = false;
        dialog.dismiss();
        if (popupInfo.isDestroyOnDismiss) {
            ((ViewGroup) getParent()).removeView(this);
            dialog = null;
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    /** Hides the soft keyboard first, then dismisses. */
    public void smartDismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getPopupContentView();
        Rect rect = new Rect();
        if (content != null) {
            content.getHitRect(rect);
        }
        boolean outside = !rect.contains((int) event.getX(), (int) event.getY());
        if (outside && event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        if (outside && popupInfo.isClickThrough && dialog != null) {
            dialog.passClick(event);
        }
        return true;
    }
}
