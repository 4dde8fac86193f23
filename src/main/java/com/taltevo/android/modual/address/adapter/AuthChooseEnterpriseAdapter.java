package com.taltevo.android.modual.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.enterprise.EnterpriseDTO;

import java.util.List;

/**
 * Enterprise picker list, loaded page by page: while more pages may come, a loading row follows
 * the enterprises.
 */
public class AuthChooseEnterpriseAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    private static final int TYPE_ENTERPRISE = 0;
    private static final int TYPE_LOADING = 1;

    private Context context;
    private List<EnterpriseDTO> enterprises;
    private OnClickCallback clickCallback;
    private boolean stopLoadingMore;

    public AuthChooseEnterpriseAdapter(Context context, List<EnterpriseDTO> enterprises) {
        this.context = context;
        this.enterprises = enterprises;
    }

    /**
     * Keeps the given list reference. The loading row is still governed by stopLoadingMore.
     */
    public void setDataList(List<EnterpriseDTO> enterprises) {
        this.enterprises = enterprises;
        notifyDataSetChanged();
    }

    public void setOnClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public boolean isStopLoadingMore() {
        return stopLoadingMore;
    }

    /**
     * Redraws so that the loading row is added or removed at once.
     */
    public void setStopLoadingMore(boolean stopLoadingMore) {
        this.stopLoadingMore = stopLoadingMore;
        notifyDataSetChanged();
    }

    private int enterpriseCount() {
        return enterprises == null ? 0 : enterprises.size();
    }

    @Override
    public int getItemCount() {
        int count = enterpriseCount();
        // Example: 20 enterprises with more to come make 21 rows, and position 20 is the loading
        // row. An empty list never shows the loading row.
        return count > 0 && !stopLoadingMore ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the last enterprise is the loading row.
        return position < enterpriseCount() ? TYPE_ENTERPRISE : TYPE_LOADING;
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            return new SimpleRcvViewHolder(LayoutInflater.from(context).inflate(R.layout.load_footer, parent, false));
        }
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_auth_address, parent, false);
        return new EnterpriseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        // The loading row has nothing to bind.
        if (holder instanceof EnterpriseHolder) {
            ((EnterpriseHolder) holder).bindData(enterprises.get(position));
        }
    }

    class EnterpriseHolder extends SimpleRcvViewHolder {
        private TextView nameView;
        private EnterpriseDTO enterprise;

        public EnterpriseHolder(View view) {
            super(view);
            nameView = getView(R.id.tv_name);
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (clickCallback != null) {
                        // The callback may receive null when the row was bound to a null entry.
                        clickCallback.onClick(enterprise);
                    }
                }
            });
        }

        public void bindData(EnterpriseDTO enterprise) {
            this.enterprise = enterprise;
            if (enterprise == null) {
                nameView.setText("");
            } else {
                // Falls back to the plain name when the display name is null or empty.
                nameView.setText(Utils.isNullString(enterprise.getDisplayName()) ? enterprise.getName() : enterprise.getDisplayName());
            }
        }
    }

    public interface OnClickCallback {
        void onClick(EnterpriseDTO dto);
    }
}
