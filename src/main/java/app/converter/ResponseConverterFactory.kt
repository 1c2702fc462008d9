package app.converter

import retrofit2.CallAdapter
import ru.dalvenix.network.data.AvitoCallAdapterFactoryCoroutines

/**
 * Chooses the call adapter the v3 client's calls go through.
 */
interface ResponseConverterFactory {
    fun createCallAdapterFactory(coroutines: AvitoCallAdapterFactoryCoroutines): CallAdapter.Factory
}
