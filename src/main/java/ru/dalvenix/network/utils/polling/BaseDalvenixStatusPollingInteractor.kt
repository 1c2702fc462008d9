/*
 * Declares a read-only count of polling attempts made, which polling interactors expose.
 */
package ru.dalvenix.network.utils.polling

interface BaseDalvenixStatusPollingInteractor {
    val pollingAttempts: Long
}
