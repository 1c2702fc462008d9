/*
 * Helpers plus a task listener: one appends an element to a StringBuilder through an optional
 * transform, one draws a stack's blocks one after another and translates the canvas down by each
 * block's height, one maps a record to a key and version snapshot, and TaskContinuation answers
 * every task with null.
 */
package app.model.profile

import com.google.android.gms.tasks.Task
import decoration.DrawDecoration
import drawing.DrawSpec
import graphics.DrawCanvas
import graphics.PaintEffect
import record.EntryRecord
import record.EntrySnapshot
import tasks.TaskListener
import text.BlockStack

fun StringBuilder.appendElement(
    element: Any?,
    transform: ((Any?) -> CharSequence)?
) {
    // Order matters: a transform wins, then CharSequence (a null element also matches here), then
    // Char; anything else goes through toString.
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

fun BlockStack.drawChildren(
    scope: DrawCanvas,
    style: DrawSpec,
    alpha: Float,
    paint: PaintEffect,
    transform: DrawDecoration,
    clip: DrawSpec
) {
    // Size is read once before the loop, so the loop runs that many times.
    val childrenSize = this.blocks.size
    for (childIndex in 0..<childrenSize) {
        this.blocks[childIndex].run {
            block.draw(
                scope,
                style,
                alpha,
                paint,
                transform,
                clip
            )
            // move down by the drawn block's height before drawing the next one
            scope.translate(0f, block.height())
        }
    }
}

fun EntryRecord.toSnapshot(): EntrySnapshot = EntrySnapshot(key, version)

open class TaskContinuation : TaskListener<Profile?, Profile?> {

    override fun then(task: Task<Profile?>): Profile? {
        return null
    }

    companion object {
        fun isAuthenticated(profile: Profile?): Boolean =
            profile?.isAuth ?: false
    }
}
