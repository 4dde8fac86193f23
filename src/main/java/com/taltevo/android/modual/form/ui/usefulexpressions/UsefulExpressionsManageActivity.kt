/*
 * Shows a caller-supplied list of IdiomInfo entries that the user can reorder by dragging, edit,
 * delete or add to, up to 20 entries. The caller passes the list as a JSON string extra. onCreate
 * parses it into idiomInfoList and gives that same list to the adapter, so the header, the add
 * button and the back handling all read what the adapter shows. Ending a drag on a new position
 * sets orderChanged. Back then asks the view model to resetOrder with the current ids instead of
 * finishing, while six LiveData streams are each observed by a UsefulExpressionsManageObserver
 * given its own index.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.expression.callbacks.ActivityResultDispatcher
import app.expression.callbacks.DragColorUpdateListener
import app.expression.callbacks.UsefulExpressionsManageClickListener
import app.expression.callbacks.UsefulExpressionsManageObserver
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityUsefulExpressionsManageBinding
import com.taltevo.android.forum.DialogClickDispatcher
import com.taltevo.android.modual.form.ui.usefulexpressions.adapter.ExpressionsManageItemAdapter
import com.taltevo.android.modual.form.ui.usefulexpressions.viewmodel.UsefulExpressionsViewModel
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.utils.ColorUtils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalIdiom.IdiomInfo
import com.google.gson.reflect.TypeToken

class UsefulExpressionsManageActivity : BaseFragmentActivity() {

    companion object {

        @JvmStatic
        fun startActivityForResult(
            context: Context?,
            launcher: ActivityResultLauncher<Intent>,
            idiomInfoList: List<IdiomInfo>?
        ) {
            // With no context the method returns without launching anything.
            if (context == null) {
                return
            }
            val intent = Intent()
            intent.setClass(context, UsefulExpressionsManageActivity::class.java)
            // A null list adds no extra, so onCreate reads a null string and keeps its empty
            // default list.
            if (idiomInfoList != null) {
                intent.putExtra("idiomInfoList", GsonHelper.toJson(idiomInfoList))
            }
            launcher.launch(intent)
        }
    }

    /**
     * Set in onCreate before any other member reads it, so refreshHeader must not run earlier.
     */
    lateinit var binding: ActivityUsefulExpressionsManageBinding
    private var uiProgress: UiProgress? = null
    @JvmField
    var adapter: ExpressionsManageItemAdapter? = null
    // 顺序是否发生改变
    private var orderChanged = false
    // 编辑上页数据
    @JvmField
    var idiomInfoList: MutableList<IdiomInfo> = ArrayList()
    val viewModel by viewModels<UsefulExpressionsViewModel>()
    /**
     * Upper limit shown in the header and used to disable the add button.
     */
    private val maxCount = 20

    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher(this) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Each button gets its own UsefulExpressionsManageClickListener, told apart only by the index
     * 0 or 1.
     */
    public fun showExitConfirmDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_title_hint)
            .setMessage("保存失败，确认退出？")
            .setNegativeButton(
                R.string.retry,
                UsefulExpressionsManageClickListener(
                    this,
                    0
                )
            )
            .setPositiveButton(
                R.string.confirm,
                UsefulExpressionsManageClickListener(
                    this,
                    1
                )
            )
            .create().show()
    }

    /**
     * Called at the end of onCreate and on every full adapter change, so it follows the list size.
     * With 20 entries the add button is disabled, and with 0 entries the progress view switches to
     * its empty hint.
     */
    fun refreshHeader() {
        binding.tvHeader.text = getString(
            R.string.form_useful_expressions_manage_header,
            idiomInfoList.size,
            maxCount
        )
        binding.btnAdd.isEnabled = idiomInfoList.size < maxCount
        // uiProgress is still null if this runs before onCreate creates it, and then only the
        // header and button change.
        uiProgress?.apply {
            if (idiomInfoList.size == 0) {
                loadingSuccessButEmpty(getString(R.string.form_useful_expressions_manage_empty_hint))
            } else {
                loadingSuccess()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsefulExpressionsManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置数据
        val idiomInfoListRaw = intent.getStringExtra("idiomInfoList")
        // If parsing throws, including the cast of a null result to MutableList, the empty catch
        // keeps the default empty ArrayList and the screen opens with no entries.
        try {
            idiomInfoList = GsonHelper.fromJson(
                idiomInfoListRaw,
                object : TypeToken<List<IdiomInfo>>() {}.type
            ) as MutableList<IdiomInfo>
        } catch (e: Exception) {
        }

        // 设置适配器
        adapter = ExpressionsManageItemAdapter(idiomInfoList)
        // Dragging starts only from the iv_sort_control handle, and swiping away rows is turned
        // off.
        adapter?.draggableModule?.apply {
            // 关闭滑动删除
            isSwipeEnabled = false
            // 设置拖拽手柄
            toggleViewId = R.id.iv_sort_control
            // 开启拖拽
            isDragEnabled = true
            // 支持仅长按拖拽
            isDragOnLongPressEnabled = true
        }

        // 列表
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            val decoration = DividerItemDecoration(
                context,
                1,
                ContextCompat.getDrawable(context, R.drawable.layer_list_divider_with_leftright_margin_xl_14000000)
            )
            // No divider is drawn after the last row.
            decoration.setLastDividerEnable(false)
            addItemDecoration(decoration)
            adapter = this@UsefulExpressionsManageActivity.adapter
        }

        // 状态转换
        uiProgress = UiProgress(this, null)
        uiProgress?.attach(binding.layoutMainContent, binding.recyclerview)
        // Starts in the loaded state, and refreshHeader right after may switch it to the empty
        // state.
        uiProgress?.loadingSuccess()

        refreshHeader()

        // 添加按钮
        binding.btnAdd.setOnClickListener(object : MildClickListener() {

            override fun onMildClick(v: View) {
                // The null idiom marks a new entry, and the last argument tells the editor whether
                // the list is currently empty.
                UsefulExpressionsEditActivity.startActivityForResult(this@UsefulExpressionsManageActivity, editLauncher, null, idiomInfoList.isEmpty())
            }
        })

        // Only onChanged is overridden, so item-level notifications such as inserts or removals do
        // not refresh the header. Full refreshes do, like the notifyDataSetChanged at drag end.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                refreshHeader()
            }
        })
        adapter?.draggableModule?.setOnItemDragListener(object : OnItemDragListener {
            // -1 means no drag is in progress and is restored when each drag ends.
            var fromPosition: Int = -1
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                fromPosition = pos
                // Fades the dragged row from opaque white to white at 0.7 alpha over 300 ms.
                // DragColorUpdateListener is told the direction by its second argument.
                val animator = ValueAnimator.ofArgb(
                    0xffffffff.toInt(),
                    ColorUtils.getColorWithAlpha(0xffffffff.toInt(), 0.7f)
                )
                animator.addUpdateListener(DragColorUpdateListener(viewHolder, 0))
                animator.duration = 300
                animator.start()
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                val animator = ValueAnimator.ofArgb(
                    ColorUtils.getColorWithAlpha(0xffffffff.toInt(), 0.7f),
                    0xffffffff.toInt()
                )
                animator.addUpdateListener(DragColorUpdateListener(viewHolder, 1))
                animator.duration = 300
                animator.start()
                // Full refresh, which also reaches the onChanged observer and so refreshHeader.
                adapter?.notifyDataSetChanged()
                // For example, dragging from 2 to 0 sets the flag, but dropping a row back at 2
                // does not. A -1 start is ignored.
                if (fromPosition >= 0 && pos != fromPosition) {
                    orderChanged = true
                }
                fromPosition = -1
            }

        })

        adapter?.onItemListener = (object : ExpressionsManageItemAdapter.OnItemListener {
            override fun onEditClick(idiomInfo: IdiomInfo) {
                UsefulExpressionsEditActivity.startActivityForResult(this@UsefulExpressionsManageActivity, editLauncher, idiomInfo)
            }

            // Deletion happens only through the positive button. Cancel dismisses the dialog with
            // no listener.
            override fun onDeleteClick(idiomInfo: IdiomInfo) {
                AlertDialog.Builder(this@UsefulExpressionsManageActivity)
                    .setMessage(R.string.form_useful_expressions_delete_message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, DialogClickDispatcher(this@UsefulExpressionsManageActivity, idiomInfo))
                    .create().show()
            }

        })


        // 事件监听
        viewModel.stateOfListLiveData.observe(this, UsefulExpressionsManageObserver(this, 0))
        viewModel.resultOfListLiveData.observe(this, UsefulExpressionsManageObserver(this, 1))
        viewModel.stateOfDeleteLiveData.observe(this, UsefulExpressionsManageObserver(this, 2))
        viewModel.resultOfDeleteLiveData.observe(this, UsefulExpressionsManageObserver(this, 3))
        viewModel.stateOfOrderLiveData.observe(this, UsefulExpressionsManageObserver(this, 4))
        viewModel.resultOfOrderLiveData.observe(this, UsefulExpressionsManageObserver(this, 5))
    }

    override fun onBackPressed() {
        // A changed order sends the ids in their current list order and does not finish here. The
        // two other branches finish, and the result code depends only on whether the list is
        // empty.
        if (orderChanged) {
            viewModel.resetOrder(idiomInfoList.map { it.id })
        } else if (idiomInfoList.isEmpty()) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onHomeBackClick(): Boolean {
        // The toolbar back takes the same path as the hardware back, and returning true marks the
        // click as handled.
        onBackPressed()
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is routed to onBackPressed, so all three back paths share one decision.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
