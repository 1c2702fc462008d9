/*
 * Bundles one optional descriptor per attachment kind into a single Parcelable value, so the whole
 * set can travel in a Bundle; any field may be null.
 */
package app.attach.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachMenu(
    val file: AttachMenuTypes.FileAttachment?,
    val image: AttachMenuTypes.ImageAttachment?,
    val video: AttachMenuTypes.VideoAttachment?,
    val item: AttachMenuTypes.ItemAttachment?,
    val location: AttachMenuTypes.LocationAttachment?,
    val replies: AttachMenuTypes.RepliesAttachment?,
    val voice: AttachMenuTypes.VoiceAttachment?,
    val support: AttachMenuTypes.SupportAttachment?
) : Parcelable
