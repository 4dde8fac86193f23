/*
 * Column whose cells can be computed from a formula over other fields in a shared data pool. In
 * edit mode each row gets a FormDataProvider kept at the same index as datas. addDataToPool
 * publishes those providers under keys built from the table, column and row. The first row's
 * formula is subscribed once to get the dependency keys. When a dependency changes on a read-only
 * column, every row is recalculated and the table is asked to refresh fully.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.modual.form.component.IFormDataObserver
import com.taltevo.android.modual.form.component.table.FormDataProvider
import com.taltevo.android.modual.form.component.table.IProvider
import com.taltevo.android.modual.form.component.table.IRefreshCallback
import com.taltevo.android.modual.form.component.table.format.content.BaseComponentContentFormat
import com.taltevo.android.modual.form.datahelper.DataPoolHelper
import com.taltevo.android.modual.form.datahelper.FormCalculator
import com.taltevo.android.sdk.widget.smartTable.data.format.draw.IDrawFormat
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

abstract class BaseFormProviderColumn(tableName: String?, dataPoolKey: String?, columnName: String, fieldName: String?, col: Int, editMode: Boolean, contentFormat: BaseComponentContentFormat, drawFormat: IDrawFormat<GeneralFormFieldDTO>) : BaseFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode, contentFormat, drawFormat), IFormDataObserver, IProvider {
    /**
     * Set through setRefreshCallback; while it is null, recalculation happens without a redraw.
     */
    private var refreshCallback: IRefreshCallback? = null
    /**
     * Null until initProvider runs with at least one row; an empty result means the column has no
     * formula dependencies.
     */
    private var dependencyKeys: List<String>? = null
    protected var calculator: FormCalculator? = null
    protected var formula: String? = null
    /**
     * Taken from the first row only and applied to the whole column.
     */
    private var readonly = false

    protected val dataProviders: ArrayList<FormDataProvider> = ArrayList()

    /**
     * super.addData runs first, so datas is non-empty when initProvider reads datas[0]. In edit
     * mode one provider is appended per row.
     */
    override fun addData(generalFormFieldDTO: GeneralFormFieldDTO) {
        super.addData(generalFormFieldDTO)

        if (!isEditMode) {
            return
        }
        initProvider()

        dataProviders.add(FormDataProvider(null))
    }

    /**
     * Indexes dataProviders by the datas index, so it relies on both lists having the same length.
     * For example, table "t", column "Amount", row 2 is stored under "t.Amount.2".
     */
    override fun addDataToPool() {
        if (!isEditMode) {
            return
        }

        datas.forEachIndexed { index, generalFormFieldDTO ->
            dataProviders[index].value = getFormFieldValue(generalFormFieldDTO)
            DataPoolHelper.putData(dataPoolKey, "$tableName.$columnName.$index", dataProviders[index])
        }
    }

    /**
     * Runs transformData for every row, and does nothing when the formula has no dependencies.
     */
    override fun calculate() {
        if (dependencyKeys.isNullOrEmpty()) {
            return
        }

        datas.forEachIndexed { index, generalFormFieldDTO ->
            transformData(index, generalFormFieldDTO)
        }
    }

    /**
     * Recomputes only the newest row; with no rows the index is -1 and nothing runs.
     */
    override fun calculateLastIndex() {
        if (dependencyKeys.isNullOrEmpty()) {
            return
        }

        val index = datas.size - 1
        if (index >= 0) {
            val generalFormFieldDTO = datas[index]
            transformData(index, generalFormFieldDTO)
        }
    }

    /**
     * Runs its setup once, because calculator stays non-null afterwards. The formula and read-only
     * flag are read from row 0. The column is registered as an observer only when the formula has
     * dependencies.
     */
    override fun initProvider() {
        if (calculator != null) {
            return
        }

        if (dependencyKeys == null && datas.isNotEmpty()) {
            formula = initFormula(datas[0])
            readonly = TrueOrFalseFlag.TRUE.code?.toInt() == datas[0].readonly?.toInt()
            calculator = FormCalculator(dataPoolKey)
            dependencyKeys = calculator!!.subscribe(formula)
            if (!dependencyKeys.isNullOrEmpty()) {
                // Observe the data pool only when the formula depends on other fields
                DataPoolHelper.registDataObserver(dataPoolKey, this)
            }
        }
    }

    /**
     * Ignores keys this column's formula does not depend on.
     */
    override fun onDataChanged(dataKey: String?) {
        if (!isEditMode) {
            return
        }

        // 只监听只读表格的数据变化
        if (readonly && dependencyKeys?.contains(dataKey) == true) {
            // The first block runs calculate and returns null; the second requests a refresh of
            // the whole table.
            TaltevoApp.getThreadPool().submit({
                calculate()
                null
            }, {
                refreshCallback?.refreshTable(true)
            }, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters under the same condition initProvider used to register.
        if (!dependencyKeys.isNullOrEmpty()) {
            DataPoolHelper.unRegistDataObserver(dataPoolKey)
        }
    }

    /**
     * Removes the row's provider at the same index only in edit mode, which keeps both lists
     * aligned.
     */
    override fun removeData(position: Int) {
        super.removeData(position)

        if (!isEditMode) {
            return
        }

        dataProviders.removeAt(position)
    }

    override fun setRefreshCallback(callback: IRefreshCallback) {
        refreshCallback = callback
    }

    override fun notifyDataChange() {

    }
}
