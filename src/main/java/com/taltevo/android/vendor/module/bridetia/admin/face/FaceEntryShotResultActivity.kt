/*
 * Shows the result of a face-entry photo shot. It loads the captured image as a round avatar,
 * prints the user's name and phone parsed from a JSON extra, and picks a tip text from a status
 * byte. Callers start it through actionActivity, which packs the url, data and status extras that
 * onCreate reads back. Its one button only finishes the screen.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse
import com.taltevo.bridetia.rest.bridetia.SetPhotoStatus
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.browser.utils.WebUrlUtils
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminFaceEntryShotResultActivityBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy

class FaceEntryShotResultActivity : BaseFragmentActivity() {

    /**
     * Assigned in onCreate before any other use; as a lateinit, reading it earlier would throw.
     */
    lateinit var binding: BridetiaAdminFaceEntryShotResultActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BridetiaAdminFaceEntryShotResultActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navigationBar?.setTitle("")
        navigationBar?.setShowDivider(true)

        val url = intent.getStringExtra("url") ?: ""
        // One pixel size drives both the URL parameters and Glide's override. For example, if the
        // dimen resolves to 576 px, the URL gets "576" twice and the bitmap is decoded at 576x576.
        val imageLength = resources.getDimensionPixelSize(R.dimen.bridetia_avatar_size_192)
        val processImageUrl = WebUrlUtils.addParameter(
            url,
            "",
            imageLength.toString()
        )
        val sizedImageUrl = WebUrlUtils.addParameter(
            processImageUrl,
            "",
            imageLength.toString()
        )
        // RESOURCE caches the transformed result, and RGB_565 takes 2 bytes per pixel instead of
        // 4. The placeholder doubles as the error image, so an empty url or a failed load still
        // shows it.
        Glide.with(this)
            .load(sizedImageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.bridetia_panel_face_recognition_placeholder)
                    .error(R.drawable.bridetia_panel_face_recognition_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(imageLength)
                    .circleCrop()
                    .format(DecodeFormat.PREFER_RGB_565)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivAvatar)

        // A missing extra becomes an empty string, and the safe calls turn a null parse into " ()"
        // rather than a crash; name A and phone 123 render as "A (123)".
        val data = intent.getStringExtra("data") ?: ""
        val userInfoDTO = GsonHelper.fromJson(data, FindUserByPhoneResponse::class.java)
        val userName = userInfoDTO?.name ?: ""
        val phone = userInfoDTO?.phone ?: ""
        binding.tvUserInfo.text = "$userName ($phone)"

        // A missing extra defaults to the VALID code and shows the first tip; any code other than
        // VALID or NOAUTH leaves the layout's own text in place.
        val status = intent.getByteExtra("status", SetPhotoStatus.VALID.code)
        if (status == SetPhotoStatus.VALID.code) {
            binding.tvResultTips.text = "拍摄完成，请提示用户查看后续上传情况"
        } else if (status == SetPhotoStatus.NOAUTH.code) {
            binding.tvResultTips.text = "拍摄完成，请对该用户授权当前项目的人脸门禁权限"
        }

        binding.btnUploadNext.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                finish()
            }
        })
    }

    companion object {

        @JvmStatic
        fun actionActivity(
            context: Context,
            url: String,
            data: String,
            status: Byte
        ) {
            // The keys must match the ones onCreate reads, and status goes in as a Byte so
            // getByteExtra finds it; stored as another type, the read would fall back to VALID.
            val intent = Intent(context, FaceEntryShotResultActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("data", data)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }

}
