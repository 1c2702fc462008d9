/*
 * Contract for consuming one-off change-password effects, which this file refers to as
 * ChangePasswordEvent.
 */
package changepassword

import changepassword.ChangePasswordEffect as ChangePasswordEvent

interface ChangePasswordEventHandler {
    fun handleEvent(event: ChangePasswordEvent)
}
