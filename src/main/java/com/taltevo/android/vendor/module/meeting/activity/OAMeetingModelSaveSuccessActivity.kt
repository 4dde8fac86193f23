/*
 * Shows a success hint after a meeting template is saved. It offers three next steps for that
 * template: edit it again, close the screen, or create a meeting from it. The organization and
 * template ids arrive as intent extras through actionActivity, and onCreate reads them before any
 * button can use them. Every choice finishes this screen, after launching the next screen where
 * the choice needs one.
 */
package com.taltevo.android.vendor.module.meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.meeting.R
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter
import com.taltevo.android.vendor.module.meeting.databinding.ActivityOaSuccessHintBinding
import com.gyf.immersionbar.ImmersionBar

/**
 *  保存模版成功页
 */
class OAMeetingModelSaveSuccessActivity : BaseFragmentActivity() {

    /**
     * Keeps the workbench organization unless the intent supplies one.
     */
    private var organizationId = WorkbenchHelper.getOrgId()

    /**
     * Stays 0 when no template id extra is present.
     */
    private var templateId = 0L

    private lateinit var viewBinding: ActivityOaSuccessHintBinding


    private val mildClickListener: MildClickListener = object: MildClickListener() {
        override fun onMildClick(v: View?) {
            v?.run {
                when(v.id){
                    R.id.tv_bottom_button -> {
                        // Opens the template editor for this template with this screen as the
                        // caller, then closes. The !! throws if the organization id is null.
                        OAMeetingModelEditActivity.actionActivityForResult(10002,this@OAMeetingModelSaveSuccessActivity,organizationId!!,templateId)
                        finish()
                    }
                    R.id.btn1 ->{
                        finish()
                    }
                    R.id.btn2 ->{
                        // The create-meeting parameters are prefilled with this organization and
                        // template, so the new meeting starts from the saved template.
                        val editParameter = OAMeetingEditParameter(OAMeetingEditParameter.CREATE_MEETING)
                        editParameter.organizationId = organizationId
                        editParameter.templateId = templateId
                        OAMeetingEditActivity.actionActivity(this@OAMeetingModelSaveSuccessActivity,editParameter)
                        finish()
                    }
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOaSuccessHintBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        ImmersionBar.with(this)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init()

        this.intent.extras?.run {
            // A missing organization key keeps the current default, and a missing template key
            // sets the template to 0.
            organizationId = this.getLong(KEY_ORGANIZATION_ID,organizationId!!)
            templateId = this.getLong(KEY_TEMPLATE_ID,0L)
        }

        // Only the navigation bar's divider is hidden here.
        navigationBar.setShowDivider(false)


        viewBinding.btn1.setOnClickListener(mildClickListener)
        viewBinding.btn2.setOnClickListener(mildClickListener)
        viewBinding.tvBottomButton.setOnClickListener(mildClickListener)
    }

    companion object {
        private const val KEY_ORGANIZATION_ID = "organizationId"
        private const val KEY_TEMPLATE_ID = "templateId"

        @JvmStatic
        fun actionActivity(context: Context?, organizationId: Long?,templateId: Long?) {
            // Nothing starts if the context or templateId is null. The organization id is stored
            // only when it is given, so onCreate falls back to the workbench organization.
            context?.run {
                templateId?.run {
                    val intent = Intent().apply {
                        setClass(context, OAMeetingModelSaveSuccessActivity::class.java)
                        val bundle = Bundle()

                        organizationId?.run {
                            bundle.putLong(KEY_ORGANIZATION_ID,organizationId)
                        }

                        bundle.putLong(KEY_TEMPLATE_ID,templateId)

                        putExtras(bundle)
                    }

                    context.startActivity(intent)

                }
            }
        }
    }
}
