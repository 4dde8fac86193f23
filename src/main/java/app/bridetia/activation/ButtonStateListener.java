/*
 * Maps each TextCheckUtils completeness report onto the next button of the QR activation screen,
 * switching it on or off on every callback. The listener keeps the activity and reads its binding
 * only when a report arrives, so the binding must already be set before the first report.
 */
package app.bridetia.activation;

import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.QRActiveActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.TextCheckUtils;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaLayoutAcActivityQrActiveBinding;

public final class ButtonStateListener implements TextCheckUtils.OnCompleteListener {
    // Selects which of the two callbacks this listener runs.
    public final int type;
    public final QRActiveActivity activity;

    /**
     * Any int is accepted: 0 picks the first case and every other value picks the default branch.
     */
    public ButtonStateListener(QRActiveActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void isComplete(boolean complete) {
        // Both branches behave alike. complete=true calls btnNext.updateState(1) and
        // complete=false calls updateState(0), so a field that becomes incomplete again turns the
        // button back to state 0.
        switch (this.type) {
            case 0: {
                QRActiveActivity activity = this.activity;
                QRActiveActivity.Companion companion = QRActiveActivity.Companion;
                if (complete) {
                    BridetiaLayoutAcActivityQrActiveBinding binding = activity.binding;
                    binding.btnNext.updateState(1);
                    return;
                }
                BridetiaLayoutAcActivityQrActiveBinding binding = activity.binding;
                binding.btnNext.updateState(0);
                return;
            }
            default: {
                QRActiveActivity activity = this.activity;
                QRActiveActivity.Companion companion = QRActiveActivity.Companion;
                if (complete) {
                    BridetiaLayoutAcActivityQrActiveBinding binding = activity.binding;
                    binding.btnNext.updateState(1);
                    return;
                }
                BridetiaLayoutAcActivityQrActiveBinding binding = activity.binding;
                binding.btnNext.updateState(0);
                return;
            }
        }
    }
}
