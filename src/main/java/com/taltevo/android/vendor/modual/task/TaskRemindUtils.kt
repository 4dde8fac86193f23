package com.taltevo.android.vendor.modual.task

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication

/**
 * Reminder timing of tasks (before or after the deadline, in minutes, hours or days) and the
 * variable fields of reminder texts: shown by name, sent as placeholders.
 */
object TaskRemindUtils {

    /** prefixUnit is the sign of offsetMinutes for the type. */
    enum class OffsetTimeType(val type: Int, val prefixUnit: Int) {
        BEFORE(0, -1),
        AFTER(1, 1)
    }

    /**
     * Each pair is a field-name string resource and the literal placeholder sent for it. The
     * backslash only escapes Kotlin's template, so the text is "${title}".
     */
    private val variableFields: List<Pair<Int, String>> = listOf(
        R.string.task_remind_field_title to "\${title}",
        R.string.task_remind_field_deadline to "\${deadline}",
        R.string.task_remind_field_creator to "\${creator}"
    )

    private fun string(res: Int): String = ModuleApplication.getContext().getString(res)

    @JvmStatic
    fun getOffsetTimeType(type: Int): OffsetTimeType =
        OffsetTimeType.values().firstOrNull { it.type == type } ?: OffsetTimeType.BEFORE

    /** The units a reminder time can be given in, in the order the unit list shows them. */
    @JvmStatic
    fun getTaskRemindTimeUnits(): List<String> =
        listOf(string(R.string.task_remind_unit_minute), string(R.string.unit_hour), string(R.string.task_remind_unit_day))

    /** Minutes in one showUnit; a missing or unknown unit counts as minutes. */
    @JvmStatic
    fun getUnitDivisor(showUnit: String?): Int = when (showUnit) {
        // Matches the localized unit names, so showUnit must be one of the strings from
        // getTaskRemindTimeUnits in the current locale.
        string(R.string.unit_hour) -> 60
        string(R.string.task_remind_unit_day) -> 24 * 60
        else -> 1
    }

    /** The offset from the deadline in minutes: negative before it, positive after. */
    @JvmStatic
    fun getOffsetMinutes(number: String?, offsetTimeType: OffsetTimeType, showUnit: String?): Int {
        // A null or non-numeric number counts as 0. Example: "2" in hours with BEFORE gives 2 × 60
        // = 120, returned as −120.
        val minutes = (number?.trim()?.toIntOrNull() ?: 0) * getUnitDivisor(showUnit)
        return if (offsetTimeType == OffsetTimeType.BEFORE) -minutes else minutes
    }

    /** The names of the variable fields a reminder text can hold. */
    @JvmStatic
    fun getVariableFieldNameList(): Array<String> = variableFields.map { string(it.first) }.toTypedArray()

    /** The text as shown: each placeholder replaced by its field name. */
    @JvmStatic
    fun transformName(text: String?): String {
        var result = text ?: ""
        // Every occurrence of each placeholder is replaced. A null text gives an empty string.
        variableFields.forEach { result = result.replace(it.second, string(it.first)) }
        return result
    }

    /** The text as sent: each field name replaced by its placeholder. */
    @JvmStatic
    fun transformValue(text: String): String {
        var result = text
        // Any field name the text contains becomes a placeholder, even one the user typed by hand.
        variableFields.forEach { result = result.replace(string(it.first), it.second) }
        return result
    }
}
