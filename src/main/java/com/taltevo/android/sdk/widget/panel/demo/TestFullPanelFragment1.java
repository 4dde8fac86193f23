/*
 * Full-screen panel page used as the first panel of the non-draggable full-panel demo. The panel
 * base calls its hooks to build a title bar with navigator type 1 and a body from
 * fragment_test_full_panel1. The next button and all four title menu items share one listener that
 * pushes TestFullPanelFragment2. Keyboard events are echoed into a text view bound in initViews.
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

public class TestFullPanelFragment1 extends BasePanelFullFragment {

    public TextView keyboardTextView;

    /**
     * Records this class name, plus the given bundle (null in every caller shown) as the panel's
     * arguments.
     */
    public static Builder newBuilder(Bundle bundle) {
        return new Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(TestFullPanelFragment1.class.getName());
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
        // The text item is wired to the shared listener both directly and through addMenuItem, so
        // every title item leads to the same next panel.
        TextView jumpView = new TextView(getContext());
        jumpView.setText("跳转");
        jumpView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        jumpView.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_008));
        jumpView.setOnClickListener(mildClickListener);
        // Navigator type 1 is the only difference from TestFullPanelFragment0, which passes 0.
        return new PanelTitleView.Builder(getActivity())
                .setTitle("页面标题")
                .setSubTitle("页面副标题")
                .setNavigatorType(1)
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


        // Bound here because onKeyboardHeightChanged writes to it without a null check and relies
        // on initViews having run first.
        keyboardTextView = getViewById(R.id.tv_keyboard);

    }

    /**
     * A field initializer, so it exists before createTitleView and initViews read it.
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
