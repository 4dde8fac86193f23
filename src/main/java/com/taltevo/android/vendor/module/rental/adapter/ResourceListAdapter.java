/*
 * Binds rental sites to a RecyclerView in one of two row layouts, chosen for the whole list by the
 * timeLine flag. One is a plain card with price, cover, name, spec and address; the other is a
 * timeline row with labels and a RoomTimeLayout of time slots. onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder hands the site at that position to the holder's bindData.
 * Both holders report taps through the shared onItemClickListener, and taps are ignored while it
 * is null. The half-hour slot of the moment the adapter is built is computed once and given to
 * every timeline row.
 */
package com.taltevo.android.vendor.module.rental.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.group.GroupHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.base.view.LabelsView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.RoomTimeLayout;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.rentalv2.RangeDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.SiteStructureDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ResourceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RentalSiteDTO> siteList;
    public boolean timeLine = false;
    public OnItemClickListener onItemClickListener;
    /**
     * Half-hour slot of construction time, counted from 1 at midnight: each hour gives two slots,
     * and the first covers minutes 0 to 29. At 14:10 it is 14*2+1 = 29; at 14:45 it is 14*2+2 =
     * 30. It is fixed for the adapter's life and passed to each RoomTimeLayout.
     */
    public final int currentTimeSlot;

    public ResourceListAdapter(List<RentalSiteDTO> siteList) {
        this.siteList = siteList;
        Calendar calendar = Calendar.getInstance();
        currentTimeSlot = calendar.get(Calendar.HOUR_OF_DAY) * 2
                + (calendar.get(Calendar.MINUTE) < 30 ? 1 : 2);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty, so onBindViewHolder is not reached with a null siteList.
        return siteList != null ? siteList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, so the flag switches the layout of the whole list, never a
        // single row: 1 means timeline and 0 means plain.
        return timeLine ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // Any non-zero type takes the timeline layout, which matches the 1 returned by
        // getItemViewType.
        if (viewType != 0) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.recycler_item_resource_timeline, viewGroup, false);
            return new TimeViewHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.recycler_item_default_page, viewGroup, false);
            return new NormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RentalSiteDTO dto = siteList.get(position);
        if(viewHolder instanceof NormalViewHolder){
            ((NormalViewHolder)viewHolder).bindData(dto);
        }else if(viewHolder instanceof TimeViewHolder){
            ((TimeViewHolder)viewHolder).bindData(dto);
        }

    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {

        public TextView priceView;
        public NetworkImageView coverImage;
        public TextView nameView;
        public TextView addressView;
        public TextView specView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            priceView = itemView.findViewById(R.id.tv_price);
            coverImage = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_resource_name);
            addressView = itemView.findViewById(R.id.tv_address);
            specView = itemView.findViewById(R.id.tv_spec);
            // A tap on the card reports subIndex -1 and time slot 0, since the plain layout shows
            // no slots.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (getOuterAdapter().onItemClickListener != null) {
                        int position = getAdapterPosition();
                        onItemClickListener.onItemClick(position, -1, 0);
                    }
                }
            });

            // The price view acts as a book button and reports onBookClick instead. Because it has
            // its own listener, a tap on it is consumed there and does not also fire the card's
            // listener.
            priceView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (getOuterAdapter().onItemClickListener != null) {
                        getOuterAdapter().onItemClickListener.onBookClick(getAdapterPosition());
                    }
                }
            });
        }

        public void bindData(RentalSiteDTO dto) {
            String avgPriceStr = dto.getAvgPriceStr();
            String coverUrl = dto.getCoverUrl();
            String resourceName = dto.getSiteName();//资源名
            String address = dto.getAddress();
            String spec = dto.getSpec();//规格

            if (!Utils.isNullString(avgPriceStr)) {
                priceView.setText(avgPriceStr);
            } else {
                // When there is no price string, a fixed fallback text is shown in its place.
                priceView.setText("\u9884\u8ba2");
            }
            //图片
            GroupHelper.setImagePlaceholder(3, coverImage);
            RequestManager.applyPortrait(coverImage, coverUrl);
            specView.setText(spec);
            // Spec is hidden when null or empty; the name below makes the same choice through
            // Utils.isNullString.
            specView.setVisibility(TextUtils.isEmpty(spec) ? View.GONE : View.VISIBLE);
            if (!Utils.isNullString(resourceName)) {
                nameView.setText(resourceName);
                nameView.setVisibility(View.VISIBLE);
            } else {
                nameView.setVisibility(View.GONE);
            }

            // Unlike the timeline row, this address view keeps its visibility whatever the value.
            addressView.setText(address);
        }

        final ResourceListAdapter getOuterAdapter(){
            return ResourceListAdapter.this;
        }
    }

    public class TimeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public TextView nameView;
        public LabelsView labelsView;
        public TextView addressView;
        public TextView priceView;
        public RoundedNetworkImageView picView;
        public RoomTimeLayout roomTimeLayout;
        public View timeContainer;

        public TimeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            labelsView = itemView.findViewById(R.id.labels);
            addressView = itemView.findViewById(R.id.tv_address_name);
            priceView = itemView.findViewById(R.id.tv_price);
            picView = itemView.findViewById(R.id.rniv_pic);
            timeContainer = itemView.findViewById(R.id.room_time_container);
            roomTimeLayout = itemView.findViewById(R.id.layout_room_time);

            // The label listener is built with DEFAULT_INDEX (0), while the time layout's listener
            // is built with 1.
            labelsView.setOnLabelClickListener(new TimeSlotClickListener(this, DEFAULT_INDEX));
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    onRoomTimeClick();
                }
            });
            roomTimeLayout.setOnItemClickListener(new TimeSlotClickListener(this, 1));

        }

        /**
         * Reports the row together with the first slot index currently visible in its
         * RoomTimeLayout. A position below 0 (RecyclerView.NO_POSITION) means the holder no longer
         * maps to an adapter row, for example while it is being removed, so no event is sent.
         */
        public final void onRoomTimeClick() {
            if (onItemClickListener != null) {
                int position = getAdapterPosition();
                if (position >= 0) {
                    int timeSlot = roomTimeLayout.getFirstVisibleIndex();
                    onItemClickListener.onItemClick(position, -1, timeSlot);
                }
            }
        }

        public void bindData(RentalSiteDTO dto) {
            String resourceName = dto.getSiteName();//资源名
            if (!Utils.isNullString(resourceName)) {
                nameView.setText(dto.getSiteName());
                nameView.setVisibility(View.VISIBLE);
            } else {
                nameView.setVisibility(View.GONE);
            }

            // The labels list starts with the formatted people count, followed by every supported
            // structure in order. For example, peopleSpec 10 with structures A (supported) and B
            // (not supported) gives two labels: the formatted 10, then A's display name.
            ArrayList<String> labels = new ArrayList<>();
            if (dto.getPeopleSpec() != null) {
                labels.add(ModuleApplication.getContext().getString(R.string.num_people_format, dto.getPeopleSpec()));
            }
            if (CollectionUtils.isNotEmpty(dto.getStructures())) {
                for (SiteStructureDTO structure : dto.getStructures()) {
                    // Calling equals on the constant's code keeps a null isSurport from throwing;
                    // such structures are left out.
                    if (TrueOrFalseFlag.TRUE.getCode().equals(structure.getIsSurport())) {
                        labels.add(structure.getDisplayName());
                    }
                }
            }
            labelsView.setLabels(labels);
            String address = dto.getAddress();
            String avgPriceStr = dto.getAvgPriceStr();
            String coverUrl = dto.getCoverUrl();
            addressView.setText(address);
            // The address is hidden when null or empty, so the row closes up around it.
            addressView.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
            priceView.setText(avgPriceStr);
            RequestManager.applyPortrait(picView, coverUrl);
            // Rows without enabled ranges still call setList with a list built from null, so the
            // RoomTimeLayout is given a new list on every bind, including when the holder is
            // recycled.
            if (CollectionUtils.isNotEmpty(dto.getEnableTimeRanges())) {
                List<RangeDTO> oriRangeList = dto.getEnableTimeRanges();
                roomTimeLayout.setList(ReserveUtils.getReservationTimeModelList(oriRangeList), currentTimeSlot);
            } else {
                roomTimeLayout.setList(ReserveUtils.getReservationTimeModelList(null), currentTimeSlot);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public interface OnItemClickListener {

        /**
         * baseIndex is the adapter position. Plain rows pass subIndex -1 and timeSlot 0; timeline
         * rows pass -1 and their first visible slot index.
         */
        void onItemClick(int baseIndex, int subIndex, int timeSlot);

        void onBookClick(int position);
    }

    /**
     * Only sets the flag; rows already on screen keep their holders until the adapter is notified
     * of a change.
     */
    public void setTimeLine(boolean timeLine) {
        this.timeLine = timeLine;
    }
}
