package com.taltevo.android.vendor.modual.park.apply.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingCarSeriesResponse;
import com.taltevo.parking.rest.parking.ParkingCarSerieDTO;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCarSeriesRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/** A list of car series under one parent (brand or series), loaded by the park handler. */
public abstract class CarSeriesListFragment extends BaseFragment {
    /**
     * Kept in the same order as the adapter's names, so a list position indexes it directly.
     */
    public final List<ParkingCarSerieDTO> series = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public ParkHandler parkHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests run through this fragment's executeRequest and executeCancel. Progress, state
        // changes and result screens are ignored here, and onError returns false.
        parkHandler = new ParkHandler(getActivity()) {
            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
            }

            @Override
            public void call(Request request) {
                CarSeriesListFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                CarSeriesListFragment.this.executeCancel(request);
            }

            @Override
            public void progressShow() {
            }

            @Override
            public void progressHide() {
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String message) {
                return false;
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                // Only listParkingCarSeries is called on this handler, so each completed response
                // is a car-series list.
                ListParkingCarSeriesResponse list = ((ParkingListParkingCarSeriesRestResponse) response).getResponse();
                // Cleared first so each load replaces the list instead of appending. A null
                // response or null series list leaves it empty.
                series.clear();
                if (list != null && list.getCarSeries() != null) {
                    series.addAll(list.getCarSeries());
                }
                List<String> names = new ArrayList<>();
                for (ParkingCarSerieDTO dto : series) {
                    names.add(dto.getName());
                }
                // The adapter only exists once a subclass has built its view; until then only
                // series is filled.
                if (adapter != null) {
                    adapter.clear();
                    adapter.addAll(names);
                }
                // Called on every load, with true when nothing came back.
                onSeriesLoaded(series.isEmpty());
            }
        };
    }

    /**
     * Runs after series and the adapter both hold the new data.
     */
    public abstract void onSeriesLoaded(boolean isEmpty);
}
