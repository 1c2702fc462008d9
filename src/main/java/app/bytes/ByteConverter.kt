/*
 * Moves subscription to the wrapped completable onto the IO scheduler; the thread its result is
 * observed on is left to the caller.
 */
package app.bytes

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs a request off the main thread.
 */
class ByteConverter : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource = upstream.subscribeOn(Schedulers.io())
}
