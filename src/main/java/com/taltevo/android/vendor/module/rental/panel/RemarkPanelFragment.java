/*
 * Shows a single read-only remark in a half-height panel. newBuilder puts the caller's bundle on
 * the builder as panel arguments. initViews later reads the "remark" string from getArguments()
 * into the layout's content text view, and createTitleView supplies a titled header.
 */
package com.taltevo.android.vendor.module.rental.panel;

import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.rental.R;

/**
 * 备注
 */

public class RemarkPanelFragment extends BasePanelHalfFragment {

    /**
     * Max height is 70% of the display height but never below 500, the same as the min height;
     * e.g. a display height of 1920 gives 1344, and one of 600 gives 500.
     */
    public static Builder newBuilder(Bundle bundle) {
        return new Builder()
                .setMaxHeight((int) Math.max(DensityUtils.displayHeight(ModuleApplication.getContext()) * 0.7, 500))
                .setMinHeight(500)
                .setPanelArguments(bundle)
                .setPanelClassName(RemarkPanelFragment.class.getName());
    }

    @Override
    public PanelTitleView createTitleView() {
        PanelTitleView panelTitleView = new PanelTitleView.Builder(getActivity())
                .setTitle(getStaticString(R.string.reservation_remark))
                .setNavigatorType(0)
                .createTitleView();
        return panelTitleView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_remark_panel;
    }

    @Override
    public void initViews() {
        TextView contentTv = (TextView) getViewById(R.id.tv_content);
        Bundle bundle = getArguments();
        // Without arguments the text view keeps its layout text; a bundle lacking "remark" passes
        // null to setText.
        if (bundle != null) {
            String content = bundle.getString("remark");
            contentTv.setText(content);
        }
    }

    @Override
    public void onPanelShown() {

    }

    @Override
    public void onPanelHidden() {

    }
}
