/*
 * Lists trustees as rows with an avatar, a name and a delete icon, followed by one trailing add
 * row. setRemindTrusteesDTOS replaces the list and refreshes the whole adapter. The last position
 * always maps to the add row, which carries no data. Delete taps report the holder's bound trustee
 * and add taps report onAddClick, both through the Callback read at tap time.
 */
package com.taltevo.android.vendor.modual.remind.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

import java.util.ArrayList;
import java.util.List;

public class RemindSettingTrusteeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list rather than null, so a fresh adapter shows only the add row.
     */
    public List<RemindTrusteesDTO> trustees = new ArrayList<RemindTrusteesDTO>();
    public Callback callback;

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot and not the trustee in it.
        return position;
    }

    // One extra item at the end for the add button
    @Override
    public int getItemCount() {
        // For example, two trustees give 3 rows: positions 0 and 1 for trustees and 2 for the add
        // row.
        return (this.trustees == null ? 0 : this.trustees.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is type 1, the add row, and every other position is type 0, a trustee
        // row.
        return position != getItemCount() - 1? 0: 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof test runs first, so the add row, which is the only row when trustees is
        // null, never reaches trustees.size().
        if (holder instanceof UserViewHolder && position < trustees.size()) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            userViewHolder.bindData(trustees.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from the last position and builds the add button; any other type
        // builds a trustee row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workmate_person_add, parent, false);
            return new AddButtonHolder(view);
        }

        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workmate_person_choose, parent, false);
        return new UserViewHolder(rootView);
    }

    public interface Callback {
        void onDeleteClick(RemindTrusteesDTO model);
        void onAddClick();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setRemindTrusteesDTOS(List<RemindTrusteesDTO> trustees) {
        this.trustees = trustees;
        // Unlike the setters in the other remind setting lists, this one notifies the adapter
        // itself, so callers need no separate refresh.
        notifyDataSetChanged();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView avatarView;
        public TextView nameView;
        public View rootView;
        public RemindTrusteesDTO trustee;

        public UserViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.avatarView = itemView.findViewById(R.id.civ_contact_choose_list_item_icon);
            this.nameView = this.rootView.findViewById(R.id.tv_contact_list_item_name);
            ImageView delBtn = this.rootView.findViewById(R.id.iv_contact_list_item_delete);
            delBtn.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    // The delete listener is attached once per holder, so it reports the trustee
                    // stored by the latest bindData, and an unbound holder ignores the tap.
                    RemindTrusteesDTO trustee = UserViewHolder.this.trustee;
                    if (trustee == null) {
                        return;
                    }
                    RemindSettingTrusteeAdapter adapter = getAdapter();
                    if (adapter.callback != null) {
                        adapter.callback.onDeleteClick(trustee);
                    }
                }
            });
        }

        public void bindData(RemindTrusteesDTO remindTrusteesDTO) {
            if (remindTrusteesDTO == null) {
                return;
            }
            this.trustee = remindTrusteesDTO;
            // Shows user_avatar_icon in the avatar view while the trustee's avatar loads.
            ZLImageLoader.get().load(remindTrusteesDTO.getTargetAvatar())
                    .placeholder(R.drawable.user_avatar_icon)
                    .into(this.avatarView);
            this.nameView.setText(remindTrusteesDTO.getTargetContactName());
        }

        final RemindSettingTrusteeAdapter getAdapter() {
            return RemindSettingTrusteeAdapter.this;
        }
    }

    /**
     * The add row binds no data. Its listener reads the adapter's callback at tap time, so a
     * callback set after the holder was created still receives onAddClick.
     */
    public class AddButtonHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public AddButtonHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.rootView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    if (callback != null) {
                        callback.onAddClick();
                    }
                }
            });
        }
    }
}
