/*
 * Every function here ends in MviViewModel.collectIn with the caller's event and state callbacks.
 * The fragment-taking ones use the fragment's viewLifecycleOwner and Lifecycle.State.STARTED.
 * observe lets the caller choose both the owner and the minimum state. The other names,
 * StoreBinder and its StateBinder alias forward to bind unchanged.
 */
package app.mvi

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.MviViewModel

/**
 * Shows [viewModel]'s one-time events and states to the fragment's view while it is started.
 * Call it once the view exists (onCreateView or later).
 */
fun <E, S, F> bind(fragment: Fragment, viewModel: MviViewModel<E, S, F>, onEvent: (F) -> Unit, onState: (S) -> Unit) =
    viewModel.collectIn(fragment.viewLifecycleOwner, Lifecycle.State.STARTED, onEvent, onState)

fun <E, S, F> bindViewModel(fragment: Fragment, viewModel: MviViewModel<E, S, F>, onEvent: (F) -> Unit, onState: (S) -> Unit) =
    bind(fragment, viewModel, onEvent, onState)

/**
 * The JVM name keeps this extension apart from the top-level bindViewModel, which would otherwise
 * compile to the same static signature (Fragment, MviViewModel, Function1, Function1).
 */
@JvmName("bindViewModelTo")
fun <E, S, F> Fragment.bindViewModel(viewModel: MviViewModel<E, S, F>, eventSink: (F) -> Unit, onUpdateFeed: (S) -> Unit) =
    bind(this, viewModel, eventSink, onUpdateFeed)

fun <E, S, F> bindStore(fragment: Fragment, viewModel: MviViewModel<E, S, F>, onEvent: (F) -> Unit, onState: (S) -> Unit) =
    bind(fragment, viewModel, onEvent, onState)

fun <E, S, F> observeEvents(fragment: Fragment, viewModel: MviViewModel<E, S, F>, onEvent: (F) -> Unit, onState: (S) -> Unit) =
    bind(fragment, viewModel, onEvent, onState)

fun <E, S, F> Fragment.observeState(viewModel: MviViewModel<E, S, F>, onEvent: (F) -> Unit, onState: (S) -> Unit) =
    bind(this, viewModel, onEvent, onState)

fun <E, S, F> Fragment.stateAction(viewModel: MviViewModel<E, S, F>, onEvent: (F) -> Unit, onState: (S) -> Unit) =
    bind(this, viewModel, onEvent, onState)

/**
 * Takes any LifecycleOwner and minimum state, so it also works outside a fragment's view
 * lifecycle.
 */
fun <E, S, F> MviViewModel<E, S, F>.observe(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    onEvent: (F) -> Unit,
    onState: (S) -> Unit,
) = collectIn(owner, minState, onEvent, onState)

object StoreBinder {
    // Qualified with the package so that it reaches the top-level bind, not this member calling
    // itself.
    fun <E, S, F> bind(fragment: Fragment, viewModel: MviViewModel<E, S, F>, onEvent: (F) -> Unit, onState: (S) -> Unit) =
        app.mvi.bind(fragment, viewModel, onEvent, onState)
}

typealias StateBinder = StoreBinder
