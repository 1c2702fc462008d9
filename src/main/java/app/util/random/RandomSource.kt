/*
 * Hides bounded random ints behind a source picked once by SDK level. A serializable variant holds
 * no generator of its own and delegates to the shared default.
 */
package app.util.random

import buildinfo.AndroidSdk
import java.io.Serializable
import random.ThreadLocalRandomProvider

internal abstract class RandomSource {

    abstract fun nextRandomInt(bound: Int): Int

    companion object {

        /**
         * A known SDK level below 34 gets ThreadLocalRandomSource; a null level, or 34 and above,
         * gets ThreadLocalRandomProvider.
         */
        val defaultSource: RandomNumberSource = AndroidSdk.Version.sdkInt.let { sdkInt ->
            if (sdkInt != null && sdkInt < 34) {

                ThreadLocalRandomSource()
            } else {

                ThreadLocalRandomProvider()
            }
        }

        val serializableSource = SerializableRandomSource()
    }

    /**
     * Этот класс нужен, чтобы при сериализации не хранить источник рандома.
     */
    class SerializableRandomSource : RandomSource(), Serializable {
        override fun nextRandomInt(bound: Int): Int {

            return defaultSource.nextRandomInt(bound)
        }
    }
}
