package com.taltevo.android.vendor.module.rental.form.component;

import android.content.Context;
import android.view.View;

import com.taltevo.android.vendor.module.rental.databinding.ReservationFormComponentInputTextBinding;
import com.taltevo.android.vendor.module.rental.form.FormController;
import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO;

/**
 * An editable text field of a reservation's custom form.
 */
public class TextInputComponent extends BaseComponent {
    public ReservationFormComponentInputTextBinding binding;

    public TextInputComponent(Context context, FormController controller, RentalCustomFieldDTO dto) {
        super(context, controller, dto);
    }

    @Override
    public View createView() {
        binding = ReservationFormComponentInputTextBinding.inflate(mLayoutInflater);
        binding.tvTitle.setText(dto.getFieldName());
        binding.editText.setText(dto.getFieldValue());
        return binding.getRoot();
    }

    /**
     * binding only exists after createView, so getView must have been called first. UNSPECIFIED
     * measures the title's natural, unconstrained width.
     */
    @Override
    public int getTitleViewWidth() {
        binding.tvTitle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return binding.tvTitle.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        // Fixes the title to the form's widest title, in pixels, so the inputs line up.
        binding.tvTitle.setWidth(width);
    }

    @Override
    public RentalCustomFieldDTO getInput() {
        // Until the view exists, the field is returned with its original value.
        if (binding != null) {
            // Writes the trimmed text back into the field object, so the field itself is changed.
            dto.setFieldValue(binding.editText.getText().toString().trim());
        }
        return dto;
    }
}
