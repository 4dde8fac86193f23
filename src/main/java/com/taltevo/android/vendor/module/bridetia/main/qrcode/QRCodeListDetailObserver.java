/*
 * Updates the QR key detail screen from observed values, with the constructor's kind choosing the
 * branch. Kind 0 draws the QR image, 1 sets the title, 2 clicks the refresh container, and 3
 * forwards a key to the view model. Any other kind marks the title as ready and rebuilds the
 * options menu.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeDetailViewModel;

import kotlin.Pair;

import timber.log.Timber;

public final class QRCodeListDetailObserver implements Observer {
    // Selects which of the activity's observers this instance acts as
    public final int kind;
    public final QRCodeListDetailActivity activity;

    public QRCodeListDetailObserver(QRCodeListDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // The Pair's first item is a Boolean that chooses Base64 display when true; the
                // second is the String to draw, and both are logged first.
                Pair pair = (Pair) obj;
                Timber.Forest.i(pair.getFirst() + ", " + pair.getSecond());
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    QRCodeUtil.Companion companion2 = QRCodeUtil.Companion;
                    ImageView imageView = activity.binding.ivQR;
                    companion2.displayBase64QRImage(imageView, (String) pair.getSecond());
                    return;
                }
                QRCodeUtil.Companion companion3 = QRCodeUtil.Companion;
                ImageView imageView2 = activity.binding.ivQR;
                companion3.displayQRImage(imageView2, (String) pair.getSecond());
                return;
            case 1:
                BaseFragmentActivity detailActivity2 = activity;
                String it = (String) obj;
                detailActivity2.setTitle(it);
                return;
            case 2:
                Long l = (Long) obj;
                // Each Long, whatever its value, triggers the container's click listener as a tap
                // would, when the container exists.
                LinearLayout linearLayout = activity.binding.refreshContainer;
                if (linearLayout != null) {
                    linearLayout.performClick();
                    return;
                }
                return;
            case 3:
                DoorAccessQRKeyDTO doorAccessQRKeyDTO = (DoorAccessQRKeyDTO) obj;
                QRCodeDetailViewModel model = activity.getViewModel();
                model.setDoorAccessQRKeyDTO(doorAccessQRKeyDTO);
                return;
            default:
                String str = (String) obj;
                // A null or empty title leaves titleReady and the menu unchanged.
                if (!(str == null || str.length() == 0)) {
                    activity.titleReady = true;
                    // titleReady is set before the invalidation, so the options menu recreated
                    // after this call sees it as true.
                    activity.invalidateOptionsMenu();
                    return;
                }
                return;
        }
    }
}
