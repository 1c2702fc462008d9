/*
 * Lets polled response data say whether its status is final, which ends the polling loop.
 */
package ru.dalvenix.network.utils.polling

interface ProcessStatusOwner {
    fun isTerminalStatus(): Boolean
}
