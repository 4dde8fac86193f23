/*
 * Bottom sheet that shows a looked-up user before face entry: name, phone, an organisation or unit
 * line chosen by community type, and, if the user already has a photo, that avatar and its
 * processing status. The user JSON comes in through newInstance's arguments and is parsed in
 * onCreate. onViewCreated then fills the binding that onCreateView inflated. The cancel controls
 * only dismiss, while Continue dismisses and then posts a FaceEntryDispatchRunnable that holds
 * this fragment. When a photo is still being processed, Continue is hidden, so cancelling is the
 * only way out.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoStatus
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse
import com.taltevo.android.browser.utils.WebUrlUtils
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminFaceEntryUserInfoDialogBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.community.CommunityType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import timber.log.Timber

/**
 * 人脸管理-人像录入-用户信息
 */
class FaceEntryUserInfoBottomFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every !! access below relies on
     * running inside that window.
     */
    private var binding: BridetiaAdminFaceEntryUserInfoDialogBinding? = null
    /**
     * Parsed in onCreate, which runs before onViewCreated reads it; the JSON comes from the "data"
     * argument set by newInstance.
     */
    lateinit var user: FindUserByPhoneResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments?.getString("data", "") ?: ""
        user = GsonHelper.fromJson(data, FindUserByPhoneResponse::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds.
        // dismissWithAnimation makes dismiss() slide the sheet away, and the show listener
        // receives this fragment.
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            dismissWithAnimation = true
            setOnShowListener(BottomSheetShowListener(this@FaceEntryUserInfoBottomFragment))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BridetiaAdminFaceEntryUserInfoDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view tree while the fragment object itself
        // may stay alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.ivCancel.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                dismiss()
            }
        })
        binding!!.tvUserName.text = user.name ?: ""
        binding!!.tvPhone.text = user.phone ?: ""

        // A null community type skips this block and keeps the layout's texts. COMMERCIAL shows
        // orgName, RESIDENTIAL shows familyName, and any other type changes nothing.
        if (user.communityType != null) {
            val communityType = CommunityType.fromCode(user.communityType)
            when (communityType) {
                CommunityType.COMMERCIAL -> {
                    binding!!.tvApartmentTitle.text = ""
                    binding!!.tvApartment.text = user.orgName ?: ""
                }

                CommunityType.RESIDENTIAL -> {
                    binding!!.tvApartmentTitle.text = "所属楼栋门牌"
                    binding!!.tvApartment.text = user.familyName ?: ""
                }

                else -> {}
            }
        }

        binding!!.btnCancel.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                dismiss()
            }
        })
        binding!!.btnContinue.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                dismiss()
                // The no-argument Handler binds to the calling thread's Looper, here the main
                // thread from the click callback. The runnable fires 200 ms after dismiss() was
                // requested and keeps a reference to this fragment until then.
                Handler().postDelayed(
                    FaceEntryDispatchRunnable(this@FaceEntryUserInfoBottomFragment),
                    200
                )
            }
        })
        // With a null or blank imgUrl the else branch hides the avatar, the status text and the
        // dashed divider instead.
        if (!user.imgUrl.isNullOrBlank()) {
            val imageLength = resources.getDimensionPixelSize(R.dimen.bridetia_avatar_size_192)
            // Same two-parameter sizing as FaceEntryShotResultActivity: the dimen's pixel value is
            // added twice and reused as the Glide override.
            val processImageUrl = WebUrlUtils.addParameter(
                user.imgUrl ?: "",
                "",
                imageLength.toString()
            )
            val sizedImageUrl = WebUrlUtils.addParameter(
                processImageUrl,
                "",
                imageLength.toString()
            )
            Timber.i(sizedImageUrl + "" + imageLength)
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
                .into(binding!!.ivAvatar)

            binding!!.ivAvatar.visibility = View.VISIBLE
            binding!!.tvPhotoStatus.visibility = View.VISIBLE
            binding!!.dashDivider.visibility = View.VISIBLE

            // With a null photoStatus this block is skipped, and the status view stays visible
            // with the layout's text.
            if (user.photoStatus != null) {
                val photoStatus = BridetiaPhotoStatus.fromCode(user.photoStatus)
                when (photoStatus) {
                    // 图片处理通过
                    BridetiaPhotoStatus.AUDITSUCCEESSED -> {
                        binding!!.tvPhotoStatus.text = ""
                    }

                    // 图片处理未通过、图片无效
                    BridetiaPhotoStatus.AUDITFAILED, BridetiaPhotoStatus.INVALID -> {
                        binding!!.tvPhotoStatus.visibility = View.GONE
                    }

                    else -> {
                        binding!!.tvPhotoStatus.text = "已有正在处理的照片，暂无法重新拍摄"
                        binding!!.btnCancel.text = ""
                        binding!!.btnContinue.visibility = View.GONE
                        binding!!.divider.visibility = View.GONE
                    }
                }
            }
        } else {
            binding!!.ivAvatar.visibility = View.GONE
            binding!!.tvPhotoStatus.visibility = View.GONE
            binding!!.dashDivider.visibility = View.GONE
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            data: String
        ): FaceEntryUserInfoBottomFragment {
            // The JSON is stored under "data", the key onCreate reads. Fragment arguments are
            // restored when the system recreates the fragment.
            return FaceEntryUserInfoBottomFragment().apply {
                arguments = bundleOf(
                    "data" to data
                )
            }
        }
    }
}
