/*
 * Renders face recognition records as rows. Each row shows the person's nickname, whether they
 * entered or left, and an authorization label followed by the formatted log time.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.bridetia.rest.bridetia.BridetiaEnterStatus;
import com.taltevo.bridetia.rest.bridetia.DoorAuthType;
import com.taltevo.bridetia.rest.bridetia.FaceRecRecordDTO;
import com.taltevo.android.vendor.module.bridetia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class EnterRecordAdapter extends BaseQuickAdapter<FaceRecRecordDTO, BaseViewHolder> {
    /**
     * Month and day have no leading zeros, and hours use the 24-hour clock. SimpleDateFormat keeps
     * internal state, so this instance is used only by this adapter's bind calls.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA);

    public EnterRecordAdapter(ArrayList<FaceRecRecordDTO> arrayList) {
        super(R.layout.bridetia_recycler_item_statistics_open_door_record, arrayList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FaceRecRecordDTO faceRecRecordDTO) {
        // A null nickname is replaced by an empty string.
        BaseViewHolder text = baseViewHolder.setText(R.id.name, faceRecRecordDTO.getNickName() == null ? "" : faceRecRecordDTO.getNickName());
        int typeId = R.id.type;
        // Defaults to entering. Only a non-null status equal to the OUT code switches the label to
        // leaving, so null or any other code reads as entering.
        String typeText = "进入门禁";
        Byte enterStatus = faceRecRecordDTO.getEnterStatus();
        byte code = BridetiaEnterStatus.OUT.getCode();
        if (enterStatus != null && enterStatus.byteValue() == code) {
            typeText = "离开门禁";
        }
        text.setText(typeId, typeText);
        // Starts as the unauthorized label. A missing log time is replaced by the current time, so
        // the row always shows a timestamp.
        String openInfo = "未授权  |  " + this.dateFormat.format(faceRecRecordDTO.getLogTime() == null ? Long.valueOf(System.currentTimeMillis()) : faceRecRecordDTO.getLogTime());
        // A null auth type keeps the unauthorized label. FOREVER becomes the regular label, and
        // any other code, unknown ones included, becomes the temporary label.
        if (faceRecRecordDTO.getAuthType() != null) {
            Byte authType = faceRecRecordDTO.getAuthType();
            byte foreverCode = DoorAuthType.FOREVER.getCode();
            if (authType != null && authType.byteValue() == foreverCode) {
                openInfo = "常规授权  |  " + this.dateFormat.format(faceRecRecordDTO.getLogTime() == null ? Long.valueOf(System.currentTimeMillis()) : faceRecRecordDTO.getLogTime());
            } else {
                openInfo = "临时授权  |  " + this.dateFormat.format(faceRecRecordDTO.getLogTime() == null ? Long.valueOf(System.currentTimeMillis()) : faceRecRecordDTO.getLogTime());
            }
        }
        // open_info always gets one of the three labels with a time.
        baseViewHolder.setText(R.id.open_info, openInfo);
    }
}
