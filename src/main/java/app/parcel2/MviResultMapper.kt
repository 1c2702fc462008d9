package app.parcel2

/**
 * Turns an internal action into a one-time effect for the view, or null when it has none.
 * Implementations override map or one of the other names; map asks them in turn.
 */
interface MviResultMapper<Action, Effect> {
    fun map(internalAction: Action): Effect? =
        convert(internalAction) ?: mapEffect(internalAction) ?: mapInternal(internalAction)

    fun convert(internalAction: Action): Effect? = null

    fun mapEffect(result: Action): Effect? = null

    fun mapInternal(internalAction: Action): Effect? = null
}
