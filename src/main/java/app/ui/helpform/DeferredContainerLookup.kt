/*
 * Wraps a deferred call chosen by constructor: given a view holder, it finds a ComponentContainer
 * by its id; given a function, it runs that function and returns Unit.
 */
package app.ui.helpform

import com.fenrozo.android.lib.design.component_container.ComponentContainer

class DeferredContainerLookup private constructor(private val source: Any, private val mode: Int) : () -> Any? {

    constructor(holder: HelpFormViewHolder) : this(holder, 0)

    constructor(action: () -> Any?) : this(action, 1)

    override fun invoke(): Any? = when (mode) {
        0 -> (source as HelpFormViewHolder).findView<ComponentContainer>(2131362376)
        else -> {
            (source as () -> Any?).invoke()
            Unit
        }
    }
}
