/*
 * Binds rental bills to RecyclerView rows showing the reservation time, a status label, the site
 * name, usage details, the rental count and the total price, and reports row taps to an optional
 * listener. The status label's text, color and visibility come from the bill's status. For bills
 * awaiting final payment they also depend on the pay mode, which is either fixed for the whole
 * adapter or read from each bill. Counts and prices are formatted with at most two decimals.
 */
package com.taltevo.android.vendor.modual.resourcereservation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.resourcereservation.RentalUtils;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.rest.rentalv2.SiteBillStatus;
import com.taltevo.rest.rentalv2.admin.PayMode;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all rows; the pattern gives year-month-day, then hours and minutes on a 24-hour
     * clock.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * Drops trailing zeros and keeps at most two decimals, so 3.0 prints as 3 and 2.50 as 2.5.
     */
    private static final DecimalFormat numberFormat = new DecimalFormat("#.##");
    private Context context;
    private List<RentalBillDTO> bills;
    /**
     * When not null, this overrides each bill's own pay mode in the awaiting-payment status check.
     */
    private Byte payMode;

    public interface OnItemClickListener {
        void onItemClick(RentalBillDTO dto);
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public OrderRecordAdapter(Context context, List<RentalBillDTO> bills, Byte payMode) {
        this.context = context;
        this.bills = bills;
        this.payMode = payMode;
    }

    /** Without a fixed pay mode each bill's own pay mode is used. */
    public OrderRecordAdapter(Context context, List<RentalBillDTO> bills) {
        this(context, bills, null);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null bill list shows no rows.
        if (bills != null) {
            return bills.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own holder type is bound, and onCreateViewHolder always returns that
        // type.
        if (holder instanceof  ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            RentalBillDTO datum = bills.get(position);
            viewHolder.bindData(datum);
            // The listener field is read when the tap happens, not when the row is bound, so a
            // listener set after binding still works; the lambda captures this bill.
            viewHolder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(datum);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_order_record, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the seven text views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvReserveTime;
        public TextView tvStatus;
        public TextView tvResourceName;
        public TextView tvInfo;
        public TextView tvUseDetail;
        public TextView tvReserveNum;
        public TextView tvOrderPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReserveTime = itemView.findViewById(R.id.tv_reserve_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvResourceName =itemView.findViewById(R.id.tv_resource_name);
            tvInfo = itemView.findViewById(R.id.tv_info);
            tvUseDetail = itemView.findViewById(R.id.tv_use_info);
            tvReserveNum = itemView.findViewById(R.id.tv_reserve_num);
            tvOrderPrice = itemView.findViewById(R.id.tv_order_price);
        }

        public void bindData(RentalBillDTO datum) {
            if (datum.getReserveTime() != null) {
                tvReserveTime.setText(dateFormat.format(datum.getReserveTime()));
            }

            SiteBillStatus billStatus = SiteBillStatus.fromCode(datum.getStatus());
            // Every branch sets the label's visibility, because rows are reused and an earlier
            // bill may have hidden the label.
            switch (billStatus) {
                case FAIL:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(Color.parseColor("#91ABC5"));
                    tvStatus.setText(R.string.canceled);
                    break;
                case REFUNDED:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(Color.parseColor("#91ABC5"));
                    tvStatus.setText(R.string.order_refunded);
                    break;
                case REFUNDING:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
                    tvStatus.setText(R.string.order_refunding);
                    break;
                case IN_USING:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(Color.parseColor("#91ABC5"));
                    tvStatus.setText(R.string.reservation_in_the_use);
                    break;
                case APPROVING:
                    // Unlike the other cases, the text comes from the status enum's own
                    // description rather than from a string resource.
                    tvStatus.setTextColor(Color.parseColor("#91ABC5"));
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(billStatus.getDescribe());
                    break;
                case COMPLETE:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(Color.parseColor("#91ABC5"));
                    tvStatus.setText(R.string.order_completed);
                    break;
                case FAIL_PAID:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(Color.parseColor("#91ABC5"));
                    tvStatus.setText(R.string.cancelled_and_paid);
                    break;
                // For a bill awaiting payment, the label shows only for online payment with a
                // cancel deadline. The fixed pay mode wins over the bill's, and one of them must
                // be non-null because it is unboxed. Example: an online bill with a deadline and a
                // total of 0 shows the orange confirm-by text, and a total of 50 shows the pay-by
                // text; an offline bill shows nothing.
                case PAYINGFINAL:
                    if ((payMode != null ? payMode : datum.getPayMode()).byteValue() != PayMode.ONLINE_PAY.getCode()) {
                        tvStatus.setVisibility(View.GONE);
                    } else {
                        // Without a deadline there is no time to show, so the label is hidden.
                        if (datum.getUnpayCancelTime() == null) {
                            tvStatus.setVisibility(View.GONE);
                        } else {
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_orange));
                            // A missing or zero total means nothing to pay, so the confirm wording
                            // is used instead of the pay wording.
                            if (datum.getTotalPrice() == null || datum.getTotalPrice().doubleValue() == 0.0) {
                                tvStatus.setText(context.getString(R.string.order_to_be_confirm_with_deadline, DateUtils.changeDate2StringHourMinutes(new Date(datum.getUnpayCancelTime().longValue()))));
                            } else {
                                tvStatus.setText(context.getString(R.string.order_to_be_paid_with_deadline, DateUtils.changeDate2StringHourMinutes(new Date(datum.getUnpayCancelTime().longValue()))));
                            }
                        }
                    }
                    break;
                case SUCCESS:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(Color.parseColor("#91ABC5"));
                    tvStatus.setText(R.string.reservation_to_be_used);
                    break;
                default:
                    tvStatus.setVisibility(View.GONE);
                    break;
            }

            tvResourceName.setText(datum.getSiteName());
            tvUseDetail.setText(RentalUtils.deleteNewLineSign(datum.getUseDetail()));
            tvInfo.setText(R.string.recycler_item_order_record_text_0);
            // Both numbers go through the two-decimal format, so a count of 2.0 shows as 2; the
            // price is also placed into the reserve_price string.
            if (datum.getRentalCount() != null) {
                tvReserveNum.setText(numberFormat.format(datum.getRentalCount()));
            }
            if (datum.getTotalPrice() != null) {
                tvOrderPrice.setText(context.getString(R.string.reserve_price, numberFormat.format(datum.getTotalPrice())));
            }
        }
    }
}
