package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.gson.reflect.TypeToken
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO

/**
 * Lists the doors a union QR key opens; the keys come in as JSON under "data".
 */
class QRKeysActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listView = ListView(this)
        setContentView(listView)
        // A missing extra is parsed as an empty string. A null parse result shows an empty list.
        val json = intent.getStringExtra("data") ?: ""
        val keys: List<DoorAccessQRKeyDTO>? =
            GsonHelper.fromJson(json, object : TypeToken<List<DoorAccessQRKeyDTO>>() {}.type)
        // A key without a display name shows its door name.
        val names = keys.orEmpty().map { it.doorDisplayName.takeUnless { n -> n.isNullOrEmpty() } ?: it.doorName ?: "" }
        // A key with neither name shows a blank row, so there is one row per key.
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, json: String) {
            val intent = Intent(context, QRKeysActivity::class.java)
            intent.putExtra("data", json)
            context.startActivity(intent)
        }
    }
}
