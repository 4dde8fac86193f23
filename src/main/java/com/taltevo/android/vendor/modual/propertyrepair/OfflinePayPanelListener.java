/*
 * Serves OfflinePayFragment as two listeners in one object. As an expandable section changes
 * state, it swaps the arrow icon at the end of the fee text. When a panel is shown, it wires
 * payment-method selection into that panel. The int passed to the constructor is not stored.
 */
package com.taltevo.android.vendor.modual.propertyrepair;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.sdk.widget.expand.ExpandableLayout;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;

public final class OfflinePayPanelListener implements OnShowPanelFragmentListener, ExpandableLayout.OnExpansionUpdateListener {
    public final OfflinePayFragment fragment;

    public OfflinePayPanelListener(OfflinePayFragment fragment, int i) {
        this.fragment = fragment;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        OfflinePayFragment offlinePayFragment = this.fragment;
        // States 0 and 1 get the down arrow and states 2 and 3 the up arrow. Any other state
        // leaves the current icon as it is.
        switch (state) {
            case 0:
            case 1:
                Drawable downDrawable = ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.repair_down_btn);
                // setCompoundDrawables draws only with bounds already set, so each icon is sized
                // to its own intrinsic width and height first.
                downDrawable.setBounds(0, 0, downDrawable.getIntrinsicWidth(), downDrawable.getIntrinsicHeight());
                offlinePayFragment.itemFeeTv.setCompoundDrawables(null, null, downDrawable, null);
                break;
            case 2:
            case 3:
                Drawable upDrawable = ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.repair_up_btn);
                upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), upDrawable.getIntrinsicHeight());
                offlinePayFragment.itemFeeTv.setCompoundDrawables(null, null, upDrawable, null);
            default:
                break;
        }
    }

    @Override
    public void onShowPanelFragment(BasePanelFragment panelFragment) {
        OfflinePayFragment offlinePayFragment = this.fragment;
        // Only a SingleSwitchStringPanelFragment gets a callback, a PaymentMethodCallback bound to
        // this fragment. Other panel types are left untouched.
        if (panelFragment instanceof SingleSwitchStringPanelFragment) {
            ((SingleSwitchStringPanelFragment) panelFragment).setCallback(new OfflinePayFragment.PaymentMethodCallback(offlinePayFragment));
        }
    }
}
