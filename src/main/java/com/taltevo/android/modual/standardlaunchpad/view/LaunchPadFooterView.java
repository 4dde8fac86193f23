/*
 * Shows a footer card whose edit label opens a full-screen panel for managing the launchpad
 * layout. It loads no data: bindView and updateData both go straight to LOAD_FINISHED, and the
 * card is visible only when launchpadType is 0. onAppearanceStyleUpdate switches the card and
 * label colours between a light scheme for style 1 and a dark scheme for any other style.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.LaunchPadLayoutManageFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RequestHandler;

public class LaunchPadFooterView extends LaunchPadBaseView {
    public CardView cardView;
    public TextView editView;
    /**
     * Passes launchpadType, and layoutId only when it is set, to the layout management fragment
     * through a Bundle; the dialog's show and dismiss callbacks do nothing.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            Bundle params = new Bundle();
            params.putInt("launchpadType", LaunchPadFooterView.this.launchpadType);
            if (layoutId != null) {
                params.putLong("layoutId", layoutId);
            }
            new PanelFullDialog.Builder(activity)
                    .setPanelBackgroundColor(ContextCompat.getColor(activity, R.color.activity_bg))
                    .setPanelFragmentBuilder(LaunchPadLayoutManageFragment.newBuilder(params))
                    .setOnDialogStatusListener(new OnDialogStatusListener() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    })
                    .show();
        }
    };

    public LaunchPadFooterView(BaseFragment fragment, LayoutInflater layoutInflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, layoutInflater, handler, requestHandler);
        // Starting at 2 gives the dark divider colour until bindData stores the caller's style.
        appearanceStyle = 2;
    }

    @Override
    public void bindView() {
        // getView returns rootLayout, so the transparent background and the visibility apply to
        // the whole card. The visibility is set after updateStatus has shown the card, so any
        // launchpadType other than 0 ends hidden.
        updateStatus(Status.LOAD_FINISHED);
        getView().setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        getView().setVisibility(launchpadType == 0 ? View.VISIBLE : View.GONE);
        setContentBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
    }

    @Override
    public View newView() {
        // Inflated without a parent; the base getView adds it to contentLayout.
        rootView = layoutInflater.inflate(R.layout.launchpad_footer_view, null);
        cardView = rootView.findViewById(R.id.cardview);
        editView = rootView.findViewById(R.id.tv_edit);
        editView.setOnClickListener(clickListener);
        // newView runs inside getView before bindData's own restyle, so this call styles the new
        // views at once.
        onAppearanceStyleUpdate();
        return rootView;
    }

    @Override
    public void onAppearanceStyleUpdate() {
        // Style 1 selects the light colours with a 0.5dp card elevation; every other value,
        // including 0 and 2, selects the dark colours with no elevation.
        if (appearanceStyle != 1) {
            // Dark
            if (cardView != null) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_148));
                cardView.setElevation(0);
            }
            if (editView != null) {
                editView.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_052));
            }
        } else {
            // Light
            if (cardView != null) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                cardView.setElevation(DensityUtils.dp2px(activity, 0.5f));
            }
            if (editView != null) {
                editView.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_008));
            }
        }
    }

    @Override
    public void updateData() {
        super.updateData();
        updateStatus(Status.LOAD_FINISHED);
    }

    @Override
    public Integer getExposeEventNo() {
        return null;
    }
}
