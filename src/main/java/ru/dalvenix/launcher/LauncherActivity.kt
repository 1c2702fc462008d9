/*
 * Entry activity that builds its dependencies by hand before creation, observes a ProfileStore
 * view model, and on a None event passes the launch deep link to the router. setupBeforeCreate
 * fills both injected fields. The view model is created lazily from viewModelProvider, so it needs
 * that setup to have run before first access.
 */
package ru.dalvenix.launcher

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import dagger.internal.Preconditions
import javax.inject.Inject
import app.deeplink.DeepLinkHandler
import di.AppComponent
import app.graphics.ViewUtils
import launcher.LauncherDependencyProviderImpl
import app.mvi.observe
import preview.PreviewPaymentStoreImpl
import profile.mvi.LauncherViewModelProvider
import profile.mvi.ProfileStore
import providers.ProviderHolder
import ru.dalvenix.R
import app.reports.state.ReportFilter
import app.ui.base.ActivityViewLazy
import app.ui.base.BaseActivity
import app.viewmodel.ViewModelFactory

class LauncherActivity : BaseActivity() {

    @Inject
    lateinit var viewModelProvider: LauncherViewModelProvider
    /**
     * Created on first access and scoped to this activity's view-model store. Its factory calls
     * viewModelProvider.get(), so the provider must already be set.
     */
    private val viewModel: ProfileStore by ViewModelLazy(
        ProfileStore::class,
        { viewModelStore },
        { ViewModelFactory { viewModelProvider.get() } },
        { defaultViewModelCreationExtras }
    )

    private val containerId by lazy(ActivityViewLazy(this, R.id.container))

    override fun getLayoutId(): Int = R.layout.activity_launcher

    @Inject
    lateinit var launcherRouter: DeepLinkHandler

    override fun setupBeforeCreate() {
        val appComponent = ViewUtils.findComponent(ViewUtils.findComponentProvider(this), AppComponent::class.java)
        val dependencyProvider = LauncherDependencyProviderImpl(appComponent, 1)
        val store = PreviewPaymentStoreImpl(dependencyProvider, 0)
        val storeProvider = ProviderHolder(store, 3)
        val provider = LauncherViewModelProvider(storeProvider, 0)
        val router = appComponent.deepLinkHandler()
        // Throws if the component returns no deep-link handler, so launcherRouter is never
        // assigned null.
        Preconditions.checkNotNullFromComponent(router)
        launcherRouter = router
        viewModelProvider = provider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Events are delivered only while the activity is at least STARTED.
        viewModel.observe(this, Lifecycle.State.STARTED, ::handleEvent) { }
    }

    private fun handleEvent(event: ReportFilter) {
        // Only ReportFilter.None triggers routing. Any other event is ignored.
        if (event is ReportFilter.None) {
            // Only a VIEW intent carries a deep link to pass on to the router
            val uri: Uri?
            if (intent.action == Intent.ACTION_VIEW) {
                uri = intent.data
            }
            else {
                uri = null
            }
            // Launches that are not VIEW launches still reach the router, with a null uri.
            launcherRouter.handle(uri)
        }
    }
}
