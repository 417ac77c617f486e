/*
 * Bridges Random2 onto the java.util.Random that subclasses supply through impl, reading impl on
 * each call.
 */
package random

import java.util.Random

/** 
 * 随机
 */
internal abstract class AbstractRandom: Random2() {
    
    internal abstract val impl: Random

    override fun nextBits(bitCount: Int) = RandomBits.takeUpperBits(impl.nextInt(), bitCount)

    override fun nextBoolean2(): Boolean = impl.nextBoolean()

    override fun nextInt3(): Int = impl.nextInt()

}
