/*
 * Handles the dialog closing without a choice: reports Later, then dismisses and drops the dialog.
 */
package ru.dalvenix.apprater

import ru.dalvenix.apprater.RateDialogHolder.RateResult

class DismissDialogAction(private val holder: RateDialogHolder) : () -> Unit {
    override operator fun invoke() {
        holder.onResult.invoke(RateResult.LaterResult)
        holder.dialog?.dismiss()
        holder.dialog = null
    }
}
