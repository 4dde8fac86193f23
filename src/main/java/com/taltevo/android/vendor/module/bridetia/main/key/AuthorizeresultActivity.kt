/*
 * Shows the outcome of sending a door key and can open a share dialog for it. Both launchers put
 * auth_id, door_name, result_type and authorize_type extras, start the screen and apply the open
 * animation. onCreate reads those extras back with defaults of 0, "", TYPE_FAILED and
 * AUTHORIZE_TYPE_APP. A nonzero auth id is passed to TempAuthResultViewModel, whose response is
 * observed by SendCodeOrShareUrlObserver. The result and authorize types choose the icon and
 * message, and the back button returns RESULT_OK before finishing.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityAccesscontrolAuthorizeresultBinding
import com.gyf.immersionbar.ImmersionBar
import java.util.UUID

class AuthorizeresultActivity : BaseFragmentActivity() {

    companion object {
        /**
         * Equals the literal "authorize_type" the launchers write, so onCreate can read that extra
         * through this constant while the other keys stay literals.
         */
        const val AUTHORIZE_TYPE = "authorize_type"

        /**
         * app授权
         */
        const val AUTHORIZE_TYPE_APP = 0

        /**
         * 短信授权
         */
        const val AUTHORIZE_TYPE_SMS = 1

        const val AUTHORIZE_TYPE_PASSWORD = 2

        /**
         * Values for the result_type extra; any value other than TYPE_SUCCESS, including the
         * default, renders the failure state.
         */
        const val TYPE_SUCCESS = 0
        const val TYPE_FAILED = 1

        @JvmStatic
        fun actionActivity(context: Context, authId: Long, doorName: String, result_type: Int, authorize_type: Int) {
            val args = Intent(context, AuthorizeresultActivity::class.java)
            args.putExtra("auth_id", authId)
            args.putExtra("door_name", doorName)
            args.putExtra("result_type", result_type)
            args.putExtra("authorize_type", authorize_type)
            context.startActivity(args)
            (context as Activity).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
        }

        @JvmStatic
        fun actionActivityForResult( context: Activity, requestCode: Int,authId: Long, doorName: String, result_type: Int, authorize_type: Int) {
            val args = Intent(context, AuthorizeresultActivity::class.java)
            args.putExtra("auth_id", authId)
            args.putExtra("door_name", doorName)
            args.putExtra("result_type", result_type)
            args.putExtra("authorize_type", authorize_type)
            context.startActivityForResult(args,requestCode)
            (context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
        }

        /**
         * Takes the activity explicitly so the separate click listener class can call it, and it
         * can read the private doorName from inside the companion.
         */
        internal fun showShareDialog(activity: AuthorizeresultActivity, shareContent: String) {
            val doorName = activity.doorName

            val title = "你有一个新的门禁钥匙"

            val content = doorName

            val shortContent = shareContent

            // The same share string serves as the short text and the link.
            val url = shareContent

            val thumbUrl = ""

            val dialog = ShareBottomDialog.newInstance(
                UUID.randomUUID().hashCode(),
                "",
                title,
                content,
                shortContent,
                thumbUrl,
                url,
                false,
                false,
                true,
                false
            )

            dialog.show(activity.supportFragmentManager, "share")
        }
    }

    lateinit var binding: BridetiaActivityAccesscontrolAuthorizeresultBinding

    /**
     * 0 means no auth id was passed, and then the view model is never set up.
     */
    private var authId: Long = 0
    var resultType: Int = TYPE_FAILED
    private var authorizeType: Int = AUTHORIZE_TYPE_APP
    private val viewModel by viewModels<TempAuthResultViewModel>()
    private var doorName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BridetiaActivityAccesscontrolAuthorizeresultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        navigationBar?.setShowDivider(false)

        authId = intent.getLongExtra("auth_id", 0)
        doorName = intent.getStringExtra("door_name") ?: ""
        resultType = intent.getIntExtra("result_type", TYPE_FAILED)
        authorizeType = intent.getIntExtra(AUTHORIZE_TYPE, AUTHORIZE_TYPE_APP)

        // The view model gets an id and the observer is attached only for a real auth id, so
        // nothing is requested for the default 0.
        if (authId != 0L) {
            viewModel.setAuthId(authId)
            viewModel.response.observe(this, SendCodeOrShareUrlObserver(this))
        }

        if (resultType == TYPE_SUCCESS) {
            binding.imgResult.setBackgroundResource(R.drawable.address_identification_success_icon)
            binding.tvAuthorizeResult.text = ""
            // AUTHORIZE_TYPE_APP and any unrecognised type fall to the else branch.
            when (authorizeType) {
                AUTHORIZE_TYPE_SMS -> {
                    binding.tvMsg.text = "已通过短信将二维码钥匙发送至对方手机"
                }
                AUTHORIZE_TYPE_PASSWORD -> {
                    binding.tvMsg.text = "已通过短信将门禁钥匙发送至对方手机"
                }
                else -> {
                    // The dollar sign is escaped so Kotlin leaves %1$s for String.format, which
                    // fills it with the flavor_vi string resource.
                    binding.tvMsg.text = String.format("已将钥匙发送至其%1\$s应用", getString(R.string.flavor_vi))
                }
            }
        } else {
            binding.imgResult.setBackgroundResource(R.drawable.uikit_blankpage_error_interface_icon)
            binding.tvAuthorizeResult.text = ""
            binding.tvMsg.text = ""
        }
        binding.btnBack.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View) {
                // Callers using actionActivityForResult get RESULT_OK whether the result was
                // success or failure.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
