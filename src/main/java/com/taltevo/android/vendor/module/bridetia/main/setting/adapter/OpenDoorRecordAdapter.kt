/*
 * Binds door-open log entries to rows of a quick-adapter list, and convert runs once for each row
 * being shown. Each row gets four values: the door name with the owner in parentheses, a localized
 * open method chosen from the event type code, the log time formatted to the minute, and an
 * authorization-kind label.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.BridetiaLogDTO
import com.taltevo.bridetia.rest.bridetia.BridetiaLogEventType
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import java.text.SimpleDateFormat
import java.util.Locale

class OpenDoorRecordAdapter(data: MutableList<BridetiaLogDTO>) : BaseQuickAdapter<BridetiaLogDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_open_door_record, data) {

    /**
     * One formatter serves every row and is used only from convert. Locale.US keeps the digits and
     * separators fixed whatever the device locale.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    override fun convert(holder: BaseViewHolder, item: BridetiaLogDTO) {
        // A code that fromCode does not recognise yields an empty label, and so does a null
        // eventType. A recognised code with no branch below also yields an empty label.
        val openType = if (item.eventType != null && BridetiaLogEventType.fromCode(item.eventType.toByte()) != null) {
            when (BridetiaLogEventType.fromCode(item.eventType.toByte())) {
                BridetiaLogEventType.PHONE_BLE_OPEN -> context.getString(R.string.bridetia_open_by_bluetooth)
                BridetiaLogEventType.PHONE_QR_OPEN -> context.getString(R.string.bridetia_open_by_qrcode)
                BridetiaLogEventType.PHONE_REMOTE_OPEN -> context.getString(R.string.bridetia_open_by_remote)
                BridetiaLogEventType.BUTTON_OPEN -> context.getString(R.string.bridetia_open_by_button)
                BridetiaLogEventType.FACE_OPEN -> context.getString(R.string.bridetia_open_via_face)
                BridetiaLogEventType.CODE_OPEN -> context.getString(R.string.bridetia_open_by_password)
                BridetiaLogEventType.CARD_OPEN -> context.getString(R.string.bridetia_open_by_iccard)
                BridetiaLogEventType.NFC_OPEN -> context.getString(R.string.bridetia_open_by_nfc)
                else -> ""
            }
        } else ""

        // A null authType reads as unauthorized and the FOREVER code reads as regular. Any other
        // non-null code counts as temporary.
        val authType = when (item.authType) {
            null -> R.string.bridetia_unauth
            DoorAuthType.FOREVER.code -> R.string.bridetia_regular_auth
            else -> R.string.bridetia_temp_auth
        }

        // The owner is appended only when a door name exists. For example, "Gate A" with owner
        // "B2" becomes "Gate A(B2)". A missing door name gives "" even if an owner is present.
        val doorName = if (!Utils.isNullString(item.doorName)) {
            var name: String = item.doorName
            if (!Utils.isNullString(item.ownerName))
                name += "(${item.ownerName})"
            name
        } else ""

        // A null logTime leaves the time blank. authType is a string resource id, which setText
        // resolves.
        holder.setText(R.id.tv_info, doorName)
            .setText(R.id.tv_open_method, openType)
            .setText(R.id.tv_open_door_time, item.logTime?.run { dateFormat.format(this) } ?: "")
            .setText(R.id.tv_auth_type, authType)
    }
}
