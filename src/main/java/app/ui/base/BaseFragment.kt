/*
 * Base fragment that inflates a subclass-given layout. Subclasses get onFragmentCreated right
 * after creation and two view hooks once the view exists.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun onFragmentCreated(savedInstanceState: Bundle?)

    /**
     * Final, so subclasses hook in through onFragmentCreated, which always runs after the
     * Fragment's own onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onFragmentCreated(savedInstanceState)
    }

    /**
     * Passes false for attachToRoot because the fragment manager attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false)

    /**
     * The fragments hook in through onViewCreated(view) or onViewReady(view), in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        onViewReady(view)
    }

    open fun onViewCreated(view: View) {}

    open fun onViewReady(view: View) {}
}
