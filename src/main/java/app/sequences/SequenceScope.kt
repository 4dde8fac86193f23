package app.sequences

/**
 * Receiver for builder blocks; suspending calls hand values to the consumer on demand.
 */
abstract class SequenceScope<in T> {

    /**
     * Yields a value to the [Iterator] being built.
     */
    abstract suspend fun yield(value: T)

    /**
     * Yields all values given by [iterator] to the [Iterator] being built.
     */
    abstract suspend fun yieldAll(iterator: Iterator<T>)
}
