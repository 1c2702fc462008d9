package ru.dalvenix.analytics.clickstream.events

/**
 * A click-stream event of the app: blmId is its id, priority its type; the screen it happened on
 * goes into the params under "screen".
 */
class ClickStreamDalvenixEvent(
    blmId: Int,
    priority: Int,
    screen: Screen? = null,
    params: Map<String, Any?> = emptyMap(),
) {
    val eventId: Int = blmId

    val eventType: Int = priority

    /**
     * Values the caller left null stay in the map as null.
     */
    @Suppress("UNCHECKED_CAST")
    val params: Map<String, Any> =
        (if (screen == null) params else params + (PARAM_SCREEN to screen.value)) as Map<String, Any>

    enum class Screen(val value: String) {
        OFF_SCREEN("off_screen"),
        DASHBOARD("dashboard"),
        REPORT_PREVIEW("report_preview"),
        ORDER_DETALIZATION("order_detalization"),
        WEB_REPORT("web_report"),
    }

    private companion object {
        const val PARAM_SCREEN = "screen"
    }
}
