/*
 * Shows one sharing person as a row: bindData fills the name from getContractName and sends
 * clicks, with the DTO, to the listener. Highlighting is applied separately through setSelected,
 * and bindData does not reset it. A recycled holder therefore keeps the last selection state until
 * setSelected is called again for the new person, so the adapter should call it on every bind.
 */
package com.taltevo.android.oa.remind.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.remind.SharingPersonDTO;

public class OARemindSharingPersonHolder extends RecyclerView.ViewHolder {
    private final ImageView iconView;
    private final TextView nameView;
    private final View dividerView;
    private final LinearLayout contentLayout;
    private final View signalView;

    private OnItemClickListener itemClickListener;

    public OARemindSharingPersonHolder(Context context) {
        super(createItemView(context));
        signalView = itemView.findViewById(R.id.v_signal);
        contentLayout = itemView.findViewById(R.id.linear_oa_remind_content);
        iconView = itemView.findViewById(R.id.iv_oa_remind_icon);
        nameView = itemView.findViewById(R.id.tv_oa_remind_name);
        dividerView = itemView.findViewById(R.id.divider);

    }

    /**
     * The DTO is captured by the click handler created here, so each bind replaces the handler and
     * a click always reports the person bound most recently.
     */
    public void bindData(final SharingPersonDTO sharingPersonDTO) {
        nameView.setText(sharingPersonDTO.getContractName());

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(sharingPersonDTO);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Selected rows get the sdk_color_003 background and a visible signal marker. Unselected rows
     * get sdk_color_001, and the marker becomes INVISIBLE rather than GONE, so the content does
     * not shift sideways when selection changes.
     */
    public void setSelected(boolean isShow) {
        if (isShow) {
            contentLayout.setBackgroundResource(R.color.sdk_color_003);
            signalView.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setBackgroundResource(R.color.sdk_color_001);
            signalView.setVisibility(View.INVISIBLE);
        }
    }

    public void showDivider(boolean isShow) {
        if (isShow) {
            dividerView.setVisibility(View.INVISIBLE);
        } else {
            dividerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Static because it is evaluated inside the super(...) call before any instance field exists;
     * the view is inflated without a parent for RecyclerView to attach later.
     */
    private static View createItemView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_oa_remind_sharing_person, null);
    }

    public interface OnItemClickListener {
        void onItemClick(SharingPersonDTO sharingPersonDTO);
    }
}
