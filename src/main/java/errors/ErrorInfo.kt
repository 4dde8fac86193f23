package errors

/** A failed request: the server's or the network's message and error code, with optional data. */
class ErrorInfo(
    val errorMessage: String? = null,
    @JvmField val errorCode: Int = -1,
    val data: Any? = null
) : Exception(errorMessage) {

    @JvmField val code: Int = errorCode

    constructor(errorCode: Int) : this(null, errorCode, null)
}
