package app.parcel2

import app.solsalix.LogParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The store of one screen. The bootstrap's actions and the actions the processor (actor) makes of
 * each event go one by one through the reducer to the next state, and through the result mapper to
 * one-time effects. Parts left unset are skipped: without a processor events are dropped, without
 * a reducer the state stays, without a mapper there are no effects.
 *
 * [configure] receives the store and sets its parts; the stores' subclasses type it in their own
 * ways, so any one-argument function is taken here.
 */
open class MviStore<Event, Action, State, Effect>(
    val name: String,
    initialState: Any?,
    configure: ((Nothing) -> Any?)? = null,
) {
    var bootstrap: MviBootstrap<Action>? = null
    var processor: MviProcessor<Event, State, Action>? = null
    var reducer: MviReducer<Action, State>? = null
    var resultMapper: MviResultMapper<Action, Effect>? = null
    internal var logParams: LogParams? = null

    // The stores' setups set the same parts under these names.
    var bootstrapper: MviBootstrap<Action>? by this::bootstrap
    var actor: MviProcessor<Event, State, Action>? by this::processor
    var updater: MviProcessor<Event, State, Action>? by this::processor
    var presenter: MviReducer<Action, State>? by this::reducer
    var navigation: MviReducer<Action, State>? by this::reducer
    var mapper: MviResultMapper<Action, Effect>? by this::resultMapper
    var sideEffectMapper: MviResultMapper<Action, Effect>? by this::resultMapper

    @Suppress("UNCHECKED_CAST")
    private val mutableState = MutableStateFlow(initialState as State)
    private val effects = Channel<Effect>(Channel.UNLIMITED)
    private var scope: CoroutineScope? = null

    val state: StateFlow<State> = mutableState.asStateFlow()

    /** One-time effects; each is delivered to one collector once, kept until someone collects. */
    val effectFlow: Flow<Effect> = effects.receiveAsFlow()

    init {
        @Suppress("UNCHECKED_CAST")
        (configure as ((MviStore<Event, Action, State, Effect>) -> Any?)?)?.invoke(this)
    }

    @JvmName("assignBootstrap")
    fun setBootstrap(bootstrap: MviBootstrap<Action>) {
        this.bootstrap = bootstrap
    }

    @JvmName("assignActor")
    fun setActor(actor: MviProcessor<Event, State, Action>) {
        processor = actor
    }

    @JvmName("assignReducer")
    fun setReducer(reducer: MviReducer<Action, State>) {
        this.reducer = reducer
    }

    fun setConverter(converter: MviResultMapper<Action, Effect>) {
        resultMapper = converter
    }

    @JvmName("assignLogParams")
    internal fun setLogParams(params: LogParams) {
        logParams = params
    }

    internal fun logParams(params: LogParams) = setLogParams(params)

    internal fun applyLogParams(params: LogParams) = setLogParams(params)

    internal fun attachLogger(params: LogParams) = setLogParams(params)

    /**
     * Starts the store in [scope] once: runs the bootstrap's start hooks and feeds its actions in.
     * Later calls do nothing. Events sent before the start are dropped.
     */
    fun start(scope: CoroutineScope) {
        if (this.scope != null) return
        this.scope = scope
        val bootstrap = bootstrap ?: return
        bootstrap.init()
        bootstrap.start()
        bootstrap.initialize()
        bootstrap.initialEvent()
        bootstrap.bootstrap()
        bootstrap.onStart()
        scope.launch { bootstrap.produce().collect { onAction(it) } }
    }

    /** Runs [event] through the processor, against the state at the time it arrives. */
    fun accept(event: Event) {
        val scope = scope ?: return
        val processor = processor ?: return
        val previousState = mutableState.value
        scope.launch { processor.process(event, previousState).collect { onAction(it) } }
    }

    private fun onAction(action: Action) {
        reducer?.let { mutableState.value = it.reduce(action, mutableState.value) }
        resultMapper?.map(action)?.let { effects.trySend(it) }
    }
}
