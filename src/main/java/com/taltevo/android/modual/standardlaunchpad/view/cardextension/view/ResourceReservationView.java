/*
 * Shows a launchpad card with the signed-in user's closest resource-reservation bill for one
 * resource type, taken from the bundle's "resourceTypeId" string. getView inflates the layout,
 * wires the two click targets and calls refresh. On its first run, refresh reads a cached bill on
 * a worker thread, binds it through the handler and then requests a fresh bill; later runs request
 * directly. onRestComplete hands the server result to bindBill, which fills the texts, stores
 * orderId and notifies the listener. Clicks open the booking index route, after a login check, or
 * the order detail route.
 */
package com.taltevo.android.modual.standardlaunchpad.view.cardextension.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.cache.ResourceReserveCardExtCache;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.rest.GetUserClosestBillRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetUserClosestBillRestResponse;
import com.taltevo.customsp.rest.rentalv2.GetUserClosestBillCommand;
import com.taltevo.customsp.rest.rentalv2.GetUserClosestBillResponse;
import com.taltevo.rest.RestResponseBase;

public class ResourceReservationView extends BaseContentView implements RestCallback, View.OnClickListener {

    public View rootView;
    public View detailLayout;
    public View emptyHintView;
    public TextView useDetailText;
    public TextView resourceNameText;
    public TextView bookingButton;

    public long resourceTypeId;
    /**
     * Null until bindBill stores one; while null, clicks on the detail layout do nothing.
     */
    public Long orderId;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs
     * this view; refresh uses it to bring cache results back to that thread.
     */
    public Handler handler = new Handler();
    /**
     * Stays false until the first cache read has been posted back, and decides whether refresh
     * reads the cache or goes straight to the network.
     */
    public boolean loaded = false;
    public String apiKey;

    public ResourceReservationView(Context context, Bundle bundle, LayoutInflater inflater) {
        super(context, bundle, inflater);

        bundle.toString();

        // Long.parseLong throws NumberFormatException if the bundle has no "resourceTypeId" or its
        // value is not numeric.
        resourceTypeId = Long.parseLong(bundle.getString("resourceTypeId"));
    }

    /**
     * The response arrives in onRestComplete because this view is both the callback and the
     * manager's tag.
     */
    public final void requestClosestBill() {
        GetUserClosestBillCommand cmd = new GetUserClosestBillCommand();
        cmd.setResourceTypeId(resourceTypeId);
        GetUserClosestBillRequest request = new GetUserClosestBillRequest(context, cmd);
        request.setId(1);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    /**
     * Needs the views from getView. A null response shows the empty hint; otherwise fields that
     * Utils.isNullString treats as empty keep their previous text.
     */
    public final void bindBill(GetUserClosestBillResponse res) {
        if (res == null) {
            rootView.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.GONE);
            emptyHintView.setVisibility(View.VISIBLE);
        } else {
            String userDetail = res.getUserDetail();
            if (!Utils.isNullString(userDetail)) {
                useDetailText.setText(userDetail);
            }
            String resourceName = res.getResourceName();
            if (!Utils.isNullString(resourceName)) {
                resourceNameText.setText(resourceName);
            }
            // Assigned even when null, so a bill without an order id turns the detail click off
            // again.
            orderId = res.getOrderId();

            rootView.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.VISIBLE);
            emptyHintView.setVisibility(View.GONE);
        }
        if (onContentViewListener != null) {
            onContentViewListener.onViewShowed();
        }
    }


    @Override
    public void updateAppearanceStyle(int appearanceStyle) {
    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }

    @Override
    public View getView() {
        rootView = inflater.inflate(R.layout.launchpad_cardextension_resourcereservation, null);
        detailLayout = rootView.findViewById(R.id.layout_detail);
        emptyHintView = rootView.findViewById(R.id.tv_empty_records_hint);
        useDetailText = (TextView) rootView.findViewById(R.id.tv_use_detail);
        resourceNameText = (TextView) rootView.findViewById(R.id.tv_resource_name);
        bookingButton = (TextView) rootView.findViewById(R.id.tv_booking);
        detailLayout.setOnClickListener(this);
        bookingButton.setOnClickListener(this);

        // Called after the views are looked up and wired, because every path through refresh ends
        // in bindBill, which writes to them.
        refresh();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_booking) {
            // Users who are not logged in are sent to logon instead of booking.
            if (!LogonHelper.isLoggedIn()) {
                LogonActivity.fromTourist(context);
                return;
            }
            Route route = new Route.Builder(context).path("zl://resource-reservation/index")
                    .withParam("resourceTypeId", bundle.getString("resourceTypeId"))
                    .withParam("appId", bundle.getString("appId"))
                    .withParam("pageType", bundle.getString("pageType"))
                    .withParam("communityFilterFlag", bundle.getString("communityFilterFlag"))
                    .withParam("payMode", bundle.getString("payMode"))
                    .withParam("limitCommunityFlag", bundle.getString("limitCommunityFlag"))
                    .withParam("displayName", bundle.getString("displayName"))
                    .build();
            Router.open(route);
        } else if (v.getId() == R.id.layout_detail) {
            if (orderId == null) {
                return;
            }
            Route route = new Route.Builder(context).path("zl://resource-reservation/detail")
                    .withParam("orderId", orderId)
                    .build();
            Router.open(route);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast assumes that requestClosestBill is the only request reporting to this callback.
        // A null inner response leads to the empty hint.
        RentalGetUserClosestBillRestResponse r = (RentalGetUserClosestBillRestResponse) response;
        GetUserClosestBillResponse res = r.getResponse();
        bindBill(res);

        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int httpCode, String reason) {
        // Nothing is rebound on error, so the card keeps whatever the cache or an earlier bill put
        // there.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
            default:
                break;
        }
    }

    @Override
    public void refresh() {
        // When logged out, the card shows the empty hint, sends no request and leaves loaded
        // unchanged.
        if(!LogonHelper.isLoggedIn()){
            bindBill(null);
            return;
        }

        if (loaded) {
            requestClosestBill();
        } else {
            // Load the cached bill off the main thread, show it, then request a fresh one
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    GetUserClosestBillCommand cmd = new GetUserClosestBillCommand();
                    cmd.setResourceTypeId(resourceTypeId);
                    // The request is built only to get its api key for the cache lookup and is
                    // never sent.
                    GetUserClosestBillRequest request = new GetUserClosestBillRequest(context, cmd);
                    apiKey = request.getApiKey();

                    final GetUserClosestBillResponse cached = ResourceReserveCardExtCache.get(context, apiKey);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Set before the network call so that any later refresh skips the
                            // cache read.
                            loaded = true;
                            if (cached != null) {
                                bindBill(cached);
                            }
                            // Sent even after a cache hit, so the fresh response replaces the
                            // cached bill when it arrives.
                            requestClosestBill();
                        }
                    });

                }
            });
            t.start();
        }
    }

    @Override
    public void destroy() {

    }
}
