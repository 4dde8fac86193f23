/*
 * Sequence whose every iterator() call hands the stored block to buildIterator.
 */
package app.sequences

internal class BuilderSequence<T>(private val block: suspend SequenceScope<T>.() -> Unit) : Sequence<T> {
    override fun iterator(): Iterator<T> = buildIterator(block)
}
