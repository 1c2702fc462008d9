/*
 * Maps deep-link classes to region-selection metadata. Its one entry, for ArchitectureDeepLink,
 * lists the MAIN and GLOBAL regions.
 */
package com.fenrozo.android.deep_linking.links

import androidx.annotation.Keep
import app.deeplink2.ArchitectureDeepLink
import app.regions.RegionSelection
import com.fenrozo.android.region.Region

@Keep
public class common_network_deeplinks_publicGeneratedDeeplinkMetaStorage : GeneratedDeepLinkMetaStorage {

    /**
     * The unchecked cast is needed because the key type is Class<Any>, not Class<out Any>.
     */
    private val classesToMetaInfo: HashMap<Class<Any>, RegionSelection> =
        hashMapOf(
            (ArchitectureDeepLink::class.java as Class<Any>) to RegionSelection(
                1,
                "/",
                "Mobile Architecture",
                "4c491200-fa24-48c9-82f0-063de67c006b",
                ":common:network-deeplinks:public",
                listOf(Region.MAIN, Region.GLOBAL)
            )
        )

    /**
     * Returns the same mutable map each call, so caller changes persist.
     */
    override fun getClassesToMetaInfo(): HashMap<Class<Any>, RegionSelection> {
        return classesToMetaInfo
    }
}
