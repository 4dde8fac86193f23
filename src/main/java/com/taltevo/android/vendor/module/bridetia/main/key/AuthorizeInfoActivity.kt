/*
 * Shows a list of key authorization name/value pairs that reaches the screen as a JSON string in
 * the launch intent. actionActivity puts that string under the TAG key. onCreate parses it with
 * Gson into ExtraKeyAuthInfoModel and keeps its `object` list. It then adds one KeyValueItem row
 * per entry to the activityAuthorizeInfo container. With no usable extra the list stays empty and
 * the container keeps whatever the layout already holds.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.taltevo.bridetia.rest.bridetia.KeyAuthInfoDTO
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityAuthorizeInfoBinding
import com.taltevo.android.vendor.module.bridetia.main.key.item.KeyValueItem
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar
import org.apache.commons.collections4.CollectionUtils

class AuthorizeInfoActivity : BaseFragmentActivity() {

    companion object {
        private const val TAG = "AuthorizeInfoActivity"

        @JvmStatic
        fun actionActivity(context: Context, extraInfo: String?) {
            val args = Intent(context, AuthorizeInfoActivity::class.java)
            // TAG doubles as the extra key, and onCreate reads it back with the same constant.
            args.putExtra(TAG, extraInfo)
            context.startActivity(args)
        }
    }

    lateinit var binding: BridetiaActivityAuthorizeInfoBinding
    /**
     * The list starts empty, so rendering is skipped when no JSON was supplied.
     */
    var keyAuthInfos: List<KeyAuthInfoDTO> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BridetiaActivityAuthorizeInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        // A missing extra becomes "", so the single Utils check covers both the absent and the
        // empty case.
        val extraInfo = intent.getStringExtra(TAG) ?: ""
        if (!Utils.isNullString(extraInfo)) {
            val dto = GsonHelper.fromJson(extraInfo, ExtraKeyAuthInfoModel::class.java)
            keyAuthInfos = dto.`object`
        }

        if (CollectionUtils.isNotEmpty(keyAuthInfos)) {
            // The container is cleared only when there are rows to show; otherwise its layout
            // content stays.
            binding.activityAuthorizeInfo.removeAllViews()
            keyAuthInfos.forEach { dto ->
                val name = dto.name
                val value = dto.value
                val keyValueItem = KeyValueItem(this)
                // Each row's view is attached to the container before its name and value are
                // bound.
                binding.activityAuthorizeInfo.addView(keyValueItem.view)
                keyValueItem.bindData(name, value)
            }
        }
    }

}
