package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util

class No2Chinese {
    companion object{
        val digits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        private val units = arrayOf("", "十", "百", "千", "万","十", "百", "千", "亿", "十")
        /**
         * Digits are inserted from the right, so each non-zero digit is followed by the unit for
         * its position; zero digits keep only 万 or 亿. For example, 12 becomes "一二" and then "一十二".
         */
        fun getCnStr(int: Int):String{
            var str = int.toString()
            var builder = StringBuilder()
            str.forEach {
                builder.append(digits[it.toString().toInt()])
            }
            builder.toString().let{
                // The loop reads positions from the unchanged string, so each insert only shifts
                // text to its right.
                for (i in it.length downTo 1) {
                    if (it[i - 1] != '零' || (it.length - i) % 4 == 0) builder.insert(i,units[it.length-i])
                }
            }
            return builder.toString().replace(Regex("零+"), "零").replace("零万", "万").replace("零亿", "亿")
                .replace("亿万", "亿零").replace(Regex("零+"), "零").replace(Regex("(.)零$"), "$1")
        }
    }
}
