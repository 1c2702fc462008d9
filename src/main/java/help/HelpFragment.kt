/*
 * Hosts the help form screen. When the fragment is created, it builds the screen's dependencies by
 * hand. Once the view exists, it binds the view model to an OrderFormView and to the event
 * handler. Picked files or a captured photo are fed into the model as SetItems actions. The model
 * is created lazily by the viewModels delegate, whose factory reads viewModelProvider, so
 * onFragmentCreated must assign that provider before anything reads viewModel. Form details held
 * in the model's state are saved to the bundle and passed back into the dependency graph on
 * recreation.
 */
package help

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.di4.AppComponent
import app.di4.HelpFragmentComponent
import app.files.sizeInBytes
import app.media2.FileMetadata
import app.media2.readMetadata
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import app.di.findComponent
import app.di.findComponentProvider
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import help.data.HelpFormViewModelFactory
import help.model.HelpFormDetails
import help.store.HelpBootstrapFactory
import help.store.HelpActorFactory
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import app.help.form.HelpFormViewModel
import mvi.dispatch.DispatcherFactory
import mvi.store.StoreFactory
import help2.HelpAction
import textdata.TextData
import app.mvi.bindViewModel
import ui.state.StateRenderer
import ru.dalvenix.R

class HelpFragment : BaseFragment() {

    /**
     * Assigned at the end of onFragmentCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelProvider: Provider<OrderFormPresenter>

    /**
     * The factory calls viewModelProvider.get() only when the ViewModelStore holds no instance
     * yet, so a recreated fragment reuses the existing presenter.
     */
    val viewModel: OrderFormPresenter by viewModels { ViewModelFactory { viewModelProvider.get() } }

    lateinit var helpView: OrderFormView

    /**
     * Read by the request code 20 branch of onActivityResult; a photo is added only when this and
     * photoFile are both set.
     */
    var photoUri: Uri? = null

    /**
     * Supplies the name, size, path and extension for the captured photo's FileMetadata.
     */
    var photoFile: File? = null

