/*
 * Wraps one immutable enabled flag so it can be passed around as an object.
 */
package app.ui.activity

class FlagHolder(val enabled: Boolean)
