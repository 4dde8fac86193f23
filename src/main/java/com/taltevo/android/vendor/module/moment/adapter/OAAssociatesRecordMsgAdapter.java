package com.taltevo.android.vendor.module.moment.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.base.utils.OADateUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.officeauto.rest.enterprisemoment.MomentMessageDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The moment messages, one row each, and a footer row. Footer status: 0 idle (the next page may
 * load), 1 loading, 2 failed, 3 no more, 4 more history exists (shown as a button when the bottom
 * view is visible).
 */
public class OAAssociatesRecordMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_MESSAGE = 0;
    private static final int TYPE_FOOTER = 1;

    public interface OnLoadingHistoryListener {
        void onLoadingHistory();
    }

    public interface OnItemClickListener {
        void onItemClick(MomentMessageDTO dto);
    }

    private final long organizationId;
    private final List<MomentMessageDTO> data = new ArrayList<>();
    private int status;
    private boolean bottomViewVisible;
    private OnLoadingHistoryListener onLoadingHistoryListener;
    private OnItemClickListener onItemClickListener;

    public OAAssociatesRecordMsgAdapter(long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOnLoadingHistoryListener(OnLoadingHistoryListener listener) {
        this.onLoadingHistoryListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void addData(List<MomentMessageDTO> messages) {
        if (messages != null) {
            data.addAll(messages);
        }
        notifyDataSetChanged();
    }

    public int getStatus() {
        return status;
    }

    public void updateStatus(int status) {
        this.status = status;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setBootomViewVisiable(boolean visible) {
        this.bottomViewVisible = visible;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? TYPE_MESSAGE : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int padding = DensityUtils.dp2px(context, 12);
        if (viewType == TYPE_MESSAGE) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new TextView(context));
            row.addView(new TextView(context));
            row.addView(new TextView(context));
            return new RecyclerView.ViewHolder(row) {
            };
        }
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(padding, padding, padding, padding);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_MESSAGE) {
            final MomentMessageDTO dto = data.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(dto.getOperatorName());
            ((TextView) row.getChildAt(1)).setText(dto.getContent());
            ((TextView) row.getChildAt(2)).setText(dto.getCreateTime() == null ? "" : OADateUtils.formatTime(dto.getCreateTime()));
            row.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(dto);
                    }
                }
            });
            return;
        }
        TextView footer = (TextView) holder.itemView;
        Context context = footer.getContext();
        footer.setOnClickListener(null);
        footer.setVisibility(View.VISIBLE);
        switch (status) {
            case 1:
                footer.setText(R.string.loading);
                break;
            case 2:
                footer.setText(R.string.loading_failure);
                break;
            case 3:
                footer.setText(data.isEmpty() ? "" : context.getString(R.string.no_more_content));
                break;
            case 4:
                if (bottomViewVisible) {
                    footer.setText(R.string.oa_associates_history);
                    footer.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            if (onLoadingHistoryListener != null) {
                                onLoadingHistoryListener.onLoadingHistory();
                            }
                        }
                    });
                } else {
                    footer.setVisibility(View.GONE);
                }
                break;
            default:
                footer.setText("");
                break;
        }
    }
}