    override fun onViewCreated(view: View) {
        // helpView is assigned before binding because the dialog branch of the event handler reads
        // fragment.helpView whenever an event arrives.
        helpView = OrderFormView(view, viewModel, this)
        // The handler's final argument, kind 0, selects dialog handling for the screen's one-time
        // events.
        bindViewModel(
            this,
            viewModel,
            HelpEventHandler(
                1,
                this,
                HelpFragment::class.java,
                "handleEvent",
                "handleEvent(Lru/dalvenix/help/mvi/entity/HelpOneTimeEvent;)V",
                0,
                0,
            ),
            StateRenderer(this, 1),
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_help

    override fun onFragmentCreated(bundle: Bundle?) {
        // The bundle is null on first creation, so details is null; createNullable below accepts
        // that null for the bootstrap factory.
        val details = bundle?.getParcelable<HelpFormDetails>(HELP_FORM_DETAILS_STATE)
        val dependencies = findComponent(findComponentProvider(this), AppComponent::class.java)
        // The lambda reads viewModel only when it is invoked, so it can be built here before the
        // view model exists.
        val dispatch: (HelpAction) -> Unit = { action -> viewModel.dispatch(action) }
        // Builds the screen's dependency graph and the view model provider by hand
        val component = HelpFragmentComponent()
        component.helpRepositoryProvider = HelpFragmentComponent.HelpRepositoryProvider(dependencies)
        val helpThemeConverterProvider = HelpFragmentComponent.HelpThemeConverterProvider(dependencies)
        // DoubleCheck caches the first HelpFormViewModel it creates, so every consumer of this
        // provider gets that one instance.
        val formViewModelProvider = DoubleCheck.provider(HelpFormViewModelFactory(helpThemeConverterProvider, 1) as Provider<HelpFormViewModel>)
        // The same formViewModelProvider instance feeds both the actor factory and the bootstrap
        // factory.
        component.formViewModelProvider = formViewModelProvider
        val profileSourceProvider = HelpFragmentComponent.ProfileSourceProvider(dependencies)
        val detailsFactory = InstanceFactory.createNullable(details)
        val errorTrackerProvider = HelpFragmentComponent.ErrorTrackerProvider(dependencies)
        // Read back from the component so the bootstrap factory and the actor factory get the
        // provider assigned above.
        val helpRepositoryProvider = component.helpRepositoryProvider
        component.bootstrapFactory = HelpBootstrapFactory(
            helpRepositoryProvider,
            formViewModelProvider,
            profileSourceProvider,
            detailsFactory,
            errorTrackerProvider,
        )
        val routerProvider = HelpFragmentComponent.RouterProvider(dependencies)
        val browserRouteFactoryProvider = HelpFragmentComponent.BrowserRouteFactoryProvider(dependencies)
        component.actorFactory = HelpActorFactory(
            formViewModelProvider,
            helpRepositoryProvider,
            routerProvider,
            browserRouteFactoryProvider,
            errorTrackerProvider,
            0,
        )
        val dispatcherFactory = DispatcherFactory(InstanceFactory.create(dispatch), 1)
        val storeFactory = StoreFactory(component.bootstrapFactory, component.actorFactory, dispatcherFactory, 1)
        // Assigned last, once the whole graph exists; the viewModels delegate calls it the first
        // time viewModel is read.
        viewModelProvider = OrderFormPresenterFactory(storeFactory, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            // Code 10 takes content URIs from the returned intent, while code 20 ignores the
            // intent and uses photoUri and photoFile.
            if (requestCode == 10) {
                val uri = data?.data
                // A single data URI wins; otherwise each clip item with a URI is taken. For
                // example, no data URI and three clip items, one without a URI, gives two files; a
                // null intent gives an empty list, which is still dispatched.
                val files = if (uri != null) {
                    listOf(element = uri)
                } else {
                    (0 until (data?.clipData?.itemCount ?: 0))
                        .mapNotNull {
                            data?.clipData?.getItemAt(it)?.uri
                        }
                }
                try {
                    // If reading any file's metadata fails, the whole batch is dropped and a toast
                    // is shown instead of dispatching.
                    val items = files.map { requireContext().readMetadata(it) }
                    viewModel.dispatch(HelpAction.SetItems(items))
                } catch (e: Exception) {
                    helpView.showToast(TextData.TextFromRes(R.string.help_file_read_error))
                }
            }
            if (requestCode == 20) {
                try {
                    val uri = photoUri
                    val file = photoFile
                    // If either field is null, nothing is dispatched and no toast is shown.
                    if (uri != null && file != null) {
                        // The URI comes from photoUri and everything else from photoFile;
                        // imageSize is left null.
                        val fileMetadata = FileMetadata(
                            contentUri = uri,
                            fileName = file.name,
                            fileSizeInBytes = file.sizeInBytes(),
                            filePath = file.path,
                            extension = file.extension,
                            imageSize = null,
                        )
                        val items = listOf(element = fileMetadata)
                        viewModel.dispatch(HelpAction.SetItems(items))
                    }
                } catch (e: Exception) {
                    // Any exception while building or dispatching the photo's metadata ends here
                    // with a toast.
                    helpView.showToast(TextData.TextFromRes(R.string.help_photo_error))
                }
            }
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // Only non-null details are written; onFragmentCreated reads them back under the same key.
        val details = viewModel.state.value.helpFormDetails
        if (details != null) {
            bundle.putParcelable(HELP_FORM_DETAILS_STATE, details)
        }
    }

    companion object {
        /**
         * The bundle key shared by onSaveInstanceState and onFragmentCreated.
         */
        const val HELP_FORM_DETAILS_STATE = "HELP_FORM_DETAILS_STATE"
    }
}
