/*
 * Maps the server's email status string to an enum value; fromString matches the three known
 * strings and returns UNSUPPORTED for null, empty or any other value.
 */
package ru.dalvenix.network.data.profile

enum class EmailStatus(val status: String) {
    NOT_FOUND("not_found"),
    REGISTERED("registered"),
    NO_PASSWORD("no_password"),
    UNSUPPORTED("");

    companion object {
        fun fromString(value: String?): EmailStatus =
            when (value) {
                NOT_FOUND.status -> NOT_FOUND
                REGISTERED.status -> REGISTERED
                NO_PASSWORD.status -> NO_PASSWORD
                else -> UNSUPPORTED
            }
    }
}
