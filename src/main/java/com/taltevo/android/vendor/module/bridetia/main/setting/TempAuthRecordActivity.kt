/*
 * Lists door authorization records, optionally limited to one auth type passed in the launch
 * intent, with a status drop-down (all, valid, invalid) and paged loading. onCreate configures one
 * ListDoorAuthCommand and hands it to TempAuthRecordViewModel. Results arriving on logs go to a
 * ResultObserver. Drop-down selection, load-more and item clicks each go to a
 * TempAuthRecordListener, told apart by the numbers 1, 0 and 2. The search icon opens
 * SearchTempAuthActivity. A RESULT_OK for request code 1, or the network-blocked callback, sends
 * the same command again.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaLayoutDropDownMenuBinding
import com.taltevo.android.vendor.module.bridetia.main.setting.adapter.TempAuthRecordAdapter
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.TempAuthRecordViewModel
import com.gyf.immersionbar.ImmersionBar

class TempAuthRecordActivity : BaseFragmentActivity(), UiProgress.Callback{

    /**
     * Null means no auth-type filter. It is set from the launch intent in onCreate.
     */
    @JvmField
    var authType: Byte? = null
    val viewModel by viewModels<TempAuthRecordViewModel>()
    internal lateinit var binding: BridetiaLayoutDropDownMenuBinding
    internal lateinit var adapter: TempAuthRecordAdapter
    lateinit var uiProgress: UiProgress
    @JvmField
    val command = ListDoorAuthCommand()

    /**
     * The menu id 0 used here is the one onMenuClick checks to open the search screen.
     */
    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal)
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, authType: Byte?) {
            val intent = Intent(context, TempAuthRecordActivity::class.java)
            // A Byte? is passed as a boxed Serializable, and null is stored as-is. onCreate reads
            // it back with getSerializableExtra.
            intent.putExtra("authType", authType)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK reloads. The command is re-sent with whatever status
        // and anchor it currently holds.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel.setCommand(command)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaLayoutDropDownMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        // Loading is shown right away because onCreate sends the first request below.
        uiProgress = UiProgress(this, this).attach(binding.rootContainer, binding.smartRefreshLayout)
        uiProgress.loading()

        // The label order fixes the positions 0, 1 and 2 that the selection listener receives.
        // Position 0 is preselected, which matches the null status set on the command further
        // down.
        binding.dropdownview.setDropDownListItem(listOf(getString(R.string.bridetia_all), getString(R.string.bridetia_valid), getString(R.string.bridetia_invalid)))
        binding.dropdownview.placeholderText = getString(R.string.bridetia_auth_status)
        binding.dropdownview.setSelectingPosition(0);
        binding.dropdownview.setOnSelectionListener(TempAuthRecordListener(this, 1))
        binding.smartRefreshLayout.setOnLoadMoreListener(TempAuthRecordListener(this, 0))
        adapter = TempAuthRecordAdapter(mutableListOf())
        adapter.setOnItemClickListener(TempAuthRecordListener(this, 2))
        binding.recyclerView.let {
            val dividerItemDecoration = DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)
            val element = ContextCompat.getDrawable(
                it.context,
                R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0)!!
            dividerItemDecoration.setDrawable(element)
            it.addItemDecoration(dividerItemDecoration)
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = adapter

            // as? yields null when the extra is missing or not a Byte. For example,
            // actionActivity(context, null) ends up here as null.
            authType = intent.getSerializableExtra("authType") as? Byte
            command.setStatus(null)
            command.setPageAnchor(null)
            // Inside this let, it refers to authType. With authType set, the command is filtered
            // and the temporary-record title is used. With null, no auth type is set and the
            // all-records title is shown.
            authType?.let {
                command.setAuthType(authType)
                setTitle(R.string.bridetia_settings_temp_auth_record)
            } ?: setTitle(R.string.bridetia_settings_all_auth_record)
            // Sends the first request with a null status and a null anchor.
            viewModel.setCommand(command)
            val observer = ResultObserver<Any?>(this)
            viewModel.logs.observe(this, observer)
        }
    }

    /**
     * Returns true for the search icon. Any other id falls back to the base class, and its result
     * is returned.
     */
    override fun onMenuClick(id: Int): Boolean {
        var processed = true
        when (id) {
            0 ->
                SearchTempAuthActivity.actionActivity(this@TempAuthRecordActivity)
            else ->
                processed = super.onMenuClick(id)
        }
        return processed
    }

    override fun todoAfterError() {
    }

    /**
     * Re-sends the command unchanged, keeping its anchor, and shows no loading state. This differs
     * from SearchTempAuthActivity, which resets the anchor and calls loading first.
     */
    override fun todoAfterNetworkBlocked() {
        viewModel.setCommand(command)
    }

    override fun todoAfterEmpty() {
    }
}
