/*
 * Lists activities in a RecyclerView, with one recycler_item_activity row per ActivityDTO showing
 * a cover, tag, subject, address, progress status and a favorite icon. setData replaces the list
 * and addData appends to it, each followed by a full refresh. Each ViewHolder keeps the DTO it
 * last bound, and its shared click handler uses that DTO to call the item, favorite or
 * cancel-favorite listener. When no item listener is set, it opens the activity detail screen
 * instead. The long-click and favorite-icon handlers are attached only if the matching listeners
 * were already set when the holder was created.
 */
package com.taltevo.android.modual.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioImageViewV2;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.business.FavoriteFlagType;
import com.taltevo.rest.common.ActivityListStyleFlag;

import java.util.List;

public class MyActivitySearchAdapter extends RecyclerView.Adapter {
    public List<ActivityDTO> activityList;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public OnCancelFavClickListener cancelFavClickListener;
    public OnFavClickListener  favClickListener;
    /**
     * Read once from a stored default when the adapter is created. bindData falls back to
     * ZUOLIN_COMMON if this ends up null.
     */
    public ActivityListStyleFlag listStyle = ActivityListStyleFlag.fromCode(StaticUtils
            .getActivityDefaultListStyle());

    public List<ActivityDTO> getList() {
        return activityList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only one view type is ever created, so every holder passes this check.
        if(holder instanceof ViewHolder){
            //我发起的活动
            ActivityDTO activity = activityList.get(position);
            ((ViewHolder) holder).bindData(activity);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return activityList ==null?0:activityList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.itemLongClickListener = onItemLongClickListener;
    }

    public void setData(List<ActivityDTO> activityList) {
        this.activityList = activityList;
        notifyDataSetChanged();
    }

    public void addData(List<ActivityDTO> activityList) {
        if (this.activityList == null) {
            // With no current list, the given list becomes the backing list itself. Later addData
            // calls then append into that same object, so the caller's list is changed in place.
            setData(activityList);
        } else {
            this.activityList.addAll(activityList);
            // Redraws every row instead of notifying only the inserted range.
            notifyDataSetChanged();
        }
    }

    public void setOnCancelFavClickListener(OnCancelFavClickListener onFavClickListener){
        this.cancelFavClickListener = onFavClickListener;
    }

    public void setOnFavClickListener(OnFavClickListener onFavClickListener){
        this.favClickListener = onFavClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        public final AspectRatioImageViewV2 coverImage;
        public final TextView tagView;
        public final TextView titleSeparatorView;
        public final TextView processStatusView;
        public final TextView subjectView;
        public final TextView addressView;

        public ActivityDTO activity;
        public ImageView mIvFav;

        public ViewHolder(View itemView) {
            super(itemView);
            // One handler serves both the row container and the favorite icon, and it tells them
            // apart by view id.
            MildClickListener itemClickListener = new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if(v.getId() == R.id.neighbour_container) {
                        if (MyActivitySearchAdapter.this.itemClickListener != null) {
                            // getAdapterPosition is read at click time, so the reported position
                            // reflects any shifts since the row was bound.
                            MyActivitySearchAdapter.this.itemClickListener.onItemClick(getAdapterPosition(), activity);
                        } else {
                            // Default action when no item listener is set: open the detail screen,
                            // passing the activity serialized as JSON.
                            ActivityDetailActivity.actionActivity(itemView.getContext(), GsonHelper.toJson(activity));
                        }
                    }
                    else if (v.getId() == R.id.iv_fav){
                        // The icon works as a toggle. A not-favorited activity goes to
                        // favClickListener and a favorited one to cancelFavClickListener. A null
                        // or other flag does nothing.
                        if (activity.getFavoriteFlag() != null && FavoriteFlagType.CANCEL_FAVORITE.getCode() == activity.getFavoriteFlag().byteValue()){
                            if (favClickListener != null){
                                favClickListener.onFavClickListener(getAdapterPosition(), activity);
                            }
                        } else if (activity.getFavoriteFlag() != null && FavoriteFlagType.FAVORITE.getCode() == activity.getFavoriteFlag().byteValue()){
                            if (cancelFavClickListener != null){
                                cancelFavClickListener.onCancelFavClickListener(getAdapterPosition(), activity);
                            }
                        }
                    }
                }
            };

            LinearLayout itemView1 = itemView.findViewById(R.id.neighbour_container);
            itemView1.setOnClickListener(itemClickListener);
            // Checked once, in the constructor. A long-click listener set after this holder exists
            // is not attached to it.
            if (MyActivitySearchAdapter.this.itemLongClickListener != null) {
                itemView1.setOnLongClickListener(ViewHolder.this);
            }

            tagView = itemView.findViewById(R.id.tv_tag);
            titleSeparatorView = itemView.findViewById(R.id.tv_title_separator);
            coverImage = itemView.findViewById(R.id.iv_cover);
            processStatusView = itemView.findViewById(R.id.tv_process_status);
            subjectView = itemView.findViewById(R.id.tv_subject);
            addressView = itemView.findViewById(R.id.tv_address);
            mIvFav = itemView.findViewById(R.id.iv_fav);
            // Either fav listener attaches the same shared handler to the icon. The handler then
            // picks which listener to call from the activity's flag.
            if (favClickListener != null){
                mIvFav.setOnClickListener(itemClickListener);
            }
            if (cancelFavClickListener != null){
                mIvFav.setOnClickListener(itemClickListener);
            }
        }

