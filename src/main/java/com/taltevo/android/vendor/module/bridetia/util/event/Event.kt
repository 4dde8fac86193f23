package com.taltevo.android.vendor.module.bridetia.util.event

/** A LiveData value that is handed out once: consume() returns the content the first time, then null. */
open class Event<out T>(private val content: T) {

    /**
     * The setter is private, so only consume() can flip it, and only once.
     */
    var hasBeenHandled = false
        private set

    fun consume(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }

    /** Returns the content whether or not it was handled. */
    fun peek(): T = content
}
