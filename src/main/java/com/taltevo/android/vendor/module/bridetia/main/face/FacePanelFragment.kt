/*
 * Shows a half-height panel with the user's face photo and a status message, built from a JSON
 * string stored under the "data" panel argument. When the image URL is non-empty, Glide loads the
 * photo and the message follows the face sync status. Otherwise the loading view is hidden and a
 * placeholder is shown with a not-uploaded message. The companion builder sets the panel height,
 * the arguments and this class name.
 */
package com.taltevo.android.vendor.module.bridetia.main.face

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.PhotoSyncOperateCode
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.widget.CircleLoadingView
import com.taltevo.android.volley.vendor.tools.GsonHelper

class FacePanelFragment: BasePanelHalfFragment() {

    override fun getLayoutId(): Int = R.layout.bridetia_panel_fragment_face


    override fun createTitleView(): PanelTitleView {
        return PanelTitleView.Builder(activity)
            .setTitle(getString(R.string.bridetia_title_face))
            .setNavigatorType(0)
            .createTitleView()
    }

    override fun initViews() {
        val circleLoadingView = getViewById<View>(R.id.circle_loading) as CircleLoadingView
        val ivAvatar = getViewById<View>(R.id.iv_avatar) as ImageView
        val tvMsg = getViewById<View>(R.id.tv_msg) as TextView
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // panel must be opened with a bundle carrying "data".
        val data = GsonHelper.fromJson(requireArguments().getString("data"), GetUserKeyInfoResponse::class.java)
        if (!Utils.isNullString(data.imgUrl)) {
            val dimensionPixelSize =
                resources.getDimensionPixelSize(R.dimen.bridetia_avatar_size_140)
            // The photo is sized to the 140 avatar dimension and cropped to a circle. It prefers
            // RGB_565 decoding, which takes two bytes per pixel rather than four, and cross-fades
            // in.
            Glide.with(this)
                .load(data.imgUrl)
                .apply(
                    RequestOptions()
                        .override(dimensionPixelSize)
                        .circleCrop()
                        .format(DecodeFormat.PREFER_RGB_565)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivAvatar)
            // When faceSyncStatus is null the message text is left untouched.
            if (data.faceSyncStatus != null) {
                val operate = data.faceSyncStatus ?: PhotoSyncOperateCode.REPHOTO.code
                // Both codes are compared as Int. Only a status equal to SUCCESS shows the open
                // message, and any other value shows the unavailable one.
                if (operate?.toInt() == PhotoSyncOperateCode.SUCCESS.code?.toInt()) {
                    tvMsg.text = getString(R.string.bridetia_face_open_msg)
                } else {
                    tvMsg.text = getString(R.string.bridetia_face_unavailable_msg)
                }
            }
        } else {
            circleLoadingView.setVisibility(View.GONE)
            ivAvatar.setImageResource(R.drawable.bridetia_panel_face_recognition_placeholder)
            tvMsg.text = getString(R.string.bridetia_face_unupload_msg)
        }
    }

    override fun onPanelHidden() {

    }

    companion object {
        fun newBuilder(panelArguments: Bundle?): BasePanelHalfFragment.Builder? {
            // The panel height is three fifths of the display, multiplied before dividing: a
            // 2400-pixel display gives 2400 * 3 / 5 = 1440.
            return BasePanelHalfFragment.Builder()
                .setFixedHeight(StaticUtils.getDisplayHeight() * 3 / 5)
                .setPanelArguments(panelArguments)
                .setPanelClassName(FacePanelFragment::class.java.name)
        }
    }

}
