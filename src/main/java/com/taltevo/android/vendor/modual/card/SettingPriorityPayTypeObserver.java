package com.taltevo.android.vendor.modual.card;

import kotlin.Result;
import app.util.misc.ResultValues;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.card.event.SetUserPrimaryPaymentEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class SettingPriorityPayTypeObserver implements Observer {
    public final int type;
    public final SettingPriorityPayTypePanelFragment fragment;

    public SettingPriorityPayTypeObserver(SettingPriorityPayTypePanelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        int i;
        int empty = 0;
        switch (this.type) {
            case 0:
                SettingPriorityPayTypePanelFragment b = this.fragment;
                List<? extends CodePaymentDTO> payments = (List) it;
                b.paymentList.clear();
                b.paymentList.addAll(payments);
                if (b.adapter != null) {
                    b.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                SettingPriorityPayTypePanelFragment b2 = this.fragment;
                Result loadResult = (Result) it;
                if (!(ResultValues.rawValue(loadResult) instanceof Result.Failure)) {
                    Collection loadedPayments = b2.paymentList;
                    if (loadedPayments == null || loadedPayments.isEmpty()) {
                        empty = 1;
                    }
                    if (empty == 0) {
                        if (b2.uiProgress != null) {
                            b2.uiProgress.loadingSuccess();
                            return;
                        }
                        return;
                    }
                    if (b2.uiProgress != null) {
                        b2.uiProgress.loadingSuccessButEmpty();
                        return;
                    }
                    return;
                }
                Collection shownPayments = b2.paymentList;
                if (shownPayments == null || shownPayments.isEmpty()) {
                    empty = 1;
                }
                if (empty == 0) {
                    return;
                }
                if (b2.uiProgress != null) {
                    b2.uiProgress.error();
                    return;
                }
                return;
            case 2:
                SettingPriorityPayTypePanelFragment b3 = this.fragment;
                Result setResult = (Result) it;
                if (!(ResultValues.rawValue(setResult) instanceof Result.Failure)) {
                    Object value = ResultValues.rawValue(setResult);
                    CodePaymentDTO primaryPayment = (CodePaymentDTO) (value instanceof Result.Failure ? null : value);
                    EventBus.getDefault().post(new SetUserPrimaryPaymentEvent(primaryPayment));
                    b3.closeDialog();
                    return;
                }
                return;
            default:
                SettingPriorityPayTypePanelFragment b4 = this.fragment;
                RestRequestBase.RestState restState = (RestRequestBase.RestState) it;
                if (restState != null) {
                    i = SettingPriorityPayTypePanelFragment.WhenMappings.$EnumSwitchMapping$0[restState.ordinal()];
                } else {
                    i = -1;
                }
                if (i == 1) {
                    b4.showProgress(b4.getString(R.string.waiting));
                    return;
                } else {
                    b4.hideProgress();
                    return;
                }
        }
    }
}
