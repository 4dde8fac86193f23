/*
 * Shows the detail of one door key, opened with a JSON-encoded DoorAuthLiteDTO and a list
 * position. onCreate parses the JSON, passes the object to KeyViewModel, and registers
 * KeyDetailObserver on each view-model LiveData, each with its own integer tag from 0 to 8. The
 * position selects one of four matching background and text-colour pairs. One shared click
 * listener serves three tool views. The temp-auth button shows a warning dialog until the cached
 * tipShown flag is set and otherwise observes the view model's response. The auth-info button
 * observes extraModel, and the hotline opens a call dialog.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.taltevo.rest.bridetia.DoorAuthLiteDTO
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMyKeyDetailBinding
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar

class MyKeyDetailActivity : BaseFragmentActivity(), UiProgress.Callback {
    lateinit var binding: BridetiaActivityMyKeyDetailBinding
    lateinit var uiProgress: UiProgress
    lateinit var doorAuthLiteDTO: DoorAuthLiteDTO
    val viewModel by viewModels<KeyViewModel>()
    /**
     * Read from the cache at the end of onCreate; it decides whether the temp-auth warning dialog
     * appears before the action.
     */
    @JvmField
    var tipShown = false

    /**
     * Indexed by position % 4 together with textColors, so both lists need the same four entries
     * in the same order.
     */
    private val iconBackgrounds = listOf(
        R.drawable.bridetia_bg_bluetooth_item_blue_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_green_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_purple_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_orange_with_shadow
    )

    private val textColors = listOf(
        R.color.bridetia_bluetooth_gradient_blue_start_color,
        R.color.bridetia_bluetooth_gradient_green_start_color,
        R.color.bridetia_bluetooth_gradient_purple_start_color,
        R.color.bridetia_bluetooth_gradient_orange_start_color
    )

    /**
     * One listener for the three tool views, chosen by view id; any other id is ignored.
     */
    private val clickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when(v?.id) {
                R.id.tv_temp_auth_to -> {
                    showTempAuthWarning()
                }
                R.id.tv_show_auth_info -> {
                    // extraModel is observed only once this button is tapped, so the tag-10
                    // observer starts reacting from the click on.
                    viewModel.extraModel.observe(this@MyKeyDetailActivity, KeyDetailObserver(this@MyKeyDetailActivity, 10))
                }
                R.id.hotline_container -> {
                    // With a null or empty hotline no dialog is shown.
                    if (viewModel.hotline.isNullOrEmpty()) {
                        return
                    }
                    val title = this@MyKeyDetailActivity.getString(R.string.bridetia_dialog_title_hint)
                    // Cancel only dismisses the dialog; the call button hands off to
                    // KeyDetailDialogClickListener with tag 1.
                    AlertDialog.Builder(this@MyKeyDetailActivity)
                        .setTitle(title)
                        .setMessage(viewModel.hotline)
                        .setNegativeButton(R.string.bridetia_cancel, null)
                        .setPositiveButton(R.string.bridetia_call, KeyDetailDialogClickListener(this@MyKeyDetailActivity, 1))
                        .create().show()
                }
            }
        }
    }

    /**
     * 提示临时授权
     */
    fun showTempAuthWarning() {
        // The first time, a warning dialog appears and its positive button goes to
        // KeyDetailDialogClickListener tag 0; after that, taps go straight to observing response
        // with tag 9.
        if (!tipShown) {
            val title = getString(R.string.bridetia_dialog_title_use_hint)
            val msg = getString(R.string.bridetia_password_temp_auth_warning)
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.bridetia_known, KeyDetailDialogClickListener(this, 0))
                .create().show()
        } else {
            viewModel.response.observe(this, KeyDetailObserver(this, 9))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BridetiaActivityMyKeyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_155)
            .init()

        // The loading overlay covers contentContainer inside the activity's content view until
        // later callbacks change it.
        uiProgress = UiProgress(this, 1, this).attach(findViewById<ViewGroup>(android.R.id.content), binding.contentContainer)
        uiProgress.loading()

        // navigationBar may be null here, so the back icon, empty title and colour are applied
        // only when it exists.
        navigationBar?.apply {
            setHomeBackIconResId(R.drawable.uikit_navigator_back_white_btn_selector)
            setTitle("")
            setBackgroundColor(ContextCompat.getColor(this@MyKeyDetailActivity, R.color.sdk_color_155))
        }

        // Defaults to 0; for example, position 6 gives 6 % 4 = 2, which selects the purple
        // background and the purple text colour.
        val position = intent.getIntExtra("position", 0)
        binding.container.setBackgroundResource(iconBackgrounds[position % 4])
        binding.tvTempAuth.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), textColors[position % 4]))

        val data = intent.getStringExtra("data") ?: ""
        doorAuthLiteDTO = GsonHelper.fromJson(data, DoorAuthLiteDTO::class.java)
        // The parsed object goes to the view model before any of the observers below are
        // registered.
        viewModel.setDoorAuthLiteDTO(doorAuthLiteDTO)

        // ownerName
        viewModel.ownerName.observe(this, KeyDetailObserver(this, 0))
        // authType
        viewModel.authType.observe(this, KeyDetailObserver(this, 1))
        // isAuthByCount
        viewModel.isAuthByCount.observe(this, KeyDetailObserver(this, 2))
        // remainCount
        if (binding.tvCount.visibility == View.VISIBLE) {
            viewModel.openRemainCount.observe(this, KeyDetailObserver(this, 3))
        }
        // isSupportTempAuth
        viewModel.isSupportTempAuth.observe(this, KeyDetailObserver(this, 4))
        // doorName
        viewModel.doorName.observe(this, KeyDetailObserver(this, 5))
        // qrInfo
        viewModel.qrInfo.observe(this, KeyDetailObserver(this, 6))
        // extraActions
        viewModel.extraActions.observe(this, KeyDetailObserver(this, 7))
        // rest
        viewModel.restResult.observe(this, KeyDetailObserver(this, 8))

        // All three tool views share clickListener and are told apart by id inside it.
        binding.toolLayout.tvTempAuthTo.setOnClickListener(clickListener)
        binding.toolLayout.tvShowAuthInfo.setOnClickListener(clickListener)
        binding.toolLayout.hotlineContainer.setOnClickListener(clickListener)

        tipShown = CacheAccessControl.loadTempAuthTipHaveShow()
    }

    /**
     * All three UiProgress callbacks do nothing on this screen, unlike the list screen, which
     * reloads.
     */
    override fun todoAfterNetworkBlocked() {
        // NOP
    }

    override fun todoAfterEmpty() {
        // NOP
    }

    override fun todoAfterError() {
        // NOP
    }

    companion object {
        /**
         * data is expected to be the JSON of a DoorAuthLiteDTO, and position picks the colour
         * pair.
         */
        fun actionActivity(context: Context, data: String?, position: Int) {
            val intent = Intent(context, MyKeyDetailActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

}