        public void bindData(ActivityDTO dto) {
            // Kept so the click and long-click callbacks report the DTO currently shown by this
            // reused holder.
            activity = dto;
            if (activity != null) {
                // A null or empty poster URL is passed as an empty string, so a load still runs on
                // every bind and replaces whatever cover the recycled view held.
                ZLImageLoader.get().load(TextUtils.isEmpty(dto.getPosterUrl()) ? "" : dto.getPosterUrl()).requestImageSize(RequestImageSize.AUTO).into(coverImage);

                // The tag and its separator are hidden or shown together, so a separator never
                // appears without a tag.
                if (TextUtils.isEmpty(dto.getTag())){
                    tagView.setVisibility(View.GONE);
                    titleSeparatorView.setVisibility(View.GONE);
                } else {
                    tagView.setVisibility(View.VISIBLE);
                    titleSeparatorView.setVisibility(View.VISIBLE);
                    tagView.setText(dto.getTag());
                }

                subjectView.setText(TextUtils.isEmpty(dto.getSubject())?"":dto.getSubject());
                addressView.setText(!TextUtils.isEmpty(dto.getLocation())?dto.getLocation():"");
                // When the flag is null or matches neither code, the icon keeps the image it last
                // had on this holder.
                if (dto.getFavoriteFlag() != null && FavoriteFlagType.FAVORITE.getCode() == dto.getFavoriteFlag().byteValue()){
                    mIvFav.setImageResource(R.drawable.ic_activity_like_checked);
                } else if (dto.getFavoriteFlag() != null && FavoriteFlagType.CANCEL_FAVORITE.getCode() == dto.getFavoriteFlag().byteValue()){
                    mIvFav.setImageResource(R.drawable.ic_activity_like_normal);
                }
                mIvFav.setTag(dto);

                // Null and 0 hide the status text. 1 shows the start time plus the "about to
                // begin" string, 2 shows the "ongoing" string, and 3 shows the stop time plus the
                // "over" string. Any other value leaves the view visible with its previous text.
                if (dto.getProcessStatus() == null) {
                    processStatusView.setVisibility(View.GONE);
                } else {
                    processStatusView.setVisibility(View.VISIBLE);
                    switch (dto.getProcessStatus()) {
                        case 0:
                            processStatusView.setVisibility(View.GONE);
                            break;
                        case 1:
                            processStatusView.setText(DateUtils.changeDate2StringCN(DateUtils.changeStringToDate(dto.getStartTime())) + itemView.getContext().getString(R.string.about_to_begin));
                            break;
                        case 2:
                            processStatusView.setText(R.string.ongoing);
                            break;
                        case 3:
                            processStatusView.setText(DateUtils.changeDate2StringCN(DateUtils.changeStringToDate(dto.getStopTime())) + itemView.getContext().getString(R.string.over));
                            break;
                        default:
                            break;
                    }
                }

                // Written back to the shared field, so the fallback also applies to every later
                // row.
                if (listStyle == null) {
                    listStyle = ActivityListStyleFlag.ZUOLIN_COMMON;
                }
                // Only the OFFICEASY_CUSTOM style hides the address; every other style shows it.
                switch (listStyle) {
                    case OFFICEASY_CUSTOM:
                        addressView.setVisibility(View.GONE);
                        break;
                    default:
                        addressView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns true, which consumes the long press, only when a listener is present to
            // handle it.
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(getAdapterPosition(), activity);
                return true;
            } else {
                return false;
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, ActivityDTO activity);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, ActivityDTO activity);
    }

    public interface OnFavClickListener{
        void onFavClickListener(int position, ActivityDTO activity);
    }

    public interface OnCancelFavClickListener{
        void onCancelFavClickListener(int position, ActivityDTO activity);
    }
}
