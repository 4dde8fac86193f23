package com.taltevo.android.vendor.main.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;

/**
 * The current scene address in the launchpad toolbar, on a rounded white background whose alpha the host
 * fades; style 0 draws dark text, style 1 light text. A click goes to the host.
 */
public class CurrentAddressInfoView {

    public interface OnClick {
        void onClick();
    }

    private final TextView view;

    /**
     * onClick may be null, and then clicks do nothing.
     */
    public CurrentAddressInfoView(Context context, final OnClick onClick) {
        view = new TextView(context);
        // dp values are turned into pixels once, with this context's density.
        int padH = DensityUtils.dp2px(context, 12);
        int padV = DensityUtils.dp2px(context, 4);
        view.setPadding(padH, padV, padH, padV);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, R.color.bg_white));
        background.setCornerRadius(DensityUtils.dp2px(context, 16));
        view.setBackground(background);
        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (onClick != null) {
                    onClick.onClick();
                }
            }
        });
        // Filled at once, so the text is set before the host first calls update().
        update();
    }

    public View getView() {
        return view;
    }

    /**
     * Only 0 gives dark text; every other value, not just 1, gives light text.
     */
    public void setStyle(int style) {
        view.setTextColor(ContextCompat.getColor(view.getContext(),
                style == 0 ? Constant.TEXT_COLOR_DARK : Constant.TEXT_COLOR_LIGHT));
    }

    /**
     * The name is read only here and in the constructor, so it stays stale until this is called
     * after an address switch.
     */
    public void update() {
        view.setText(SwitchAddressUtils.INSTANCE.displaySceneAddressName());
    }
}
