/*
 * Returns the given coroutine call-adapter factory unchanged, adding no wrapping of its own around
 * the client's calls.
 */
package app.converter

import javax.inject.Inject
import retrofit2.CallAdapter
import ru.dalvenix.network.data.AvitoCallAdapterFactoryCoroutines

/**
 * Uses the coroutine adapter as it is.
 */
class ConverterFactoryWrapper @Inject constructor() : ResponseConverterFactory {
    override fun createCallAdapterFactory(coroutines: AvitoCallAdapterFactoryCoroutines): CallAdapter.Factory = coroutines
}
