/*
 * Feeds the reset screen: mode 0 renders an incoming string as a QR image in ivQR, and other modes
 * turn a failed Result into a warning tip.
 */
package bridetia.weigen.ui;

import kotlin.Result;
import app.util.misc.ResultValues;
import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ResetActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityResetBinding;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;


/**
 * Mode 0 expects a String to render as a QR code, any other mode a Result.
 */
public final class Bridetia500ResetObserver implements Observer {
    public final int mode;
    public final Bridetia500ResetActivity activity;

    public Bridetia500ResetObserver(Bridetia500ResetActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Bridetia500ResetActivity activity = this.activity;
                String str = (String) data;
                // A null string leaves the current image as it is.
                if (str != null) {
                    QRCodeUtil.Companion companion = QRCodeUtil.Companion;
                    BridetiaAdmin500ActivityResetBinding binding = activity.binding;
                    companion.displayQRImage(binding.ivQR, str);
                }
                break;
            }
            default: {
                Bridetia500ResetActivity activity = this.activity;
                Result result = (Result) data;
                // rawValue exposes the boxed Result payload; an instance of Result.Failure marks
                // failure, and successes do nothing.
                boolean failed = ResultValues.rawValue(result) instanceof Result.Failure;
                if (failed) {
                    Throwable exception = ResultValues.exceptionOf(result);
                    String tip;
                    // Every exception type reaches the user here, not only ErrorInfo; a missing
                    // exception or message shows an empty tip rather than passing null.
                    if (null == exception) {
                        tip = null;
                    } else {
                        tip = exception.getMessage();
                    }
                    activity.showWarningTopTip(tip != null ? tip : "");
                }
                break;
            }
        }
    }
}
