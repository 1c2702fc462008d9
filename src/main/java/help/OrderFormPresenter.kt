package help

import help2.HelpAction
import help2.HelpDialogEffect
import help2.HelpState
import app.parcel2.MviStore
import app.viewmodel.MviViewModel

/**
 * Adds nothing to MviViewModel; it fixes the help store's action, state and effect types.
 */
class OrderFormPresenter(store: MviStore<HelpAction, *, HelpState, HelpDialogEffect>) : MviViewModel<HelpAction, HelpState, HelpDialogEffect>(store)
