/*
 * Shows rental add-on items in a ListView, where each row has a count editor bounded by the item's
 * stock, and keeps chosen items in selectedItems keyed by id. The plus and minus buttons only
 * rewrite the count text. The TextWatcher then parses that text, clamps it to the stock, reports
 * the price change and remaining stock to the OnChangeListener, and records the selection. Writing
 * a chosen count overwrites the item's counts field, so the first stock value of each item object
 * is kept in originalStocks for bindView to read back. getUserSelectedSiteItems returns the
 * current selection as a new list.
 */
package com.taltevo.android.vendor.module.rental.adapter;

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

import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.rental.OnChangeListener;
import com.taltevo.android.vendor.module.rental.R;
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

	/**
	 * Prints at most two decimals and drops trailing zeros: 12.50 prints as 12.5, 3.456 as 3.46
	 * and 10 as 10.
	 */
	public static final DecimalFormat PRICE_FORMAT = new DecimalFormat("#.##");
	public Context context;
	public OnChangeListener listener;
	public LayoutInflater inflater;
	public List<SiteItemDTO> items = new ArrayList<SiteItemDTO>();
	/**
	 * Chosen items by id. An entry is removed when its count returns to 0, and updateSelection
	 * writes the count before storing one, so every stored value holds a count above 0.
	 */
	public final HashMap<Long, SiteItemDTO> selectedItems = new HashMap<Long, SiteItemDTO>();
	/**
	 * The stock of each item before its counts field was first overwritten with a chosen amount.
	 */
	public final IdentityHashMap<SiteItemDTO, Integer> originalStocks = new IdentityHashMap<SiteItemDTO, Integer>();

	public SiteItemAdapter(Context context, List<SiteItemDTO> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return CollectionUtils.isEmpty(items) ? 0 : items.size();
	}

	/**
	 * The order follows the HashMap, not the list; with nothing selected the result is an empty
	 * list, not null.
	 */
	public List<SiteItemDTO> getUserSelectedSiteItems(){
		List<SiteItemDTO> selectedItemsList = new ArrayList<>();

		if (MapUtils.isNotEmpty(selectedItems)){
			Collection<SiteItemDTO> collection = selectedItems.values();
			if(CollectionUtils.isNotEmpty(collection)){
				selectedItemsList.addAll(collection);

			}
		}

		return selectedItemsList;
	}

	public SiteItemDTO getItem(int position) {
		// Returns null only for an empty or null list; an out-of-range position on a non-empty
		// list still throws.
		return CollectionUtils.isEmpty(items) ? null : items.get(position);
	}

	public long getItemId(int position) {
		// Positions double as ids, so an id follows the row index, not the item.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_rental_item, parent, false);
		}

		// The holder is cached in the view's tag, so a recycled convertView keeps its listeners
		// and watcher and is only rebound.
		ViewHolder viewHolder = (ViewHolder) convertView.getTag();
		if (viewHolder == null) {
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		viewHolder.bindView(items.get(position), position);


		return convertView;
	}

	public class ViewHolder {

		public NetworkImageView imageView;
		public TextView nameView;
		public TextView priceView;
		public EditText countEdit;
		public TextView totalView;
		public ImageView decreaseButton;
		public ImageView increaseButton;
		public View itemView;
		/**
		 * selectedCount is the row's last committed count, maxCount is the item's stock, and
		 * binding is true only while bindView writes the text.
		 */
		public int selectedCount = 0;
		public int maxCount = 0;
		public boolean binding = false;
		public SiteItemDTO siteItem;
		public View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both buttons read the shown count, treating empty text as 0, and stop at 0 or at
				// maxCount. They only set new text; the watcher then reports the change and
				// updates the selection.
				if (v.getId() == R.id.iv_count_decrease) {
					if (countEdit.getText() == null) {
						return;
					}
					String numStr = countEdit.getText().toString();
					numStr = Utils.isNullString(numStr) ? "0" : numStr;
					selectedCount = Integer.parseInt(numStr);
					if (selectedCount <= 0) {
						return;
					}
					updateCount(selectedCount - 1);
				} else if (v.getId() == R.id.iv_count_increase) {
					if (countEdit.getText() == null) {
						return;
					}
					String numStr = countEdit.getText().toString();
					numStr = Utils.isNullString(numStr) ? "0" : numStr;
					selectedCount = Integer.parseInt(numStr);
					if (selectedCount >= maxCount) {
						return;
					}
					updateCount(selectedCount + 1);
				}
			}

		};

		public TextWatcher textWatcher = new TextWatcher() {
			// Holds the count shown before the current edit. A value above maxCount is not taken,
			// so this keeps the last in-range count.
			int preCount = 0;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				String numStr = s.toString();
				numStr = Utils.isNullString(numStr) ? "0" : numStr;
				try {
					if (Integer.parseInt(numStr) <= maxCount) {
						preCount = Integer.parseInt(numStr);
					}
				} catch (NumberFormatException e) {
					// A number too long for an int is past any stock, so preCount is kept.
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Text written by bindView is not a user change and is not reported.
				if (binding) {
					return;
				}
				String numStr = s.toString();
				int inputCount;
				try {
					inputCount = Integer.parseInt(Utils.isNullString(numStr) ? "0" : numStr);
				} catch (NumberFormatException e) {
					// A number too long for an int is past any stock, so it is clamped below.
					inputCount = Integer.MAX_VALUE;
				}
				// Cleared text counts as 0. The drop from preCount is reported as a negative price
				// change, then the field is reset to 0 and the item leaves the selection. The
				// remaining stock passed is maxCount minus the old selectedCount, because
				// updateSelection has not run yet.
				if (Utils.isNullString(numStr)) {
					if (siteItem.getItemPrice() != null) {
						listener.onChange(siteItem.getItemPrice().doubleValue()
										* (inputCount - preCount), position,
								maxCount - selectedCount);
					}
					updateCount(0);
					updateSelection(siteItem, 0);
					return;
				}
				// Equal values return here without reporting, as when updateCount rewrites the
				// count already shown.
				if (preCount == inputCount) {
					return;
				}
				if (inputCount < 0) {
					inputCount = 0;
				}
				// With stock 5 and 2 shown, typing 29 writes 5 instead and returns. That setText
				// runs this watcher again, where preCount is still 2 because 29 exceeded the
				// stock, so a price times 3 change and 0 remaining are reported on that pass.
				if (inputCount > maxCount) {
					updateCount(maxCount);
					return;
				}
				// The change is price times the difference in count: price 4.5 going from 1 to 3
				// gives 9.0. An item without a price reports nothing but is still selected.
				if (siteItem.getItemPrice() != null) {
					listener.onChange(siteItem.getItemPrice().doubleValue()
									* (inputCount - preCount), position,
							maxCount - inputCount);
				}
				updateCount(inputCount);
				updateSelection(siteItem, inputCount);
			}
		};

		public ViewHolder(View convertView) {
			itemView = convertView;
			imageView = (NetworkImageView) convertView
					.findViewById(R.id.img_item);
			nameView = (TextView) convertView.findViewById(R.id.tv_name);
			priceView = (TextView) convertView.findViewById(R.id.tv_price);
			countEdit = (EditText) convertView
					.findViewById(R.id.et_choose_count);
			totalView = (TextView) convertView.findViewById(R.id.tv_total_count);
			decreaseButton = (ImageView) convertView
					.findViewById(R.id.iv_count_decrease);
			increaseButton = (ImageView) convertView
					.findViewById(R.id.iv_count_increase);
			decreaseButton.setOnClickListener(clickListener);
			increaseButton.setOnClickListener(clickListener);
			countEdit.addTextChangedListener(textWatcher);
			itemView.setOnClickListener(new MildClickListener() {
				@Override
				public void onMildClick(View v) {
					if(listener != null){
						// position is the field set by bindView, so a recycled row reports the
						// item it currently shows.
						listener.onItemClick(position);
					}
				}
			});

		}

		public void bindView(SiteItemDTO item, int position) {
			this.position = position;
			this.siteItem = item;
			// The identity lookup finds a saved stock only for the very object whose counts was
			// overwritten; other objects are read directly. For example, with stock 8 and 3
			// chosen, maxCount is 8, selectedCount is 3 from selectedItems, and the stock text
			// shows 5.
			Integer stock = originalStocks.containsKey(item) ? originalStocks.get(item) : item.getCounts();
			maxCount = stock == null ? 0 : stock;
			SiteItemDTO selected = selectedItems.get(item.getId());
			selectedCount = selected == null || selected.getCounts() == null ? 0 : selected.getCounts();
			RequestManager.applyPortrait(imageView, item.getImgUrl());
			nameView.setText(item.getItemName());
			if (siteItem.getItemPrice() != null && siteItem.getItemPrice().doubleValue() != 0) {
				priceView.setText(PRICE_FORMAT.format(siteItem.getItemPrice()));
			} else {
				priceView.setText(String.valueOf(0));
			}

			totalView.setText(context.getString(R.string.resource_reservation_stock, maxCount - selectedCount));
			// The row shows the item's chosen count; the watcher ignores this text while binding.
			binding = true;
			updateCount(selectedCount);
			binding = false;
			decreaseButton.setTag(position);
			increaseButton.setTag(position);
		}


		private void updateCount(int selectedCount){
			// Zero and negative counts both show 0 and disable minus, and plus is enabled only
			// below the stock. Setting the text here runs the watcher unless binding is set.
			if (selectedCount <= 0) {
				decreaseButton.setEnabled(false);
				countEdit.setText("0");
			}else {
				decreaseButton.setEnabled(true);
				countEdit.setText(String.valueOf(selectedCount));
			}
			increaseButton.setEnabled(selectedCount < maxCount);
		}

		private void updateSelection(SiteItemDTO selectedItem, int selectedCount) {
			this.selectedCount = selectedCount;

			totalView.setText(context.getString(R.string.resource_reservation_stock, maxCount - selectedCount));

			SiteItemAdapter outerAdapter = getAdapter();

			// Items without an id are never recorded.
			if(selectedItem != null && selectedItem.getId() != null ){
				if (selectedCount == 0) {
					outerAdapter.selectedItems.remove(selectedItem.getId());
				} else {
					// If an object is already stored under this id, that object is the one
					// updated, even when the list holds a different instance with the same id.
					if (outerAdapter.selectedItems.containsKey(selectedItem.getId())) {
						selectedItem = outerAdapter.selectedItems.get(selectedItem.getId());
					}
					if (selectedItem != null) {
						outerAdapter.selectedItems.put(selectedItem.getId(), selectedItem);
						// setCounts overwrites the item's stock field with the chosen amount, so the
						// stock is kept in originalStocks first for a later bindView.
						if (!outerAdapter.originalStocks.containsKey(selectedItem)) {
							outerAdapter.originalStocks.put(selectedItem, selectedItem.getCounts());
						}
						selectedItem.setCounts(selectedCount);
					}
				}
			}

		}

		/**
		 * Row index of the bound item, read by the watcher and the row click.
		 */
		public int position;

		private SiteItemAdapter getAdapter(){
			return SiteItemAdapter.this;
		}
	}

	public void setListener(OnChangeListener listener) {
		this.listener = listener;
	}

}
