package app.sequences

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Builds an [Iterator] that runs [block] lazily, up to each value it yields.
 */
internal fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    // Created but not started; the first hasNext runs it. The iterator is receiver and completion,
    // so the end of the block sets DONE.
    iterator.nextStep = block.createCoroutine(receiver = iterator, completion = iterator)
    return iterator
}

private const val STATE_NOT_READY = 0
private const val STATE_MANY_NOT_READY = 1
private const val STATE_MANY_READY = 2
private const val STATE_READY = 3
private const val STATE_DONE = 4
private const val STATE_FAILED = 5

private class SequenceBuilderIterator<T> : SequenceScope<T>(), Iterator<T>, Continuation<Unit> {
    private var state = STATE_NOT_READY
    private var nextValue: T? = null
    private var nextIterator: Iterator<T>? = null
    var nextStep: Continuation<Unit>? = null

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                // Nothing buffered yet, so this falls through to resume the block.
                STATE_NOT_READY -> {}
                STATE_MANY_NOT_READY ->
                    if (nextIterator!!.hasNext()) {
                        state = STATE_MANY_READY
                        return true
                    } else {
                        // The yielded iterator ran out; drop it and resume the block for more.
                        nextIterator = null
                    }
                STATE_DONE -> return false
                STATE_READY, STATE_MANY_READY -> return true
                else -> throw IllegalStateException("Iterator has failed.")
            }
            // Runs the block up to its next yield; a throw from it leaves the iterator failed.
            state = STATE_FAILED
            val step = nextStep!!
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): T {
        when (state) {
            STATE_NOT_READY, STATE_MANY_NOT_READY -> {
                if (!hasNext()) throw NoSuchElementException()
                // hasNext left the state READY or MANY_READY, so this recursion goes only one
                // level deep.
                return next()
            }
            STATE_MANY_READY -> {
                state = STATE_MANY_NOT_READY
                return nextIterator!!.next()
            }
            STATE_READY -> {
                state = STATE_NOT_READY
                @Suppress("UNCHECKED_CAST")
                val result = nextValue as T
                nextValue = null
                return result
            }
            else -> throw IllegalStateException("Iterator has failed.")
        }
    }

    override suspend fun yield(value: T) {
        nextValue = value
        state = STATE_READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override suspend fun yieldAll(iterator: Iterator<T>) {
        // Empty iterators are skipped, so MANY_READY always has at least one element waiting.
        if (!iterator.hasNext()) return
        nextIterator = iterator
        state = STATE_MANY_READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        // A throw from the block resurfaces here and leaves hasNext, with the state still FAILED.
        result.getOrThrow()
        state = STATE_DONE
    }

    /**
     * No dispatcher: the block runs on the caller's thread, inside hasNext.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
