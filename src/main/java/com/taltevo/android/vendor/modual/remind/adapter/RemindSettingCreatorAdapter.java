/*
 * Shows a list of byte creator types as selectable rows. Each row is titled by comparing its type
 * with the MYSELF, SHARES and TRUSTEE values of RemindCreatorType, with first- or third-person
 * wording chosen from targetId. The caller fills creatorTypes, selectedTypes and targetId through
 * the setters. None of those setters refreshes the list, so all three should be set before the
 * adapter is notified. Selection shows a black checked icon or an sdk_color_106 unchecked icon,
 * and a row tap reports the holder's bound type to the listener.
 */
package com.taltevo.android.vendor.modual.remind.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.rest.remind.constants.RemindCreatorType;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RemindSettingCreatorAdapter extends RecyclerView.Adapter {
    public List<Byte> creatorTypes;
    public List<Byte> selectedTypes;
    /**
     * Whose settings are shown: null, 0 or the current user's uid selects the first-person titles
     * in bindData, and any other id selects the third-person ones.
     */
    public Long targetId;

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Byte type);
    }

    @Override
    public int getItemCount() {
        return creatorTypes == null ? 0 : creatorTypes.size();
    }

    public boolean hasItem() {
        return getItemCount() > 0;
    }

    /**
     * Uses List.containsAll, which compares with Byte.equals, so every creator type must appear in
     * selectedTypes in any order, with extras allowed. For example, types [X, Y] with selection
     * [Y, X, Z] give true, and selection [X] gives false. An empty type list or an empty selection
     * gives false.
     */
    public boolean isAllSelected() {
        if (CollectionUtils.isEmpty(creatorTypes)) {
            return false;
        }

        if (CollectionUtils.isNotEmpty(selectedTypes)) {
            return selectedTypes.containsAll(creatorTypes);
        }
        return false;
    }

    /**
     * True from two creator types upward, the point at which a select-all choice differs from a
     * single row.
     */
    public boolean isNeedShowAll() {
        return getItemCount() >= 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType keeps RecyclerView's default of 0, so every position is bound here.
        switch (getItemViewType(position)) {
            case 0:
                RemindSettingHolder remindSettingHolder = (RemindSettingHolder) holder;
                remindSettingHolder.bindData(creatorTypes.get(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_remind_setting, parent, false);
        return new RemindSettingHolder(itemView);
    }

    public void setData(List<Byte> creatorTypes) {
        this.creatorTypes = creatorTypes;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedList(List<Byte> selectedTypes) {
        this.selectedTypes = selectedTypes;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public class RemindSettingHolder extends RecyclerView.ViewHolder {
        public Byte type;
        public FrameLayout checkBg;
        public TextView title;
        public ImageView checkedIcon, uncheckIcon;
        public RemindSettingHolder(@NonNull View itemView) {
            super(itemView);
            checkBg = itemView.findViewById(R.id.layout_bg_check);
            title = itemView.findViewById(R.id.tv_title);
            checkedIcon = itemView.findViewById(R.id.iv_checked);
            uncheckIcon = itemView.findViewById(R.id.iv_uncheck);
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    // Read at tap time because the listener is created once per holder while the
                    // bound type changes as rows are recycled.
                    Byte type = RemindSettingHolder.this.type;
                    if (type == null) {
                        return;
                    }
                    RemindSettingCreatorAdapter adapter = getAdapter();
                    if (adapter.itemClickListener != null) {
                        adapter.itemClickListener.onItemClick(type);
                    }
                }
            });
        }

        public void bindData(Byte type) {
            if (type == null) {
                return;
            }

            // Stored so the constructor's click listener reports the type currently shown.
            this.type = type;

            // Titles depend on whether the settings belong to the current user or to someone else
            if (targetId == null || targetId == 0 || targetId == UserInfoCache.getUid()) {
                // Each comparison calls equals on the enum's getType value, so the boxed Byte is
                // matched by value; a type matching none of the three sets no title.
                if (RemindCreatorType.MYSELF.getType().equals(type)) {
                    title.setText(R.string.remind_create_myself);
                } else if (RemindCreatorType.SHARES.getType().equals(type)) {
                    title.setText(R.string.remind_invite_mine);
                } else if (RemindCreatorType.TRUSTEE.getType().equals(type)) {
                    title.setText(R.string.remind_create_myself_trustee);
                }
            } else {
                // Reached when targetId names another user, so the same three types get the
                // third-person strings.
                if (RemindCreatorType.MYSELF.getType().equals(type)) {
                    title.setText(R.string.remind_create_himself);
                } else if (RemindCreatorType.SHARES.getType().equals(type)) {
                    title.setText(R.string.remind_invite_him);
                } else if (RemindCreatorType.TRUSTEE.getType().equals(type)) {
                    title.setText(R.string.remind_create_himself_trustee);
                }
            }

            // Membership uses Byte equality, so a type is checked whenever an equal value is in
            // selectedTypes.
            boolean isContains = selectedTypes.contains(type);
            checkBg.setSelected(isContains);

            Drawable checked = ContextCompat.getDrawable(itemView.getContext(), R.drawable.calendar_setting_category_check_btn_pressed);
            // Unlike source and tag rows, creator rows use fixed colours, black when checked and
            // sdk_color_106 when not.
            checked = TintUtils.tintDrawable(checked, ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_black));
            checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
            checkedIcon.setImageDrawable(checked);

            Drawable uncheck = ContextCompat.getDrawable(itemView.getContext(), R.drawable.calendar_setting_category_check_btn_normal);
            uncheck = TintUtils.tintDrawable(uncheck, ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_106));
            uncheck.setBounds(0, 0, uncheck.getMinimumWidth(), uncheck.getMinimumHeight());
            uncheckIcon.setImageDrawable(uncheck);

            // Only one of the two icons is shown, in line with the background's selected state.
            if (isContains) {
                checkedIcon.setVisibility(View.VISIBLE);
                uncheckIcon.setVisibility(View.GONE);
            } else {
                checkedIcon.setVisibility(View.GONE);
                uncheckIcon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Gives the anonymous listener access to the enclosing adapter's current
         * itemClickListener.
         */
        final RemindSettingCreatorAdapter getAdapter() {
            return RemindSettingCreatorAdapter.this;
        }
    }
}
