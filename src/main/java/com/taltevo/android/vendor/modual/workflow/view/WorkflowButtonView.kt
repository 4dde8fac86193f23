/*
 * Lays out a row of workflow action buttons and moves the ones that do not fit behind a more
 * button, which opens an attached popup list. setButtonList stores the callback, clears the row
 * and defers measuring to a one-shot pre-draw listener, because widths are only known once layout
 * has run. A generation counter makes any listener from a superseded call do nothing. createButton
 * serves both as the measuring template and as the factory for real buttons, so measured and
 * displayed widths match. Clicks from the row and from the popup reach the same Callback.
 */
package com.taltevo.android.vendor.modual.workflow.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltevo.android.R
import com.taltevo.android.databinding.ViewWorkflowButtonLayoutBinding
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.DensityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupType
import org.apache.commons.collections4.CollectionUtils

class WorkflowButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding =
        ViewWorkflowButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var callback: Callback? = null

    // Incremented on every setButtonList call so that only the latest pending layout pass runs.
    private var layoutGeneration = 0

    /**
     * 获取按钮容器的高度
     */
    fun getHeightWithoutDivider(): Int = binding.buttonContainer.height

    fun setButtonList(
        allButtons: List<ButtonModel>, callback: Callback
    ) {
        this.callback = callback
        val generation = ++layoutGeneration
        binding.llButtonContent.removeAllViews()
        if (CollectionUtils.isNotEmpty(allButtons)) {
            visibility = View.VISIBLE
            binding.btnMore.visibility = View.VISIBLE

            // Runs before the next draw, when buttonContainer and llButtonContent already have
            // their laid-out widths.
            binding.buttonContainer.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    //移除绑定的事件
                    binding.buttonContainer.viewTreeObserver.removeOnPreDrawListener(this)
                    // A newer setButtonList call has already cleared the row, so this stale pass
                    // adds nothing.
                    if (generation != layoutGeneration) {
                        return true
                    }

                    val button = createButton()
                    // 已经测量文本占用控件宽前边距和后边距
                    var sumWidth = 0
                    // Each button needs max(text width + both paddings, minWidth). For example, at
                    // density 2, a 100px text gives 100 + 24 + 24 = 148, which beats the 138px
                    // minimum.
                    sumWidth += allButtons.sumOf {
                        val textPaint = button.paint
                        // 最小宽度
                        val minWidth = button.minWidth
                        val width =
                            (textPaint.measureText(it.name) + button.paddingLeft + button.paddingRight).toInt()
                        return@sumOf if (minWidth < width) width else minWidth
                    }
                    val childCount = allButtons.size
                    // 10dp 间距
                    sumWidth += DensityUtils.dp2px(context, 10.0f) * (childCount - 1)

                    // A single button never overflows; it is always laid out in full, even when it
                    // is wider than the row.
                    if (sumWidth > binding.buttonContainer.width - binding.buttonContainer.paddingLeft - binding.buttonContainer.paddingRight && allButtons.size != 1
                    ) {

                        binding.btnMore.visibility = View.VISIBLE

                        // Fitting is measured against llButtonContent's own width, taken while
                        // btnMore is visible.
                        val availableWidth = binding.llButtonContent.width
                        var requiredWidth = 0
                        var currentButtonCount = 0
                        // 已经测量文本占用控件宽前边距和后边距
                        for (model in allButtons) {
                            val textPaint = button.paint
                            val minWidth = button.minWidth
                            //  一个按钮都没有时只算排列该按钮所需要宽度，
                            //  否则再加上与前方按钮间距10dp所需要宽度
                            val width =
                                (textPaint.measureText(model.name) + button.paddingLeft + button.paddingRight).toInt()
                            requiredWidth += if (minWidth < width) width else minWidth
                            // The 10dp gap counts only once a button is already in the row. The
                            // break below also needs a child, so the first button is always placed
                            // even if it alone exceeds the width.
                            if (binding.llButtonContent.childCount != 0) {
                                requiredWidth += DensityUtils.dp2px(context, 10.0f)
                            }

                            // Example: available 300px and buttons of 148px each. The first gives
                            // 148 and is placed. The second gives 148 + 148 + 20 = 316 > 300, so
                            // the loop stops and the rest go to the popup.
                            if (availableWidth < requiredWidth && binding.llButtonContent.childCount != 0) {
                                break
                            }
                            currentButtonCount++
                            addButtonToLayout(
                                model
                            )
                        }

                        // Only when buttons were cut does btnMore get a listener for the remaining
                        // tail, from the first unplaced index to the end.
                        if (currentButtonCount < allButtons.size) {
                            val subList = allButtons.subList(currentButtonCount, allButtons.size)
                            binding.btnMore.setOnClickListener(object : MildClickListener() {
                                override fun onMildClick(view: View) = showMoreButtonDialog(subList)
                            })
                        }
                    } else {
                        // Everything fits, so the more button is hidden and every model is added.
                        binding.btnMore.visibility = View.GONE
                        allButtons.forEach {
                            addButtonToLayout(
                                it
                            )
                        }
                    }
                    // Returning true lets the current draw go ahead.
                    return true
                }
            })
        } else {
            // With an empty list no listener is registered, and the generation bump above still
            // cancels any pending one.
            visibility = View.GONE
        }
    }

    private fun addButtonToLayout(
        it: ButtonModel
    ) {
        val button = createButton()
        button.text = it.name
        button.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View) {
                // The callback property is read at click time, so a later setButtonList call's
                // callback takes over.
                callback?.onClick(it)
            }
        })
        // Only the first button added gets the blue style, and the rest are grey. Because each
        // button is inserted at index 0, that first model ends up rightmost.
        if (binding.llButtonContent.childCount == 0) {
            button.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_099))
            button.background = ContextCompat.getDrawable(
                context, R.drawable.bg_flow_case_blue_btn
            )
        } else {
            button.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_104))
            button.background = ContextCompat.getDrawable(
                context, R.drawable.bg_flow_case_grey_btn
            )
        }
        // 新增的按钮排在左侧
        binding.llButtonContent.addView(button, 0)
    }

    fun createButton(): TextView {
        val button = TextView(context)
        button.setPadding(
            DensityUtils.dp2px(context, 12.0f),
            DensityUtils.dp2px(context, 4.0f),
            DensityUtils.dp2px(context, 12.0f),
            DensityUtils.dp2px(context, 4.0f)
        )
        // 一行
        button.setLines(1)
        // 最小宽度69dp
        button.minWidth = DensityUtils.dp2px(context, 69.0f)
        button.ellipsize = TextUtils.TruncateAt.END
        // 15sp
        button.textSize = 15.0f
        button.gravity = Gravity.CENTER
        return button
    }

    /**
     * The popup shows above attachView, shifted up 5dp. It receives a mutable copy of the overflow
     * list and the view's current callback.
     */
    private fun showMoreButtonDialog(list: List<ButtonModel>) {
        if (!CollectionUtils.isEmpty(list)) {
            XPopup.Builder(context).hasShadowBg(false)
                .popupPosition(PopupPosition.Top)
                // 依附于 attachView 弹出
                .atView(binding.attachView)
                .popupType(PopupType.AttachView)
                .offsetY(-DensityUtils.dp2px(context, 5.0f))
                // 退出释放引用
                .isDestroyOnDismiss(true)
                .asCustom(WorkflowButtonPopupView(context).apply {
                    listItem = list.toMutableList()
                    callback = this@WorkflowButtonView.callback
                })
                .show()
        }
    }

    interface Callback {
        fun onClick(model: ButtonModel)
    }

    class ButtonModel(var id: Long, var name: String)
}
