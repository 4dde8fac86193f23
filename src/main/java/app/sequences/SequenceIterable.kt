/*
 * Adapts a Sequence to Iterable, delegating each iterator() call to the sequence.
 */
package app.sequences

internal class SequenceIterable<T>(val sequence: Sequence<T>) : Iterable<T> {
    override fun iterator() = sequence.iterator()
}
