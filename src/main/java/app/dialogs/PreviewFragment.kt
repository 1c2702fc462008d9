/*
 * Hosts the preview screen. It builds the store's dependency graph by hand from
 * SearchPreviewDependencies, gets a PreviewStore2 through the androidx ViewModel machinery, and
 * hands the inflated layout to PreviewViewImpl, which renders state and forwards user input.
 * onFragmentCreated must assign viewModelProvider before viewModel is first read in onCreateView,
 * because the view model factory reads that field. The view model lives in the fragment's own
 * ViewModelStore, so after a configuration change the stored instance is reused and the newly
 * built provider goes unused. Start and stop each dispatch a SearchAction.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.auto.StoreProvider
import app.component.RouterSupplier
import app.component.OrderInfoFormatterSupplier
import app.component.CountFormatterSupplier
import app.di.findComponent
import app.di.findComponentProvider
import app.di6.SearchPreviewStatusPollingInteractorSupplier
import app.di6.CheckedSupplier
import app.di6.SearchRepositorySupplier
import app.di6.ProfileSourceSupplier
import app.di6.ReportRouteFactorySupplier
import app.di6.SearchPreviewDependencies
import app.mvi.bindStore
import app.payment.screen.ReportRouteBuilderSupplier
import app.preview.ActionSuppliers
import app.preview.PreviewLogic
import app.preview.PreviewStateFactory
import app.preview.PreviewStore2
import app.preview.PreviewStoreCreator
import app.preview.PreviewSuppliers
import app.preview.PreviewRouteArgs
import app.report.di.PreviewReducerProvider
import app.shared.di.AutoRepositorySupplier
import app.shared.di.FeatureFlagsSupplier
import app.shared.di.StringMapperSupplier
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import javax.inject.Inject
import app.search.actions.SearchAction
import ru.dalvenix.R

class PreviewFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.preview_fragment

    /**
     * Not filled by injection in the shown code; onFragmentCreated assigns it by hand, and the
     * view model factory reads it.
     */
    @Inject
    lateinit var viewModelProvider: StoreProvider

    /**
     * Resolves to the fragment itself; LazyThreadSafetyMode.NONE skips locking, so it relies on
     * being read from a single thread.
     */
    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Created on first access. The store is looked up in this fragment's ViewModelStore, and the
     * factory runs only if no PreviewStore2 is stored yet, so viewModelProvider is read only on
     * that first creation. Creation extras fall back to CreationExtras.Empty when the owner offers
     * no defaults.
     */
    private val viewModel: PreviewStore2 by createViewModelLazy(
        viewModelClass = PreviewStore2::class,
        storeProducer = { owner.value.viewModelStore },
        extrasProducer = {
            owner.value
                .let { it as? HasDefaultViewModelProviderFactory }
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = { ViewModelFactory { viewModelProvider.get() } },
    )
    private lateinit var previewView: PreviewViewImpl
    /**
     * Read once from the "params" argument. It stays null when the fragment has no arguments or no
     * such entry, and that null is carried into reportParamsSupplier.
     */
    private val params: PreviewRouteArgs? by lazy {
        arguments?.getParcelable("params")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The first read of viewModel happens here, so this line either creates the store or takes
        // it from the ViewModelStore.
        previewView = PreviewViewImpl(root, viewModel)
        bindStore(this, viewModel, previewView::handleEvent, previewView::render)
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isRestored", true)
    }

    override fun onStart() {
        super.onStart()
        // Dispatched on every start, including returns from the background, not only the first.
        viewModel.dispatch(SearchAction.CheckAuthIfNeedAction)
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart: every stop reports the screen as abandoned, and the next start
        // dispatches the auth check again.
        viewModel.dispatch(SearchAction.OnAbandonScreenAction)
    }

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        // Wires the store provider by hand from the dependencies of the enclosing component.
        val component: SearchPreviewDependencies =
            findComponent(findComponentProvider(this), SearchPreviewDependencies::class.java)
        val previewParams = params
        // Resolves the view model only when an action is dispatched.
        val dispatch: (SearchAction) -> Unit = { viewModel.dispatch(it) }

        val routerSupplier = RouterSupplier(component)
        val autoRepositorySupplier = AutoRepositorySupplier(component)
        val pollingInteractorSupplier = SearchPreviewStatusPollingInteractorSupplier(component)
        val checkedSupplier = CheckedSupplier(component, 0)
        val featureFlagsSupplier = FeatureFlagsSupplier(component)
        val searchRepositorySupplier = SearchRepositorySupplier(component)
        // The same supplier instances are passed here and again to PreviewStateFactory and
        // PreviewLogic, so those consumers share one supplier object per dependency.
        val previewSuppliers = PreviewSuppliers(
            pollingInteractorSupplier,
            checkedSupplier,
            autoRepositorySupplier,
            featureFlagsSupplier,
            searchRepositorySupplier,
        )
        val profileSourceSupplier = ProfileSourceSupplier(component)
        // createNullable accepts the case where params is null, which InstanceFactory.create would
        // reject.
        val reportParamsSupplier = InstanceFactory.createNullable(previewParams)

        val stateFactory = PreviewStateFactory(
            routerSupplier,
            autoRepositorySupplier,
            previewSuppliers,
            profileSourceSupplier,
            searchRepositorySupplier,
            reportParamsSupplier,
            checkedSupplier,
        )
        val stringMapperSupplier = StringMapperSupplier(component)
        val orderInfoFormatterSupplier = OrderInfoFormatterSupplier(component)
        val countFormatterSupplier = CountFormatterSupplier(component)
        val reportRouteFactorySupplier = ReportRouteFactorySupplier(component)
        val reportRouteBuilderSupplier = ReportRouteBuilderSupplier(component)
        // DoubleCheck caches the first ActionSuppliers instance produced, so every get() through
        // suppliers returns that same object.
        val suppliers = DoubleCheck.provider(
            ActionSuppliers(
                routerSupplier,
                stringMapperSupplier,
                orderInfoFormatterSupplier,
                countFormatterSupplier,
                reportRouteFactorySupplier,
                reportRouteBuilderSupplier,
            )
        )
        val previewLogic = PreviewLogic(
            suppliers,
            searchRepositorySupplier,
            checkedSupplier,
            autoRepositorySupplier,
            profileSourceSupplier,
            reportParamsSupplier,
            previewSuppliers,
            featureFlagsSupplier,
        )
        // The dispatch lambda reaches PreviewReducerProvider through InstanceFactory, giving the
        // reducer side a path back into this fragment's viewModel.
        val storeProvider = PreviewStoreCreator(
            stateFactory,
            previewLogic,
            PreviewReducerProvider(InstanceFactory.create(dispatch)),
        )

        // Must happen before onCreateView reads viewModel; otherwise the factory reads an
        // uninitialized lateinit.
        viewModelProvider = StoreProvider(storeProvider)
    }
}
