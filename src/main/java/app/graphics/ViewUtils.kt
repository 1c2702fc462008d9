/*
 * Collects standalone helpers for views, text cursors, matrices, argument checks and dependency
 * lookup. Only the dependency lookup functions call one another. findComponent climbs from one
 * ComponentProvider to the next through findComponentProvider until a provider's component has the
 * requested class. findComponentProvider maps fragments, Android components, views, dialogs and
 * contexts to a parent fragment, the activity or the application.
 */
package app.graphics

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ContentProvider
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.WithHint
import androidx.compose.runtime.Applier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.fenrozo.android.di.MissingDependencyException

import app.collections.Builder
import app.di.ComponentProvider
import compose.runtime.TextLayoutCursor

import java.util.Collections

object ViewUtils
{
    // Bit 0: the last row is (0, 0, 0, 1); bit 1: the upper-left 3x3 block is identity.
    fun matrixType(fs: FloatArray): Int
    {
        var type = 0

        val length: Int = fs.size

        // Arrays shorter than 16 always return 0. An identity matrix returns 3, and one that
        // differs from identity only in fs[12] returns 2.
        if (length >= 16) {
            val identityBlock: Int =
                if (fs[0] == 1.0f && fs[1] == 0.0f && fs[2] == 0.0f && fs[4] == 0.0f && fs[5] == 1.0f &&
                    fs[6] == 0.0f && fs[8] == 0.0f && fs[9] == 0.0f && fs[10] == 1.0f) 1 else 0

            if (fs[12] == 0.0f && fs[13] == 0.0f && fs[14] == 0.0f && fs[15] == 1.0f) {
                type = 1
            }

            type = type or (identityBlock shl 1)
        }

        return type
    }

    fun calculateCursorRect(
        density: Density,
        offset: Int,
        transformedText: TransformedText,
        layoutInfo: TextLayoutResult?,
        isRtl: Boolean,
        width: Int
        ): Rect {

        val cursorRect: Rect = if (layoutInfo != null) {
            // The offset is mapped from original to transformed text before the layout lookup.
            // Without a layout the rect is Rect.Zero, so the cursor sits at the top-left with zero
            // height.
            layoutInfo.getCursorRect(transformedText.offsetMapping.originalToTransformed(offset))
        } else {
            Rect.Zero
        }

        // 2 dp is the cursor width of Compose text fields.
        val cursorWidth: Int = with(density) { 2.dp.roundToPx() }

        val left: Float = cursorRect.left

        // Right-to-left mirrors the cursor across the width: width 100, left 10 and cursor width 5
        // give 85 to 90, while left-to-right gives 10 to 15.
        val start: Float = if (isRtl) width - left - cursorWidth else left
        val end: Float = if (isRtl) width - left else cursorWidth + left
        
        return Rect(
            start,
            cursorRect.top,
            end,
            cursorRect.bottom
        )
    }

    fun isSameClass(a: Any, b : Any): Boolean
    {
        // Exact runtime classes are compared, so an instance of a subclass and an instance of its
        // parent class do not match.
        return a.javaClass == b.javaClass
    }

    fun setImageOrHide(view: ImageView, drawable: Drawable?)
    {
        if (drawable != null)
        {
            view.setImageDrawable(drawable)
            view.isVisible = true
        }
        else
        {
            // A null drawable only hides the view, and the previous drawable stays set.
            view.isVisible = false
        }
    }

    fun markAsBuilt(builder: Builder): Builder
    {
        // A builder with backing set is rejected before anything on it is changed.
        if (builder.backing != null) {
            throw IllegalStateException()
        }

        builder.checkIsMutable()
        builder.isReadOnly = true
        // An empty builder is still marked read-only, but the shared Builder.EMPTY is returned in
        // its place.
        return if (builder.length <= 0) Builder.EMPTY else builder
    }

    fun checkArgument(message: String, condition : Boolean)
    {
        if (condition) {
            return
        }
        throw IllegalArgumentException(message)
    }

    fun checkNonNegative(value : Int)
    {
        // Zero passes, and only negative values throw.
        if(value < 0)
        {
            throw IllegalArgumentException()
        }
    }

