/*
 * Random source drawing from the calling thread's ThreadLocalRandom; nextInt2 returns a value from
 * from inclusive up to until exclusive.
 */
package random2

import random.AbstractRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : AbstractRandom() {
    override val impl: Random get() = ThreadLocalRandom.current()

    override fun nextInt2(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
