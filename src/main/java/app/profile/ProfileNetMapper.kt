/*
 * Converts a network profile into the app's Profile, with the raw status mapped by
 * ProfileStatus.fromValue and id mapped to userId; isAuth and pocket keep their defaults, so
 * getProfileNewCoroutine sets them with copy.
 */
package app.profile

import app.model.profile.Profile
import convert.Converter
import ru.dalvenix.data.db.model.profile.ProfileStatus
import ru.dalvenix.network.data.profile.ProfileNet

class ProfileNetMapper : Converter<ProfileNet, Profile> {
    override fun convert(from: ProfileNet): Profile {
        return Profile(
            email = from.email,
            name = from.name,
            type = from.type,
            status = ProfileStatus.fromValue(from.status),
            subscribe = from.subscribe,
            userId = from.id
        )
    }

}
