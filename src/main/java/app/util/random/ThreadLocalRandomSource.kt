/*
 * Supplies whatever Random RandomHolder returns on each nextRandomInt call.
 */
package app.util.random

import java.util.Random

internal class ThreadLocalRandomSource : RandomNumberSource() {

    private val randomHolder = RandomHolder()

    override fun getRandom(): Random {

        return randomHolder.get()
    }
}
