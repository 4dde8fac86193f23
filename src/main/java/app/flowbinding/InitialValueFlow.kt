package app.flowbinding

import androidx.annotation.RestrictTo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/**
 * A [Flow] that delegates collection to [upstream].
 */
class InitialValueFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    /**
     * Collection is passed straight through, so the initial value comes from the onStart in
     * upstream.
     */
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}

/**
 * Returns an [InitialValueFlow] that first emits the value provided by [initialValueProvider] and then the values
 * of this flow.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal inline fun <T> Flow<T>.asInitialValueFlow(crossinline initialValueProvider: () -> T): InitialValueFlow<T> {
    // The provider is called again on every collection, so each collector gets the current value
    // first, before any upstream emissions.
    return InitialValueFlow(onStart { emit(initialValueProvider()) })
}
