/*
 * Shows a repeating sub-form as a table, where each row is a list of field DTOs and each column is
 * a BaseFormColumn built from the field types of the first row. createView reads the default row
 * template from fieldExtra and any saved rows from fieldValue, builds the columns, feeds every row
 * into them through addRow and binds an ArrayTableData to the table widget. In edit mode the view
 * registers on EventBus, so when the surrounding form layout finishes loading, a form with no
 * saved value gets its data pool filled and its calculated columns evaluated. rowComponents and
 * each column's datas are kept in step by row index through the add, remove and replace helpers.
 * refreshTable pushes the first column's datas back into the table, and getInput turns
 * rowComponents back into JSON.
 */
package com.taltevo.android.modual.form.component

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.taltevo.android.R
import com.taltevo.android.databinding.FormComponentSubFormBinding
import com.taltevo.android.modual.form.FormLayoutController
import com.taltevo.android.modual.form.component.table.FormColumnMapping
import com.taltevo.android.modual.form.component.table.FormTableConstants
import com.taltevo.android.modual.form.component.table.IProvider
import com.taltevo.android.modual.form.component.table.IRefreshCallback
import com.taltevo.android.modual.form.component.table.column.BaseFormColumn
import com.taltevo.android.modual.form.component.table.column.DefaultFormColumn
import com.taltevo.android.modual.form.component.table.format.draw.FormColumnTitleTextDrawFormat
import com.taltevo.android.modual.form.component.table.format.draw.FormSequenceFormat
import com.taltevo.android.modual.form.datahelper.DataPoolHelper
import com.taltevo.android.modual.form.event.FormLayoutFinishLoadEvent
import com.taltevo.android.modual.form.model.CheckResult
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.smartTable.data.format.bg.BaseBackgroundFormat
import com.taltevo.android.sdk.widget.smartTable.data.style.FontStyle
import com.taltevo.android.sdk.widget.smartTable.data.style.LineStyle
import com.taltevo.android.sdk.widget.smartTable.data.table.ArrayTableData
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.ListUtils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormFieldType
import com.taltevo.rest.generalformv2.PostGeneralFormSubformValue
import com.taltevo.rest.generalformv2.PostGeneralFormSubformValueItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IRefreshCallback so that provider columns can ask this view to redraw the table
 * through refreshTable.
 */
class SubFormView(context: Context?, controller: FormLayoutController?, dto: GeneralFormFieldDTO?) : BaseComponent(context, controller, dto), IRefreshCallback{

    /**
     * ViewBinding
     */
    lateinit var binding: FormComponentSubFormBinding

    /**
     * 表格数据
     */
    @JvmField internal var arrayTableData: ArrayTableData<GeneralFormFieldDTO>? = null

    /**
     * 存放所有列
     */
    val columns : ArrayList<BaseFormColumn> = ArrayList()

    /**
     * 新增行时使用的默认字段
     */
    private val defaultFormFields : ArrayList<GeneralFormFieldDTO> = ArrayList()

    /**
     * 所有行数据
     * 一行数据 包含多个 GeneralFormFieldDTO
     */
    internal val rowComponents: ArrayList<List<GeneralFormFieldDTO>> = ArrayList()

    /**
     * 版本不对, 表格要求新版
     */
    var isNeedUpdateApp: Boolean = false
        private set

    /**
     * True when saved rows were loaded or the view is read-only; onFormLayoutFinishLoad then skips
     * the initial pool reset and calculation, so loaded values are not recomputed.
     */
    private var hasSavedValue: Boolean = false

    /**
     * 是否群组表单
     */
    override fun isGroupView(): Boolean = true

