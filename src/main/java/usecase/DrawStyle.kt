package usecase

import app.logging.LogDateFactory
import io.reactivex.rxjava3.core.Single

/**
 * A request taking named params and answering one value. [createSingle] builds it; [execute] runs
 * it on the I/O threads.
 */
abstract class DrawStyle<T : Any>(private val schedulers: LogDateFactory) {

    abstract fun createSingle(params: Map<String, Any>): Single<T>

    fun execute(params: Map<String, Any>?): Single<T> =
        Single.defer { createSingle(params.orEmpty()) }.subscribeOn(schedulers.io())
}
