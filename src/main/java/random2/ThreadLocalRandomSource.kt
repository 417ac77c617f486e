package random2

import random.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : a_2() {
    /**
     * Each thread gets its own generator, so callers never share one Random instance.
     */
    override fun f(): Random = ThreadLocalRandom.current()

    /**
     * The upper bound is exclusive, and from must be less than until.
     */
    override fun e(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
