/*
 * Shows the details of one recognition alarm, passed in as a JSON string. actionActivity stores
 * the JSON under the "data" extra, and onCreate reads it back, parses it with GsonHelper into a
 * BridetiaRecognitionAlarmDTO, and fills the name, phone, risk badge, record type, update time and
 * check status from it. Numeric codes on the DTO are matched against the AlarmLevel,
 * AnjufangRecordType and AnjufangAlarmStatus codes to choose labels and styling. Two views get
 * click handlers: the open-door record row, and the check status while the alarm is being handled.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionAlarmDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmLevel
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmStatus
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangRecordType
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminWarningVisitorDetailActivityBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.android.router.Route
import com.taltevo.android.router.Router
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping
import com.taltevo.rest.flow.FlowUserType
import com.gyf.immersionbar.ImmersionBar

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VisitorQRDetailActivity : BaseFragmentActivity() {

    /**
     * Inflated at the start of onCreate, so every view access below must come after that step.
     */
    private lateinit var binding: BridetiaAdminWarningVisitorDetailActivityBinding

    companion object {
        /**
         * Held in the companion, so all instances share one formatter. It has minute precision, so
         * seconds in updateTime are dropped from the display.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

        /**
         * 访客/二维码预警
         */
        @JvmStatic
        fun actionActivity(context: Context, data: String) {
            val intent = Intent(context, VisitorQRDetailActivity::class.java)
            // The "data" key must match the key read in onCreate, or the screen opens with blank
            // fields.
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminWarningVisitorDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        // A missing extra becomes an empty string before parsing, so fromJson is never passed
        // null.
        val data = intent.getStringExtra("data")
        val dto = GsonHelper.fromJson(
            data ?: "",
            BridetiaRecognitionAlarmDTO::class.java
        )


        binding.tvName.text = dto?.person?.name ?: ""

        // The level is compared as an Int against each enum code. A value that matches neither the
        // MIDDLE nor the HIGH code falls to the else branch and gets the low-risk text, colour and
        // background.
        when (dto?.level?.toInt()) {
            AlarmLevel.MIDDLE.code?.toInt() -> {
                binding.riskStatus.text = "中风险"
                binding.riskStatus.setTextColor(ContextCompat.getColor(this, R.color.bridetia_orange))
                binding.riskStatus.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.bridetia_admin_alarm_status_medium_bg
                )
            }
            AlarmLevel.HIGH.code?.toInt() -> {
                binding.riskStatus.text = "高风险"
                binding.riskStatus.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_red))
                binding.riskStatus.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.bridetia_admin_alarm_status_high_bg
                )
            }
            else -> {
                binding.riskStatus.text = "低风险"
                binding.riskStatus.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_106))
                binding.riskStatus.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.bridetia_admin_alarm_status_low_bg
                )
            }
        }

        // dto may still be null here if parsing failed, so it is accessed with safe calls and the
        // fields are left blank rather than throwing.
        binding.tvPhone.text = dto?.person?.phone ?: ""

        // 记录类型
        when (dto?.alarmRecordType?.toInt()) {
            AnjufangRecordType.FACE.code?.toInt() -> {
                binding.tvIdType.text = "摄像头抓拍"
            }
            AnjufangRecordType.QR.code?.toInt() -> {
                binding.tvIdType.text = "扫码开门"
            }
            else -> {
                binding.tvIdType.text = ""
            }
        }

        // The tinted question icon goes in the end (right) drawable slot of the open-door record
        // row, marking it as tappable.
        val resIcon = TintUtils.tintDrawableRes(
            this,
            R.drawable.bridetia_icon_question,
            R.color.sdk_color_134
        )
        binding.tvOpenDoorRecord.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resIcon,
            null
        )
        binding.tvOpenDoorRecord.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(v: View?) {
                // Opens the open-door record list. No data from this alarm is passed along.
                OpenDoorRecordActivity.actionActivity(this@VisitorQRDetailActivity)
            }
        })

        // When the DTO or its updateTime is missing, the current time is shown instead of leaving
        // the field empty.
        val updateTime = dto?.updateTime?.time ?: System.currentTimeMillis()
        binding.tvRecentTravelTime.text = dateFormat.format(Date(updateTime))

        // 核查状态
        when ((dto?.status ?: AnjufangAlarmStatus.UNHANDLE.code)?.toInt()) {
            AnjufangAlarmStatus.DEALING.code?.toInt() -> {
                binding.tvCheckStatus.text = "处理中"
                binding.tvCheckStatus.setTextColor(
                    ContextCompat.getColor(this, R.color.sdk_color_134)
                )
                // Only the DEALING state makes the status clickable. The else branch keeps the
                // default colour and sets no listener.
                binding.tvCheckStatus.setOnClickListener(object : MildClickListener(){
                    override fun onMildClick(v: View?) {
                        // The tap does nothing without a flowCaseId. Otherwise it routes to the
                        // workflow detail page as a processor, with the YUN_AN_JU module id.
                        dto?.flowCaseId?.let{
                            Router.open(Route.Builder(this@VisitorQRDetailActivity)
                                .path("zl://workflow/detail")
                                .withParam("flowCaseId", dto.flowCaseId)
                                .withParam("flowUserType", FlowUserType.PROCESSOR.code)
                                .withParam("moduleId", CaseInfoViewMapping.YUN_AN_JU.code)
                                .build())
                        }
                    }
                })
            }
            else -> {
                binding.tvCheckStatus.text = "未核查"
            }
        }

    }


}
