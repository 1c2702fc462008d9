/*
 * Binds MviStore to the help feature's action, effect, state and dialog-effect types, passing key,
 * initial state and reducer straight through.
 */
package app.help.feedback

import app.parcel2.MviStore
import app.parcel2.Reducer
import help2.HelpAction
import help2.HelpDialogEffect
import help2.HelpEffect
import help2.HelpState

class HelpStore(
    key: String,
    initialState: Any,
    reducer: Reducer<HelpAction, HelpState, HelpEffect>
) : MviStore<HelpAction, HelpEffect, HelpState, HelpDialogEffect>(key, initialState, reducer)
