package instance

import dagger.internal.InstanceFactory
import javax.inject.Provider

/** A provider that always gives [value]. */
object ValueProvider {
    fun <T : Any> of(value: T): Provider<T> = InstanceFactory.create(value)
}
