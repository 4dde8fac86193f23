/*
 * Contract for a column that publishes its cell values to a shared data pool and recomputes cells
 * from a formula when values it depends on change.
 */
package com.taltevo.android.modual.form.component.table

import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

interface IProvider {

    fun initProvider()

    fun initFormula(generalFormFieldDTO: GeneralFormFieldDTO): String?

    fun addDataToPool()

    fun calculate()

    fun getFormFieldValue(generalFormFieldDTO: GeneralFormFieldDTO): String?

    fun transformData(index: Int, generalFormFieldDTO: GeneralFormFieldDTO)

    fun notifyDataChange()

    fun setRefreshCallback(callback: IRefreshCallback)

    fun calculateLastIndex()
}
