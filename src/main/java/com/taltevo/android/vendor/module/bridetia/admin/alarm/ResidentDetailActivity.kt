/*
 * Shows the details of one resident alarm that arrives as a JSON string, and lets an admin dismiss
 * the alarm or start a workflow to handle it. actionActivity puts the JSON under the "data" extra.
 * onCreate parses it into a BridetiaRecognitionAlarmDTO and fills the binding's views in one pass,
 * hiding rows whose data is missing. The click listeners keep the parsed alarm. Dismissing goes
 * through showTipDialog to CancelWarningClickListener, and the check button asks
 * AlarmCreateFlowViewModel to create a flow. Both view models report back through
 * WarningHandleObserver instances, built with 0 for handling and 1 for flow creation.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionAlarmDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmLevel
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmStatus
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangRecordType
import com.taltevo.bridetia.rest.bridetia.anjufang.KuangShiPersonType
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
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminWarningResidentDetailActivityBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.flow.FlowUserType
import com.gyf.immersionbar.ImmersionBar
import com.bumptech.glide.load.engine.DiskCacheStrategy
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ResidentDetailActivity: BaseFragmentActivity() {
  lateinit var binding: BridetiaAdminWarningResidentDetailActivityBinding
  companion object {
    /**
     * One formatter is shared by every instance; the pattern keeps minutes and drops seconds.
     */
    private val dateTimeFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    @JvmStatic
    fun actionActivity(context: Context, data: String) {
      val intent = Intent(context, ResidentDetailActivity::class.java)
      intent.putExtra("data", data)
      context.startActivity(intent)
    }
  }

  /**
   * viewModels() scopes both view models to this activity, so they are kept across configuration
   * changes.
   */
  val alarmHandleViewModel: AlarmHandleViewModel by viewModels()
  private val alarmCreateFlowViewModel: AlarmCreateFlowViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = BridetiaAdminWarningResidentDetailActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    ImmersionBar.with(this)
      .supportActionBar(true)
      .statusBarColor(R.color.sdk_color_status_bar)
      .autoStatusBarDarkModeEnable(true)
      .init()
    // A missing extra becomes an empty string before it is passed to GsonHelper.
    val info = intent.getStringExtra("data") ?: ""
    val alarmInfo = GsonHelper.fromJson(info, BridetiaRecognitionAlarmDTO::class.java)

    val name = alarmInfo?.person?.name
    binding.tvName.text = name ?: ""
    val level = alarmInfo?.level
    // Levels are compared as Int against the AlarmLevel codes: MIDDLE gets the orange style and
    // HIGH the red one. Any other level, or a null level, falls through to the low style.
    if(level?.toInt()==AlarmLevel.MIDDLE.code?.toInt()) {
      binding.tvLevel.text = ""
      binding.tvLevel.setTextColor(ContextCompat.getColor(this, R.color.bridetia_orange))
      binding.tvLevel.background = ContextCompat.getDrawable(this, R.drawable.bridetia_admin_alarm_status_medium_bg)
    } else if(level?.toInt() == AlarmLevel.HIGH.code?.toInt()) {
      binding.tvLevel.text = ""
      binding.tvLevel.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_red))
      binding.tvLevel.background = ContextCompat.getDrawable(this, R.drawable.bridetia_admin_alarm_status_high_bg)
    } else {
      binding.tvLevel.text = ""
      binding.tvLevel.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_106))
      binding.tvLevel.background = ContextCompat.getDrawable(this, R.drawable.bridetia_admin_alarm_status_low_bg)
    }

    val createTime = alarmInfo?.createTime
    // If the alarm has no createTime, the current time is shown in its place.
    binding.tvEarlyWarningTime.text = dateTimeFormat.format(createTime?:Date(System.currentTimeMillis()))

    //没有最新出入记录时间时隐藏该行
    if(alarmInfo.record==null || alarmInfo.record.createTime==null) {
      binding.trLatestTime.visibility = View.GONE
    } else {
      val createTimeLogs = alarmInfo.record?.createTime
      binding.tvRecentTravelTime.text = dateTimeFormat.format(createTimeLogs?:Date(System.currentTimeMillis()))
    }
    if(alarmInfo.levelRule!=null) {
      // levelRule is put into the message as a number of days: the resident had no door-opening or
      // camera-capture record during that many days before the alarm.
      binding.warningTips.text = "该住户在预警前${alarmInfo.levelRule}天内均未产生开门记录或监控抓拍记录"
    } else {
      binding.warningTips.visibility = View.GONE
    }

    var personType = alarmInfo.personType
    // A missing person type is treated as CUSTOM.
    if(personType == null) personType = KuangShiPersonType.CUSTOM.code
    binding.tvPersonType.text = if(personType?.toInt() == KuangShiPersonType.CUSTOM.code?.toInt()) {
      ""
    } else {
      ""
    }
    binding.tvPhone.text = alarmInfo.person?.phone ?: ""
    val deviceName = alarmInfo.record?.deviceName ?: ""
    // deviceName has already defaulted to "", so this hides the row when the record or its device
    // name is absent or empty.
    if(deviceName.isNullOrEmpty()) {
      binding.deviceNameContainer.visibility = View.GONE
    } else {
      binding.tvDeviceName.text = deviceName
    }

    val alarmRecordType = alarmInfo.alarmRecordType
    // Only the FACE record type shows the avatar. QR and every other type hide it.
    if(alarmRecordType?.toInt() == (AnjufangRecordType.FACE).code?.toInt()) {
      binding.tvIdType.text = ""
      binding.avatarContainer.visibility = View.VISIBLE
      // The same pixel size goes into the URL parameters and into Glide's override, so the loaded
      // image is sized to the 88 dimension resource.
      val imgSize = resources.getDimensionPixelSize(R.dimen.bridetia_avatar_size_88)
      var imgUrl = alarmInfo.person?.imgUrl ?: ""
      imgUrl = WebUrlUtils.addParameter(imgUrl, "", imgSize.toString())
      imgUrl = WebUrlUtils.addParameter(imgUrl, "", imgSize.toString())
      Timber.i("$imgUrl${imgSize}")
      // DiskCacheStrategy.RESOURCE caches the decoded, transformed image. PREFER_RGB_565 uses two
      // bytes per pixel and no alpha to save memory. The placeholder also serves as the error
      // image.
      Glide.with(this)
        .load(imgUrl)
        .apply(RequestOptions()
          .placeholder(R.drawable.bridetia_panel_face_recognition_placeholder)
          .error(R.drawable.bridetia_panel_face_recognition_placeholder)
          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .centerCrop()
          .override(imgSize)
          .format(DecodeFormat.PREFER_RGB_565)
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(binding.ivAvatar)

      binding.ivAvatar.setOnClickListener(object: MildClickListener() {
        override fun onMildClick(v: View) {
          // The preview opens the plain imgUrl, without the size parameters added for the
          // thumbnail.
          AlbumPreviewActivity.activeActivity(this@ResidentDetailActivity, alarmInfo.person?.imgUrl ?: "")
        }

      })
    } else if (alarmRecordType?.toInt() == AnjufangRecordType.QR.code?.toInt()) {
      binding.tvIdType.text = ""
      binding.avatarContainer.visibility = View.GONE
    }
    else {
      binding.tvIdType.text = ""
      binding.avatarContainer.visibility = View.GONE
    }

    var status = alarmInfo.status
    // A missing status is treated as UNHANDLE, so it gets the action button below.
    if(status == null) status = AnjufangAlarmStatus.UNHANDLE.code
    // While the alarm is DEALING, a flow already exists. Tapping the status opens its workflow
    // detail as processor, and the create-flow button is hidden.
    if(status?.toInt() == AnjufangAlarmStatus.DEALING.code?.toInt()) {
      binding.tvCheckStatus.text = ""
      binding.tvCheckStatus.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_134))
      binding.tvCheckStatus.setOnClickListener(object : MildClickListener() {
        override fun onMildClick(v: View) {
          // With no flowCaseId the tap does nothing, so no route is opened with a null case id.
          if(alarmInfo.flowCaseId == null) return
          Router.open(
            Route.Builder(this@ResidentDetailActivity)
              .path("zl://workflow/detail")
              .withParam("flowCaseId", alarmInfo.flowCaseId)
              .withParam("flowUserType", FlowUserType.PROCESSOR.code)
              .withParam("moduleId", CaseInfoViewMapping.YUN_AN_JU.code)
              .build())
        }
      })
      binding.actionCheck.visibility = View.GONE
    } else {
      // Every status other than DEALING shows the create-flow button.
      binding.tvCheckStatus.text = ""
      binding.actionCheck.visibility = View.VISIBLE
    }

    binding.cancelWarning.setOnClickListener(object: MildClickListener() {
      override fun onMildClick(v: View) {
        // Without an alarm id the confirmation dialog is never shown.
        if(alarmInfo.id == null) return
        showTipDialog(alarmInfo.id.toLong())
      }
    })

    binding.actionCheck.setOnClickListener(object: MildClickListener() {
      override fun onMildClick(v: View) {
        // The button is put into state 2 before the flow request is sent.
        binding.actionCheck.updateState(2)
        alarmCreateFlowViewModel.createAlarmFlow(alarmInfo)
      }
    })

    // Both observers are bound to this activity's lifecycle, and the integer tells the shared
    // observer class which request a result belongs to.
    alarmHandleViewModel.response.observe(this, WarningHandleObserver(this, 0))
    alarmCreateFlowViewModel.response.observe(this, WarningHandleObserver(this, 1))
  }

  /**
   * Asks for confirmation before a manual dismissal. The message warns that the person will be
   * removed from the alarm list. Only the positive button runs CancelWarningClickListener with the
   * alarm id. The negative button has no listener, so it just closes the dialog.
   */
  private fun showTipDialog(id: Long) {
    val builder = AlertDialog.Builder(this)
    val dialog = builder.setTitle("手动解除预警")
      .setMessage("此操作会将此人员从预警列表中去除，确定继续？")
      .setPositiveButton("", CancelWarningClickListener(this, id))
      .setNegativeButton("", null)
      .create()
    dialog.show()
  }
}
