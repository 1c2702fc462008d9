package reports.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.data.RepositoryFactory
import app.di.findComponent
import app.di.findComponentProvider
import app.mvi.bind
import app.resources.ResourceProvider
import app.ui.base.BaseFragment
import app.ui.base.ValueChangeListener
import app.viewmodel.ViewModelFactory
import dependency.EventDependencyProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import reports.data.ReportModule
import reports.data.ReportNetworkProvider
import reports.di.ReportComponent
import reports.di.ReportDateProvider
import reports.di.ReportLinkProvider
import reports.di.ReportPaginationProvider
import reports.di.ReportStorageProvider
import reports.mvi.ReportListEventSource
import reports.mvi.ReportListStore
import reports.mvi.ReportListUseCases
import reports.mvi.ReportListViewModel
import reports.mvi.ReportListViewModelProvider

class ReportListFragment : BaseFragment(), ValueChangeListener {

    @Inject
    lateinit var viewModelProvider: ReportListViewModelProvider

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var analytics: Analytics

    private val viewModel: ReportListViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    internal lateinit var views: ReportListViews

    override fun getLayoutId(): Int = R.layout.fragment_report_list

    /**
     * Builds the report graph by hand from the ReportComponent and assigns the injected fields
     * directly. This must run before onViewCreated, because the viewModels factory reads
     * viewModelProvider lazily.
     */
    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val component = findComponent(findComponentProvider(this), ReportComponent::class.java)
        // Both providers are shared between the repository and the use cases
        val reportNetworkProvider = ReportNetworkProvider(component, 2)
        val reportStorageProvider = ReportStorageProvider(component, 0)
        // Each ReportListStore and its dependencies are created anew every time the fragment is
        // created.
        viewModelProvider = ReportListViewModelProvider(
            ReportListStore(
                RepositoryFactory(reportNetworkProvider, reportStorageProvider, 1),
                ReportListEventSource(EventDependencyProvider(component, 1), 0),
                ReportListUseCases(
                    ReportModule(component, 2),
                    reportStorageProvider,
                    reportNetworkProvider,
                    ReportLinkProvider(component, 0),
                    ReportDateProvider(component, 0),
                    ReportPaginationProvider(component, 0),
                    0
                )
            )
        )
        // Both fields come from the same component that the providers above were built from.
        resourceProvider = component.resourceProvider()
        analytics = component.analytics()
    }

    override fun onValueChanged(value: Boolean) {
    }

    /**
     * The first read of viewModel here runs the factory, which calls viewModelProvider.get(), so
     * onFragmentCreated must already have assigned viewModelProvider.
     */
    override fun onViewCreated(view: View) {
        views = ReportListViews(view, viewModel)
        bind(this, viewModel, ::handleEvent, ::render)
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }
}
