/*
 * Shows one temporary authorization record, passed in as a string extra, and lets the user cancel
 * it. actionActivityForResult stores the string under KEY_DATA and starts this screen for a
 * result. onCreate reads the string back and hands it to the view model, then subscribes a
 * TempAuthDetailObserver to each LiveData the view model exposes. The cancel button drives the
 * view model, and its response and result are observed the same way.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityTempAuthRecordDetailBinding
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.TempAuthRecordDetailViewModel
import com.gyf.immersionbar.ImmersionBar

class TempAuthRecordDetailActivity : BaseFragmentActivity() {
    /**
     * Created lazily on first access. The factory takes the activity as its saved-state owner, so
     * the view model can be built with a SavedStateHandle.
     */
    private val viewModel: TempAuthRecordDetailViewModel by viewModels {
        SavedStateViewModelFactory(application, this)
    }

    /**
     * Assigned in onCreate before anything reads it, including the cancel listener. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BridetiaActivityTempAuthRecordDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BridetiaActivityTempAuthRecordDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar
            .with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        navigationBar?.apply {
            setTitle("")
            setShowDivider(false)
            // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            setBackgroundColor(-0x1)
        }

        // A missing extra becomes an empty string, so setData never receives null.
        val data = intent.getStringExtra(KEY_DATA).orEmpty()
        viewModel.setData(data)

        // The twelve observers here and below each get a distinct integer from 0 to 11. That
        // integer is the only thing that tells the otherwise identical observers apart.
        viewModel.authStatus.observe(this, TempAuthDetailObserver(this, 0))
        viewModel.nickname.observe(this, TempAuthDetailObserver(this, 3))                               //授权对象
        viewModel.phone.observe(this, TempAuthDetailObserver(this, 4))                                  //手机号
        viewModel.doorName.observe(this, TempAuthDetailObserver(this, 5))                               //门禁
        viewModel.count.observe(this, TempAuthDetailObserver(this, 6))
        viewModel.startTime.observe(this, TempAuthDetailObserver(this, 7))                              //授权起始时间
        viewModel.endTime.observe(this, TempAuthDetailObserver(this, 8))                                //授权结束时间
        viewModel.desc.observe(this, TempAuthDetailObserver(this, 9))
        viewModel.notice.observe(this, TempAuthDetailObserver(this, 10))
        viewModel.authMethod.observe(this, TempAuthDetailObserver(this, 11))
        //取消授权
        binding.btnCancelAuth.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View?) {
                // The button state changes before the cancel request is sent.
                binding.btnCancelAuth.updateState(2)
                viewModel.cancel(true)
            }
        })
        viewModel.response.observe(this, TempAuthDetailObserver(this, 1))
        viewModel.result.observe(this, TempAuthDetailObserver(this, 2))
    }

    companion object {
        private const val KEY_DATA = "data"

        @JvmStatic
        fun actionActivityForResult(context: Context, data: String?, requestCode: Int) {
            val intent = Intent(context, TempAuthRecordDetailActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }
}
