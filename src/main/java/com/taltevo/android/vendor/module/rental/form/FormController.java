package com.taltevo.android.vendor.module.rental.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.vendor.module.rental.databinding.LayoutReservationFormControllerBinding;
import com.taltevo.android.vendor.module.rental.form.component.BaseComponent;
import com.taltevo.android.vendor.module.rental.form.component.TextInputComponent;
import com.taltevo.android.vendor.module.rental.form.component.TextViewerComponent;
import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the custom fields of a reservation, as inputs (order confirmation) or read-only rows
 * (order detail), and collects the entered values.
 */
public class FormController {
    public Context context;
    public List<BaseComponent> components = new ArrayList<>();

    public FormController(Context context) {
        this.context = context;
    }

    /**
     * Rebuilds the form from scratch. Earlier components are dropped, so getInputs only covers
     * this layout. A null field list gives an empty form.
     */
    public View inflateLayout(List<RentalCustomFieldDTO> fields, boolean editable) {
        LayoutReservationFormControllerBinding binding = LayoutReservationFormControllerBinding.inflate(LayoutInflater.from(context));
        components.clear();
        int titleWidth = 0;
        if (fields != null) {
            for (RentalCustomFieldDTO field : fields) {
                // Editable forms get inputs; otherwise every field becomes a read-only row.
                BaseComponent component = editable ? new TextInputComponent(context, this, field)
                        : new TextViewerComponent(context, this, field);
                binding.layoutForm.addView(component.getView());
                // getView must run before this, because TextInputComponent measures a binding that
                // only createView creates.
                titleWidth = Math.max(titleWidth, component.getTitleViewWidth());
                components.add(component);
            }
        }
        // Runs as a second pass, once the widest title is known, so every row gets the same title
        // width.
        for (BaseComponent component : components) {
            component.updateTitleViewWidth(titleWidth);
        }
        return binding.getRoot();
    }

    public CheckResult checkInput() {
        return new CheckResult();
    }

    /**
     * One entry per component, in layout order. Editable components write their trimmed text into
     * their field first.
     */
    public List<RentalCustomFieldDTO> getInputs() {
        List<RentalCustomFieldDTO> inputs = new ArrayList<>();
        for (BaseComponent component : components) {
            inputs.add(component.getInput());
        }
        return inputs;
    }
}
