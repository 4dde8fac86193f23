package com.taltevo.android.vendor.modual.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.vendor.modual.card.viewmodel.SettingPriorityPayTypeViewModel;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Half panel listing the user's payment ways; a tap makes that way the one the card pays with
 * first. The view model's data is handled by SettingPriorityPayTypeObserver.
 */
public class SettingPriorityPayTypePanelFragment extends BasePanelHalfFragment implements UiProgress.Callback {

    /** Maps a request state to the case the state observer switches on: RUNNING is 1. */
    public static final class WhenMappings {
        /**
         * The array is sized to every state. States other than RUNNING stay 0 and fall to the
         * observer's default case.
         */
        public static final int[] $EnumSwitchMapping$0 = new int[RestRequestBase.RestState.values().length];

        static {
            $EnumSwitchMapping$0[RestRequestBase.RestState.RUNNING.ordinal()] = 1;
        }
    }

    /**
     * The adapter reads this list. The observer fills it in place, so the instance is never
     * replaced.
     */
    public final List<CodePaymentDTO> paymentList = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public UiProgress uiProgress;
    private SettingPriorityPayTypeViewModel viewModel;

    @Override
    protected PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(getActivity()).setNavigatorType(1).createTitleView();
    }

    @Override
    protected void initViews() {
        // This requires the panel's root view to be a ViewGroup.
        ViewGroup root = (ViewGroup) getView();
        FrameLayout container = new FrameLayout(requireContext());
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new PaymentAdapter();
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // initViews must run before initData, which calls uiProgress.loading().
        uiProgress = new UiProgress(requireContext(), this);
        uiProgress.attach(container, recyclerView);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(SettingPriorityPayTypeViewModel.class);
        // The second argument picks what the observer handles: 0 the list, 1 the list result, 2
        // the set-primary result, 3 the set-primary state.
        viewModel.getPaymentList().observe(getViewLifecycleOwner(), new SettingPriorityPayTypeObserver(this, 0));
        viewModel.getListPaymentResult().observe(getViewLifecycleOwner(), new SettingPriorityPayTypeObserver(this, 1));
        viewModel.getSetPrimaryPaymentResult().observe(getViewLifecycleOwner(), new SettingPriorityPayTypeObserver(this, 2));
        viewModel.getSetPrimaryStateLiveData().observe(getViewLifecycleOwner(), new SettingPriorityPayTypeObserver(this, 3));
        // Loading is shown before the request, so a fast reply can replace it.
        uiProgress.loading();
        viewModel.listUserPayments();
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // Retry shows loading again and repeats the first request.
        uiProgress.loading();
        viewModel.listUserPayments();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // A blocked network retries the same way as an error.
        todoAfterError();
    }

    private class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CodePaymentDTO payment = paymentList.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(String.valueOf(payment.getPaymentType()));
            // The listener is set again on each bind, so a recycled row pays with the payment at
            // its current position.
            holder.itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The list is refreshed by the observers, not here.
                    viewModel.setUserPrimaryPayment(payment);
                }
            });
        }

        @Override
        public int getItemCount() {
            return paymentList.size();
        }
    }
}
