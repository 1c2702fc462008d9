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
import app.component.ProductRowSupplier
import app.component.ProductsSupplier
import app.component.SaleSupplier
import app.di.findComponent
import app.di.findComponentProvider
import app.di6.CatalogSupplier
import app.di6.CheckedSupplier
import app.di6.DescriptorSupplier
import app.di6.EntitySupplier
import app.di6.RecordSupplier
import app.di6.SearchPreviewDependencies
import app.mvi.bindStore
import app.payment.screen.PaymentSupplier
import app.preview.ActionSuppliers
import app.preview.PreviewLogic
import app.preview.PreviewStateFactory
import app.preview.PreviewStore2
import app.preview.PreviewStoreCreator
import app.preview.PreviewSuppliers
import app.preview.PreviewRouteArgs
import app.report.di.ReportViewModelProvider
import app.shared.di.ActionSupplier
import app.shared.di.HistorySupplier
import app.shared.di.ReportSupplier
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import javax.inject.Inject
import app.search.actions.SearchAction
import ru.dalvenix.R

class PreviewFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.preview_fragment

    @Inject
    lateinit var viewModelProvider: StoreProvider

    /**
     * The fragment itself owns the view model store, so the store lives as long as this fragment
     * and survives configuration changes.
     */
    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Built on first access. The factory reads viewModelProvider at that point, so nothing may
     * touch viewModel before that property is assigned. Later accesses reuse the instance in the
     * store and skip the factory.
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
     * Null when arguments are missing or hold nothing under "params". Read once, on first use.
     */
    private val params: PreviewRouteArgs? by lazy {
        arguments?.getParcelable("params")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // First access to viewModel, so viewModelProvider must already be set here.
        previewView = PreviewViewImpl(root, viewModel)
        bindStore(this, viewModel, previewView::handleEvent, previewView::render)
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isRestored", true)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so the check runs again each time the screen becomes visible.
        viewModel.dispatch(SearchAction.CheckAuthIfNeedAction)
    }

    override fun onStop() {
        super.onStop()
        // Paired with the onStart action. Also sent on the stop that comes before a configuration
        // change.
        viewModel.dispatch(SearchAction.OnAbandonScreenAction)
    }

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        // Wires the store provider by hand from the dependencies of the enclosing component.
        val component: SearchPreviewDependencies =
            findComponent(findComponentProvider(this), SearchPreviewDependencies::class.java)
        val previewParams = params
        // Resolves the view model only when an action is dispatched.
        val dispatch: (SearchAction) -> Unit = { viewModel.dispatch(it) }

        val productRowSupplier = ProductRowSupplier(component)
        val actionSupplier = ActionSupplier(component)
        val catalogSupplier = CatalogSupplier(component)
        val checkedSupplier = CheckedSupplier(component, 0)
        val historySupplier = HistorySupplier(component)
        val descriptorSupplier = DescriptorSupplier(component)
        val previewSuppliers = PreviewSuppliers(
            catalogSupplier,
            checkedSupplier,
            actionSupplier,
            historySupplier,
            descriptorSupplier,
        )
        val entitySupplier = EntitySupplier(component)
        // createNullable accepts a null value, so the graph still builds when no route arguments
        // were passed.
        val reportParamsSupplier = InstanceFactory.createNullable(previewParams)

        val stateFactory = PreviewStateFactory(
            productRowSupplier,
            actionSupplier,
            previewSuppliers,
            entitySupplier,
            descriptorSupplier,
            reportParamsSupplier,
            checkedSupplier,
        )
        val reportSupplier = ReportSupplier(component)
        val productSupplier = ProductsSupplier(component)
        val saleSupplier = SaleSupplier(component)
        val recordSupplier = RecordSupplier(component)
        val paymentSupplier = PaymentSupplier(component)
        // DoubleCheck memoizes, so ActionSuppliers is constructed at most once, on the first get,
        // and that instance is shared.
        val suppliers = DoubleCheck.provider(
            ActionSuppliers(
                productRowSupplier,
                reportSupplier,
                productSupplier,
                saleSupplier,
                recordSupplier,
                paymentSupplier,
            )
        )
        val previewLogic = PreviewLogic(
            suppliers,
            descriptorSupplier,
            checkedSupplier,
            actionSupplier,
            entitySupplier,
            reportParamsSupplier,
            previewSuppliers,
            historySupplier,
        )
        val storeProvider = PreviewStoreCreator(
            stateFactory,
            previewLogic,
            ReportViewModelProvider(InstanceFactory.create(dispatch)),
        )

        // Must run before any access to viewModel, because its factory reads this property.
        viewModelProvider = StoreProvider(storeProvider)
    }
}
