/*
 * Wraps an Android PopupWindow holding a like check box and a comment label, with helpers to place
 * it relative to an anchor view. The constructor inflates the layout, builds the window and wires
 * the listeners, in that order. Toggling the check box or tapping the comment label reports
 * IS_LIKE or ADD_COMMENT to the registered OnDismissListener and then closes the window; with no
 * listener set, neither action does anything. Every show method does nothing while the window is
 * already open, and the two showAsDropDown variants and showAtLocation first stretch the content
 * from its top edge down to the bottom of the display.
 */
package com.taltevo.android.oa.associates.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;

public class OAAssociatesOperationPopupWindow {
    public static final int IS_LIKE = 1;
    public static final int ADD_COMMENT = 2;

    public PopupWindow popupWindow;
    public View contentView;
    private ViewGroup parent;

    private Context context;

    private OnDismissListener dismissListener;

    public CheckBox likeCheckBox;
    private TextView commentView;

    public OAAssociatesOperationPopupWindow(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        init();
    }

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_oa_associates_opreation, parent, false);
        popupWindow = new PopupWindow(contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // popupWindow 弹出窗口中元素的背景颜色
        ColorDrawable drawable = new ColorDrawable(0x00000000);
        // A transparent background, together with the outside-touchable and focusable flags, lets
        // a tap outside close the window without drawing anything behind the layout.
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.Animation_Dialog);

        likeCheckBox = (CheckBox) contentView.findViewById(R.id.ckb_like);

        commentView = (TextView) contentView.findViewById(R.id.tv_comment);
    }

    private void bindListeners() {
        likeCheckBox.setOnCheckedChangeListener(checkedListener);

        commentView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null != dismissListener) {
                    dismissListener.onDismiss(ADD_COMMENT);
                    dismiss();
                }
            }
        });
    }

    private void init() {
        // Views must exist before bindListeners runs, because it dereferences likeCheckBox and
        // commentView directly.
        initViews();
        bindListeners();
        afterInit();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setChecked(boolean checked) {
        if (null != likeCheckBox) {
            // The listener is detached so a programmatic state change does not fire IS_LIKE and
            // close the window; it is reattached afterwards so user taps still report.
            likeCheckBox.setOnCheckedChangeListener(null);
            likeCheckBox.setChecked(checked);
            likeCheckBox.setText(checked ? context.getString(R.string.cancel) : context.getString(R.string.oa_associates_like));
            likeCheckBox.setOnCheckedChangeListener(checkedListener);
        }
    }

    /**
     * Field initializers run before the constructor body, so this is already non-null when init
     * calls bindListeners.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (null != dismissListener) {
                dismissListener.onDismiss(IS_LIKE);
                dismiss();
            }
        }
    };

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface OnDismissListener {
        /**
         * Receives IS_LIKE or ADD_COMMENT before the window closes; closing through an outside tap
         * or dismiss() never calls it.
         */
        void onDismiss(int flag);
    }

    /** 在v依附的view下边显示 */
    public void showAsDropDown(View v) {
        //检查当前popwindow是否已经显示
        if (!popupWindow.isShowing()) {
            // 要配合setHeight使用
            int[] array = new int[2];
            v.getLocationOnScreen(array);
            int x = array[0];
            // The popup's top sits at the anchor's bottom edge; for example, with a display height
            // of 1920, an anchor top at 300 and an anchor height of 100, setPopupHeight gets 400
            // and the window becomes 1520 tall.
            int height = array[1] + v.getHeight();
            setPopupHeight(height);
            popupWindow.showAsDropDown(v);
        }
    }

    /** 在v依附的view的正上方显示 不会遮挡它 */
    public void showAsDropTop(View view) {
        // Posting defers the measurement until the anchor has been laid out, so getWidth and
        // getHeight are not zero.
        view.post(()->{
            if (!popupWindow.isShowing()) {
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                int pxWidth = layoutParams.width;
                // This is the height last written by setPopupHeight, if one of the other show
                // methods ran first.
                int pxHeight = layoutParams.height;
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                int margin = DensityUtils.dp2px(contentView.getContext(), 2.0F);
                // The offsets right-align the popup with the anchor and lift it above the anchor's
                // top edge with a 2dp gap; for example, a 300x80 anchor, a 200x100 popup and a 6px
                // margin give an xoff of 100 and a yoff of -186.
                popupWindow.showAsDropDown(view, viewWidth - pxWidth, -viewHeight - pxHeight - margin);
            }
        });
    }

    /** 在parent中指定位置显示 */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!popupWindow.isShowing()) {
            // 要配合setHeight使用
            int[] array = new int[2];
            parent.getLocationOnScreen(array);
            int xcord = array[0];
            // The window's top is taken as the parent's screen top plus y; x and gravity are
            // passed on unchanged.
            int ycord = array[1] + y;
            setPopupHeight(ycord);
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    /** 在anchor下方按偏移量显示 */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (!popupWindow.isShowing()) {
            // 要配合setHeight使用
            int[] array = new int[2];
            anchor.getLocationOnScreen(array);
            int xcord = array[0];
            int ycord = array[1] + yoff + anchor.getHeight();
            setPopupHeight(ycord);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /** 配合showAsDropDown指定的anchor使用 */
    private void setPopupHeight(int topHeight) {
        // 获取屏幕整体高度
        int displayHeight = StaticUtils.getDisplayHeight();
        // 计算最大高度
        int height = displayHeight - topHeight;
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = height;
        contentView.setLayoutParams(layoutParams);
        // Both the content's layout params and the window are resized, so a later showAsDropTop
        // reads this height back from contentView.
        popupWindow.setHeight(height);
    }

    private void afterInit(){

    }
}
