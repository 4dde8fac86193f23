/*
 * Shows the user's VIP parking rental orders in a paged list with pull-to-refresh and an optional
 * invoice link. Every load goes through reserveHandler, whose callbacks for request 113 fill
 * orders and drive loadingFooter, uiProgress and refreshLayout. A null page anchor marks a
 * first-page load, and onComplete then clears the list before appending. Later pages are requested
 * from onScroll with nextPageAnchor, which each non-empty response replaces.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.adapter.VIPReserveAdapter;
import com.taltevo.android.vendor.module.rental.event.RefreshVIPOrderEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalListRentalOrdersRestResponse;
import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersCommand;
import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.parking.rest.parking.GetInvoiceUrlResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetInvoiceUrlRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VIPReserveFragment extends BaseFragment implements AbsListView.OnScrollListener,
		UiProgress.Callback, OnRefreshListener {

	public SmartRefreshLayout refreshLayout;
	public LoadingFooter loadingFooter;
	public VIPReserveAdapter adapter;

	public RelativeLayout containerLayout;
	public FrameLayout rootContainer;
	public UiProgress uiProgress;
	public ListView listView;
	public TextView billView;
	public boolean scrolling = false;

	public List<RentalBriefOrderDTO> orders = new ArrayList<>();

	public Long nextPageAnchor = null;
	public ResourceReserveHandler reserveHandler;

	public String vipParkingUrl;

	public String invoiceUrl;
	public boolean showInvoiceButton;

	/**
	 * Packs the ids and URL into the fragment arguments. No show_invoice_button entry is set here,
	 * so a fragment built only through this method reads false in onCreate and never requests the
	 * invoice URL.
	 */
	public static VIPReserveFragment newInstance(long communityId, long resourceTypeId, String vipParkingUrl) {
		VIPReserveFragment fragment = new VIPReserveFragment();
		Bundle bundle = BundleBuilder.ofLong("parking_lot_id", communityId);
		bundle.putLong("key_resource_type_id", resourceTypeId);
		bundle.putString("vip_parking_url", vipParkingUrl);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The handler is built here rather than in onCreate so that the views, adapter, footer and
		// uiProgress set up in onCreateView already exist when its callbacks run.
		reserveHandler = new ResourceReserveHandler(getActivity()) {

			@Override
			public void call(Request request) {
				VIPReserveFragment.this.executeRequest(request);
			}

			@Override
			public void cancel(Request request) {
				request.cancel();
			}

			@Override
			public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {}

			@Override
			public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
				// 113: list rental orders request
				if (request.getId() == 113) {
					uiProgress.error();
				}
				return false;
			}

			@Override
			public void onComplete(RestRequestBase request, RestResponseBase response) {
				if (request.getId() == 113) {
					// The anchor of the request that produced this response tells first-page loads
					// (null) apart from later pages, independent of nextPageAnchor, which may have
					// changed since.
					Long pageAnchor = ((ListRentalOrdersCommand) request.getCommand()).getPageAnchor();
					if (pageAnchor == null) {
						// Clears the old rows before appending, so a refresh replaces the list
						// instead of adding duplicate rows to it.
						orders.clear();
						adapter.notifyDataSetChanged();
					}

					ListRentalOrdersResponse listRentalOrdersResponse = ((RentalListRentalOrdersRestResponse) response).getResponse();
					if (null != listRentalOrdersResponse) {
						List<RentalBriefOrderDTO> results = listRentalOrdersResponse.getRentalBills();
						// An empty or missing page leaves orders, nextPageAnchor and the footer
						// state as they were, and does not mark loading as successful.
						if (CollectionUtils.isNotEmpty(results)) {
							orders.addAll(results);
							adapter.notifyDataSetChanged();

							nextPageAnchor = listRentalOrdersResponse.getNextPageAnchor();
							// A null next anchor means there are no more pages; TheEnd then stops
							// onScroll from requesting more.
							if (nextPageAnchor != null) {
								loadingFooter.setState(LoadingFooter.State.Idle);
							} else {
								loadingFooter.setState(LoadingFooter.State.TheEnd);
							}
							uiProgress.loadingSuccess();
						}
					}
					// Example: a refresh that returns no rentals clears orders and leaves the
					// adapter count at 0, so the empty state with the to_reserve action text is
					// shown. An empty later page does not trigger it because its anchor is not
					// null.
					if (pageAnchor == null && adapter.getCount() == 0) {
						uiProgress.loadingSuccessButEmpty(-1, getString(R.string.no_record_yet_and_reserve), getString(R.string.to_reserve));
					}
				} else if (response instanceof ParkingGetInvoiceUrlRestResponse) {
					GetInvoiceUrlResponse invoiceUrlResponse = ((ParkingGetInvoiceUrlRestResponse) response).getResponse();
					invoiceUrl = invoiceUrlResponse.getInvoiceUrl();
					billView.setVisibility(TextUtils.isEmpty(invoiceUrl) ? View.GONE : View.VISIBLE);
				}
			}

			@Override
			public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
				if (request.getId() == 113) {
					switch (state) {
						// DONE resets the footer to Idle after onComplete, unless the TheEnd state
						// was set there.
						case DONE:
							refreshLayout.finishRefresh();
							if (loadingFooter.getState() != LoadingFooter.State.TheEnd) {
								loadingFooter.setState(LoadingFooter.State.Idle);
							}
							break;
						case RUNNING:
							// Only later pages show the footer spinner; a first-page load runs
							// with nextPageAnchor null, which the refresh paths set before
							// requesting.
							if (nextPageAnchor != null) {
								loadingFooter.setState(LoadingFooter.State.Loading);
							}
							break;
						case QUIT:
							uiProgress.networkblocked();
							refreshLayout.finishRefresh();
							break;
					}
				}
			}

			@Override
			public void progressHide() {}

			@Override
			public void progressShow() {}
		};

		reserveHandler.listRentalOrders(null, null, nextPageAnchor, null);
		if (showInvoiceButton) {
			reserveHandler.getInvoiceUrl(null);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Guarded because EventBus throws if the same subscriber is registered twice; onCreateView
		// repeats this check.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		Bundle bundle = getArguments();
		// getArguments is dereferenced without a check, so the fragment must be created with
		// arguments, as newInstance does.
		vipParkingUrl = bundle.getString("vip_parking_url");
		showInvoiceButton = bundle.getBoolean("show_invoice_button", false);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_vip_reserve, container, false);
		// Registering again here is needed because onDestroyView unregisters, and a fragment whose
		// view is re-created gets onCreateView without a new onCreate.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		rootContainer = view.findViewById(R.id.root_container);
		containerLayout = view.findViewById(R.id.rl_container);
		refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
		// The layout's own load-more is off; more pages are loaded by onScroll with loadingFooter
		// instead.
		refreshLayout.setEnableLoadMore(false);
		listView = (ListView) view.findViewById(R.id.lv_vip_reserve);
		billView = view.findViewById(R.id.tv_bill);

		uiProgress = new UiProgress(getContext(), this);
		uiProgress.attach(rootContainer, containerLayout);
		uiProgress.loading();

		refreshLayout.setOnRefreshListener(this);
		listView.setOnScrollListener(this);

		billView.setOnClickListener(new MildClickListener() {
			@Override
			public void onMildClick(View view) {
				if (!Utils.isNullString(invoiceUrl)) {
					try {
						// The stored invoice URL is decoded before redirecting; the catch only
						// satisfies the checked exception.
						UrlHandler.redirect(getContext(), URLDecoder.decode(invoiceUrl, "utf-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}
		});

		loadingFooter = new LoadingFooter(getContext());
		// The footer is added before setAdapter, which older Android versions require for footers.
		// Passing false makes the footer not selectable, so item clicks come only from order rows.
		listView.addFooterView(loadingFooter.getView(), null, false);

		adapter = new VIPReserveAdapter(getContext(), orders);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new OnMildItemClickListener() {
			@Override
			public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
				RentalBriefOrderDTO order = (RentalBriefOrderDTO) parent.getItemAtPosition(position);
				OrderDetailActivity.actionActivity(getContext(), order.getRentalBillId());
			}
		});
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Resetting the anchor makes onComplete treat the response as a first page and clear the
		// old rows, and RUNNING then leaves the footer alone.
		nextPageAnchor = null;
		reserveHandler.listRentalOrders(null, null, null, null);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshVIPOrderEvent(RefreshVIPOrderEvent event) {
		// Reloads the first page when a RefreshVIPOrderEvent is posted; ThreadMode.MAIN delivers
		// it on the main thread, where views can be touched.
		if (event != null) {
			nextPageAnchor = null;
			reserveHandler.listRentalOrders(null, null, null, null);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// More pages load only while the user's finger drives the scroll: scrolling is set on
		// TOUCH_SCROLL, cleared on IDLE, and a fling does not change it.
		if (!scrolling) return;
		if (loadingFooter.getState() != LoadingFooter.State.Loading && loadingFooter.getState() != LoadingFooter.State.TheEnd) {
			// Example: first visible 10, 5 visible and total 15 gives 15 >= 15, so the last row,
			// the footer, is on screen and the next page is requested.
			if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {
				int headerViewCount = listView.getHeaderViewsCount();
				int footerViewCount = listView.getFooterViewsCount();

				// When the only rows are the header and footer views there is no data, so nothing
				// is paged.
				if (totalItemCount == headerViewCount + footerViewCount) {
					return;
				}

				if (adapter.getCount() > 0) {
					reserveHandler.listRentalOrders(null, null, nextPageAnchor, null);
				}
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			case SCROLL_STATE_IDLE:
				scrolling = false;
				break;
			case SCROLL_STATE_TOUCH_SCROLL:
				scrolling = true;
				break;
		}
	}

	@Override
	public void todoAfterEmpty() {
		// Redirects to the vipParkingUrl taken from the arguments, skipped when Utils.isNullString
		// holds for it.
		if (!Utils.isNullString(vipParkingUrl)) {
			UrlHandler.redirect(getActivity(), vipParkingUrl);
		}
	}

	@Override
	public void todoAfterError() {
		// Repeats the list request with the current anchor, so a failed later page is retried
		// rather than the first page.
		reserveHandler.listRentalOrders(null, null, nextPageAnchor, null);
	}

	@Override
	public void todoAfterNetworkBlocked() {
		reserveHandler.listRentalOrders(null, null, nextPageAnchor, null);
	}
}
