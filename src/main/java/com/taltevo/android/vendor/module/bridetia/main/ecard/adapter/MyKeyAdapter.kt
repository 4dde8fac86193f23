package com.taltevo.android.vendor.module.bridetia.main.ecard.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO

/**
 * The user's door keys, each with the ways it can open the door: Bluetooth, remote, password.
 */
class MyKeyAdapter(data: MutableList<UserKeyDTO>) :
    BaseQuickAdapter<UserKeyDTO, BaseViewHolder>(R.layout.bridetia_recycler_item_ecard_my_keys, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserKeyDTO) {
        // With a null mode only a byte of 1 shows a button, so Bluetooth, remote and password are
        // all hidden.
        val mode = item.mode
        // The temp tag is hidden for forever keys and for keys with no auth mode; the list shows
        // six asterisks, never the password.
        holder.setText(R.id.tv_door_name, item.doorName ?: "")
            .setText(R.id.tv_owner_name, item.ownerName ?: "")
            .setGone(R.id.tv_temp_auth, item.authMode == null || item.authMode == DoorAuthType.FOREVER.code)
            .setGone(R.id.btn_bt_open, mode?.bt != 1.toByte())
            .setGone(R.id.btn_remote_open, mode?.remote != 1.toByte())
            .setGone(R.id.group_password, mode?.pwd.isNullOrEmpty())
            .setText(R.id.tv_password, "******")
    }
}
