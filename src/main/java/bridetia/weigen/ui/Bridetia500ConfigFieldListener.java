/*
 * Listens to the serial number check and the passage picker on the configuration screen, setting
 * the next button's state from the typed number and copying the picked passage into tvPassage.
 */
package bridetia.weigen.ui;

import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.SNTextCheckUtils;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigBinding;

import kotlin.text.StringsKt;

public final class Bridetia500ConfigFieldListener implements SNTextCheckUtils.OnCompleteListener,
        PickerView.OnPositiveClickListener {
    public final Bridetia500ConfigActivity activity;

    public Bridetia500ConfigFieldListener(Bridetia500ConfigActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void isComplete(boolean complete) {
        Bridetia500ConfigActivity activity = this.activity;
        if (complete) {
            BridetiaAdmin500ActivityConfigBinding binding = activity.binding;
            // The field text is trimmed before checking, so surrounding spaces do not count toward
            // the length.
            String sn = StringsKt.trim(String.valueOf(binding.etSn.getText())).toString();

            // a usable SN has nine characters and starts with 1 or 2
            if (sn.length() == 9
                    && (StringsKt.startsWith(sn, "1", false) || StringsKt.startsWith(sn, "2", false))) {
                binding = activity.binding;
                binding.btnNext.updateState(1);
                return;
            }
        }

        // Every other case, including an incomplete check or a number such as 312345678 with the
        // wrong first digit, falls through to state 0.
        BridetiaAdmin500ActivityConfigBinding binding = activity.binding;
        binding.btnNext.updateState(0);
    }

    @Override
    public void onClick(int i) {
        Bridetia500ConfigActivity activity = this.activity;
        PickerView picker = activity.pickerView;
        // A missing picker or a null item sets tvPassage to an empty string.
        String item = null != picker ? picker.getItem(i) : null;
        BridetiaAdmin500ActivityConfigBinding binding = activity.binding;
        binding.tvPassage.setText(item != null ? item : "");
    }
}
