/*
 * Wires a code request store: its processor turns actions into effects, the reducer folds effects
 * into state, and the effects mapper picks one-time events.
 */
package app.auth.requestcode.presentation

/** Sets the code request store's parts. */
internal class RequestCodeActor(
    private val processor: StandaloneComponent,
    private val effects: RequestCodeEffects,
    private val reducer: RequestCodeReducer,
) : (RequestCodeStore) -> Unit {
    override fun invoke(store: RequestCodeStore) {
        store.processor = processor
        store.reducer = reducer
        store.resultMapper = effects
    }
}
