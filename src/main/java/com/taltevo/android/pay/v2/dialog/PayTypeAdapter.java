package com.taltevo.android.pay.v2.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.pay.PayUtils;
import com.taltevo.android.pay.v2.PayMethod;
import com.taltevo.android.sdk.pay.databinding.ListItemDialogPayHeaderBinding;
import com.taltevo.android.sdk.pay.databinding.ListItemDialogPayTypeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists pay methods, marks the checked one and reports a tap to the listener; an optional header row comes first.
 */
public class PayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final Context context;
    private final List<PayMethod> payMethods;
    /**
     * On by default. While it is on, row 0 is the header and method i sits at row i+1.
     */
    private boolean headerEnable = true;
    private PayMethod checkedPayMethod;
    private OnPayTypeListener onPayTypeListener;

    public PayTypeAdapter(Context context, List<PayMethod> payMethods) {
        this.context = context;
        // A null list becomes an empty one, so counting and binding never meet null.
        this.payMethods = payMethods != null ? payMethods : new ArrayList<PayMethod>();
    }

    public void setHeaderEnable(boolean headerEnable) {
        this.headerEnable = headerEnable;
        // Toggling the header shifts every row by one, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void setCheckedPayMethod(PayMethod payMethod) {
        this.checkedPayMethod = payMethod;
        // The check mark can move between any two rows, so all rows are rebound.
        notifyDataSetChanged();
    }

    public void setOnPayTypeListener(OnPayTypeListener onPayTypeListener) {
        this.onPayTypeListener = onPayTypeListener;
    }

    @Override
    public int getItemViewType(int position) {
        return headerEnable && position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // For example, 3 methods with the header give 4 rows, and without it 3.
        return payMethods.size() + (headerEnable ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(ListItemDialogPayHeaderBinding.inflate(inflater, parent, false));
        }
        return new PayTypeHolder(ListItemDialogPayTypeBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows have nothing to bind.
        if (!(holder instanceof PayTypeHolder)) {
            return;
        }
        // Step back over the header row. For example, row 1 shows method 0 when the header is on.
        final PayMethod payMethod = payMethods.get(headerEnable ? position - 1 : position);
        ListItemDialogPayTypeBinding binding = ((PayTypeHolder) holder).binding;

        String title = "";
        if (payMethod != null && payMethod.payMethodDTO != null) {
            // A wallet entry needs a name built from both the method and the wallet; other entries
            // show the method's payment name.
            title = payMethod.walletDTO != null ? PayUtils.getPayMethodDisplayName(context, payMethod)
                    : payMethod.payMethodDTO.getPaymentName();
        }
        binding.tvTitle.setText(title);
        String description = payMethod != null && payMethod.payMethodDTO != null ? payMethod.payMethodDTO.getDescription() : null;
        binding.tvFundsHint.setText(description);
        binding.tvFundsHint.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        // Compared by identity, so only the exact object passed to setCheckedPayMethod is marked.
        // INVISIBLE keeps the row's layout unchanged.
        binding.ivChecked.setVisibility(payMethod != null && payMethod == checkedPayMethod ? View.VISIBLE : View.INVISIBLE);

        // The listener is replaced on every bind, so a recycled row always reports the method it
        // currently shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state is updated before the listener runs.
                setCheckedPayMethod(payMethod);
                if (onPayTypeListener != null) {
                    onPayTypeListener.onPayTypeChoose(payMethod);
                }
            }
        });
    }

    public interface OnPayTypeListener {
        void onPayTypeChoose(PayMethod payMethod);
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(ListItemDialogPayHeaderBinding binding) {
            super(binding.getRoot());
        }
    }

    static class PayTypeHolder extends RecyclerView.ViewHolder {
        final ListItemDialogPayTypeBinding binding;

        PayTypeHolder(ListItemDialogPayTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
