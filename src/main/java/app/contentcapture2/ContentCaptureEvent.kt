/*
 * Immutable record of one content capture event: its id, timestamp, type and an optional view
 * structure.
 */
package app.contentcapture2

import app.contentcapture.ViewStructureWrapper

data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureEventType,
    val structureCompat: ViewStructureWrapper?
)
