package random

import app.util.random.RandomNumberSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Provides ThreadLocalRandom instance for each received thread.
 */
class ThreadLocalRandomProvider : RandomNumberSource() {
    /**
     * Looked up on each access, because a ThreadLocalRandom instance must not be used by a thread
     * other than the one that obtained it.
     */
    override val random: Random
        get() = ThreadLocalRandom.current()
}
