/*
 * Renders door-open log entries as rows. Each row shows the user name, an authorization label, and
 * the open method joined to the log time.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.bridetia.rest.bridetia.BridetiaLogDTO;
import com.taltevo.bridetia.rest.bridetia.BridetiaLogEventType;
import com.taltevo.bridetia.rest.bridetia.DoorAuthType;
import com.taltevo.android.vendor.module.bridetia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class OpenDoorAdapter extends BaseQuickAdapter<BridetiaLogDTO, BaseViewHolder> {
    /**
     * Month and day have no leading zeros, and hours use the 24-hour clock. This stateful
     * formatter is used only within this adapter's bind calls.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA);

    public OpenDoorAdapter(ArrayList<BridetiaLogDTO> arrayList) {
        super(R.layout.bridetia_recycler_item_statistics_open_door_record, arrayList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BridetiaLogDTO bridetiaLogDTO) {
        String typeText;
        // A null user name is replaced by an empty string.
        BaseViewHolder text = baseViewHolder.setText(R.id.name, bridetiaLogDTO.getUserName() == null ? "" : bridetiaLogDTO.getUserName());
        int typeId = R.id.type;
        // A null auth type shows as unauthorized. FOREVER shows as regular, and any other code
        // shows as temporary.
        if (bridetiaLogDTO.getAuthType() != null) {
            Byte authType = bridetiaLogDTO.getAuthType();
            byte code = DoorAuthType.FOREVER.getCode();
            typeText = (authType == null || authType.byteValue() != code) ? "临时授权" : "常规授权";
        } else {
            typeText = "未授权";
        }
        text.setText(typeId, typeText);
        // Stays empty, with no time at all, when the event type is null or matches none of the six
        // open methods below.
        String openInfo = "";
        // Objects.equals compares the boxed Long by value, not by identity, and tolerates either
        // side being null. The branches test, in order: Bluetooth, QR code, remote, physical
        // button, face and password.
        if (bridetiaLogDTO.getEventType() != null) {
            Long eventType = bridetiaLogDTO.getEventType();
            if (Objects.equals(eventType, BridetiaLogEventType.PHONE_BLE_OPEN.getCode())) {
                // In every branch a missing log time is replaced by the current time.
                openInfo = "蓝牙开门  |  " + this.dateFormat.format(bridetiaLogDTO.getLogTime() == null ? Long.valueOf(System.currentTimeMillis()) : bridetiaLogDTO.getLogTime());
            } else if (Objects.equals(eventType, BridetiaLogEventType.PHONE_QR_OPEN.getCode())) {
                openInfo = "二维码开门  |  " + this.dateFormat.format(bridetiaLogDTO.getLogTime() == null ? Long.valueOf(System.currentTimeMillis()) : bridetiaLogDTO.getLogTime());
            } else if (Objects.equals(eventType, BridetiaLogEventType.PHONE_REMOTE_OPEN.getCode())) {
                openInfo = "远程开门  |  " + this.dateFormat.format(bridetiaLogDTO.getLogTime() == null ? Long.valueOf(System.currentTimeMillis()) : bridetiaLogDTO.getLogTime());
            } else if (Objects.equals(eventType, BridetiaLogEventType.BUTTON_OPEN.getCode())) {
                openInfo = "物理按钮开门  |  " + this.dateFormat.format(bridetiaLogDTO.getLogTime() == null ? Long.valueOf(System.currentTimeMillis()) : bridetiaLogDTO.getLogTime());
            } else if (Objects.equals(eventType, BridetiaLogEventType.FACE_OPEN.getCode())) {
                openInfo = "人脸开门  |  " + this.dateFormat.format(bridetiaLogDTO.getLogTime() == null ? Long.valueOf(System.currentTimeMillis()) : bridetiaLogDTO.getLogTime());
            } else if (Objects.equals(eventType, BridetiaLogEventType.CODE_OPEN.getCode())) {
                openInfo = "密码开门  |  " + this.dateFormat.format(bridetiaLogDTO.getLogTime() == null ? Long.valueOf(System.currentTimeMillis()) : bridetiaLogDTO.getLogTime());
            }
        }
        baseViewHolder.setText(R.id.open_info, openInfo);
    }
}
