/*
 * Empty singleton sequence whose iterator yields nothing and whose drop returns itself.
 */
package app.sequences

internal object EmptySequence : DroppableSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
    override fun drop(n: Int): Sequence<Nothing> = EmptySequence
}
