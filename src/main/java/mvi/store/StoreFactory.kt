package mvi.store

import app.help.feedback.HelpActor
import app.help.feedback.HelpBootstrap
import app.help.feedback.HelpStateMapper
import app.help.feedback.HelpStore
import app.help.feedback.StoreHolder
import javax.inject.Provider
import help2.HelpState

/**
 * Makes the help store from its bootstrap, actor and reducer, with a new mapper, on every get();
 * [kind] is its index among the graph's switching factories (the help store's is 1).
 */
class StoreFactory(
    private val bootstrapProvider: Provider<HelpBootstrap>,
    private val actorProvider: Provider<HelpActor>,
    private val reducerProvider: Provider<StoreHolder>,
    private val kind: Int,
) : Provider<HelpStore> {
    override fun get(): HelpStore {
        val bootstrap = bootstrapProvider.get()
        val actor = actorProvider.get()
        val reducer = reducerProvider.get()
        return HelpStore("ExampleStandaloneHelp", HelpState.EMPTY) { store ->
            store as HelpStore
            store.bootstrap = bootstrap
            store.processor = actor
            store.reducer = reducer
            store.resultMapper = HelpStateMapper()
        }
    }
}
