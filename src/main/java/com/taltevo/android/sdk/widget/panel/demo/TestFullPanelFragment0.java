/*
 * Full-screen panel page that starts the draggable full-panel demo. The panel base calls its hooks
 * to build the title bar and a body from fragment_test_full_panel1. Every clickable item, meaning
 * the next button and all four title menu items, shares one listener that pushes
 * TestFullPanelFragment2 as the next panel. Keyboard show and hide events are echoed into a text
 * view.
 */
package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;

public class TestFullPanelFragment0 extends BasePanelFullFragment {

    public TextView keyboardTextView;

    /**
     * Records this class name, plus the given bundle (null in every caller shown) as the panel's
     * arguments.
     */
    public static Builder newBuilder(Bundle bundle) {
        return new Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(TestFullPanelFragment0.class.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_full_panel1;
    }

    @Override
    public void initListener() {

    }

    @Override
    public PanelTitleView createTitleView() {
        // The text item gets the shared listener directly and again through addMenuItem, so
        // tapping it leads to the same next panel.
        TextView jumpView = new TextView(getContext());
        jumpView.setText("跳转");
        jumpView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        jumpView.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_008));
        jumpView.setOnClickListener(mildClickListener);
        // Navigator type 0 is the only difference from TestFullPanelFragment1, which passes 1.
        return new PanelTitleView.Builder(getActivity())
                .setTitle("页面标题")
                .setSubTitle("页面副标题")
                .setNavigatorType(0)
                .addMenuItem(R.drawable.uikit_navigator_search_btn_normal, mildClickListener)
                .addMenuItem(R.drawable.uikit_navigator_calendar_btn_normal, mildClickListener)
                .addMenuItem(jumpView, mildClickListener)

                .addMenuItem(R.drawable.uikit_menu_delete_icon, mildClickListener)
                .createTitleView();
    }

    @Override
    public void initViews() {
        Button button = getViewById(R.id.btn_next);
        button.setOnClickListener(mildClickListener);


        // Must be bound before the first keyboard event, since onKeyboardHeightChanged writes to
        // it without a null check.
        keyboardTextView = getViewById(R.id.tv_keyboard);
    }

    /**
     * Initialized with the instance, before any lifecycle hook, so createTitleView and initViews
     * always see it as non-null.
     */
    public MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            actionNextPanel(TestFullPanelFragment2.newBuilder(null));
        }
    };

    @Override
    public void initData() {

    }

    /**
     * Calls the base first, then shows the reported height when the keyboard opens, or a closed
     * message otherwise.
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
