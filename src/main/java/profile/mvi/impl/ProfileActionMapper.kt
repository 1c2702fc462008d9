/*
 * Maps internal actions to store results: a ShowMessage becomes a Message result with the same
 * text.
 */
package profile.mvi.impl

import app.model.profile.ProfileInternalAction
import app.model.profile.ProfileResult
import app.parcel2.MviResultMapper

class ProfileActionMapper : MviResultMapper<ProfileInternalAction, ProfileResult?> {

    override fun map(internalAction: ProfileInternalAction): ProfileResult? {
        return when (internalAction) {
            is ProfileInternalAction.ShowMessage -> ProfileResult.Message(message = internalAction.message)
            else -> {
                // Loading, Loaded and any other internal action fall here and map to null.
                null
            }
        }
    }
}
