/*
 * Routes LiveData updates into the priority-payment panel fragment, with one observer instance per
 * stream chosen by the type code given at construction. Type 0 replaces the fragment's payment
 * list and refreshes its adapter. Type 1 turns a load Result into the fragment's progress state,
 * based on how many payments are already in that list. Type 2 broadcasts a newly chosen primary
 * payment and closes the dialog, and any other type drives the blocking progress indicator from a
 * request state. Because type 1 reads paymentList, its outcome depends on what type 0 last copied
 * in.
 */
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
    /**
     * Selects the branch in onChanged; every value other than 0, 1 and 2 falls to the
     * request-state branch.
     */
    public final int type;
    public final SettingPriorityPayTypePanelFragment fragment;

    public SettingPriorityPayTypeObserver(SettingPriorityPayTypePanelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        int mapping;
        int empty = 0;
        switch (this.type) {
            case 0:
                SettingPriorityPayTypePanelFragment panel = this.fragment;
                List<? extends CodePaymentDTO> payments = (List) it;
                // The list is cleared and refilled in place, so any holder of the paymentList
                // reference sees the new contents. Before the adapter exists, only the data
                // changes.
                panel.paymentList.clear();
                panel.paymentList.addAll(payments);
                if (panel.adapter != null) {
                    panel.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                SettingPriorityPayTypePanelFragment loadingPanel = this.fragment;
                Result loadResult = (Result) it;
                // On success the panel shows content or an empty state, depending on the list size
                // at this moment: three payments lead to loadingSuccess, none to
                // loadingSuccessButEmpty.
                if (!(ResultValues.rawValue(loadResult) instanceof Result.Failure)) {
                    Collection loadedPayments = loadingPanel.paymentList;
                    if (loadedPayments == null || loadedPayments.isEmpty()) {
                        empty = 1;
                    }
                    if (empty == 0) {
                        if (loadingPanel.uiProgress != null) {
                            loadingPanel.uiProgress.loadingSuccess();
                            return;
                        }
                        return;
                    }
                    if (loadingPanel.uiProgress != null) {
                        loadingPanel.uiProgress.loadingSuccessButEmpty();
                        return;
                    }
                    return;
                }
                // On failure the error state appears only when nothing is listed; if earlier
                // payments are still present, the failure is dropped and they stay visible.
                Collection shownPayments = loadingPanel.paymentList;
                if (shownPayments == null || shownPayments.isEmpty()) {
                    empty = 1;
                }
                if (empty == 0) {
                    return;
                }
                if (loadingPanel.uiProgress != null) {
                    loadingPanel.uiProgress.error();
                    return;
                }
                return;
            case 2:
                SettingPriorityPayTypePanelFragment savingPanel = this.fragment;
                Result setResult = (Result) it;
                // A failed save leaves the dialog open and posts nothing.
                if (!(ResultValues.rawValue(setResult) instanceof Result.Failure)) {
                    Object value = ResultValues.rawValue(setResult);
                    // Unwraps the success value as the new primary payment; the Failure check
                    // would map a failed result to null.
                    CodePaymentDTO primaryPayment = (CodePaymentDTO) (value instanceof Result.Failure ? null : value);
                    EventBus.getDefault().post(new SetUserPrimaryPaymentEvent(primaryPayment));
                    savingPanel.closeDialog();
                    return;
                }
                return;
            default:
                SettingPriorityPayTypePanelFragment requestPanel = this.fragment;
                RestRequestBase.RestState restState = (RestRequestBase.RestState) it;
                if (restState != null) {
                    // A null state gets -1 and so takes the hide branch, as does every state whose
                    // mapped value is not 1.
                    mapping = SettingPriorityPayTypePanelFragment.WhenMappings.$EnumSwitchMapping$0[restState.ordinal()];
                } else {
                    mapping = -1;
                }
                if (mapping == 1) {
                    requestPanel.showProgress(requestPanel.getString(R.string.waiting));
                    return;
                } else {
                    requestPanel.hideProgress();
                    return;
                }
        }
    }
}
