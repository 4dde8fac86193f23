package com.taltevo.android.modual.activity.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.databinding.ActivityCaseInfoViewGroupBinding;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;

import java.util.List;

/** The fields of a sign-up form, one "name: value" line each. */
public class ActivityCaseInfoViewGroup {
    private final Activity activity;
    private ActivityCaseInfoViewGroupBinding binding;

    public ActivityCaseInfoViewGroup(Activity activity) {
        this.activity = activity;
    }

    public View getView() {
        if (binding == null) {
            // Inflated without a parent; the caller adds the root to its own layout.
            binding = ActivityCaseInfoViewGroupBinding.inflate(activity.getLayoutInflater());
        }
        return binding.getRoot();
    }

    public void bindData(List<GeneralFormFieldDTO> fields) {
        // Makes sure the binding exists, so bindData also works before getView was called.
        getView();
        // Old lines are cleared first, so each bind replaces rather than appends. A null list
        // leaves the container empty.
        binding.llContainer.removeAllViews();
        if (fields == null) {
            return;
        }
        // 8 dp in pixels, split above and below each line. At density 2.0 that is 16 px, with 8 px
        // on each side.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        for (GeneralFormFieldDTO field : fields) {
            if (field == null) {
                continue;
            }
            TextView line = new TextView(activity);
            line.setPadding(0, padding / 2, 0, padding / 2);
            // A null name or value shows as empty, so a line can read just "：".
            String name = field.getFieldDisplayName() == null ? "" : field.getFieldDisplayName();
            String value = field.getFieldValue() == null ? "" : field.getFieldValue();
            line.setText(name + "：" + value);
            binding.llContainer.addView(line);
        }
    }
}
