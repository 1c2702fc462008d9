/*
 * Binds UploadingFileItem rows and applies partial updates from diff payloads. A full bind goes to
 * UploadingFileViewHolder.bind. With payloads, the Bundles are merged and the keys set by
 * UploadingFileItem.getChanges choose the work: PROGRESS_PERCENTS_KEY animates the holder's
 * progress bar towards the new percentage and theme colours, and STATE_CHANGED_KEY rebinds the
 * loading status. The close and retry listeners are only handed to each created holder.
 */
package listener

import app.progress.ProgressAnimationEndListener
import app.progress.ProgressAnimatorHolder
import android.animation.ArgbEvaluator
import app.logging.ThemeAttributes
import app.media2.MediaSelection
import app.recycler.ItemViewHolder
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.ViewGroup
import app.adapter.ListItemAdapterDelegate
import help.TextChangedListener
import help.TextSubmitListener
import app.list.ListItem
import kotlin.math.max
import ru.dalvenix.R

class UploadingFileAdapter(
  private val onCloseListener: TextChangedListener,
  private val onRetryListener: TextSubmitListener,
) : ListItemAdapterDelegate<UploadingFileItem, ListItem, UploadingFileViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): UploadingFileViewHolder =
    UploadingFileViewHolder(parent, onCloseListener, onRetryListener)

  override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean =
    item is UploadingFileItem

  override fun onBindViewHolder(
    item: UploadingFileItem,
    holder: UploadingFileViewHolder,
    payloads: List<Any>,
  ) {

    // An empty payload list means a full rebind; otherwise only the changed parts are updated.
    if (payloads.isEmpty()) {
      holder.bind(item)
    } else {
      // Merge all payload bundles into the first one
      val bundle: Bundle =
        (payloads as? MutableList<Bundle>)
          ?.reduce { firstBundle, secondBundle ->
            secondBundle.keySet().forEach { key -> firstBundle.putBoolean(key, secondBundle.getBoolean(key)) }
            firstBundle
          } ?: payloads[0] as Bundle

      
      // The animation runs only while the item's status is ScaleMedia; for any other status this
      // key is ignored.
      if (bundle.containsKey("PROGRESS_PERCENTS_KEY") &&
        item.loadingStatus is MediaSelection.ScaleMedia
      ) {
        val progressBar = holder.progressBar

        // The update callbacks write through holderAnimator.progressBar, which stays null until it
        // is assigned below, after the start values have been read.
        val holderAnimator = ProgressAnimatorHolder()
        val fillColorAnimator: ValueAnimator
        val emptyColorAnimator: ValueAnimator
        val progressUpdate: ValueAnimator

        val animationDuration = max(130L, 0L)

        fillColorAnimator = ProgressAnimatorHolder.createAnimator(120L, animationDuration) { animator ->
          holderAnimator.progressBar?.fillColor = (animator as ValueAnimator).animatedValue as Int
        }

        emptyColorAnimator = ProgressAnimatorHolder.createAnimator(120L, animationDuration) { animator ->
          holderAnimator.progressBar?.emptyColor = (animator as ValueAnimator).animatedValue as Int
        }

        progressUpdate = ProgressAnimatorHolder.createAnimator(250L, 0L) { animator ->
          holderAnimator.progressBar?.progress = (animator as ValueAnimator).animatedValue as Float
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
          progressUpdate,
          fillColorAnimator,
          emptyColorAnimator,
        )

        animatorSet.addListener(ProgressAnimationEndListener(holderAnimator))

        // A scale of 45 gives a target progress of 0.45f.
        val percent = (item.loadingStatus as MediaSelection.ScaleMedia).scale
        val newProgress = percent.toFloat() / 100

        val (fillColors, emptyColors) =
          Pair(
            ThemeAttributes.resolveColor(holder.context, R.attr.blue),
            ThemeAttributes.resolveColor(holder.context, R.attr.blue12),
          )

        // Start values are read from the bar as it is now, so the animation continues from
        // whatever a previous bind or animation left behind.
        val progress = progressBar.progress
        val fillColor = progressBar.fillColor
        val emptyColor = progressBar.emptyColor
        holderAnimator.progressBar = progressBar

        progressBar.fairProgress = true

        fillColorAnimator.setIntValues(fillColor, fillColors)
        fillColorAnimator.setEvaluator(ArgbEvaluator())
        emptyColorAnimator.setIntValues(emptyColor, emptyColors)
        emptyColorAnimator.setEvaluator(ArgbEvaluator())
        progressUpdate.setFloatValues(progress, newProgress)

        if (!animatorSet.isRunning) {
          animatorSet.start()
        }
      }

      // A merged bundle can hold both keys. In that case the animation is set up first and the
      // status is then rebound.
      if (bundle.containsKey("STATE_CHANGED_KEY")) {
        holder.bindLoadingStatus(item.loadingStatus)
      }
    }
  }
}
