/*
 * Lists a user's door keys as cards whose background and label color cycle through four styles by
 * position. getView inflates or reuses a row, getHolder caches a ViewHolder in the view tag, and
 * ViewHolder.bindView fills in the door name, an authorize label for key type 2, and a permission
 * line built from the key's remote and face-open flags. When authTypeClickable is set, tapping the
 * label calls authorize on the hosting MyKeysActivity with the row position.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.key.MyKeysActivity;

import java.util.List;

public class MyKeyAdapter extends BaseAdapter {
    public List<AesUserKeyDTO> keys;
    /**
     * Read at bind time, so a change applies only to rows bound afterwards.
     */
    public boolean authTypeClickable;

    /**
     * Indexed by position % 4 together with colorResIds, so both arrays must keep matching order
     * and at least four entries.
     */
    public static final int[] backgroundResIds = new int[]{
            R.drawable.bridetia_my_key_entrance_guard_key_list_black_bg,
            R.drawable.bridetia_my_key_entrance_guard_key_list_yellow_bg,
            R.drawable.bridetia_my_key_entrance_guard_key_list_gray_bg,
            R.drawable.bridetia_my_key_entrance_guard_key_list_blue_bg,

    };

    /**
     * Label text color for each background, at the same index as backgroundResIds.
     */
    public static final int[] colorResIds = new int[]{
            R.color.bridetia_gradient_dark_start_color,
            R.color.bridetia_gradient_brown_start_color,
            R.color.bridetia_gradient_grey_start_color,
            R.color.bridetia_gradient_blue_start_color,
    };

    public boolean isAuthTypeClickable() {
        return authTypeClickable;
    }

    public void setAuthTypeClickable(boolean authTypeClickable) {
        this.authTypeClickable = authTypeClickable;
    }

    /**
     * keys must be non-null, because getCount and getItem use it with no check.
     */
    public MyKeyAdapter(List<AesUserKeyDTO> devices) {
        keys = devices;
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView;
        final ViewHolder holder;
        if (convertView != null) {
            contentView = convertView;
        } else {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bridetia_list_item_my_keys, parent, false);
        }
        AesUserKeyDTO item = (AesUserKeyDTO) getItem(position);
        holder = getHolder(contentView);
        holder.bindView(position, item);
        return contentView;
    }

    public ViewHolder getHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public class ViewHolder {
        public LinearLayout container;
        public TextView nameView;
        public TextView authTypeView;
        public TextView authNameView;

        public ViewHolder(View view) {
            container = (LinearLayout) view.findViewById(R.id.container);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            authTypeView = (TextView) view.findViewById(R.id.tv_auth_type);
            authNameView = (TextView) view.findViewById(R.id.tv_auth_name);
        }

        public void bindView(final int position, final AesUserKeyDTO dto) {
            // For example, position 6 gives 2, selecting the third background and color; positions
            // 0, 4 and 8 share the first style.
            int realPos = position % 4;
            container.setBackgroundResource(backgroundResIds[realPos]);
            // When isNullString reports the name, empty text is set so a recycled row does not
            // keep the old name.
            if (!Utils.isNullString(dto.getDoorName())) {
                nameView.setText(dto.getDoorName());
            } else {
                nameView.setText("");
            }
            if (dto.getKeyType() == 2) {
                authTypeView.setVisibility(View.VISIBLE);
            } else {
                authTypeView.setVisibility(View.GONE);
            }
            authTypeView.setTextColor(ContextCompat.getColor(authTypeView.getContext(), colorResIds[realPos]));
            // Clickable and enabled are both reset on each bind because the row may be recycled
            // from the other mode. The listener casts authNameView's context, which must be a
            // MyKeysActivity.
            if (authTypeClickable) {
                authTypeView.setClickable(true);
                authTypeView.setEnabled(true);
                authTypeView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        ((MyKeysActivity) authNameView.getContext()).authorize(position);
                    }
                });
            } else {
                authTypeView.setClickable(false);
                authTypeView.setEnabled(false);
            }
            // The first segment is always present. The remote and face-open segments are added
            // only when their Integer flags equal 1, and the null checks stop a null flag from
            // throwing on unboxing. For example, remote 1 and face null give the base text plus
            // the remote segment.
            StringBuilder sbPermissionDesc = new StringBuilder();
            sbPermissionDesc.append("权限：扫码/蓝牙");

            if (null != dto.getRightRemote() && dto.getRightRemote() == 1) {
                sbPermissionDesc.append("/远程");
            }

            if (null != dto.getRightFaceOpen() && dto.getRightFaceOpen() == 1) {
                sbPermissionDesc.append("/人脸开门");
            }

            authNameView.setText(sbPermissionDesc);
        }
    }

}
