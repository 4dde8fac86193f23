package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.tools.StaticUtils;

/**
 * Second half-height panel page, opened from TestPanelFragment1; it reuses that page's layout without the next button.
 */
public class TestPanelFragment2 extends BasePanelHalfFragment {

    public TextView keyboardTextView;

    /**
     * The fixed height comes from StaticUtils.dpToPixel(200).
     */
    public static Builder newBuilder(Bundle bundle) {
        return new Builder()
                .setFixedHeight(StaticUtils.dpToPixel(200))
                .setPanelArguments(bundle)
                .setPanelClassName(TestPanelFragment2.class.getName());
    }

    @Override
    public PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle("页面标题")
                .setNavigatorType(PanelTitleView.NAVIGATOR_ICON)
                .createTitleView();
    }

    @Override
    public int getLayoutId() {
        // Shares TestPanelFragment1's layout, which must contain btn_next and tv_keyboard.
        return R.layout.fragment_test_panel1;
    }

    @Override
    public void initViews() {
        // This is the last page, so there is no next button.
        getViewById(R.id.btn_next).setVisibility(View.GONE);
        keyboardTextView = getViewById(R.id.tv_keyboard);
    }

    @Override
    public void onKeyboardHeightChanged(boolean terminalEventKeyboardShow, int keyboardHeight) {
        // super runs first, then the label shows the reported height in pixels, or the closed
        // text.
        super.onKeyboardHeightChanged(terminalEventKeyboardShow, keyboardHeight);
        if (terminalEventKeyboardShow) {
            keyboardTextView.setText("键盘打开啦！！！ 高度为" + keyboardHeight);
        } else {
            keyboardTextView.setText("键盘关闭啦！！！");
        }
    }
}
