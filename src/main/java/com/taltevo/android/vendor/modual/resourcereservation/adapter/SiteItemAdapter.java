/*
 * Lets the user pick a quantity for each reservable item, using minus and plus buttons or by
 * typing into a count field. The buttons only rewrite the field. Its TextWatcher reports the price
 * change and the remaining stock to the OnChangeListener, then records the choice through
 * updateSelectedItem. Chosen items live in selectedItems and are read back through
 * getUserSelectedSiteItems. originalStocks keeps each item's stock, because a selected item's
 * counts field is overwritten with the chosen amount. The watcher calls the listener without a
 * null check, so setListener must come before a priced item's count changes.
 */
package com.taltevo.android.vendor.modual.resourcereservation.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.resourcereservation.OnChangeListener;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;

public class SiteItemAdapter extends BaseAdapter {
    // 可选物品列表
    private List<SiteItemDTO> items = new ArrayList<>();
    // 用户已选择的物品，按物品id保存
    private final HashMap<Long, SiteItemDTO> selectedItems = new HashMap<>();
    // 物品被选择前的库存，按物品对象保存
    private final IdentityHashMap<SiteItemDTO, Integer> originalStocks = new IdentityHashMap<>();

    private Context context;
    private LayoutInflater inflater;

    /**
     * Prints prices with at most two decimals and no trailing zeros: 12.0 shows as 12, 12.5 as
     * 12.5, and 3.456 as 3.46.
     */
    private final static DecimalFormat priceFormat = new DecimalFormat("#.##");

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public SiteItemAdapter(Context context, List<SiteItemDTO> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Returns a new list of the selected DTOs. Their counts hold the chosen amounts, not stock,
     * and their order follows the HashMap rather than the item list. The list is empty when
     * nothing is chosen.
     */
    public List<SiteItemDTO> getUserSelectedSiteItems() {
        List<SiteItemDTO> selectedRegions = new ArrayList<>();
        if (MapUtils.isNotEmpty(selectedItems)) {
            Collection<SiteItemDTO> sValues = selectedItems.values();
            if (CollectionUtils.isNotEmpty(sValues)) {
                selectedRegions.addAll(sValues);
            }
        }
        return selectedRegions;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_rental_item, parent, false);
        }
        // The holder is cached in the row view's tag, so listeners are attached once per row view
        // and bindView only swaps the item and position they read.
        ViewHolder holder = getViewHolder(convertView);
        holder.bindView(items.get(position), position);
        return convertView;
    }

    @Override
    public SiteItemDTO getItem(int position) {
        // Returns null only for an empty or null list; for a non-empty list the position goes
        // straight to List.get.
        return CollectionUtils.isEmpty(items) ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes if items are reordered.
        return position;
    }

    private ViewHolder getViewHolder(View convertView) {
        ViewHolder v = (ViewHolder) convertView.getTag();
        if (v == null) {
            v = new ViewHolder(convertView);
            convertView.setTag(v);
        }
        return v;
    }

    private OnChangeListener changeListener;

    public void setListener(OnChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * A count of 0 removes the entry. Otherwise the first DTO stored for the id is kept and its
     * counts field is overwritten with the chosen amount. Because that DTO is the same object as
     * the one in items, its stock is kept in originalStocks before the first overwrite.
     */
    private void updateSelectedItem(SiteItemDTO item, int selectedCount) {
        // Items without an id are never recorded, because the selection map is keyed by id.
        if (item == null || item.getId() == null) {
            return;
        }
        // Removing an entry does not restore counts; bindView reads the stock from originalStocks
        // instead.
        if (selectedCount == 0) {
            selectedItems.remove(item.getId());
        } else {
            SiteItemDTO siteItem = null;
            if (selectedItems.containsKey(item.getId())) {
                siteItem = selectedItems.get(item.getId());
            }
            if (siteItem == null) {
                selectedItems.put(item.getId(), item);
                siteItem = item;
            }
            // The stock is captured only the first time a given object is overwritten. Example: an
            // item with counts 10 picked as 3 stores 10 here, and counts becomes 3. Later picks,
            // including back to zero, leave the stored 10 in place.
            if (!originalStocks.containsKey(siteItem)) {
                originalStocks.put(siteItem, siteItem.getCounts());
            }
            siteItem.setCounts(selectedCount);
        }
    }

    /**
     * One holder per row view. item, position, stock and chosenCount describe whichever item the
     * row is currently bound to, and the listeners read them at event time.
     */
    private class ViewHolder {
        private SiteItemDTO item;
        private int position;

        private NetworkImageView coverView;
        private TextView nameView;
        private TextView priceView;
        private EditText countEdit;
        private TextView stockView;
        private ImageView decreaseView;
        private ImageView increaseView;

        private int chosenCount = 0;
        private int stock = 0;
        /**
         * True only inside bindView, so the text watcher ignores count text set while showing an
         * item.
         */
        private boolean binding = false;

        public ViewHolder(View convertView) {
            coverView = (NetworkImageView) convertView.findViewById(R.id.img_item);
            nameView = (TextView) convertView.findViewById(R.id.tv_name);
            priceView = (TextView) convertView.findViewById(R.id.tv_price);
            countEdit = (EditText) convertView.findViewById(R.id.tv_choose_count);
            stockView = (TextView) convertView.findViewById(R.id.tv_total_count);
            decreaseView = (ImageView) convertView.findViewById(R.id.iv_count_decrease);
            increaseView = (ImageView) convertView.findViewById(R.id.iv_count_increase);
            bindListeners();
        }

        public void bindView(final SiteItemDTO item, final int position) {
            this.position = position;
            this.item = item;
            // stock is the item's amount before any selection. Example: counts 10 overwritten to 3
            // gives stock 10 and chosenCount 3, so the stock label shows 10 - 3 = 7.
            Integer itemStock = originalStocks.containsKey(item) ? originalStocks.get(item) : item.getCounts();
            stock = itemStock == null ? 0 : itemStock;
            SiteItemDTO selected = selectedItems.get(item.getId());
            chosenCount = selected == null || selected.getCounts() == null ? 0 : selected.getCounts();
            RequestManager.applyPortrait(coverView, item.getImgUrl());
            nameView.setText(item.getItemName());
            // A null or zero price shows the free label instead of a formatted price.
            if (this.item.getItemPrice() != null && this.item.getItemPrice().doubleValue() != 0) {
                priceView.setText(context.getString(R.string.price, priceFormat.format(this.item.getItemPrice())));
            } else {
                priceView.setText(R.string.resource_reservation_free);
            }
            stockView.setText(context.getString(R.string.resource_reservation_stock, stock - chosenCount));
            // Every bind shows the item's chosen count. The text watcher ignores these changes
            // while binding, so a recycled row does not fire onChange.
            binding = true;
            if (chosenCount > 0) {
                updateCountViews(chosenCount);
            } else {
                countEdit.setText(String.valueOf(0));
                decreaseView.setImageResource(R.drawable.ic_count_decrease_gray);
                // With nothing chosen, plus is greyed only when there is no stock at all.
                if (stock == 0) {
                    increaseView.setImageResource(R.drawable.ic_count_increase_gray);
                } else {
                    increaseView.setImageResource(R.drawable.ic_count_increase_orange);
                }
            }
            binding = false;
            decreaseView.setTag(position);
            increaseView.setTag(position);
        }

        private void bindListeners() {
            decreaseView.setOnClickListener(clickListener);
            increaseView.setOnClickListener(clickListener);
            countEdit.addTextChangedListener(textWatcher);
        }

        private MildClickListener clickListener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Both buttons reread the count from the field, so a typed value is respected.
                // Minus stops at 0 and plus stops at stock. The new value goes back through the
                // field, so the text watcher does the reporting.
                if (v.getId() == R.id.iv_count_decrease) {
                    if (countEdit.getText() == null) return;
                    String temp = countEdit.getText().toString();
                    chosenCount = Integer.parseInt(Utils.isNullString(temp) ? "0" : temp);
                    if (chosenCount <= 0) {
                        return;
                    }
                    updateCountViews(chosenCount - 1);
                } else if (v.getId() == R.id.iv_count_increase) {
                    if (countEdit.getText() == null) return;
                    String temp = countEdit.getText().toString();
                    chosenCount = Integer.parseInt(Utils.isNullString(temp) ? "0" : temp);
                    if (chosenCount >= stock) {
                        return;
                    }
                    updateCountViews(chosenCount + 1);
                }
            }
        };

        private TextWatcher textWatcher = new TextWatcher() {
            // The last in-stock value seen before an edit; the price change of each edit is
            // measured from it.
            int previousCount = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String temp = s.toString();
                int ct = Integer.parseInt(Utils.isNullString(temp) ? "0" : temp);
                // A value above stock is not remembered, so after a clamp the delta is still taken
                // from the last valid count.
                if (ct <= stock) {
                    previousCount = ct;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding) return;
                String temp = s.toString();
                int ct = Integer.parseInt(Utils.isNullString(temp) ? "0" : temp);
                // An emptied field counts as zero: the listener gets minus the price times
                // previousCount. The field is then reset to 0, which re-enters the watcher and
                // stops at the equal-count check.
                if (Utils.isNullString(temp)) {
                    if (item.getItemPrice() != null) {
                        changeListener.onChange(item.getItemPrice().doubleValue() * (ct - previousCount), position, stock - chosenCount);
                    }
                    updateCountViews(0);
                    updateCount(item, 0);
                } else {
                    // updateCountViews sets the field again and re-enters the watcher; this check
                    // ends that second pass because the value has not changed.
                    if (previousCount == ct) return;
                    if (ct < 0) ct = 0;
                    // Example with stock 5 and previous count 2: typing 9 rewrites the field to 5,
                    // and the re-entered watcher reports the price times 3 with 0 left.
                    if (ct > stock) {
                        updateCountViews(stock);
                        return;
                    }
                    if (item.getItemPrice() != null) {
                        changeListener.onChange(item.getItemPrice().doubleValue() * (ct - previousCount), position, stock - ct);
                    }
                    updateCountViews(ct);
                    updateCount(item, ct);
                }
            }
        };


        /**
         * A count of zero hides both the minus button and the count field; plus turns grey once
         * the count reaches stock.
         */
        private void updateCountViews(int count) {
            if (count <= 0) {
                decreaseView.setImageResource(R.drawable.ic_count_decrease_gray);
                decreaseView.setVisibility(View.GONE);
                countEdit.setText("0");
                countEdit.setVisibility(View.GONE);
            } else {
                decreaseView.setImageResource(R.drawable.ic_count_decrease_orange);
                decreaseView.setVisibility(View.VISIBLE);
                countEdit.setText(String.valueOf(count));
                countEdit.setVisibility(View.VISIBLE);
            }
            if (count >= stock) {
                increaseView.setImageResource(R.drawable.ic_count_increase_gray);
            } else {
                increaseView.setImageResource(R.drawable.ic_count_increase_orange);
            }
        }

        /**
         * Keeps the holder's count, the stock label and the adapter's selection in step; it is
         * called only from the watcher, after the listener has been told.
         */
        private void updateCount(SiteItemDTO siteItem, int ct) {
            chosenCount = ct;
            stockView.setText(context.getString(R.string.resource_reservation_stock, (stock - ct)));
            updateSelectedItem(siteItem, ct);
        }
    }
}
