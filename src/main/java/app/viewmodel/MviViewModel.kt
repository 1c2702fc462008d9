package app.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.parcel2.MviStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The view's side of a store: starts it in viewModelScope, takes the view's events and shows its
 * state and one-time events. Only the event, state and effect types of the store matter here.
 */
open class MviViewModel<Event, State, Effect>(store: MviStore<*, *, *, *>) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    private val store = store as MviStore<Event, *, State, Effect>

    val state: StateFlow<State> get() = store.state

    val events: Flow<Effect> get() = store.effectFlow

    init {
        this.store.start(viewModelScope)
    }

    fun dispatch(event: Event) = store.accept(event)

    fun send(event: Event) = dispatch(event)

    fun sendEvent(event: Event) = dispatch(event)

    fun accept(event: Event) = dispatch(event)

    fun onEvent(event: Event) = dispatch(event)

    /**
     * While [owner] is at least [minState], passes each state to [onState] (the current one first)
     * and each one-time event to [onEvent]; events that come while it is below wait for it.
     */
    fun collectIn(
        owner: LifecycleOwner,
        minState: Lifecycle.State,
        onEvent: (Effect) -> Unit,
        onState: (State) -> Unit,
    ) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(minState) {
                launch { state.collect { onState(it) } }
                events.collect { onEvent(it) }
            }
        }
    }
}
