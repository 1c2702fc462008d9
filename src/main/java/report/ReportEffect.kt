/*
 * One-off report screen effects; the only one shows a toast.
 */
package report

import app.text.MessageText

sealed interface ReportEffect {
    data class ShowToast(val text: MessageText) : ReportEffect
}
