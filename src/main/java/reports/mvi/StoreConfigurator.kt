/*
 * Wires a processor, bootstrap, result mapper and reducer into a store when invoked as the store's
 * configure function, and sets info-level log parameters. Id 0 and every other id take separate
 * branches that assign the same four components and the same log parameters.
 */
package reports.mvi

import app.solsalix.LogParams
import app.parcel2.MviBootstrap
import app.parcel2.MviProcessor
import app.parcel2.MviReducer
import app.parcel2.MviResultMapper
import app.parcel2.MviStore

/**
 * Sets store dependencies
 */
class StoreConfigurator<Event : Any, UiState : Any, InternalAction : Any, Effect : Any>(
    private val id: Int,
    private val processor: MviProcessor<Event, InternalAction, UiState>,
    private val bootstrap: MviBootstrap<UiState>,
    private val resultMapper: MviResultMapper<UiState, Effect>,
    private val reducer: MviReducer<UiState, InternalAction>,
) : (MviStore<Event, UiState, InternalAction, Effect>) -> Unit {

    override fun invoke(store: MviStore<Event, UiState, InternalAction, Effect>) {
        when (id) {
            // report list store
            0 -> {
                // The qualified this is needed because inside apply the store is the nearest
                // receiver, so an unqualified name such as bootstrap would resolve to the store's
                // own property and assign it to itself.
                store.apply {
                    bootstrap = this@StoreConfigurator.bootstrap
                    resultMapper = this@StoreConfigurator.resultMapper
                    processor = this@StoreConfigurator.processor
                    reducer = this@StoreConfigurator.reducer

                    logParams = LogParams.INFO_PARAMS
                }
            }
            // dashboard store
            else -> {
                store.apply {
                    bootstrap = this@StoreConfigurator.bootstrap
                    resultMapper = this@StoreConfigurator.resultMapper
                    processor = this@StoreConfigurator.processor
                    reducer = this@StoreConfigurator.reducer

                    logParams = LogParams.INFO_PARAMS
                }
            }
        }
    }
}
