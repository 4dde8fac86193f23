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
        int i2 = 0;
        switch (this.type) {
            case 0:
                SettingPriorityPayTypePanelFragment b = this.fragment;
                List<? extends CodePaymentDTO> it2 = (List) it;
                b.paymentList.clear();
                List list = b.paymentList;
                list.addAll(it2);
                RecyclerView.Adapter adapter = b.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                SettingPriorityPayTypePanelFragment b2 = this.fragment;
                Result it3 = (Result) it;
                if (!(ResultValues.rawValue(it3) instanceof Result.Failure)) {
                    Collection it4 = b2.paymentList;
                    if (it4 == null || it4.isEmpty()) {
                        i2 = 1;
                    }
                    if (i2 == 0) {
                        UiProgress uiProgress = b2.uiProgress;
                        if (uiProgress != null) {
                            uiProgress.loadingSuccess();
                            return;
                        }
                        return;
                    }
                    UiProgress uiProgress2 = b2.uiProgress;
                    if (uiProgress2 != null) {
                        uiProgress2.loadingSuccessButEmpty();
                        return;
                    }
                    return;
                }
                Collection it5 = b2.paymentList;
                if (it5 == null || it5.isEmpty()) {
                    i2 = 1;
                }
                if (i2 == 0) {
                    return;
                }
                UiProgress uiProgress3 = b2.uiProgress;
                if (uiProgress3 != null) {
                    uiProgress3.error();
                    return;
                }
                return;
            case 2:
                SettingPriorityPayTypePanelFragment b3 = this.fragment;
                Result it6 = (Result) it;
                if (!(ResultValues.rawValue(it6) instanceof Result.Failure)) {
                    Object value = ResultValues.rawValue(it6);
                    CodePaymentDTO it7 = (CodePaymentDTO) (value instanceof Result.Failure ? null : value);
                    EventBus.getDefault().post(new SetUserPrimaryPaymentEvent(it7));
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
