/*
 * Serves two kinds of input on the activation screen: the serial number text check, whose result
 * sets the next button's state, and the two picker dialogs, whose chosen item is copied into a
 * text view. The mode given at construction selects which picker a click reads, while the
 * completeness check applies the same rule in every mode.
 */
package bridetia.weigen.ui;

import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.SNTextCheckUtils;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityActiveBinding;

public final class Bridetia500ActiveFieldListener implements PickerView.OnPositiveClickListener,
        SNTextCheckUtils.OnCompleteListener {
    public final Bridetia500ActiveActivity activity;
    public final int mode;

    public Bridetia500ActiveFieldListener(Bridetia500ActiveActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void isComplete(boolean complete) {
        int mode = this.mode;
        switch (mode) {
            case 2: {
                Bridetia500ActiveActivity activity = this.activity;
                // The next button goes to state 1 only when the text check reports complete and
                // the activity's isSnValid also passes; if either fails it drops to state 0, so
                // editing a valid number into an invalid one sets it back.
                if (complete && activity.isSnValid()) {
                    BridetiaAdmin500ActivityActiveBinding binding = activity.binding;
                    binding.btnNext.updateState(1);
                } else {
                    BridetiaAdmin500ActivityActiveBinding binding = activity.binding;
                    binding.btnNext.updateState(0);
                }
                break;
            }
            default: {
                Bridetia500ActiveActivity activity = this.activity;
                if (complete && activity.isSnValid()) {
                    BridetiaAdmin500ActivityActiveBinding binding = activity.binding;
                    binding.btnNext.updateState(1);
                } else {
                    BridetiaAdmin500ActivityActiveBinding binding = activity.binding;
                    binding.btnNext.updateState(0);
                }
                break;
            }
        }
    }

    @Override
    public void onClick(int i) {
        Bridetia500ActiveActivity activity = this.activity;
        int mode = this.mode;
        // Empty fallback shown when the picker is missing or returns no item for the index.
        String s = "";
        // Mode 0 reads the passage picker and fills tvPassage; any other mode reads the entry
        // status picker and fills tvEnterStatus.
        switch (mode) {
            case 0: {
                PickerView picker = activity.passagePicker;
                String item = null != picker ? picker.getItem(i) : null;
                BridetiaAdmin500ActivityActiveBinding binding = activity.binding;
                binding.tvPassage.setText(item != null ? item : s);
                break;
            }
            default: {
                PickerView picker = activity.enterStatusPicker;
                String item = null != picker ? picker.getItem(i) : null;
                BridetiaAdmin500ActivityActiveBinding binding = activity.binding;
                binding.tvEnterStatus.setText(item != null ? item : s);
                break;
            }
        }
    }
}
