package com.taltevo.android.vendor.module.bridetia.util.event

import androidx.lifecycle.Observer

/** Observes Event values and runs the handler only for content that has not been consumed yet. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        // An Event redelivered to a new observer is already consumed, so the handler does not run
        // twice.
        value.consume()?.let { onEventUnhandledContent(it) }
    }
}
