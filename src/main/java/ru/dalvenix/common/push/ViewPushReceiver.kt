/*
 * Callback for handing a Push to a view, tagged as background or foreground; screenIsActive
 * defaults to true.
 */
package ru.dalvenix.common.push

interface ViewPushReceiver {
    enum class CallbackPushType {
        BACKGROUND, FOREGROUND
    }

    fun pushReceive(push: Push, pushType: CallbackPushType, screenIsActive: Boolean = true)
}
