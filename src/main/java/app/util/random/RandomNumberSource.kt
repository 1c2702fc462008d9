/*
 * Bridges a java.util.Random, which subclasses choose on each call, into RandomSource.
 */
package app.util.random

import java.util.Random

internal abstract class RandomNumberSource : RandomSource() {

    abstract fun getRandom(): Random

    final override fun nextRandomInt(bound: Int): Int {

        return getRandom().nextInt(bound)
    }
}