    fun checkNotNull(value : Any?, message : String)
    {
        if(value == null)
        {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun <T> findComponent(target : ComponentProvider<*>, componentClass : Class<T>): T
    {
        var current = target

        // The loop climbs providers until one's component is an instance of componentClass, and
        // the component is fetched again for the final cast.
        while (!componentClass.isInstance(current.getComponent()))
        {
            val next : ComponentProvider<*> = findComponentProvider(current)

            // When findComponentProvider returns the same provider, the chain cannot climb higher,
            // since for example the application provider maps back to itself, so the search ends
            // with an error.
            if (current == next)
            {
                throw MissingDependencyException(
                    "Can't find " + componentClass.canonicalName +
                    " dependency. Probable reasons: \n" + "- " + current.javaClass.canonicalName +
                    " doesn't implement ComponentProvider<" + componentClass.canonicalName + ">"
                )
            }

            current = next
        }

        return componentClass.cast(current.getComponent())
    }

    @JvmStatic
    fun findComponentProvider(dependencyHolder : Any): ComponentProvider<*>
    {
        // Only fragments can resolve below the application. Activities, services, content
        // providers, views, dialogs and other contexts go straight to the application provider,
        // and a content provider with a null context throws at its !! check.
        if(dependencyHolder is Fragment)
        {
            // Nearest parent fragment that provides components.
            var parent: Fragment? = dependencyHolder.parentFragment
            while (parent != null && parent !is ComponentProvider<*>) {
                parent = parent.parentFragment
            }

            val activity = dependencyHolder.activity

            // When no parent fragment provides components, the hosting activity is used if it is a
            // provider, and the application otherwise.
            return if (parent != null) parent as ComponentProvider<*>
                   else if (activity is ComponentProvider<*>) activity
                   else getApplicationComponentProvider(dependencyHolder.requireContext())

        }
        else
        if(dependencyHolder is Activity) return getApplicationComponentProvider(dependencyHolder as Context)
        else
        if(dependencyHolder is Service) return getApplicationComponentProvider(dependencyHolder as Context)
        else
        if(dependencyHolder is ContentProvider) return getApplicationComponentProvider(dependencyHolder.context!!)
        else
        if(dependencyHolder is View) return getApplicationComponentProvider(dependencyHolder.context)
        else
        if(dependencyHolder is Dialog) return getApplicationComponentProvider(dependencyHolder.context)
        else
        if(dependencyHolder is Context) return getApplicationComponentProvider(dependencyHolder as Context)
        
        // Reached only for holders that match none of the branches above, such as a plain Object.
        throw IllegalStateException(
            "Can not find suitable dagger provider of HasComponentDependencies for $dependencyHolder"
        )
    }

    fun getComponentHolder(dependencyHolder : Any): ComponentProvider<*> = findComponentProvider(dependencyHolder)

    fun componentHolder(dependencyHolder : Any): ComponentProvider<*> = findComponentProvider(dependencyHolder)

    fun findHolder(dependencyHolder : Any): ComponentProvider<*> = findComponentProvider(dependencyHolder)

    fun getApplicationComponentProvider(context : Context): ComponentProvider<*>
    {
        // The application context is used, so every context of the app resolves to the same
        // provider.
        val applicationContext : Context = context.applicationContext
        if (applicationContext is ComponentProvider<*>)
        {
            return applicationContext
        }
        throw IllegalArgumentException(
            "Application must implement ComponentProvider interface!"
        )
    }

    fun wrapInList(item : Any?): List<Any?>
    {
        // Returns an immutable one-element list, and a null item is kept as that element.
        val list : List<Any?> = Collections.singletonList(item)
        return list
    }
    
    fun setHintFromParent(connection : InputConnection?, info: EditorInfo, view: TextView)
    {
        // Acts only when the connection is non-null and no hint is set yet, so this function
        // leaves an existing hint in place.
        if ((connection != null) && info.hintText == null)
        {
            var parent: ViewParent? = view.parent
            // Walks up View ancestors and takes the hint of the nearest WithHint; the loop ends at
            // the first parent that is not a View.
            while (parent is View) {
                if (parent is WithHint) {
                    info.hintText = parent.getHint()
                    return
                }
                parent = parent.parent
            }

        }
    }

    fun seekToOffset(iterator: TextLayoutCursor, select: Applier<*>, offset: Int) {


        while (true) {
            val parent: Int = iterator.parent
            // The loop stops once offset lies strictly between the current parent and
            // currentGroupEnd, or when both parent and offset are 0; otherwise it leaves one group
            // on each pass.
            if (offset > parent && offset < iterator.currentGroupEnd) {
                return
            }

            if (parent == 0 && offset == 0) {
                return
            }

            iterator.skipToGroupEnd()
            // The applier moves up only when the current parent group is a node, before endGroup
            // leaves that group.
            if (iterator.isNode(iterator.parent)) {
                select.up()
            }

            iterator.endGroup()
        }
    }

    fun setImageTint(imageView : ImageView, tint : ColorStateList?)
    {
        // A null tint is passed straight to the view.
        imageView.imageTintList = tint
    }

}
