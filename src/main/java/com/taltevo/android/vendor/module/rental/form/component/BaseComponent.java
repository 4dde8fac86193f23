package com.taltevo.android.vendor.module.rental.form.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.vendor.module.rental.form.FormController;
import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO;

/**
 * One field of a reservation's custom form: builds its row and gives back the field with its value.
 */
public abstract class BaseComponent {
    public Context context;
    public FormController controller;
    public RentalCustomFieldDTO dto;
    public LayoutInflater mLayoutInflater;
    public View view;

    public BaseComponent(Context context, FormController controller, RentalCustomFieldDTO dto) {
        this.context = context;
        this.controller = controller;
        this.dto = dto;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public abstract View createView();

    /**
     * The view is created once and cached, so later calls return the same instance.
     */
    public View getView() {
        if (view == null) {
            view = createView();
        }
        return view;
    }

    /** The natural width of the row's title, so the form can line titles up; 0 without a title. */
    public int getTitleViewWidth() {
        return 0;
    }

    /**
     * Rows without a title ignore the shared width.
     */
    public void updateTitleViewWidth(int width) {
    }

    public RentalCustomFieldDTO getInput() {
        return dto;
    }

    /**
     * Whitespace-only values count as empty. Calling getInput here may overwrite the field's value
     * with what the row currently shows.
     */
    public boolean isInputEmpty() {
        RentalCustomFieldDTO input = getInput();
        return input == null || input.getFieldValue() == null || input.getFieldValue().trim().isEmpty();
    }
}
