/*
 * Exception that also posts as an event-bus Event; its cause and message always return null.
 */
package com.fenrozo.android.error_reporting.non_fatal

import eventbus.Event

class NonFatalErrorEvent : Exception(), Event {
    override val cause: Throwable?
        get() = null

    override val message: String?
        get() = null
}
