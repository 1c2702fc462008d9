/*
 * Adapts Retrofit methods returning Call<TypedResult<Foo>> by having the converter parse a
 * ServerResponse<Foo> envelope, which is then mapped to TypedResult. get builds that envelope type
 * on the fly. TypedResultCall wraps the real call, supports only asynchronous enqueue, and
 * delivers server-reported errors, parse errors and transport failures alike as a successful
 * Response carrying a TypedResult. A ServerError converter, taken from the same Retrofit instance,
 * is used both to read error data from responses and when mapping thrown exceptions.
 */
package ru.dalvenix.network.data

import android.content.Context
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import okio.Timeout
import okhttp3.Request
import okhttp3.ResponseBody
import ru.dalvenix.network.error.ServerError
import ru.dalvenix.network.error.getConvertedErrorData
import ru.dalvenix.network.error.toApiError
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CoroutinesCallAdapterFactory(
    val context: Context
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // These checks run before the TypedResult test, so a return type that is not
        // parameterized, or whose first argument is not, throws instead of returning null.
        check(returnType is ParameterizedType) { "return type must be parameterized as Call<TypedResult<Foo>> but was $returnType" }

        val container = getParameterUpperBound(0, returnType as ParameterizedType)
        check(container is ParameterizedType) { "Response must be parameterized as TypedResult<Foo> but was $container" }

        // For Call<TypedResult<User>>, container is TypedResult<User> and parsingType is User, so
        // wrappedType below becomes ServerResponse<User>.
        val parsingType = getParameterUpperBound(0, container)

        // The body is parsed as ServerResponse<Foo> and then mapped to TypedResult<Foo>.
        val wrappedType = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> = arrayOf(parsingType)

            override fun getOwnerType(): Type? = null

            override fun getRawType(): Type = ServerResponse::class.java
        }

        if (container.rawType != TypedResult::class.java) {
            return null
        }

        return object : CallAdapter<Any?, Call<TypedResult<Any?>>> {

            override fun responseType(): Type = wrappedType

            override fun adapt(call: Call<Any?>): Call<TypedResult<Any?>> {
                return TypedResultCall(
                    call,
                    retrofit,
                    context
                )
            }
        }
    }

    class TypedResultCall<R>(
        private val delegateCall: Call<R>,
        private val retrofit: Retrofit,
        private val context: Context
    ) : Call<TypedResult<R>> {

        /**
         * Looked up once per TypedResultCall instance, so each clone repeats the lookup; it
         * decodes error bodies into ServerError.
         */
        private val errorDataConverter: Converter<ResponseBody, ServerError> =
            retrofit.responseBodyConverter<ServerError>(ServerError::class.java, arrayOfNulls<Annotation>(0))

        override fun execute(): Response<TypedResult<R>> {
            throw UnsupportedOperationException("TypedResultCall doesn't support execute")
        }

        override fun enqueue(callback: Callback<TypedResult<R>>) {

            delegateCall.enqueue(object : Callback<R> {

                override fun onResponse(call: Call<R>, response: Response<R>) {
                    try {
                        // Error data is checked before the body, so whenever the converter yields
                        // a ServerError that result wins and the body is not read.
                        val errorData = response.getConvertedErrorData(errorDataConverter)

                        if (errorData != null) {
                            callback.onResponse(this@TypedResultCall, convertError(errorData))
                            return
                        }

                        // A null body throws here and is reported through the Throwable overload
                        // of convertError.
                        val body = requireNotNull(response.body()) { "Required value was null." }

                        // The cast matches responseType(): the converter parsed the body as
                        // ServerResponse<R>, not as R.
                        val responseBody = convertResponse(body as ServerResponse<R>)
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
                delegateCall.clone(),
                retrofit,
                context
            )
        }

        override fun request(): Request = delegateCall.request()

        override fun timeout(): Timeout = delegateCall.timeout()

        private fun <T> convertResponse(responseBody: ServerResponse<T>): Response<TypedResult<T>> =
            Response.success(
                responseBody.toTyped()
            )

        /**
         * The throwable is kept as the cause, next to the ApiError that toApiError builds with the
         * ServerError converter.
         */
        private fun <T> convertError(e: Throwable): Response<TypedResult<T>> =
            Response.success(
                TypedResult.Error(
                    e.toApiError(errorDataConverter),
                    e
                )
            )

        /**
         * A server-reported error has no throwable, so the cause slot is null.
         */
        private fun <T> convertError(serverError: ServerError): Response<TypedResult<T>> =
            Response.success(
                TypedResult.Error(
                    serverError.toApiError(),
                    null
                )
            )
    }
}
