/*
 * Copies every element of a sequence, in order, into a list passed to optimizeReadOnlyList.
 */
package app.sequences

import app.util.misc.GeneralUtilsKt

fun <T> Sequence<T>.toList(): List<T> {
    return GeneralUtilsKt.optimizeReadOnlyList(ArrayList<T>().also { result ->
        for (item in this) {
            result.add(item)
        }
    })
}
