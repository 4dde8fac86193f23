/*
 * Fills one gallery page with a door-access QR image and the door's name, and asks the shared
 * QrLayoutController to refresh whenever the gallery page changes. displayContent takes the key at
 * the page index from controller.keys, picks an encoding from the key's driver code and door type,
 * and hands the resulting string and the page's ImageView to the controller's displayQrImage or
 * displayQrImageBase64. The controller's keys must be loaded before pages are drawn; otherwise a
 * page is left as it was.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.common.util.QrCodeUtil;
import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;

import java.util.ArrayList;

/**
 * Acts as both the page-change and the content listener of one gallery, so both callbacks work on
 * the same controller.
 */
public final class QrGalleryListener implements Gallery.OnGalleryPageChangeListener, Gallery.DisplayContentListener {
    public final QrLayoutController controller;

    public QrGalleryListener(QrLayoutController controller, int mPageIndex) {
        this.controller = controller;
    }

    @Override
    public void onPageChange(int page) {
        // Every page switch triggers a controller refresh with both flags false; the page number
        // itself is not used.
        controller.refreshQrImage(false, false);
    }

    /**
     * 显示二维码图片
     */
    @Override
    public void displayContent(int index, View[] view) {

        QrLayoutController controller = this.controller;

        // A null or empty key list or an index past its end returns without touching the views, so
        // the page keeps whatever it showed before.
        if (controller.keys != null && controller.keys.size() != 0 && index < controller.keys.size()) {
            // The view array must hold at least four views in this order: QR image, door name,
            // explanation layout, explanation text; a different order fails with
            // ClassCastException.
            ImageView qr_image = (ImageView) view[0];
            TextView door_name = (TextView) view[1];
            LinearLayout explain_layout = (LinearLayout) view[2];
            TextView explain_text = (TextView) view[3];
            QrKey key = controller.keys.get(index);

            if (null != key) {
                String qrDriver = key.getQrDriver();
                if (qrDriver != null) {
                    // An unknown driver code makes fromCode return null, and such keys go to the
                    // else branch, which shows the raw key string unchanged.
                    if (DoorAccessDriverType.fromCode(qrDriver) != null) {
                        switch (DoorAccessDriverType.fromCode(qrDriver)) {
                            case LINGLING:
                                break;
                            case ZUOLIN:
                                // Under this driver, wifi, no-wifi and group door types get the
                                // key wrapped by createZlQrCode, V3 and union types show the raw
                                // key, and any other door type draws nothing, leaving the image as
                                // it was.
                                if (key.getDoorType() == DoorAccessType.ZLACLINK_WIFI.getCode()
                                        || key.getDoorType() == DoorAccessType.ZLACLINK_NOWIFI.getCode()
                                        || key.getDoorType() == DoorAccessType.BRIDETIA_ZL_GROUP.getCode()) {
                                    String qr_str = QrCodeUtil.createZlQrCode(key.getQrCodeKey());
                                    controller.displayQrImage(qr_str, qr_image);
                                } else if (key.getDoorType() == DoorAccessType.ZUOLIN_V3.getCode()
                                        || key.getDoorType() == DoorAccessType.ZLACLINK_UNION.getCode()) {
                                    controller.displayQrImage(key.getQrCodeKey(), qr_image);
                                }
                                break;
                            case ZUOLIN_V2:
                                // Same door-type split as the ZUOLIN case, but both builders also
                                // receive controller.refreshIntervalMs, and the V3 and union
                                // builder additionally takes the key's own current time; other
                                // door types draw nothing.
                                if (key.getDoorType() == DoorAccessType.ZLACLINK_WIFI.getCode()
                                        || key.getDoorType() == DoorAccessType.ZLACLINK_NOWIFI.getCode()
                                        || key.getDoorType() == DoorAccessType.BRIDETIA_ZL_GROUP.getCode()) {
                                    // 增加有效时间
                                    String qr_str = QrCodeUtil.createZlQrCodeForFlapDoor(key.getQrCodeKey(),
                                            controller.refreshIntervalMs);
                                    controller.displayQrImage(qr_str, qr_image);
                                } else if (key.getDoorType() == DoorAccessType.ZUOLIN_V3.getCode()
                                        || key.getDoorType() == DoorAccessType.ZLACLINK_UNION.getCode()) {
                                    String qr_str = null;
                                    qr_str = QrCodeUtil.createZlQrCodeForFlapDoorNew(key.getQrCodeKey(), key.getCurrentTime(), controller.refreshIntervalMs);
                                    controller.displayQrImage(qr_str, qr_image);
                                }
                                break;
                            case UCLBRT:
                            case DAOER:
                                // These two drivers route the key through displayQrImageBase64
                                // instead of displayQrImage.
                                controller.displayQrImageBase64(key.getQrCodeKey(), qr_image);
                                break;
                            case VANZHIHUI:
                                // Appends the current epoch milliseconds modulo 10000, a value
                                // from 0 to 9999 without leading zeros: 98765 appends 8765 and
                                // 10042 appends 42, so the encoded text changes from one draw to
                                // the next.
                                int random = (int) (System.currentTimeMillis() % 10000);
                                String versionCheck = key.getQrCodeKey() + random;
                                controller.displayQrImage(versionCheck, qr_image);
                                break;
                            default:
                                controller.displayQrImage(key.getQrCodeKey(), qr_image);
                                break;
                        }
                    } else
                        controller.displayQrImage(key.getQrCodeKey(), qr_image);

                    // A door with no name shows the placeholder text; the text is set only when
                    // the page layout supplied a door-name view.
                    String name = controller.keys.get(index).getDoorName() == null ? "未知" : controller.keys.get(index).getDoorName();
                    if (door_name != null)
                        door_name.setText(name);

                } else {
                    // A key without a driver code gets no image and no name, only a short toast.
                    ToastManager.showToastShort(controller.context, "qrDriver is null");
                }

            } else {
                return;
            }
        } else {
            return;
        }
    }

}
