/*
 * Adapts Retrofit methods declared as Call<TypedResult<Foo>> so that every outcome reaches the
 * caller as a successful Response holding a TypedResult. The factory gives Retrofit
 * TypedResult<Foo> as the response type, so the converter parses the body directly into
 * TypedResult. TypedResultCall wraps the real call and forwards its control methods to it. Thrown
 * errors and transport failures both go through convertError, so enqueue reports everything
 * through the callback's onResponse and never through onFailure.
 */
package ru.dalvenix.network.data

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import app.error.ApiError as ApiError2
import appcontext.AppContextHolder
import okio.Timeout
import com.fenrozo.android.remote.model.TypedResult
import com.fenrozo.android.util.ApiException
import okhttp3.Request
import ru.dalvenix.network.R
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject

class AvitoCallAdapterFactoryCoroutines @Inject constructor() :
    CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation?>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for any return type that is
        // not Call.
        if (Call::class.java != getRawType(returnType)) {
            return null
        }
        // A raw Call with no type argument fails here with IllegalStateException instead of
        // falling through to another factory.
        check(returnType is ParameterizedType) { "return type must be parameterized as Call<TypedResult<<Foo>> but was $returnType" }
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (TypedResult::class.java != getRawType(callType)) {
            return null
        }
        check(callType is ParameterizedType) { "Response must be parameterized as TypedResult<Foo> but was $callType" }
        return object : CallAdapter<Any?, Call<TypedResult<Any?>>> {

            override fun responseType(): Type = callType

            override fun adapt(call: Call<Any?>): Call<TypedResult<Any?>> {
                return TypedResultCall(
                    call
                )
            }
        }
    }

    class TypedResultCall<R>(private val delegateCall: Call<R>) : Call<TypedResult<R>> {

        /**
         * Any exception from the synchronous call, including IOException, comes back as a Failure
         * response instead of being thrown.
         */
        override fun execute(): Response<TypedResult<R>> {
            return try {
                convertResponse(delegateCall.execute())
            } catch (e: Throwable) {
                convertError(e)
            }
        }

        override fun enqueue(callback: Callback<TypedResult<R>>) {

            delegateCall.enqueue(object : Callback<R> {

                override fun onResponse(call: Call<R>, response: Response<R>) {
                    try {
                        // Retrofit leaves body() null for non-2xx responses, so an HTTP error
                        // throws IllegalStateException here, and the catch reports it through
                        // convertError as an unknown error.
                        checkNotNull(response.body()) { "Required value was null." }

                        val responseBody = convertResponse(response)
                        callback.onResponse(this@TypedResultCall, responseBody)
                    } catch (e: Throwable) {
                        callback.onResponse(this@TypedResultCall, convertError(e))
                    }
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    callback.onResponse(this@TypedResultCall, convertError(t))
                }
            })
        }

        override fun isExecuted(): Boolean = delegateCall.isExecuted()

        override fun cancel() = delegateCall.cancel()

        override fun isCanceled(): Boolean = delegateCall.isCanceled()

        override fun clone(): Call<TypedResult<R>> {
            return TypedResultCall(
                delegateCall.clone()
            )
        }

        override fun request(): Request = delegateCall.request()

        override fun timeout(): Timeout = delegateCall.timeout()

        private fun <T> convertResponse(response: Response<T>): Response<TypedResult<T>> {
            // The unchecked cast holds because responseType() asked the converter for
            // TypedResult<Foo>, so the parsed body is already a TypedResult.
            val typedResponse = response as Response<TypedResult<T>>
            return typedResponse
        }

        // An ApiException in the cause chain gives its own error; a transport failure gives
        // NoConnection, anything else an unknown error, each with a localized message.
        private fun <T> convertError(e: Throwable): Response<TypedResult<T>> {
            // Walks e, e.cause, e.cause.cause and so on until a null cause, taking the first
            // ApiException found at any depth.
            val exception = generateSequence(e) { it.cause }.filterIsInstance<ApiException>().firstOrNull()

            val apiError: ApiError2 = exception?.error ?: if (e is IOException) {
                ApiError2.NoConnection(AppContextHolder.instance.getString(R.string.network_error), e)
            } else ApiError2.Unknown(AppContextHolder.instance.getString(
                R.string.unknown_error), "", e)

            // Wrapping the failure in Response.success keeps the error inside the result value
            // instead of using Retrofit's failure path.
            return Response.success(
                TypedResult.Failure(apiError)
            )
        }
    }
}
