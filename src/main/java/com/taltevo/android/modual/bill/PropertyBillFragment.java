/*
 * Shows a household's property bills for the current month one at a time, with previous/next
 * arrows, a pay button, call buttons and a bill-detail menu item. When the view is created it
 * sends two REST requests that share one callback: id 1 lists bills and payments, and id 2 fetches
 * family statistics. Both responses are written into billData, which the menu item hands as JSON
 * to an HTML page in EngineActivity. billIndex picks the shown bill, and an index equal to the
 * list size shows a "no bill this month" page. Any RESULT_OK coming back to the fragment repeats
 * both requests.
 */
package com.taltevo.android.modual.bill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.EngineActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.bill.adapter.PropertyBillItemAdapter;
import com.taltevo.android.modual.bill.modual.PmBillItem;
import com.taltevo.android.pay.PayConstant;
import com.taltevo.android.rest.RestConfigs;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.FamilyBillingTransactionDTO;
import com.taltevo.rest.organization.pm.GetFamilyStatisticCommand;
import com.taltevo.rest.organization.pm.GetFamilyStatisticCommandResponse;
import com.taltevo.rest.organization.pm.GetFamilyStatisticRestResponse;
import com.taltevo.rest.organization.pm.ListFamilyBillsAndPaysByFamilyIdCommand;
import com.taltevo.rest.organization.pm.ListFamilyBillsAndPaysByFamilyIdCommandResponse;
import com.taltevo.rest.organization.pm.ListFamilyBillsAndPaysByFamilyIdRestResponse;
import com.taltevo.rest.organization.pm.PmBillsDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class PropertyBillFragment extends BaseFragment {
	private View emptyView;
	private View billLayout;
	private View paymentLayout;
	private TextView billNameView;
	private TextView billDateView;
	private TextView payDateView;
	private TextView totalView;
	private TextView payView;
	private TextView emptyMessageView;
	
	private View previousView;
	private View nextView;
	private Button pmCallButton;
	private Button taltevoCallButton;
	
	private View loadingView;
	private ListView billListView;
	private PropertyBillItemAdapter adapter;
	
	private ListFamilyBillsAndPaysByFamilyIdCommandResponse billsResponse;
	/**
	 * Bills from request 1 in server order; billIndex indexes this list, and a reversed copy goes
	 * into billData.
	 */
	private List<PmBillsDTO> bills;
	/**
	 * Valid shown range is 0..bills.size(), where bills.size() is the empty "no bill this month"
	 * slot; it is set to bills.size()-1 after each load and moved by one per arrow click.
	 */
	private int billIndex;
	/**
	 * Accumulates "billsDTOList" from request 1 and "statistic" from request 2; either key is
	 * missing until its response arrives.
	 */
	private JSONObject billData;
	/**
	 * Decides whether onPrepareOptionsMenu inflates the bill-detail menu; request 1 sets it true
	 * and clears it only when the response says the partner does not exist.
	 */
	private boolean hasCooperation = false;
	
	/**
	 * The adapter is built on this same list object, so fillBillItems refills it in place;
	 * reassigning the field would detach it from the adapter.
	 */
	private List<PmBillItem> billItems = new ArrayList<>();

	public static void actionActivity(Context context) {
		Intent intent = new Intent(context, FragmentLaunch.class);
		intent.putExtra("fragmentName", PropertyBillFragment.class.getName());
		context.startActivity(intent);
	}
	
	/**
	 * Same as the one-argument launcher, plus a "displayName" extra; onCreateView falls back to
	 * the default title when displayName is empty.
	 */
	public static void actionActivity(Context context, String title) {
		Intent intent = new Intent(context, FragmentLaunch.class);
		intent.putExtra("fragmentName", PropertyBillFragment.class.getName());
		intent.putExtra("displayName", title);
		context.startActivity(intent);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Utils.isNullString(displayName)) {
        	setTitle(R.string.title_property_bill);
		} else {
			setTitle(displayName);
		}
		return inflater.inflate(R.layout.fragment_property_bill, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views must be looked up before the requests go out, because the callback writes to them
		// directly.
		initViews();
		// 引擎用到
		billData = new JSONObject();
        // Both requests run at once with ids 1 and 2; they may complete in either order, which is
        // fine since each writes its own key in billData.
        loadData();
        loadStatistic();
	}
	
	@Override
	public void onDestroy() {
		// Cancels pending requests keyed by the hosting activity, so the callback does not run
		// against a destroyed view hierarchy.
		RestRequestManager.cancelAll(getActivity());
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any OK result reloads, whatever the request code; the pay screen is started with request
		// code 0.
		if (resultCode == Activity.RESULT_OK) {
			loadData();
			loadStatistic();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// The menu is rebuilt from empty on each preparation, so the detail item appears only
		// while hasCooperation is true; invalidateOptionsMenu in the callback triggers this.
		menu.clear();
		if (hasCooperation) {
			getActivity().getMenuInflater().inflate(R.menu.menu_bill_detail, menu);
		}
		super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemMildSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_option_bill_detail) {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("url", "file:///android_asset/www/html/billDetail.html");
			// The page gets billData by reference at click time, so it holds whichever responses
			// have arrived by then.
			jsonObject.put("object", billData);

			Intent intent = new Intent(getActivity(), EngineActivity.class);
			intent.putExtra("start_mode", 0);
			intent.putExtra("content", jsonObject.toString());
			getActivity().startActivity(intent);
			return true;
		}
		return super.onOptionsItemMildSelected(item);
	}
	
	/**
	 * Passing 0 keeps the current message text; the arrow buttons are left as they are.
	 */
	private void showEmptyState(int stringId) {
		emptyView.setVisibility(View.VISIBLE);
		billLayout.setVisibility(View.GONE);
		billNameView.setVisibility(View.INVISIBLE);
		if (stringId > 0) {
			emptyMessageView.setText(stringId);
		}
	}
	
	/**
	 * Calendar months are zero-based, hence the +1, and neither part is zero-padded, so month
	 * index 6 gives "<year>-7".
	 */
	private String getBillDate() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		return String.format("%d-%d", new Object[]{year, (month + 1)});
	}
	
	private void initViews() {
		emptyView = findViewById(R.id.bill_empty);
		billLayout = findViewById(R.id.layout_bill);
		paymentLayout = findViewById(R.id.layout_payment);
		billNameView = (TextView) findViewById(R.id.tv_bill_name);
		billDateView = (TextView) findViewById(R.id.tv_bill_date);
		payDateView = (TextView) findViewById(R.id.tv_pay_date);
		totalView = (TextView) findViewById(R.id.tv_total);
		payView = (TextView) findViewById(R.id.tv_pay);
		emptyMessageView = (TextView) findViewById(R.id.tv_empth_msg);
		
		previousView = findViewById(R.id.previous);
		nextView = findViewById(R.id.next);
		pmCallButton = (Button) findViewById(R.id.btn_call_pm);
		taltevoCallButton = (Button) findViewById(R.id.btn_call_taltevo);
		
		loadingView = findViewById(R.id.layout_loading);
		billListView = (ListView) findViewById(R.id.list_bills);
		adapter = new PropertyBillItemAdapter(getActivity(), billItems);
		billListView.setAdapter(adapter);
		
		payView.setOnClickListener(clickListener);
		previousView.setOnClickListener(clickListener);
		nextView.setOnClickListener(clickListener);
		taltevoCallButton.setOnClickListener(clickListener);
		pmCallButton.setOnClickListener(clickListener);
		loadingView.setOnClickListener(clickListener);
		emptyView.setOnClickListener(clickListener);
		
		// Both arrows stay hidden and disabled until bills arrive and refreshBillView sets them.
		setViewEnabled(previousView, false);
		setViewEnabled(nextView, false);
	}
	
	/**
	 * INVISIBLE rather than GONE keeps the arrows' layout space, so the bill header does not
	 * shift.
	 */
	private void setViewEnabled(View view, boolean enabled) {
		view.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
		view.setEnabled(enabled);
	}
	
	/**
	 * Builds two fixed rows (due and owed amounts, prefixed with ￥) followed by one row per
	 * non-null payment transaction; a null pay list gives just the two rows.
	 */
	private void fillBillItems(PmBillsDTO bills) {
		billItems.clear();
		billItems.add(new PmBillItem(getString(R.string.property_bill_due_amount), null, "￥" + bills.getDueAmount()));
		billItems.add(new PmBillItem(getString(R.string.property_bill_owe_amount), null, "￥" + bills.getOweAmount()));
		if (bills.getPayList() != null) {
			for (FamilyBillingTransactionDTO familyBillingTransactionDTO : bills.getPayList()) {
				if (familyBillingTransactionDTO != null) {
					billItems.add(PmBillItem.wrap(familyBillingTransactionDTO));
				}
			}
		}
	}
	
	private void bindBill(PmBillsDTO billDTO) {
		billNameView.setText(billDTO.getName());
		totalView.setText("￥" + billDTO.getWaitPayAmount());
		// 是否可打开缴费页面
		if (billDTO.getWaitPayAmount().compareTo(BigDecimal.ZERO) > 0) {
			payView.setEnabled(true);
		} else {
			payView.setEnabled(false);
		}

		// One Calendar, in the device's default time zone, is reused for the pay, start and end
		// dates; each setTimeInMillis replaces the previous value.
		Calendar c = Calendar.getInstance();
		
		if (billDTO.getPayDate() != null) {
			c.setTimeInMillis(billDTO.getPayDate());
			// Text is the label followed by MM-dd without the year, e.g. Calendar month 2 and day
			// 9 become 03-09.
			int month = c.get(Calendar.MONTH) + 1;
			int day = c.get(Calendar.DAY_OF_MONTH);
			StringBuilder builder = new StringBuilder();
			builder.append(getActivity().getString(R.string.property_repay_date));
            //日期补"0"
			String s = String.format("%s-%s", month < 10 ? "0" + month : month+"",day < 10 ? "0" + day : day+"");
			builder.append(s);
			payDateView.setText(builder.toString());
		}
		
		// The range is written only when both ends are present, as label + start MM-dd + the "to"
		// string + end MM-dd.
		if (billDTO.getStartDate() != null && billDTO.getEndDate() != null) {
			StringBuilder builder = new StringBuilder();
			builder.append(getActivity().getString(R.string.property_bill_date));
			c.setTimeInMillis(billDTO.getStartDate());
			int startMonth = c.get(Calendar.MONTH) + 1;
			int startDay = c.get(Calendar.DAY_OF_MONTH);
			String s = String.format("%s-%s", startMonth < 10 ? "0" + startMonth : startMonth+"",startDay < 10 ? "0" + startDay : startDay+"");
			builder.append(s);
			builder.append(getActivity().getString(R.string.property_date_to));
			c.setTimeInMillis(billDTO.getEndDate());
			int endMonth = c.get(Calendar.MONTH) + 1;
			int endDay = c.get(Calendar.DAY_OF_MONTH);
			s = String.format("%s-%s", endMonth < 10 ? "0" + endMonth : endMonth+"",
					endDay < 10 ? "0" + endDay : endDay+"");
			builder.append(s);
			billDateView.setText(builder.toString());
		}
		
		// Refills the shared list first, then notifies the adapter so the ListView redraws the new
		// rows.
		fillBillItems(billDTO);
		adapter.notifyDataSetChanged();
	}

	private void loadStatistic() {
		GetFamilyStatisticCommand cmd = new GetFamilyStatisticCommand();
		// Id 2 routes the response to the statistic branch of restCallback.
		RestConfigs.executeCommand(getActivity(), cmd, restCallback, 2, getActivity());
	}
	
	private void loadData() {
		// Asks for the current month's bills, first page of 20, with the community taken from
		// CommunityHelper.
		ListFamilyBillsAndPaysByFamilyIdCommand cmd = new ListFamilyBillsAndPaysByFamilyIdCommand();
		cmd.setFamilyId(null);
		cmd.setCommunityId(CommunityHelper.getCommunityId());
		cmd.setBillDate(getBillDate());
		cmd.setPageSize(20);
		cmd.setPageOffset(0L);
		RestConfigs.executeCommand(getActivity(), cmd, restCallback, 1, getActivity());
	}

	private void payCurrentBill() {
		// Pays only when the index points at a real non-null bill; the empty slot at bills.size()
		// starts nothing.
		if (bills != null && billIndex >= 0 && billIndex < bills.size()) {
			PmBillsDTO bill = bills.get(billIndex);
			if (bill != null) {
				// Request code 0 brings the result back to onActivityResult, which reloads after a
				// successful payment.
				EnterPayAmountFragment.actionActivityForResult(this, 0, PayConstant.OrderType.WUYE.getCode(), bill.getName(), bill.getDescription(), String.valueOf(bill.getWaitPayAmount()), bill.getId());
			}
		} else {
			// Out-of-range indexes are clamped without starting payment; with 3 bills an index of
			// 3 becomes 2.
			if (billIndex < 0) {
				billIndex = 0;
			}
			if (bills != null && billIndex >= bills.size()) {
				billIndex = bills.size() - 1;
			}
		}
	}

	private void refreshBillView() {
		// The upper bound is inclusive because bills.size() is the empty-month slot.
		if (bills != null && billIndex >= 0 && billIndex <= bills.size()) {
			if (billIndex == bills.size()) {
				showEmptyState(R.string.blank_property_bill_no_bill_this_month);
			} else {
				emptyView.setVisibility(View.GONE);
				billLayout.setVisibility(View.VISIBLE);
				billNameView.setVisibility(View.VISIBLE);
				// The payment area shows only for the last bill, the one selected by default after
				// loading.
				paymentLayout.setVisibility(billIndex == bills.size() - 1 ? View.VISIBLE : View.GONE);
				bindBill(bills.get(billIndex));
			}
			// With 2 bills, index 0 hides previous, and index 2 is the empty page with next
			// hidden.
			setViewEnabled(previousView, billIndex != 0);
			setViewEnabled(nextView, billIndex != bills.size());
		} else {
			// An index outside the range is only clamped here; nothing is redrawn until the next
			// call.
			if (billIndex < 0) {
				billIndex = 0;
			}
			if (bills != null && billIndex > bills.size()) {
				billIndex = bills.size();
			}
		}
	}
	
	private MildClickListener clickListener = new MildClickListener() {

		@Override
		public void onMildClick(View v) {
			// loadingView and emptyView also use this listener but match no branch, so their
			// clicks do nothing here.
			if (v.getId() == R.id.tv_pay) {
                payCurrentBill();
			} else if (v.getId() == R.id.previous) {
				billIndex--;
				refreshBillView();
			} else if (v.getId() == R.id.next) {
				billIndex++;
				refreshBillView();
			} else if (v.getId() == R.id.btn_call_taltevo) {
				// The tag holds the number set from the bill response; the call is made only when
				// it is non-empty.
				if (taltevoCallButton.getTag() != null && !Utils.isNullString(taltevoCallButton.getTag().toString())) {
					DeviceUtils.call(getActivity(), taltevoCallButton.getTag().toString());
				}
			} else if (v.getId() == R.id.btn_call_pm) {
				if (pmCallButton.getTag() != null && !Utils.isNullString(pmCallButton.getTag().toString())) {
					DeviceUtils.call(getActivity(), pmCallButton.getTag().toString());
				}
			}
		}
	};

	private RestCallback restCallback = new RestCallback() {

		@Override
		public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
			if (request.getId() == 1) {
                billsResponse = ((ListFamilyBillsAndPaysByFamilyIdRestResponse) response).getResponse();
                bills = billsResponse.getRequests();
                // 更上一键拨打管理方联系方式
                String taltevo = billsResponse.getZlTelephone();
                if (!Utils.isNullString(taltevo)) {
                    taltevoCallButton.setText(getString(R.string.property_contact_zuolin) + taltevo);
                    taltevoCallButton.setTag(taltevo);
                }
                // Set before the checks below; only the missing-partner branch turns it back off.
                hasCooperation = true;

                // 是否显示物业合作方联系方式，根据接口中orgTelephone返回值判断
                String org = billsResponse.getOrgTelephone();
                if (Utils.isNullString(org)) {
                    // An empty tag makes the click handler skip the call while the button is
                    // hidden.
                    pmCallButton.setVisibility(View.INVISIBLE);
                    pmCallButton.setTag("");
                } else {
                    pmCallButton.setVisibility(View.VISIBLE);
                    pmCallButton.setText(getString(R.string.property_contact_org) + org);
                    pmCallButton.setTag(org);
                }

                // 判断合作方是否存在
                if (billsResponse.getOrgIsExist() != null && billsResponse.getOrgIsExist() == 0) { // 合作方不存在
                    showEmptyState(R.string.blank_property_bill_no_property_cooperation);
                    hasCooperation = false;
                    getActivity().invalidateOptionsMenu();
                    return true;
                }

                // 判断账单是否存在此月账单
                if (bills == null || bills.size() == 0) {
                    showEmptyState(R.string.blank_property_bill_no_bill_this_month);
                    return true;
                }

                getActivity().invalidateOptionsMenu();

                try {
                    // The reversal works on a copy, so bills keeps server order and billIndex
                    // still matches it.
                    List<PmBillsDTO> arrayList = new ArrayList<PmBillsDTO>(bills);
                    Collections.reverse(arrayList);
                    billData.put("billsDTOList", new JSONArray(GsonHelper.toJson(arrayList)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                //默认选中最后一个
                billIndex = bills.size() - 1;

                refreshBillView();
            } else if (request.getId() == 2) {
                // Statistics are only stored for the detail page; nothing on this screen displays
                // them.
                GetFamilyStatisticCommandResponse data = ((GetFamilyStatisticRestResponse) response).getResponse();

                try {
                    billData.put("statistic", new JSONObject(GsonHelper.toJson(data)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
			return true;
		}

		@Override
		public boolean onRestError(RestRequestBase request, int errorCode, String description) {
			if (request.getId() == 1) {
				// 506 gets the need-a-valid-address message; any other code shows the generic load
				// error and hides the property-contact button. Errors from request 2 are ignored.
				if (errorCode == 506) {
					showEmptyState(R.string.blank_property_bill_need_valid_address);
				} else {
					showEmptyState(R.string.load_data_error_2);
					pmCallButton.setVisibility(View.INVISIBLE);
				}
			}
			return true;
		}

		@Override
		public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
			switch (state) {
			case DONE:
			case QUIT:
				// Only request 1 controls the loading overlay, hidden whether it finishes normally
				// or quits; request 2 never touches it.
				if (request.getId() == 1) {
					loadingView.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
		}
	};

}
