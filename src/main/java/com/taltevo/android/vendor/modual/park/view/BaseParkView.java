package com.taltevo.android.vendor.modual.park.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.parking.rest.parking.ParkingLotDTO;

/** A part of a parking screen that builds its own view and shows one parking lot. */
public abstract class BaseParkView {

    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Set by subclasses in getView; until then showView and hideView do nothing.
     */
    public View rootView;

    public BaseParkView(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    public abstract View getView();

    public void showView() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE, so the hidden part also gives up its space in the layout.
     */
    public void hideView() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public abstract void setData(ParkingLotDTO parkingLot);
}
