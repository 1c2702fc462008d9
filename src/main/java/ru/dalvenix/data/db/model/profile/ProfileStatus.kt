package ru.dalvenix.data.db.model.profile

/**
 * The account state of the stored profile, kept in the profile table as [value].
 */
enum class ProfileStatus(val value: String) {
    /** Nobody signed in on this device yet, or signed out. */
    ABSOLUTE_NEW("absolute_new"),
    REGISTERED("registered");

    companion object {
        /** An unknown value reads as [ABSOLUTE_NEW]. */
        fun fromValue(value: String?): ProfileStatus = entries.find { it.value == value } ?: ABSOLUTE_NEW
    }
}
