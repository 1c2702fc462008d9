/*
 * Sends pre-scroll and pre-fling velocities to a parent node and returns the velocity that parent
 * reports. An attached parent is resolved through NodeRef and asked first. Only pre-scroll falls
 * back to fallbackParent, and every other case returns PixelVelocity(0L).
 */
package app.nestedscroll

import app.motion.PixelVelocity
import scope.ProfileRepositoryImpl
import traversal.NodeRef

/**
 * Dispatches nested scroll velocities to the attached parent node, if any.
 */
class NestedScrollDispatcher {
    internal var parent: ColorSchemes? = null
    internal var fallbackParent: ColorSchemes? = null
    internal var scope: ProfileRepositoryImpl? = null
    /**
     * Reads scope on each invoke instead of capturing it, so callers of callback see later
     * assignments to scope.
     */
    internal var callback: () -> ProfileRepositoryImpl? = ScopeGetter(this)

    suspend fun dispatchPreScroll(available: PixelVelocity, source: PixelVelocity): PixelVelocity {
        val attachedParent = if (parent?.isAttached == true) {
            NodeRef.resolve(parent!!)
        } else {
            null
        }
        return if (attachedParent != null) {
            val resolvedParent = if (parent?.isAttached == true) {
                NodeRef.resolve(parent!!)
            } else {
                null
            }
            // If this second resolve yields null, zero velocity is returned without trying
            // fallbackParent.
            resolvedParent?.onPreScroll(available, source) ?: PixelVelocity(0L)
        } else if (fallbackParent != null) {
            fallbackParent!!.onPreScroll(available, source)
        } else {
            PixelVelocity(0L)
        }
    }

    /**
     * There is no fallbackParent branch here, so with no attached parent the result is always
     * PixelVelocity(0L).
     */
    suspend fun dispatchPreFling(available: PixelVelocity): PixelVelocity {
        val finalParent = if (parent?.isAttached == true) {
            NodeRef.resolve(parent!!)
        } else {
            null
        }
        return if (finalParent != null) {
            finalParent.onPreFling(available)
        } else {
            PixelVelocity(0L)
        }
    }

    private class ScopeGetter(private val owner: NestedScrollDispatcher) : () -> ProfileRepositoryImpl? {
        override fun invoke(): ProfileRepositoryImpl? {
            return owner.scope
        }
    }
}
