package com.taltevo.bridetia.rest.bridetia

enum class FaceSyncStatus(val code: Byte) {

    /**
     * Codes run from 1 to 9 in declaration order; fromCode returns null for a null or unknown
     * code.
     */
    NOT_UPLOADED(1),
    NOT_AUTH(2),
    AUDITING(3),
    AUDIT_FAILURE(4),
    AUDIT_FAILURE_RETAKE(5),
    UPLOAD_SUCCEED(6),
    TIMEOUT(7),
    NO_FACE(8),
    HAS_FACE(9);

    companion object {
        fun fromCode(code: Byte?): FaceSyncStatus? {
            if (code != null) {
                for (value in values()) {
                    if (value.code == code) {
                        return value
                    }
                }
            }
            return null
        }
    }
}
