/*
 * A list item pairing a file's metadata with its loading status. Its id is the content URI, and
 * its diff is turned into payload keys that the adapter reads.
 */
package listener

import app.list.Insets
import app.list.ListItem
import app.media2.FileMetadata
import app.media2.MediaSelection

data class UploadingFileItem(
  val fileMetadata: FileMetadata,
  val loadingStatus: MediaSelection,
) : ListItem {

  override val id: String
    get() = fileMetadata.contentUri.toString()

  override val margins:Insets?
		get() = null

  /**
   * Status classes are compared by simple name. When the class is the same and it is ScaleMedia,
   * PROGRESS_PERCENTS_KEY is true only if the scale differs, so 40 to 55 gives true. A change of
   * class sets only STATE_CHANGED_KEY. Any other item type gives an empty map.
   */
  override fun getChanges(newItem: ListItem): Map<String, Boolean> {
    val map = mutableMapOf<String, Boolean>()
    if (newItem is UploadingFileItem) {
      if (loadingStatus::class.simpleName == newItem.loadingStatus::class.simpleName) {
        if (newItem.loadingStatus is MediaSelection.ScaleMedia) {
          map["PROGRESS_PERCENTS_KEY"] = (newItem.loadingStatus as MediaSelection.ScaleMedia).scale !=
            (loadingStatus as MediaSelection.ScaleMedia).scale
        }
      } else {
        map["STATE_CHANGED_KEY"] = true
      }
    }
    return map
  }
}
