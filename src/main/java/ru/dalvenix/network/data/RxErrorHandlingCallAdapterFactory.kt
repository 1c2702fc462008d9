/*
 * Wraps RxJava 3's Retrofit adapter so that every error emitted by an adapted Observable is
 * replaced by a NetworkException classified by its cause. The factory defers to the RxJava
 * factory, which is created lazily and subscribes on the io scheduler, and wraps whatever adapter
 * that factory returns. RxCallAdapterWrapper then sorts HTTP, transport and other errors in
 * asRetrofitException.
 */
package ru.dalvenix.network.data

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import ru.dalvenix.network.DalvenixErrorCodes
import ru.dalvenix.network.R
import ru.dalvenix.network.error.NetworkException
import retrofit2.HttpException
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

class RxErrorHandlingCallAdapterFactory(context: Context) : CallAdapter.Factory() {

    private val original: RxJava3CallAdapterFactory by lazy {
        RxJava3CallAdapterFactory.createWithScheduler(
            Schedulers.io()
        )
    }
    private val context: Context = context

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null from the RxJava factory means the return type is not one it adapts, so Retrofit
        // moves on to other factories.
        val originalCallAdapter = original.get(returnType, annotations, retrofit) ?: return null
        @Suppress("UNCHECKED_CAST")
        return RxCallAdapterWrapper(retrofit, originalCallAdapter as CallAdapter<Any, *>, context)
    }

    class RxCallAdapterWrapper<R : Any>(
        val _retrofit: Retrofit,
        val _wrappedCallAdapter: CallAdapter<R, *>,
        context: Context
    ) : CallAdapter<R, Observable<R>> {
        /**
         * Resolved once when the adapter is built, then reused for every transport error.
         */
        private val networkErrorMessage: String = context.getResources().getString(R.string.network_error)

        override fun responseType(): Type = _wrappedCallAdapter.responseType()

        /**
         * The cast requires the service method to return Observable; the response type and body
         * conversion still come from the wrapped adapter.
         */
        override fun adapt(call: Call<R>): Observable<R> =
            (_wrappedCallAdapter.adapt(call) as Observable<R>).onErrorResumeNext(
                object : Function<Throwable, ObservableSource<R>> {
                    override fun apply(throwable: Throwable): ObservableSource<R> {
                        val asRetrofitException: NetworkException = this@RxCallAdapterWrapper.asRetrofitException(throwable)
                        return Observable.error(asRetrofitException)
                    }
                }
            )

        private fun asRetrofitException(throwable: Throwable): NetworkException {
            if (throwable is HttpException) {
                val e: HttpException = throwable
                // An HttpException without a response cannot be classified by status, so it
                // becomes an unexpected error.
                val errorResponse = e.response() ?: return NetworkException.unexpectedError(throwable)

                val code: Int = e.code()
                val response: Response = errorResponse.raw()

                // 422 Unprocessable Entity
                if (code == DalvenixErrorCodes.INVALID_DATA_HTTP_CODE) {
                    return NetworkException.httpErrorWithObject(response.request.url.toString(), errorResponse, _retrofit)
                }

                // For example, 503 maps to internalError and 404 to httpError; each case passes
                // the request URL, the error response and the Retrofit instance.
                return if (code in 500..599) {
                    NetworkException.internalError(response.request.url.toString(), errorResponse, _retrofit)
                } else NetworkException.httpError(response.request.url.toString(), errorResponse, _retrofit)
            }

            // For non-HTTP failures, an IOException such as a timeout or a lost connection gets
            // the localized network message; anything else is unexpected.
            return if (throwable is IOException) {
                NetworkException.networkError(throwable, networkErrorMessage)
            } else {
                NetworkException.unexpectedError(throwable)
            }
        }
    }

    companion object {

        fun create(context: Context): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory(context)
    }
}
