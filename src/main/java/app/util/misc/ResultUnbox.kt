@file:JvmName("ResultUnbox")

package app.util.misc

// Java receives a kotlin.Result boxed, as an Object (from a LiveData), and cannot unbox it itself.

/** The success value of the boxed Result, or null when it failed. */
fun valueOf(result: Any?): Any? = (result as Result<*>).getOrNull()

/** The exception of the boxed Result, or null when it succeeded. */
fun exceptionOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

/** The boxed Result as text: Success(value) or Failure(exception). */
fun describe(result: Any?): String = (result as Result<*>).toString()
