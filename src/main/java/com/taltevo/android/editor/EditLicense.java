package com.taltevo.android.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.R;
import com.taltevo.android.databinding.LayoutContainerLicenseBinding;
import com.taltevo.android.databinding.ViewCarLicenseNoInputBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One licence plate input per reserved unit (count of them); all must be filled.
 */
public class EditLicense extends EditView {
    public Context context;
    public int count;
    public LayoutContainerLicenseBinding binding;
    public List<ViewCarLicenseNoInputBinding> inputs = new ArrayList<>();

    public EditLicense(Context context, String tagName, int count) {
        super(tagName);
        this.context = context;
        this.count = count;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (binding == null) {
            binding = LayoutContainerLicenseBinding.inflate(inflater, container, false);
            // Exactly count inputs are created, once. Changing count afterwards has no effect.
            for (int i = 0; i < count; i++) {
                ViewCarLicenseNoInputBinding input = ViewCarLicenseNoInputBinding.inflate(inflater, binding.carNoInputContainer, false);
                input.etCarNo.setHint(R.string.car_no_input_tips);
                input.tvCarAreaCode.setVisibility(View.GONE);
                input.tvCarAreaPrefix.setVisibility(View.GONE);
                binding.carNoInputContainer.addView(input.getRoot());
                inputs.add(input);
            }
        }
        return binding.getRoot();
    }

    /** The entered plates, trimmed, leaving out empty inputs. */
    public ArrayList<String> getLicenses() {
        ArrayList<String> licenses = new ArrayList<>();
        for (ViewCarLicenseNoInputBinding input : inputs) {
            String license = input.etCarNo.getText().toString().trim();
            if (!license.isEmpty()) {
                licenses.add(license);
            }
        }
        return licenses;
    }

    @Override
    public boolean checkValid() {
        // Valid only with at least one input and none blank. With count 0, or before getView, the
        // field is never valid. Example: 3 inputs with 2 filled gives 2 != 3, so it is invalid.
        return !inputs.isEmpty() && getLicenses().size() == inputs.size();
    }
}