    override fun createView(): View? {
        binding = FormComponentSubFormBinding.inflate(layoutInflater)
        binding.tvTitle.text = fieldName
        // With the add button shown, the button provides the spacing below the table; otherwise
        // the table gets a 12dp bottom margin.
        binding.formTable.layoutParams = (binding.formTable.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (editMode && !isReadOnly) {
                binding.btnAdd.visibility = View.VISIBLE
                bottomMargin = 0
            } else {
                binding.btnAdd.visibility = View.GONE
                bottomMargin = DensityUtils.dp2px(context, 12F)
            }
        }
        binding.btnAdd.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Without a template or a bound table, a tap does nothing.
                if (defaultFormFields.isNotEmpty() && arrayTableData != null) {
                    val formFields = ListUtils.deepCopyList(defaultFormFields)
                    rowComponents.add(formFields)
                    addRow(formFields)
                    resetDataPool()
                    // all calculate
                    columns.forEach {
                        // This mirrors the two calculate passes in onFormLayoutFinishLoad, here
                        // applied to the newly added last row through calculateLastIndex; values
                        // are pushed out only after both passes.
                        if (it is IProvider) {
                            it.calculateLastIndex()
                        }
                    }
                    columns.forEach {
                        if (it is IProvider) {
                            it.calculateLastIndex()
                        }
                    }
                    columns.forEach {
                        if (it is IProvider) {
                            it.notifyDataChange()
                        }
                    }
                    binding.formTable.config.pressedRow = -1
                    // Example: with 3 rows the table is scrolled by 3 * tableRowHeight, measured
                    // after the new row was appended.
                    binding.formTable.matrixHelper.translateY = FormTableConstants.tableRowHeight * rowComponents.size // 计算表头的位置
                    refreshTable(false)
                }
            }
        })

        val tableConfig = binding.formTable.config

        // The grid format and the content background format both get the config and this view, so
        // they can read view state while drawing.
        tableConfig.tableGridFormat = SubFormViewInitTableViewClosure1x1(tableConfig,this)
        tableConfig.columnTitleBackground = BaseBackgroundFormat(Color.parseColor("#DFE4E5"))
        val columnTitleStyle = FontStyle(context, 12, ContextCompat.getColor(context!!,R.color.sdk_color_104))
        columnTitleStyle.align = Paint.Align.LEFT
        columnTitleStyle.isBold = true
        tableConfig.columnTitleStyle = columnTitleStyle
        tableConfig.columnTitleGridStyle = LineStyle(context, 0.5f, Color.parseColor("#26000000"))
        tableConfig.isFixedTitle = true
        tableConfig.isShowTableTitle = false
        val contentStyle = FontStyle(context, 12, ContextCompat.getColor(context!!,R.color.sdk_color_008))
        contentStyle.align = Paint.Align.LEFT
        tableConfig.contentStyle = contentStyle
        tableConfig.contentCellBackgroundFormat = SubFormViewInitTableViewClosure1x4(tableConfig,this)
        tableConfig.contentGridStyle = LineStyle(context, 0.5f, Color.parseColor("#1A000000"))
        tableConfig.minYSequenceWidth = FormTableConstants.minYSequenceWidth

        val ySequenceStyle = FontStyle(context, 12, ContextCompat.getColor(context!!,R.color.sdk_color_104))
        ySequenceStyle.isBold = true
        tableConfig.ySequenceStyle = ySequenceStyle
        tableConfig.ySequenceCellBgFormat = SubFormViewInitTableViewClosure1x6()
        tableConfig.sequenceGridStyle = LineStyle(context, 0.5f, Color.parseColor("#1A000000"))
        tableConfig.isShowYSequence = true
        tableConfig.isFixedYSequence = true
        tableConfig.isShowXSequence = false
        // 内边距
        tableConfig.verticalPadding = FormTableConstants.tableVerticalPadding
        tableConfig.horizontalPadding = FormTableConstants.tableHorizontalPadding
        tableConfig.columnTitleVerticalPadding = FormTableConstants.tableVerticalPadding
        tableConfig.columnTitleHorizontalPadding = FormTableConstants.tableHorizontalPadding
        tableConfig.sequenceHorizontalPadding = FormTableConstants.ySequenceHorizontalPadding

        if (editMode) {
            // 初始化默认值的控件
            GsonHelper.fromJson(fieldDto.fieldExtra, PostGeneralFormSubformValueItem::class.java).let { defaultSubFormValueItem ->
                if (!defaultSubFormValueItem.formFields.isNullOrEmpty()) {
                    // 初始化默认值的控件
                    defaultFormFields.addAll(defaultSubFormValueItem.formFields)
                }
                if (defaultSubFormValueItem.description.isNullOrEmpty()) {
                    binding.tvSubtitle.visibility = View.GONE
                } else {
                    binding.tvSubtitle.visibility = View.VISIBLE
                    binding.tvSubtitle.text = defaultSubFormValueItem.description
                }
            }
            // 如果有值，使用值来初始化控件
            GsonHelper.fromJson(fieldDto.fieldValue, PostGeneralFormSubformValue::class.java).let {
                // Saved rows are added as stored, without copying, and rows with no fields are
                // dropped. With no saved rows, one row copied from the template is added; if the
                // template is empty that row is an empty list and no columns are built below.
                if (it != null && !it.subForms.isNullOrEmpty()) {
                    // 如果有值，使用值来初始化控件
                    hasSavedValue = true
                    it.subForms.forEach { subFormValueItem ->
                        if (!subFormValueItem.formFields.isNullOrEmpty()) {
                            rowComponents.add(subFormValueItem.formFields)
                        }
                    }
                } else {
                    // 如果没有值，使用默认值来初始化控件
                    rowComponents.add(ListUtils.deepCopyList(defaultFormFields))
                }
            }
        } else {
            // 如果是非编辑状态，直接展示表单值
            hasSavedValue = true
            binding.tvSubtitle.visibility = View.GONE
            GsonHelper.fromJson(fieldDto.fieldValue, PostGeneralFormSubformValue::class.java).let {
                if (it != null && !it.subForms.isNullOrEmpty()) {
                    it.subForms.forEach { subFormValueItem ->
                        if (!subFormValueItem.formFields.isNullOrEmpty()) {
                            rowComponents.add(subFormValueItem.formFields)
                        }
                    }
                }
            }
        }

        // 生成表
        if (columns.isEmpty()) {
            if (rowComponents.isNotEmpty()) {
                rowComponents[0].forEachIndexed { index, generalFormFieldDTO ->
                    var fieldType: String = generalFormFieldDTO.fieldType
                    if (GeneralFormFieldType.CUSTOM.code == fieldType) {
                        fieldType = generalFormFieldDTO.fieldCustomType
                    }
                    val column = FormColumnMapping.getFormColumn(
                            fieldName,
                            formLayoutController.dataPoolKey,
                            fieldType,
                            generalFormFieldDTO.fieldName ?: "",
                            null,
                            index,
                            editMode)

                    if (!isNeedUpdateApp && column is DefaultFormColumn) {
                        isNeedUpdateApp = true
                    }

                    if (column is IProvider) {
                        column.setRefreshCallback(this)
                    }
                    columns.add(column)
                }

                rowComponents.forEach {
                    addRow(it)
                }
            }
        }

        if (columns.isNotEmpty() && arrayTableData == null) {
            // The first column's datas list serves as the table's row list, so the number of rows
            // shown follows that column.
            arrayTableData = ArrayTableData("", columns[0].datas, columns)
            arrayTableData?.titleDrawFormat = FormColumnTitleTextDrawFormat()
            arrayTableData?.ySequenceFormat = FormSequenceFormat()
            binding.formTable.tableData = arrayTableData
            arrayTableData?.onItemClickListener = SubFormRowClickListener(this)
        }

        // 注册事件，布局加载完成后初始化数据池
        if (editMode && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        return binding.root
    }

    /**
     * 重置数据池：移除本字段的数据后，重新写入各列的数据
     */
    internal fun resetDataPool() {
        // Clears every pool entry under this field name for the form's pool key, then lets each
        // provider column write its current values again, so the pool matches the rows after an
        // add or after the initial load.
        DataPoolHelper.removeData(formLayoutController.dataPoolKey,fieldName)
        columns.forEach {
            if (it is IProvider) {
                it.addDataToPool()
            }
        }
    }

    /**
     * 增加一行数据
     */
    internal fun addRow(formFields: List<GeneralFormFieldDTO>) {
        columns.forEach {
            if (it.col < formFields.size) {
                if (editMode) {
                    // In edit mode the column's format may fill in a default value on the DTO
                    // before the column stores it.
                    it.format.handleDefaultValue(formFields[it.col])
                }
                it.addData(formFields[it.col])
            }
        }
    }

    /**
     * 从各列中移除一行数据
     */
    internal fun removeRowComponentItem(index: Int) {
        // Only the column data changes here; rowComponents is left as it is. Columns with fewer
        // entries than index are skipped.
        columns.forEach {
            if (index < it.datas.size) {
                it.removeData(index)
            }
        }
    }

    /**
     * 替换各列中的一行数据
     */
    internal fun replaceRowComponentItem(index: Int, formFields: List<GeneralFormFieldDTO>) {
        columns.forEach {
            // Rows are replaced per column only where both the field and the existing entry exist;
            // other columns keep their old entry.
            if (it.col < formFields.size && index < it.datas.size) {
                it.replaceData(index, formFields[it.col])
            }
        }
    }

    override fun getInput(): GeneralFormFieldDTO {
        val fieldDto: GeneralFormFieldDTO = fieldDto

        val postGeneralFormSubformValueItems: ArrayList<PostGeneralFormSubformValueItem> = arrayListOf()
        // Rows with no fields are skipped. Example: rows [A, B] and [] give subForms with one
        // item. If no row remains, fieldValue becomes null.
        rowComponents.forEach { rowComponents ->
            if (rowComponents.isNotEmpty()) {
                PostGeneralFormSubformValueItem().apply {
                    formFields = rowComponents
                    postGeneralFormSubformValueItems.add(this)
                }
            }
        }

        var fieldValue: String? = null
        if (postGeneralFormSubformValueItems.isNotEmpty()) {
            fieldValue = GsonHelper.toJson(PostGeneralFormSubformValue().apply {
                subForms = postGeneralFormSubformValueItems
            })
        }
        // The component's own fieldDto is changed and returned, not a copy.
        fieldDto.fieldValue = fieldValue
        return fieldDto
    }

    /**
     * Returns true when there are no columns or rows, and also when any single cell reports an
     * empty value, not only when every cell is empty.
     */
    override fun isInputEmpty(): Boolean {
        if (columns.isNullOrEmpty() || rowComponents.isNullOrEmpty()) {
            return true
        }


        rowComponents.forEachIndexed { index, _ ->
            columns.forEach {
                if (it.isEmptyValue(index)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Read-only views fall straight through to the base check.
     */
    override fun checkInput(onlyCheckEmpty: Boolean): CheckResult {
        if (!editMode) {
            return super.checkInput(onlyCheckEmpty)
        }

        if (!columns.isNullOrEmpty() && rowComponents.isNotEmpty()) {
            // The cells are scanned row by row, then column by column, and the first empty cell
            // found is returned; if no cell is empty, the base check decides.
            rowComponents.indices.forEach { row ->
                columns.forEach {
                    val checkEmptyResult = it.checkEmptyValue(row)
                    if (checkEmptyResult != null) {
                        return CheckResult().apply {
                            this.isEmpty = true
                            this.isValid = false
                            this.errorMsg = checkEmptyResult.msg
                            // When a full check is requested, the failing cell is marked and
                            // drawn, and 50 ms later the mark is cleared and the table redrawn, so
                            // the cell only flashes as an error.
                            if (!onlyCheckEmpty) {
                                this.inputInvalidView = rootView
                                binding.formTable.config.pressedRow = -1// 取消行选中
                                binding.formTable.config.errorRow = checkEmptyResult.row
                                binding.formTable.config.errorCol = checkEmptyResult.col
                                binding.formTable.notifyDataChanged()
                                binding.formTable.postDelayed(Runnable {
                                    binding.formTable.config.errorRow = -1// 清除错误标记
                                    binding.formTable.config.errorCol = -1
                                    binding.formTable.notifyDataChanged()
                                }, 50L)
                            }
                        }
                    }
                }

            }

        }

        return super.checkInput(onlyCheckEmpty)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the edit-mode registration from createView; the columns are then destroyed
        // too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        columns.forEach {
            it.onDestroy()
        }
    }

    /**
     * 数据填充完成时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFormLayoutFinishLoad(event: FormLayoutFinishLoadEvent?) {
        // Events from a sub-form's own layout are ignored, and so is any form that loaded saved
        // values. Only a fresh edit form gets the pool reset and calculated columns evaluated
        // here, once, when the layout finishes loading.
        if (!editMode) {
            return
        }

        if (event != null && event.isSubFormLayout) {
            return
        }

        if (hasSavedValue) {
            return
        }

        resetDataPool()

        // 只在初始化的时候计算一次
        columns.forEach {// 所有字段, 包括计算字段, 填值
            if (it is IProvider) {
                it.calculate()
            }
        }
        columns.forEach {// 所有计算字段,计算依赖
            if (it is IProvider) {
                it.calculate()
            }
        }
        columns.forEach {// 所有计算字段,更新值
            if (it is IProvider) {
                it.notifyDataChange()
            }
        }
        refreshTable(false)
    }

    /**
     * This does the same as the immediate branch of refreshTable; it is kept in a field so
     * removeCallbacks can cancel a pending run.
     */
    private val refreshRunnable = Runnable {
        arrayTableData.apply {
            if (this != null) {
                this.setT(columns[0].datas)
                binding.formTable.notifyDataChanged()
            }
        }
    }

    override fun refreshTable(delayRefresh: Boolean) {
        arrayTableData.apply {
            if (this == null) return@apply

            // A pending delayed refresh is always cancelled first, so calls with delayRefresh =
            // true within 500 ms of each other collapse into one refresh 500 ms after the last
            // call, and an immediate refresh also drops any pending one.
            binding.formTable.removeCallbacks(refreshRunnable)
            if (delayRefresh) {
                binding.formTable.postDelayed(refreshRunnable, 500L)
            } else {
                this.setT(columns[0].datas)
                binding.formTable.notifyDataChanged()
            }
        }
    }
}
