/*
 * Shows the about screen. On creation it finds the help component through the fragment's component
 * provider and copies that component's build info and settings into the fields, and checkNotNull
 * throws if either is null. When the view is ready it binds the build info to a view holder and
 * attaches the policy and rate click handlers.
 */
package about

import android.os.Bundle
import android.view.View
import app.graphics.ViewUtils
import app.help.di.HelpComponent
import app.ui.base.BaseFragment
import app.ui.relocation.ViewLambda
import app.logging.BuildInfo
import compose.runtime.FragmentLambda
import javax.inject.Inject
import ru.dalvenix.R
import settings.Settings

class AboutFragment : BaseFragment() {

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var settings: Settings

    /**
     * Created on first access, so the view is read only after it exists.
     */
    private var viewHolder = lazy {

        AboutViewHolder(requireView())
    }

    override fun getLayoutId(): Int = R.layout.fragment_about

    /**
     * buildInfo is lateinit, so onViewReady throws when it reads it unless this method has already
     * assigned it.
     */
    override fun onFragmentCreated(savedInstanceState: Bundle?) {

        ViewUtils
            .findComponentProvider(this)
            .let { safeFindComponentProvider ->
                ViewUtils.findComponent(
                    safeFindComponentProvider,
                    HelpComponent::class.java
                )
            }
            .apply {

                // The component's build info is what gets stored in buildInfo, after a not-null
                // check.
                val providedBuildInfo = aboutBuildInfo
                checkNotNull(providedBuildInfo)
                this@AboutFragment.buildInfo = providedBuildInfo

                val providedSettings = aboutSettings
                checkNotNull(providedSettings)
                this@AboutFragment.settings = providedSettings
            }
    }

    override fun onViewReady(view: View) {
        // Replaces the lazy holder with one over the view passed in, so later reads of value use
        // this view and not requireView().
        viewHolder = lazy { AboutViewHolder(view) }
        viewHolder.value.bindBuildInfo(buildInfo)
        viewHolder.value.setOnPolicyListener(FragmentLambda(this, 3))
        viewHolder.value.setOnRateListener(ViewLambda(this, 1))
    }
}
