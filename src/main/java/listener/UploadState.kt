/*
 * Upload states: Idle, or Failed carrying the error message to show.
 */
package listener

import app.text.MessageText

internal sealed class UploadState {

  class Failed(
    val error: MessageText,
  ) : UploadState()

  object Idle : UploadState()
}
