/*
 * Half-height panel page used by all three half-panel demo buttons. Its builder fixes the panel
 * height at 200 dp, and the panel base calls its hooks to build a title bar around a custom
 * inflated view and a body from fragment_test_panel1. The next button and the menu items share one
 * listener that pushes TestPanelFragment2. Keyboard show and hide events are echoed into a text
 * view.
 */
package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.tools.StaticUtils;

public class TestPanelFragment1 extends BasePanelHalfFragment {

    public TextView keyboardTextView;

    /**
     * dpToPixel turns 200 dp into device pixels, so the fixed height scales with screen density.
     * The bundle, which may be null, becomes the panel's arguments.
     */
    public static Builder newBuilder(Bundle bundle) {
        return new Builder()
                .setFixedHeight(StaticUtils.dpToPixel(200))
                .setPanelArguments(bundle)
                .setPanelClassName(TestPanelFragment1.class.getName());
    }

    @Override
    public PanelTitleView createTitleView() {
        // Unlike the full-panel demos, the text item gets no click listener of its own and reacts
        // only through whatever addMenuItem attaches.
        TextView jumpView = new TextView(getContext());
        jumpView.setText("跳转");
        jumpView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        jumpView.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_008));
        // Inflated with a null parent, so the layout parameters on the custom layout's root are
        // not applied; the builder receives this view together with a plain title.
        View titleView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_test_panel1_custom_title, null);
        return new PanelTitleView.Builder(getActivity())
                .setTitle("hahaha")
                .setCustomView(titleView)
                .setNavigatorType(0)
                .addMenuItem(R.drawable.uikit_navigator_search_btn_normal, mildClickListener)
                .addMenuItem(R.drawable.uikit_navigator_calendar_btn_normal, mildClickListener)
                .addMenuItem(jumpView, mildClickListener)

                .addMenuItem(R.drawable.uikit_menu_delete_icon, mildClickListener)
                .createTitleView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_panel1;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViews() {
        // Both views come from fragment_test_panel1; keyboardTextView has to be set before any
        // keyboard callback dereferences it.
        Button button = getViewById(R.id.btn_next);
        button.setOnClickListener(mildClickListener);
        keyboardTextView = getViewById(R.id.tv_keyboard);
    }

    /**
     * Pushes TestPanelFragment2 as the next half panel on any tap of the button or of a menu item.
     */
    public MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            actionNextPanel(TestPanelFragment2.newBuilder(null));
        }
    };

    @Override
    public void initData() {

    }

    /**
     * The base implementation runs first; the text then shows the height on open or a closed
     * message on close.
     */
    @Override
    public void onKeyboardHeightChanged(boolean terminalEventKeyboardShow, int keyboardHeight) {
        super.onKeyboardHeightChanged(terminalEventKeyboardShow, keyboardHeight);
        if (terminalEventKeyboardShow) {
            keyboardTextView.setText("键盘打开啦！！！ 高度为" + keyboardHeight);
        } else {
            keyboardTextView.setText("键盘关闭啦！！！");
        }
    }

}
