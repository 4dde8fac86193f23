package com.taltevo.android.oa.base.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.databinding.OaCaseInfoViewGroupBinding;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;

import java.util.List;

/** The fields of a submitted form, one "name: value" line each, for forms shown without a form layout. */
public class OACaseInfoViewGroup {
    private final Activity activity;
    private OaCaseInfoViewGroupBinding binding;

    public OACaseInfoViewGroup(Activity activity) {
        this.activity = activity;
    }

    public View getView() {
        // Inflated on first use only. Later calls return the same root.
        if (binding == null) {
            binding = OaCaseInfoViewGroupBinding.inflate(activity.getLayoutInflater());
        }
        return binding.getRoot();
    }

    public void bindData(List<GeneralFormFieldDTO> fields) {
        // Makes sure the binding exists even if bindData is called before getView.
        getView();
        // Lines from earlier calls are removed, so binding again replaces the lines rather than
        // appending to them.
        binding.container.removeAllViews();
        if (fields == null) {
            return;
        }
        // 8dp in pixels, split half above and half below each line.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        for (GeneralFormFieldDTO field : fields) {
            if (field == null) {
                continue;
            }
            TextView line = new TextView(activity);
            line.setPadding(0, padding / 2, 0, padding / 2);
            // A null name or value shows as empty, so a line can read just "Amount：".
            String name = field.getFieldDisplayName() == null ? "" : field.getFieldDisplayName();
            String value = field.getFieldValue() == null ? "" : field.getFieldValue();
            line.setText(name + "：" + value);
            binding.container.addView(line);
        }
    }
}
