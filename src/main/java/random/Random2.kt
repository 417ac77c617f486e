package random

import java.io.Serializable

/**
 * Represents a generator of random bits -- raw binary digits.
 *
 * The class provides functions to generate various independent random primitive values
 * based on [nextBits] and [nextInt3].
 *
 * Each function provides a random value of the specific type intelligibly constrained by the function's parameters, if any.
 * @suppress
 */
abstract class Random2 {

    /**
     * Returns a uniformly distributed random [Int] number having the specified number of lower bits filled with random values
     * and the rest higher bits set to zero.
     *
     * @param bitCount the number of bits to generate, 0 <= `bitCount` <= 32
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a uniformly distributed random [Boolean] value.
     *
     * The default implementation is equivalent to `nextBits(1) == 1`.
     */
    open fun nextBoolean2(): Boolean = nextBits(1) != 0

    /**
     * Returns a uniformly distributed random [Int] number greater than or equal to [from]
     * and less than [until].
     *
     * The default implementation uses [nextBits] when the range [from]..[until] is a power of 2,
     * otherwise it relies on [nextInt3].
     */
    open fun nextInt2(from: Int, until: Int): Int {
        RandomBits.checkRangeBounds(from, until)
        // The subtraction can overflow: from = -2, until = Int.MAX_VALUE gives a true span above
        // Int.MAX_VALUE, so range wraps negative.
        val range = until - from

        // Int.MIN_VALUE here means a span of exactly 2^31, e.g. from = -1, until = Int.MAX_VALUE.
        if (range > 0 || range == Int.MIN_VALUE) {
            // NOTE: range = 0x80000000 handling in if block differs to Java implementation of Random.nextInt(bound: Int)
            // The case range = 0x80000000 is treated here as the Int-specific variant of power-of-2 range
            return when {
                // range and -range keeps only the lowest set bit, so it equals range only for
                // powers of two (8 and -8 == 8); a fixed bit count then covers 0 until range
                // evenly.
                range and -range == range -> nextBits(RandomBits.fastLog2(range)) // got power of 2
                else -> {
                    var rnd: Int
                    do {
                        // ushr 1 gives a non-negative value in 0..Int.MAX_VALUE.
                        rnd = nextInt3() ushr 1
                        val result = rnd % range
                    } while (rnd - result + (range - 1) < 0)
                    rnd % range
                }
            } + from
        }

        // The span is wider than Int.MAX_VALUE, so full Ints are drawn until one lands in [from,
        // until); each draw succeeds with probability above one half.
        var rnd: Int
        while (true) {
            rnd = nextInt3()
            if (rnd in from until until) {
                break;
            }
        }
        return rnd
    }

    /**
     * Returns a uniformly distributed random [Int] value.
     */
    abstract fun nextInt3(): Int

    /**
     * The default implementation of [Random2], delegating to the platform's default generator.
     */
    companion object Default : Random2(), Serializable {

        /**
         * All Default calls forward to this single platform instance.
         */
        private val defaultImpl = app.util2.PlatformSupport.implementations.createDelegate()

        override fun nextBits(bitCount: Int): Int {
            return defaultImpl.nextBits(bitCount)
        }

        override fun nextBoolean2(): Boolean {
            return defaultImpl.nextBoolean2()
        }

        override fun nextInt3(): Int {
            return defaultImpl.nextInt3()
        }

        override fun nextInt2(from: Int, until: Int): Int {
            return defaultImpl.nextInt2(from, until)
        }

        /**
         * Serialization writes a placeholder whose readResolve returns Default, so deserializing
         * yields the same singleton.
         */
        private fun writeReplace(): Any = Serialized

        private object Serialized: java.io.Serializable {
            private const val serialVersionUID: Long = 0

            private fun readResolve(): Any = Default
        }
    }
}
