/*
 * Draws one gallery page. Given a page index and that page's views (image first, text second), it
 * looks up the matching QrKey in the controller's shared list and renders its QR image and door
 * name. The encoding is chosen from the key's driver code and door type. On a page change it asks
 * the controller to redraw the newly selected page from local data, without a network fetch.
 */
package com.taltevo.android.vendor.module.parkbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.common.util.QrCodeUtil;
import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;

public final class ParkBusGalleryListener implements Gallery.OnGalleryPageChangeListener, Gallery.DisplayContentListener {
    public final ParkBusLayoutController controller;

    public ParkBusGalleryListener(ParkBusLayoutController controller) {
        this.controller = controller;
    }

    @Override
    public void onPageChange(int index) {
        // (false, false) redraws from the stored key; it neither loads data nor reschedules the
        // timer.
        controller.refreshCurrentQrImage(false, false);
    }

    @Override
    public void displayContent(int index, View[] views) {
        if (controller.qrKeys == null || controller.qrKeys.size() == 0) {
            return;
        }
        // The gallery can ask for a page beyond the list after the list shrank, for example index
        // 2 with two keys. Such pages are left untouched.
        if (index >= controller.qrKeys.size()) {
            return;
        }
        // The views arrive by position, image at 0 and text at 1; the text view may be null and is
        // checked below.
        ImageView qrIv = (ImageView) views[0];
        TextView displayTv = (TextView) views[1];
        QrKey data = controller.qrKeys.get(index);
        if (data == null) {
            return;
        }
        String qrDriver = data.getQrDriver();
        if (qrDriver == null) {
            ToastManager.showToastShort(controller.context, "qrDriver is null");
            return;
        }
        if (qrDriver.equalsIgnoreCase(DoorAccessDriverType.ZUOLIN.getCode())) {
            // For both driver codes, the two listed door types use the stored key directly or, for
            // the time-based driver, createZlQrCodeForFlapDoorNew with the server time. Every
            // other door type goes through the other builder.
            if (data.getDoorType() == DoorAccessType.ZUOLIN_V3.getCode() || data.getDoorType() == DoorAccessType.ZLACLINK_UNION.getCode()) {
                QRCodeUtil.displayQRImage(qrIv, data.getQrCodeKey());
            } else {
                QRCodeUtil.displayQRImage(qrIv, QrCodeUtil.createZlQrCode(data.getQrCodeKey()));
            }
        } else if (qrDriver.equalsIgnoreCase(DoorAccessDriverType.ZUOLIN_V2.getCode())) {
            if (data.getDoorType() == DoorAccessType.ZUOLIN_V3.getCode() || data.getDoorType() == DoorAccessType.ZLACLINK_UNION.getCode()) {
                // The time-based image depends on controller.refreshIntervalMs, which the latest
                // server response may have changed.
                QRCodeUtil.displayQRImage(qrIv, QrCodeUtil.createZlQrCodeForFlapDoorNew(data.getQrCodeKey(), data.getCurrentTime(), controller.refreshIntervalMs));
            } else {
                QRCodeUtil.displayQRImage(qrIv, QrCodeUtil.createZlQrCodeForFlapDoor(data.getQrCodeKey(), controller.refreshIntervalMs));
            }
        } else {
            ToastManager.showToastShort(controller.context, R.string.bridetia_unknow_qrcode_type);
        }
        if (displayTv != null) {
            String displayName = controller.qrKeys.get(index).getDoorName();
            displayTv.setText(displayName == null ? controller.context.getString(R.string.bridetia_unknown) : displayName);
        }
    }
}
