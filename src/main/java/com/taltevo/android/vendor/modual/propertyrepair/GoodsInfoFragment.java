package com.taltevo.android.vendor.modual.propertyrepair;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.propertyrepair.rest.GetOrderDetailsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskGetOrderDetailsRestResponse;
import com.taltevo.customsp.rest.pmtask.GetOrderDetailsCommand;
import com.taltevo.customsp.rest.pmtask.PmTaskOrderDTO;
import com.taltevo.customsp.rest.pmtask.PmTaskOrderDetailDTO;
import com.taltevo.rest.RestResponseBase;

import java.math.BigDecimal;

/** Read-only goods and fees of a repair task (route property-repair/goodsinfo). */
public class GoodsInfoFragment extends BaseFragment implements RestCallback {
    public TextView contentView;

    public static void actionActivity(Context context, Bundle bundle) {
        FragmentLaunch.launch(context, GoodsInfoFragment.class.getName(), bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = new TextView(getContext());
        int padding = DensityUtils.dp2px(getContext(), 16);
        contentView.setPadding(padding, padding, padding, padding);
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        GetOrderDetailsCommand cmd = new GetOrderDetailsCommand();
        cmd.setNamespaceId(bundle.getInt("namespaceId"));
        cmd.setTaskId(bundle.getLong("taskId"));
        cmd.setOwnerId(bundle.getLong("ownerId"));
        cmd.setOwnerType(bundle.getString("ownerType"));
        RestRequestBase request = new GetOrderDetailsRequest(getContext(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
        return contentView;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        PmTaskOrderDTO order = ((PmtaskGetOrderDetailsRestResponse) response).getResponse();
        if (order == null) {
            return true;
        }
        // Prices and the service fee come in cents.
        StringBuilder text = new StringBuilder();
        if (order.getProducts() != null) {
            for (PmTaskOrderDetailDTO product : order.getProducts()) {
                text.append(product.getProductName()).append(" x")
                        .append(product.getProductAmount() == null ? 0 : product.getProductAmount());
                if (product.getProductPrice() != null) {
                    text.append("  ").append(BigDecimal.valueOf(product.getProductPrice()).movePointLeft(2));
                }
                text.append('\n');
            }
        }
        if (order.getServiceFee() != null) {
            text.append(BigDecimal.valueOf(order.getServiceFee()).movePointLeft(2));
        }
        contentView.setText(text);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
