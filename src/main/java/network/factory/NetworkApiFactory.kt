/*
 * Implements ServiceFactory by building a NetworkApi instance from the supplied Retrofit.
 */
package network.factory

import retrofit2.Retrofit
import ru.dalvenix.network.generated.api.NetworkApi

public class NetworkApiFactory(
    private val resolver: Retrofit,
) : ServiceFactory {

    override fun create(): Any = resolver.create(NetworkApi::class.java)
}
