/*
 * Shows one uploading file: its preview, name, size and a progress area whose look follows the
 * loading status. onBind fills the static parts and then calls bindLoadingStatus, which the
 * adapter also calls on its own for a state-change payload. Each status branch rearranges
 * constraints through applyProgressLayout and sets the colours, the error text and the cancel
 * button. The adapter reads progressBar directly to animate it.
 */
package listener

import app.logging.ThemeAttributes
import ui.hide
import ui.show
import image.ImageLoader
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.media2.MediaSelection
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.progress_bar.ProgressBar
import help.TextChangedListener
import help.TextSubmitListener
import ru.dalvenix.R

class UploadingFileViewHolder(
	parent:ViewGroup,
	val onCloseListener:TextChangedListener,
	val onRetryListener:TextSubmitListener,
):ItemViewHolder<UploadingFileItem>(R.layout.upload_file_listitem,parent) {
	private val previewImage:ImageView=findView(R.id.upload_file_preview)
	private val titleView:TextView=findView(R.id.upload_file_name)
	private val sizeView:TextView=findView(R.id.upload_file_info)
	private val cancelButton:ImageView=findView(R.id.upload_file_cancel_button)
	private val retryButton:ImageView=findView(R.id.upload_file_retry_button)
	val progressBar:ProgressBar=findView(R.id.upload_file_progress_bar)
	private val errorView:TextView=findView(R.id.upload_file_error)

	override fun onBind()=with(item){
		ImageLoader.load(
			imageView = previewImage,
			model = fileMetadata.contentUri,
			placeHolder = R.drawable.photo_drawer,
			radius = 12
		)

		/**
		 * Title, size of file
		 */
		val fileMetadata = fileMetadata
		titleView.text = fileMetadata.fileName

		// Bytes become KB. Above 100 KB the MB string gets KB/1024, so 204800 bytes is 200 KB and
		// is passed as 0.195.
		val rawFileSize = fileMetadata.fileSizeInBytes.toFloat() / 1024

		sizeView.text = if(rawFileSize > 100f)
			context.getString(R.string.file_selection_file_info_Mb,rawFileSize / 1024)
		else context.getString(R.string.file_selection_file_info,rawFileSize)

		/**
		 * Bind the current loading status of the file
		 */
		bindLoadingStatus(loadingStatus)

		// item is read at click time, so the callback gets the path of the item bound at that moment.
		retryButton.setOnClickListener { onRetryListener(item.fileMetadata.filePath) }
	}

	/**
	 * Restores the blue progress colours and hides the error text and the cancel button, undoing
	 * what the error branch may have left on a reused holder.
	 */
	private fun resetState() {
		progressBar.fillColor = ThemeAttributes.resolveColor(context, R.attr.blue)
		progressBar.emptyColor = ThemeAttributes.resolveColor(context, R.attr.blue12)

		errorView.hide()

		cancelButton.hide()
		cancelButton.setOnClickListener(null)
	}

	/**
	 * Clones the row's current constraints, so itemView must be a ConstraintLayout. Showing frees
	 * the title, size and retry button from the preview's edges to make room for the bar, and
	 * hiding pins them back to those edges.
	 */
	private fun applyProgressLayout(show:Boolean) {
		val constraintSet = ConstraintSet()
		constraintSet.clone(itemView as ConstraintLayout)

		if (show) {
			with(constraintSet) {
				clear(titleView.id, ConstraintSet.BOTTOM)
				clear(sizeView.id, ConstraintSet.BOTTOM)
				clear(retryButton.id, ConstraintSet.TOP)
				applyTo(itemView as ConstraintLayout)
			}
			progressBar.show()
		} else {
			with(constraintSet) {
				connect(titleView.id, ConstraintSet.BOTTOM, previewImage.id, ConstraintSet.BOTTOM)
				connect(sizeView.id, ConstraintSet.BOTTOM, previewImage.id, ConstraintSet.BOTTOM)
				connect(retryButton.id, ConstraintSet.TOP, previewImage.id, ConstraintSet.TOP)
				applyTo(itemView as ConstraintLayout)
			}
			progressBar.hide()
		}
	}

	fun bindLoadingStatus(status:MediaSelection) {
		val isUploading = status is MediaSelection.ScaleMedia
		val isError = status is MediaSelection.ReferencedMedia
		val isDone = status is MediaSelection.FileSource

		// Statuses that match none of the three branches leave the views as they are.
		when{

			isUploading -> {
				resetState()
				applyProgressLayout(show = true)
				progressBar.progress = (status as MediaSelection.ScaleMedia).scale / 100
			}

			isDone -> {
				resetState()
				applyProgressLayout(show = false)
			}

			// The error branch skips resetState and keeps the progress layout, recolouring the bar
			// red.
			isError -> {
				applyProgressLayout(show = true)
				val errorStatus = status as MediaSelection.ReferencedMedia
				progressBar.fillColor = ThemeAttributes.resolveColor(context, R.attr.red)
				progressBar.emptyColor = ThemeAttributes.resolveColor(context, R.attr.redLight6)

				errorStatus.reference.resolve(context).let {
					errorView.text = it
					errorView.show()
				}

				if (errorStatus is MediaSelection.ThumbnailMedia) {
					cancelButton.show()
					// The cancel callback receives the item id, the content URI string, read at
					// the moment of the click.
					cancelButton.setOnClickListener { onCloseListener(item.id) }
				}
			}
		}
	}

}
