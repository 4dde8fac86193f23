package com.taltevo.android.vendor.modual.propertyrepair;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.databinding.FragmentRepairOfflinePayBinding;
import com.taltevo.android.oa.approval.event.RefreshFlowCaseEvent;
import com.taltevo.android.modual.form.component.editor.switcher.BaseSingleSwitchPanelHalfFragment;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.modual.propertyrepair.rest.GetOrderDetailsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskGetOrderDetailsRestResponse;
import com.taltevo.customsp.rest.pmtask.GetOrderDetailsCommand;
import com.taltevo.customsp.rest.pmtask.OfflinePaymentMethod;
import com.taltevo.customsp.rest.pmtask.PmTaskOrderDTO;
import com.taltevo.customsp.rest.pmtask.PmTaskOrderDetailDTO;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

/** Offline payment of a repair task's fees: shows the order, then submits the payment. */
public class OfflinePayFragment extends BaseFragment implements RestCallback {
    public SubmitMaterialButton confirmButton;
    public TextView itemFeeTv;
    public TextView payModeTv;
    public OfflinePaymentMethod selectedMethod;
    public Long taskId;
    public Integer namespaceId;
    public Long ownerId;
    public String ownerType;
    public long flowCaseId;
    private FragmentRepairOfflinePayBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRepairOfflinePayBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        taskId = bundle.getLong(RepairConstants.TASK_ID);
        namespaceId = bundle.getInt(RepairConstants.NAMESPACE_ID);
        ownerId = bundle.getLong(RepairConstants.OWNER_ID);
        ownerType = bundle.getString(RepairConstants.OWNER_TYPE);
        flowCaseId = bundle.getLong(RepairConstants.FLOW_CASE_ID);

        confirmButton = binding.btnConfirm;
        itemFeeTv = binding.tvItemFee;
        payModeTv = binding.tvPayMode;
        binding.layoutExpandable.setOnExpansionUpdateListener(new OfflinePayPanelListener(this, 0));
        binding.llItemFee.setOnClickListener(v -> {
            if (binding.layoutExpandable.isExpanded()) {
                binding.layoutExpandable.collapse();
            } else {
                binding.layoutExpandable.expand();
            }
        });
        confirmButton.setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                .setTitle(R.string.offline_pay_info_title)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new OfflinePayDialogClickListener(this, 1))
                .show());

        GetOrderDetailsCommand cmd = new GetOrderDetailsCommand();
        cmd.setNamespaceId(namespaceId);
        cmd.setTaskId(taskId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ownerType);
        RestRequestBase request = new GetOrderDetailsRequest(getContext(), cmd);
        request.setId(RepairConstants.REQUEST_ID_GET_INFO);
        request.setRestCallback(this);
        executeRequest(request.call());
        return binding.getRoot();
    }

    /** The task changed: its flow case is reloaded and this page closes. */
    public void postRefreshAndFinish() {
        EventBus.getDefault().post(new RefreshFlowCaseEvent(flowCaseId));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == RepairConstants.PAY_OFFLINE_METHOD) {
            confirmButton.updateState(1);
            PaySuccessFragment.actionActivity(getContext(), null);
            postRefreshAndFinish();
            return true;
        }
        PmTaskOrderDTO order = ((PmtaskGetOrderDetailsRestResponse) response).getResponse();
        if (order == null) {
            return true;
        }
        // Prices and the service fee come in cents.
        BigDecimal total = BigDecimal.ZERO;
        binding.llItemContent.removeAllViews();
        if (order.getProducts() != null) {
            for (PmTaskOrderDetailDTO product : order.getProducts()) {
                int amount = product.getProductAmount() == null ? 0 : product.getProductAmount();
                BigDecimal price = product.getProductPrice() == null ? BigDecimal.ZERO : BigDecimal.valueOf(product.getProductPrice()).movePointLeft(2);
                TextView itemTv = new TextView(getContext());
                itemTv.setText(product.getProductName() + " x" + amount + "  " + getString(R.string.price, price.toString()));
                binding.llItemContent.addView(itemTv);
                total = total.add(price.multiply(BigDecimal.valueOf(amount)));
            }
        }
        itemFeeTv.setText(getString(R.string.price, total.toString()));
        BigDecimal serviceFee = order.getServiceFee() == null ? BigDecimal.ZERO : BigDecimal.valueOf(order.getServiceFee()).movePointLeft(2);
        binding.tvServiceFee.setText(getString(R.string.price, serviceFee.toString()));
        binding.tvTotalAmount.setText(getString(R.string.price, total.add(serviceFee).toString()));
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        if (request.getId() != RepairConstants.PAY_OFFLINE_METHOD) {
            return false;
        }
        confirmButton.updateState(1);
        // The task was settled or taken over elsewhere: this page is out of date.
        if (errCode == RepairConstants.ERROR_CODE_IS_PAY_FOR_NOT_CONFIRM || errCode == RepairConstants.ERROR_CODE_OTHER_PEOPLE_IS_DEAL_WITH) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(errDesc)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new OfflinePayDialogClickListener(this, 0))
                    .show();
            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    /** Shows the payment method picked in the panel. */
    public static final class PaymentMethodCallback implements BaseSingleSwitchPanelHalfFragment.Callback<String> {
        private final OfflinePayFragment fragment;

        public PaymentMethodCallback(OfflinePayFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(String item) {
            fragment.payModeTv.setText(item);
        }

        @Override
        public void onClear() {
            fragment.selectedMethod = null;
            fragment.payModeTv.setText(null);
        }
    }
}
