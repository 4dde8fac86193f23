/*
 * Holds the outcome of a select search: a SUCCESS or FAILURE status, a result list of T, and an
 * optional error description.
 */
package com.taltevo.android.modual.form.model

class FormSelectSearchResult<T> {

    constructor(status: Status, result: List<T>, errorDesc: String? = null) {
        this.status = status
        this.result = result
        this.errorDesc = errorDesc
    }

    val status: Status
    val result: List<T>
    val errorDesc: String?

    enum class Status {
        SUCCESS,
        FAILURE,
    }
}
