/*
 * Shows one recognition alarm, passed in as a JSON string extra, and lets the user act on it.
 * actionActivity puts the JSON under "data"; onCreate parses it with GsonHelper into a
 * BridetiaRecognitionAlarmDTO, and every click listener captures that same object. The screen
 * fills in the risk level, the record type with an optional face avatar, and the handling status
 * from it. Cancelling a warning goes through a confirmation dialog and CancelWarningClickListener,
 * and creating a workflow goes through AlarmCreateFlowViewModel. VisitorWarningHandleObserver
 * receives the results of both view models, with 0 marking the cancel result and 1 the flow
 * result.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionAlarmDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmLevel
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmStatus
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangRecordType
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.browser.utils.WebUrlUtils
import com.taltevo.android.gallery.AlbumPreviewActivity
import com.taltevo.android.router.Route
import com.taltevo.android.router.Router
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel.AlarmCreateFlowViewModel
import com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel.AlarmHandleViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminWarningVisitorFaceDetailActivityBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.flow.FlowUserType
import com.gyf.immersionbar.ImmersionBar

import com.bumptech.glide.load.engine.DiskCacheStrategy

import timber.log.Timber

class VisitorFaceDetailActivity : BaseFragmentActivity() {

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BridetiaAdminWarningVisitorFaceDetailActivityBinding
    /**
     * Scoped to this activity by viewModels, so it is kept across configuration changes; its
     * response LiveData is observed with mode 0 at the end of onCreate.
     */
    val alarmHandleViewModel by viewModels<AlarmHandleViewModel>()
    /**
     * Also activity-scoped; its response is observed with mode 1 once createAlarmFlow has been
     * called from the check button.
     */
    private val alarmCreateFlowViewModel by viewModels<AlarmCreateFlowViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before ImmersionBar and any view access
        // below.
        binding = BridetiaAdminWarningVisitorFaceDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //immersive
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        val dtoString = intent.getStringExtra("data") ?: ""
        // The DTO parsed here is captured by all the listeners below, so later clicks act on this
        // one snapshot and never on refreshed data.
        val dto = GsonHelper.fromJson(dtoString, BridetiaRecognitionAlarmDTO::class.java)
        binding.tvFaceId.text = buildSpannedString {
            color(ContextCompat.getColor(this@VisitorFaceDetailActivity,R.color.sdk_color_gray_dark)){
                append("")
            }
            append("${dto?.person?.photoId ?: ""}")
        }

        // The level is matched by code, so any value other than MIDDLE or HIGH, including a null
        // level, gets the low-risk colours and background.
        when (dto?.level) {
            AlarmLevel.MIDDLE.code -> {
                //中风险
                binding.tvRiskStatus.text = ""
                binding.tvRiskStatus.setTextColor(ContextCompat.getColor(this, R.color.bridetia_orange))
                binding.tvRiskStatus.background = ContextCompat.getDrawable(this, R.drawable.bridetia_admin_alarm_status_medium_bg)
            }
            AlarmLevel.HIGH.code -> {
                //高风险
                binding.tvRiskStatus.text = ""
                binding.tvRiskStatus.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_red))
                binding.tvRiskStatus.background = ContextCompat.getDrawable(this, R.drawable.bridetia_admin_alarm_status_high_bg)
            }
            else -> {
                //低风险
                binding.tvRiskStatus.text = ""
                binding.tvRiskStatus.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_106))
                binding.tvRiskStatus.background = ContextCompat.getDrawable(this, R.drawable.bridetia_admin_alarm_status_low_bg)
            }
        }
        // Only the FACE record type shows the avatar container and loads an image; QR and any
        // other type hide it.
        when(dto.alarmRecordType){
            AnjufangRecordType.FACE.code->{
                binding.tvIdType.text = ""
                binding.avatarContainer.visibility = View.VISIBLE
                // This one pixel size serves both as the square Glide override and as the value of
                // the two query parameters added to the image URL.
                val size = resources.getDimensionPixelSize(R.dimen.bridetia_avatar_size_88)
                // RESOURCE caches only the decoded, transformed result, and RGB_565 uses 2 bytes
                // per pixel. For example, a 264 px size needs 264×264×2 = 139,392 bytes instead of
                // 278,784 with ARGB_8888.
                val options = RequestOptions().placeholder(R.drawable.bridetia_panel_face_recognition_placeholder)
                    .error(R.drawable.bridetia_panel_face_recognition_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .override(size)
                    .format(DecodeFormat.PREFER_RGB_565)
                var url = dto.person?.imgUrl ?: ""
                url = WebUrlUtils.addParameter(url, "", size.toString())
                url = WebUrlUtils.addParameter(url, "", size.toString())
                Timber.i(url + "" + size)
                com.bumptech.glide.Glide.with(this)
                    .load(url)
                    .apply(options)
                    .transition(withCrossFade())
                    .into(binding.ivAvatar)
                // The preview opens the raw imgUrl, not the URL with size parameters loaded above.
                binding.ivAvatar.setOnClickListener(object : MildClickListener() {
                    override fun onMildClick(v: View?) {
                        //查看相册
                        AlbumPreviewActivity.activeActivity(this@VisitorFaceDetailActivity,dto.person?.imgUrl ?: "")
                    }

                })
            }
            AnjufangRecordType.QR.code->{
                binding.tvIdType.text = ""
                binding.avatarContainer.visibility = View.GONE
            }
            else->{
                binding.tvIdType.text = ""
                binding.avatarContainer.visibility = View.GONE
            }
        }
        //抓拍记录
        binding.tvCaptureRecord.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(v: View?) {
                //抓拍记录
                dto.id?:return
                CaptureRecordActivity.actionActivity(this@VisitorFaceDetailActivity,dto.id)
            }
        })

        // A missing status counts as UNHANDLE, so only DEALING links to the workflow and hides the
        // check button; every other status shows the check button.
        val alarmStatus = dto.status ?: AnjufangAlarmStatus.UNHANDLE.code
        when (alarmStatus) {
            //处理中
            AnjufangAlarmStatus.DEALING.code -> {
                binding.tvCheckStatus.text = ""
                binding.tvCheckStatus.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_134))
                //启动工作流
                binding.tvCheckStatus.setOnClickListener(object : MildClickListener(){
                    override fun onMildClick(v: View?) {
                        // Without a flowCaseId the click is ignored; otherwise the workflow detail
                        // opens with this user as processor under the YUN_AN_JU module mapping.
                        dto.flowCaseId?:return
                        Router.open(
                            Route.Builder(this@VisitorFaceDetailActivity).path("zl://workflow/detail")
                                .withParam("flowCaseId", dto.flowCaseId)
                                .withParam("flowUserType", FlowUserType.PROCESSOR.code)
                                .withParam("moduleId", CaseInfoViewMapping.YUN_AN_JU.code)
                                .build()
                        )
                    }
                })
                binding.actionCheck.visibility = View.GONE
            }
            else -> {
                //未处理
                binding.tvCheckStatus.text = ""
                binding.actionCheck.visibility = View.VISIBLE
            }
        }

        //解除预警
        binding.cancelWarning.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // showTipDialog needs a non-null id, so the click stops here when the alarm has
                // none.
                dto.id ?: return
                showTipDialog(dto.id)
            }

        })

        //一键核查 创建工作流
        binding.actionCheck.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                //开始转圈
                binding.actionCheck.updateState(2)
                // The whole DTO is sent, and the outcome arrives through the response LiveData
                // that is observed with mode 1.
                alarmCreateFlowViewModel.createAlarmFlow(dto)
            }
        })


        //解除预警 请求之后的状态
        alarmHandleViewModel.response.observe(this, VisitorWarningHandleObserver(this, 0))

        //创建flow之后的状态
        alarmCreateFlowViewModel.response.observe(this, VisitorWarningHandleObserver(this, 1))
    }

    /**
     * Confirms the cancel before it happens. The positive button hands recordId to
     * CancelWarningClickListener, and the null negative listener just lets the dialog dismiss.
     */
    private fun showTipDialog(recordId: Long) {
        val dialog = AlertDialog.Builder(this)
            .setTitle("手动解除预警")
            .setMessage("此操作会将此人员从预警列表中去除，确定继续？")
            .setPositiveButton("", CancelWarningClickListener(this, recordId))
            .setNegativeButton("", null)
            .create()
        dialog.show()
    }

    companion object {
        /**
         * JvmStatic lets Java callers call VisitorFaceDetailActivity.actionActivity without going
         * through Companion.
         */
        @JvmStatic
        fun actionActivity(context: Context, data: String) {
            val intent = Intent(context, VisitorFaceDetailActivity::class.java)
            // data must be a JSON form of BridetiaRecognitionAlarmDTO, because onCreate reads this
            // extra back with GsonHelper.
            intent.putExtra("data", data)
            // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in must be able to start
            // an activity on its own, such as an Activity.
            context.startActivity(intent)
        }
    }
}
