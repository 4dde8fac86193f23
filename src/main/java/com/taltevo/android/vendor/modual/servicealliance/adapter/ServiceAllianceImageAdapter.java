/*
 * Shows service-alliance entries as image cards in a RecyclerView, followed by one footer row
 * holding a loading spinner. The adapter keeps a reference to the caller's item list and reads it
 * on every count and bind. Each card shows a poster, a name and an optional apply button. Tapping
 * the card opens the detail screen. Tapping the button opens the apply screen or shows a notice,
 * depending on the entry's support type and jump type. The footer spinner shows only while
 * stopLoadingMore is false, and setStopLoadingMore rebinds every row so the change appears.
 */
package com.taltevo.android.vendor.modual.servicealliance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.group.GroupHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceApplyActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceDetailFragment;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.yellowPage.JumpType;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;

import java.util.ArrayList;
import java.util.List;

public class ServiceAllianceImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ServiceAllianceDTO> items = new ArrayList<>();
    private long type;
    /**
     * Starts true, so the footer spinner stays hidden until a caller turns loading-more on.
     */
    private boolean stopLoadingMore = true;

    /**
     * Card holders read this when they bind or are tapped. Setting it does not notify the adapter,
     * so visible cards pick it up on their next bind.
     */
    private boolean showButton;

    public static final int VIEW_TYPE_CHILD = 0;
    public static final int VIEW_TYPE_FOOTER = 1;

    public ServiceAllianceImageAdapter(Activity activity, List<ServiceAllianceDTO> items, long type) {
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the footer, so an empty list still yields one row, the
        // footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 3 items the count is 4, so position 3 returns
        // VIEW_TYPE_FOOTER and positions 0 to 2 map to items.
        if ((position+1) == getItemCount()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_CHILD;
    }

    public long getType() {
        return type;
    }

    public boolean isStopLoadingMore() {
        return stopLoadingMore;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Child positions are always below items.size(), so this get stays within the list.
            ServiceAllianceDTO dto = items.get(position);
            ((ViewHolder)holder).bindView(dto, type);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder)holder).setVisibility(stopLoadingMore ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // The parameter here is the view type from getItemViewType, not the adapter's type field.
        // Only the two codes are ever returned, so the default branch is not reached by this
        // adapter.
        switch (type) {
            case VIEW_TYPE_CHILD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_service_alliance_type, parent, false);
                holder = new ViewHolder(view);
                break;
            case VIEW_TYPE_FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_more, parent, false);
                holder = new FooterViewHolder(view);
                break;
            default:break;
        }
        return holder;
    }

    public void setIsShowButton(boolean isShowButton){
        this.showButton = isShowButton;
    }

    /**
     * The full notify is needed because the footer reads stopLoadingMore only when it is bound.
     */
    public void setStopLoadingMore(boolean stopLoadingMore) {
        this.stopLoadingMore = stopLoadingMore;
        notifyDataSetChanged();
    }

    public void setType(int type){this.type = type;}

    /**
     * Non-static so it can read the adapter's showButton flag.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private NetworkImageView logo;
        private TextView title;
        private TextView applyButton;
        private TextView discountDesc;
        /**
         * dto and type hold the last bound item. The listeners set up in the constructor read them
         * at click time, so a recycled holder acts on its current item.
         */
        private ServiceAllianceDTO dto;
        private long type;
        public ViewHolder(View itemView) {
            super(itemView);

            logo = (NetworkImageView) itemView.findViewById(R.id.logo);
            GroupHelper.configureImageView(3, logo);
            title = (TextView) itemView.findViewById(R.id.title);
            applyButton = (TextView) itemView.findViewById(R.id.apply);
            discountDesc = (TextView)itemView.findViewById(R.id.discount_desc);

            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    ServiceAllianceDetailFragment.actionActivity(view.getContext(), GsonHelper.toJson(dto), type);
                }
            });

            applyButton.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Recomputes the jump type from the current dto and re-applies the button
                    // visibility before acting.
                    JumpType jumpType = getJumpType();
                    updateApplyVisibility(jumpType);
                    // Support types 0 and 2 lead to the apply screen only when the jump type is
                    // TEMPLATE; other jump types do nothing here. Type 1 shows a dialog saying the
                    // entry cannot be applied for, and its OK button just closes the dialog.
                    switch (dto.getSupportType()){
                        case 0:
                        case 2:
                            switch (jumpType){
                                case TEMPLATE:
                                    String jsonDto = GsonHelper.toJson(dto);
                                    ServiceAllianceApplyActivity.actionActivity(applyButton.getContext(), jsonDto, type);
                                    break;
                            }
                            break;
                        case 1:

                            new AlertDialog.Builder(applyButton.getContext()).setTitle("")
                                    .setMessage(R.string.service_alliance_can_not_apply)
                                    .setNegativeButton(R.string.service_alliance_ok, null).create()
                                    .show();
                            break;
                    }
                }
            });
        }

        /**
         * The button shows only when the adapter allows buttons and the item has a jump type other
         * than NONE.
         */
        private void updateApplyVisibility(JumpType jumpType) {
            if (showButton && jumpType != JumpType.NONE) {
                applyButton.setVisibility(View.VISIBLE);
            }else {
                applyButton.setVisibility(View.GONE);
            }
        }

        JumpType getJumpType() {
            Long l = dto.getJumpType();

            JumpType jumpType;
            // A missing jump code is treated as NONE, which hides the apply button.
            if (l == null) {
                jumpType = JumpType.NONE;
            }else {
                jumpType = JumpType.fromCode(l);
            }
            return jumpType;
        }

        /**
         * Runs on every bind, including for recycled holders, so each field is reset rather than
         * left over from an earlier item.
         */
        public void bindView(ServiceAllianceDTO dto, long type) {
            this.dto = dto;
            this.type = type;
            RequestManager.applyPortrait(logo, R.drawable.default_bg, dto.getPosterUrl());
            if (!Utils.isNullString(dto.getName())) {
                title.setText(dto.getName());
            } else {
                // An empty name clears the title so a recycled row doesn't keep the old text.
                title.setText("");
            }
            updateApplyVisibility(getJumpType());
            applyButton.setText(dto.getButtonTitle());
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.loading_more);
        }

        public void setVisibility(int visable) {
            progressBar.setVisibility(visable);
        }
    }
}
