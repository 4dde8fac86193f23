package com.taltevo.android.editor.resourcereservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.editor.EditView;
import com.taltevo.android.vendor.module.rental.databinding.ResourceReservationEditerTextBinding;

/**
 * A free text item of the reservation editor (display content, remark); the hint names what to enter.
 */
public class ResourceReservationEditText extends EditView {
    public String hint;
    public String text;
    public ResourceReservationEditerTextBinding binding;

    public ResourceReservationEditText(int id, String tagName, String hint) {
        super(tagName);
        this.id = id;
        this.hint = hint;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // The binding is made once and reused, so typed text survives later getView calls. The
        // hint and preset text apply only on that first inflate.
        if (binding == null) {
            binding = ResourceReservationEditerTextBinding.inflate(inflater, container, false);
            binding.etEditText.setHint(hint);
            if (text != null) {
                binding.etEditText.setText(text);
            }
        }
        binding.getRoot().setVisibility(visibility ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public String getString() {
        if (binding != null) {
            // Once inflated, the field's trimmed text is returned. setText keeps the field and the
            // text value in step.
            return binding.etEditText.getText().toString().trim();
        }
        // Before inflation this is the value last set, possibly null.
        return text;
    }

    public void setText(String text) {
        this.text = text;
        if (binding != null) {
            binding.etEditText.setText(text);
        }
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
