package app.callback;

import androidx.annotation.UiThread;

/**
 * 显示与隐藏的回调
 */
@UiThread
public interface VisibilityCallback {
    /**
     * 显示
     */
    void onShow();

    /**
     * 隐藏
     */
    void onHide();
}
