/*
 * Backs a two-type ListView of service addresses. The caller's list mixes ServiceHeaderInfo
 * section headers with ServiceInfoItem address rows, and getView inflates a layout for each type,
 * caches a holder in the view's tag and binds it. Rows read adapter state at bind time: editMode
 * shows delete icons and header hints, and curAddressId marks the selected address with a check
 * mark. Tapping a delete icon passes that row's item to the OnItemDelete callback given at
 * construction. setEditMode rebinds every row at once, while setCurAddressId only takes effect on
 * the next rebind.
 */
package com.taltevo.android.modual.address4service.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.address4service.IServiceAddressItem;
import com.taltevo.android.modual.address4service.ServiceHeaderInfo;
import com.taltevo.android.modual.address4service.ServiceInfoItem;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;

import java.util.List;

public class ServiceInfoAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * The caller's list itself is held, not a copy, so changes to it show after
     * notifyDataSetChanged.
     */
    private List<IServiceAddressItem> items;
    private boolean editMode = false;
    /**
     * Compared with each item's targetId in bindView; it starts at 0, so before it is set a row
     * whose targetId is 0 shows as checked.
     */
    private long curAddressId;

    private OnItemDelete itemDeleteListener;

    public ServiceInfoAdapter(Context context, List<IServiceAddressItem> itemList, OnItemDelete itemDeleteListener) {
        this.context = context;
        this.items = itemList;
        inflater = LayoutInflater.from(context);
        this.itemDeleteListener = itemDeleteListener;
    }

    public boolean isHeader(int position) {
            // Any position at or past the end of the list counts as a header; the size check runs
            // first, so getItem is never called with an out-of-range index.
            return position >= items.size() || getItemViewType(position) == 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns (1 for headers, 0 for address rows),
        // so the ListView recycles each layout only into rows of its own type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        IServiceAddressItem item = getItem(position);
        if (item instanceof ServiceHeaderInfo) {
            return 1;
        } else if(item instanceof ServiceInfoItem) {
            return 0;
        }
        // BaseAdapter's default here is 0, so any other item type is treated as an address row and
        // cast to ServiceInfoItem in getView.
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IServiceAddressItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        IServiceAddressItem item = getItem(position);
        // Headers have no id of their own and report 0; address rows report their targetId.
        if (item instanceof ServiceHeaderInfo)
            return 0l;

        return (item instanceof ServiceInfoItem) && item != null ? ((ServiceInfoItem)item).targetId : 0l;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // Because getViewTypeCount keeps the two types apart, a recycled view already has the
        // right layout, so a layout is inflated only when none is passed.
        if (null == convertView) {
            if (type == 1) {
                convertView = inflater.inflate(R.layout.list_item_service_address_header_layout, parent, false);
            } else {
                convertView = inflater.inflate(R.layout.list_item_service_address_layout, parent, false);
            }
        }

        if (type == 1) {
            HeaderHolder h = getHeaderHolder(convertView);
            // Every header except the one in the first row draws a divider above itself,
            // separating it from the previous section.
            h.bindView((ServiceHeaderInfo)getItem(position), position != 0);
        } else {
            boolean hasBottomDivider = false;
            int nextIndex = position + 1;
            // An address row gets a bottom divider only when the next row is also an address row;
            // for [header, A, B, header, C], A has one, while B (next is a header) and C (last
            // row) do not.
            if(nextIndex < items.size() && getItemViewType(nextIndex) == type) {
                hasBottomDivider = true;
            }
            Holder h = getHolder(convertView);
            h.bindView((ServiceInfoItem)getItem(position), hasBottomDivider);
        }
        return convertView;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinding every visible row makes delete icons and header hints appear or vanish
        // immediately.
        notifyDataSetChanged();
    }

    public void setCurAddressId(long addressId) {
        curAddressId = addressId;
    }

    public Holder getHolder(View listView) {
        // The holder is stored in the view's tag, so findViewById runs only once per inflated
        // view.
        Holder holder = (Holder) listView.getTag();
        if (holder == null) {
            holder = new Holder(listView, itemDeleteListener);
            listView.setTag(holder);
        }
        return holder;
    }

    public HeaderHolder getHeaderHolder(View headerView) {
        HeaderHolder holder = (HeaderHolder) headerView.getTag();
        if (holder == null) {
            holder = new HeaderHolder(headerView);
            headerView.setTag(holder);
        }
        return holder;
    }

    class Holder {
        public TextView tvName;
        public TextView tvCellphone;
        public TextView tvAddress;
        public TextView tagCompany;
        public TextView tagFamily;
        public ImageView imgChecked;
        public ImageView imgDeletable;

        public View divider;

        /**
         * Set on every bind, so the delete click reports whichever item this recycled view
         * currently shows.
         */
        public ServiceInfoItem item;
        public OnItemDelete onItemDelete;

        public Holder(View view, OnItemDelete itemDelete) {
            tagCompany = (TextView) view.findViewById(R.id.tag_company);
            tagFamily = (TextView) view.findViewById(R.id.tag_family);
            divider = view.findViewById(R.id.divider);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvCellphone = (TextView) view.findViewById(R.id.tv_cellphone);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            imgChecked = (ImageView) view.findViewById(R.id.img_checked);
            imgDeletable = (ImageView) view.findViewById(R.id.img_deletable);
            onItemDelete = itemDelete;
            imgDeletable.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    itemDelete.onDelete(item);
                }
            });

            // set drawable tint color
            Drawable sel = imgChecked.getDrawable();
            // Done once per inflated view, with the theme color looked up from the adapter's
            // context; later binds only toggle visibility.
            if(sel != null) {
                sel = TintUtils.tintDrawable(sel, ContextCompat.getColor(context, R.color.sdk_color_theme));
                imgChecked.setImageDrawable(sel);
            }
        }

        public void bindView(ServiceInfoItem data, boolean hasBottomDivider) {
            this.item = data;
            tvName.setText(data.name);
            tvCellphone.setText(data.cellphone);
            tvAddress.setText(data.address);
            divider.setVisibility(hasBottomDivider ? View.VISIBLE : View.GONE);

            // The delete icon shows only in edit mode, and only for items whose sourceType is 1.
            if(editMode) {
                if (data.sourceType == 1) {
                    imgDeletable.setVisibility(View.VISIBLE);
                }else {
                    imgDeletable.setVisibility(View.GONE);
                }
            } else {
                imgDeletable.setVisibility(View.GONE);
            }
            if(data.targetId == curAddressId) {
                imgChecked.setVisibility(View.VISIBLE);
            } else {
                imgChecked.setVisibility(View.GONE);
            }
            // sourceType == family
            tagFamily.setVisibility(data.sourceType == 3 ? View.VISIBLE : View.GONE);
            // sourceType == company
            tagCompany.setVisibility(data.sourceType == 2 ? View.VISIBLE : View.GONE);
        }
    }

    class HeaderHolder {
        public View divider;
        public TextView tvTitle;
        public TextView tvHint;

        public HeaderHolder(View view) {
            divider = view.findViewById(R.id.divider);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvHint = (TextView) view.findViewById(R.id.tv_hint);
        }

        public void bindView(ServiceHeaderInfo data, boolean hasTopDivider) {
            tvTitle.setText(data.getTitle());
            tvHint.setText(data.getHint());
            // The hint shows only in edit mode, which is also when delete icons appear on address
            // rows.
            tvHint.setVisibility(editMode ? View.VISIBLE : View.GONE);
            divider.setVisibility(hasTopDivider ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnItemDelete {
        void onDelete(ServiceInfoItem item);
    }
}
