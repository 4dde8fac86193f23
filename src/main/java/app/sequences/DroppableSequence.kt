/*
 * Sequence that also exposes a drop(skipBy) operation returning another Sequence.
 */
package app.sequences

internal interface DroppableSequence<out T> : Sequence<T> {
    fun drop(skipBy: Int): Sequence<T>
}
