/*
 * Holds the default pause between polling requests, 5,000 milliseconds, which the polling
 * interactor uses as its interval.
 */
package ru.dalvenix.network.utils.polling

const val DEFAULT_DELAY_FOR_POLLING: Long = 5_000
