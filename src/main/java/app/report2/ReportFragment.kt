/*
 * Hosts the report screen. onFragmentCreated builds the report graph by hand from
 * ReportDependencies and assigns the three injected fields. onViewReady then binds the view model,
 * sending each state to a lazily made ReportViewHolder and each effect to handleEvent. The view
 * model factory reads viewModelProvider, so those fields must be set before viewModel is first
 * touched.
 */
package app.report2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.browser2.CustomTabLauncher
import app.common.LinkLoaderFactory
import app.di.findComponent
import app.di.findComponentProvider
import app.mvi.bindViewModel
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import javax.inject.Inject
import app.report.ReportOpenParams
import report.ReportEffect
import report.di.ReportDependencies
import report.domain.ReportInteractorFactory
import report.domain.ReportStoreFactory
import report.viewmodel.ReportViewModel
import report.viewmodel.ReportViewModelProvider
import ru.dalvenix.R
import ru.dalvenix.network.data.tokens.CookieProvider

class ReportFragment : BaseFragment() {

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher
    @Inject
    lateinit var cookieProvider : CookieProvider

    @Inject
    lateinit var viewModelProvider: ReportViewModelProvider


    override fun getLayoutId(): Int = R.layout.fragment_report

    /**
     * Reading viewModelProvider before onFragmentCreated assigns it throws, since it is lateinit.
     */
    private val viewModel: ReportViewModel by viewModels { ViewModelFactory { viewModelProvider.get() } }

    /**
     * Read once from the "params" argument; a missing value throws on the first read, which
     * happens in onFragmentCreated.
     */
    private val params by lazy {
        arguments?.getParcelable<ReportOpenParams>("params")
            ?: throw IllegalStateException("ReportOpenParams should be passed")
    }

    private var viewHolder = lazy { ReportViewHolder(params, requireView(), viewModel, customTabLauncher, cookieProvider) }

    override fun onViewReady(view: View) {
        // Replaced on each view creation so the holder wraps the current view; requireView runs
        // only at the first render.
        viewHolder = lazy { ReportViewHolder(params, requireView(), viewModel, customTabLauncher, cookieProvider) }
        bindViewModel(this, viewModel, ::handleEvent) {
            viewHolder.value.render(it)
        }
    }

    private fun handleEvent(event: ReportEffect) {
        // Only ShowToast effects are handled; any other effect is ignored.
        if (event is ReportEffect.ShowToast) {
            requireContext().let { context ->
                val message = event.text.resolve(context)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    // Builds the report dependency graph and fills the injected fields
    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val openParams = params
        val dependencies = findComponent(findComponentProvider(), ReportDependencies::class.java)
        // Repository, open params and analytics are wrapped as providers and shared by the link
        // loader and interactor factories, which both feed the store factory.
        val sharedProvider = InstanceFactory.create(dependencies.reportRepository())
        val paramsFactory = InstanceFactory.create(openParams)
        val commonProvider = InstanceFactory.create(dependencies.analyticsInteractor())
        val linkLoaderFactory = LinkLoaderFactory(sharedProvider, paramsFactory, commonProvider)
        val interactorProvider = InstanceFactory.create(dependencies.router())
        val interactorFactory = ReportInteractorFactory(sharedProvider, commonProvider, paramsFactory, interactorProvider)
        val storeFactory = ReportStoreFactory(linkLoaderFactory, interactorFactory)
        val reportViewModelProvider = ReportViewModelProvider(storeFactory)
        val launcher = dependencies.customTabLauncher()
        // Dagger's check throws if the component returned null for the launcher, before the field
        // is assigned.
        Preconditions.checkNotNullFromComponent(launcher)
        customTabLauncher = launcher
        val provider = dependencies.cookieProvider()
        Preconditions.checkNotNullFromComponent(provider)
        cookieProvider = provider
        viewModelProvider = reportViewModelProvider
    }
}
