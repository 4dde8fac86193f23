package app.sequences

import app.util.misc.optimizeReadOnlyList

/**
 * Iterates the whole sequence, so it never returns on an infinite one.
 */
fun <T> Sequence<T>.toList(): List<T> {
    return ArrayList<T>().also { result ->
        for (item in this) {
            result.add(item)
        }
    }.optimizeReadOnlyList()
}
