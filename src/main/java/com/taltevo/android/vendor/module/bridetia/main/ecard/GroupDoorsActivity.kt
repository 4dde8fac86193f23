package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardGroupDoorsBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.bridetia.rest.bridetia.KeyAccessInfoLiteDTO

/**
 * Lists the doors of a door-group key; the doors come in as JSON under "data".
 */
class GroupDoorsActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BridetiaActivityEcardGroupDoorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, and the result is nullable, so doors may be
        // null.
        val doors: List<KeyAccessInfoLiteDTO>? = GsonHelper.fromJson(
            intent.getStringExtra("data") ?: "", object : TypeToken<List<KeyAccessInfoLiteDTO>>() {}.type
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : BaseQuickAdapter<KeyAccessInfoLiteDTO, BaseViewHolder>(
            R.layout.bridetia_recycler_item_ecard_group_doors, ArrayList(doors.orEmpty())
        ) {
            override fun convert(holder: BaseViewHolder, item: KeyAccessInfoLiteDTO) {
                // Null names show as empty text.
                holder.setText(R.id.tv_door_name, item.doorName ?: "")
                    .setText(R.id.tv_owner_name, item.ownerName ?: "")
            }
        }
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, data: String) {
            val intent = Intent(context, GroupDoorsActivity::class.java)
            // The key must match the one onCreate reads.
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
