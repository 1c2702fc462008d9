/*
 * Immutable value of two counts and a date, compared field by field.
 */
package app.model.profile

import java.util.Date

data class Pocket(
    val stillCount: Int,
    val allCount: Int,
    val date: Date
)
