/*
 * Lets the user add or edit one useful expression. An "idiomInfo" extra selects edit mode, which
 * sets the title and pushes the item into the view model. Save rejects empty text, then calls
 * update in edit mode or save otherwise. Five UsefulExpressionsEditObserver instances, indexed 0
 * to 4, observe the view model's item, state and result LiveData. Cancel and home-back both finish
 * with RESULT_CANCELED. The companion builds the intent with the same extra keys that onCreate
 * reads.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityUsefulExpressionsEditBinding
import com.taltevo.android.modual.form.ui.usefulexpressions.viewmodel.UsefulExpressionsEditViewModel
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.TopTip
import com.taltevo.android.utils.Utils
import com.taltevo.rest.generalIdiom.IdiomInfo
import app.expression.callbacks.UsefulExpressionsEditObserver

class UsefulExpressionsEditActivity : BaseFragmentActivity() {

    private val viewModel: UsefulExpressionsEditViewModel by viewModels()
    lateinit var viewBinding: ActivityUsefulExpressionsEditBinding

    /**
     * True only when the intent carried an idiomInfo extra; it picks update over save and the edit
     * title over the add title.
     */
    private var isEditMode: Boolean = false
    @JvmField
    var idiomInfo: IdiomInfo? = null
    /**
     * Only changes the input hint, and only in add mode.
     */
    private var isIdiomListEmpty: Boolean = false

    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            v?.run {
                when(id) {
                    R.id.btn_cancel -> {
                        onCancelClick()
                    }

                    R.id.btn_save -> {
                        val cont = viewBinding.editText.text.toString()

                        //常用语内容不能为空
                        if (Utils.isNullString(cont)) {
                            val param = TopTip.Param()
                            param.message = "请输入常用语！"
                            param.style = 1
                            TopTip.show(this@UsefulExpressionsEditActivity, param)
                            return
                        }

                        // In edit mode the held item takes the new text; in add mode idiomInfo is
                        // null and this does nothing.
                        idiomInfo?.run {
                            content = cont
                        }

                        if (isEditMode)
                            viewModel.update(content = cont)
                        else
                            viewModel.save(content = cont)
                    }
                }
            }
        }
    }

    /**
     * Reports a cancelled result to the launcher and closes, the same as the home-back path.
     */
    internal fun onCancelClick() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityUsefulExpressionsEditBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The key must match the one startActivityForResult writes; an absent extra leaves the
        // activity in add mode.
        val info = intent.getSerializableExtra("idiomInfo")
        if (info != null) {
            isEditMode = true
            idiomInfo = info as IdiomInfo
            // The value is set before the observers below are registered; LiveData still delivers
            // it, because it replays the latest value to an observer once it becomes active.
            viewModel.idiomInfoLiveData.value = idiomInfo
        }
        isIdiomListEmpty = intent.getBooleanExtra("isIdiomListEmpty", false)

        if (isEditMode) {
            setTitle(R.string.form_useful_expressions_page_title_edit)
        } else {
            setTitle(R.string.form_useful_expressions_page_title_add)
            // The hint is only chosen in add mode: an empty list gets the empty-list hint and any
            // other case gets the normal one.
            viewBinding.editText.hint = getString(if (isIdiomListEmpty) R.string.form_useful_expressions_input_empty_hint else R.string.form_useful_expressions_input_hint)
        }

        // Each observer is bound to this activity's lifecycle and gets an index from 0 to 4, one
        // for each LiveData, in the order listed.
        viewModel.apply {
            idiomInfoLiveData.observe(this@UsefulExpressionsEditActivity, UsefulExpressionsEditObserver(this@UsefulExpressionsEditActivity, 0))
            stateOfSaveLiveData.observe(this@UsefulExpressionsEditActivity, UsefulExpressionsEditObserver(this@UsefulExpressionsEditActivity, 1))
            resultOfSaveLiveData.observe(this@UsefulExpressionsEditActivity, UsefulExpressionsEditObserver(this@UsefulExpressionsEditActivity, 2))
            stateOfUpdateLiveData.observe(this@UsefulExpressionsEditActivity, UsefulExpressionsEditObserver(this@UsefulExpressionsEditActivity, 3))
            resultOfUpdateLiveData.observe(this@UsefulExpressionsEditActivity, UsefulExpressionsEditObserver(this@UsefulExpressionsEditActivity, 4))
        }

        viewBinding.btnCancel.setOnClickListener(mildClickListener)
        viewBinding.btnSave.setOnClickListener(mildClickListener)
    }

    override fun onHomeBackClick(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    companion object {
        @JvmStatic
        fun startActivityForResult(
            context: Context?,
            launcher: ActivityResultLauncher<Intent>,
            info: IdiomInfo? = null,
            isIdiomListEmpty: Boolean = false
        ) {
            // With a null context nothing is launched and no error is raised.
            context?.run {
                val intent = Intent().apply {
                    setClass(context, UsefulExpressionsEditActivity::class.java)
                    // The extra is written only for a non-null item, so calling without info opens
                    // the screen in add mode.
                    if (info != null)
                        putExtra("idiomInfo", info)
                    putExtra("isIdiomListEmpty", isIdiomListEmpty)
                }
                launcher.launch(intent)
            }
        }
    }
}
