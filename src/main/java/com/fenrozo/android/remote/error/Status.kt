package com.fenrozo.android.remote.error

/**
 * The `status` of a v3 answer. Declaration order matters to ApiErrorTypeAdapter: the second and
 * third entries both read as an authorization error.
 */
enum class Status(val value: String) {
    OK("ok"),
    UNAUTHORIZED("unauthorized"),
    AUTHORIZATION_REQUIRED("authorization-required"),
    INTERNAL_ERROR("internal-error"),
    FAILURE("failure"),
    NOT_FOUND("not-found"),
    FORBIDDEN("forbidden"),
    TOO_MANY_REQUESTS("too-many-requests"),
    BAD_REQUEST("bad-request"),
    INCORRECT_DATA("incorrect-data"),
    ERROR_DIALOG("error-dialog"),
    ACTION("action"),
    UNKNOWN("unknown");

    override fun toString(): String = value

    companion object {
        val stringValues: Set<String> = entries.map { it.value }.toSet()

        fun byNameOrNull(name: String?): Status? = entries.find { it.value == name }
    }
}
