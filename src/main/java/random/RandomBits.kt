package random

/** Bit helpers the random generators draw on. */
internal object RandomBits {
    /** The upper [bitCount] bits of [value], shifted down; 0 when bitCount is 0. */
    fun takeUpperBits(value: Int, bitCount: Int): Int =
        value.ushr(32 - bitCount) and (-bitCount).shr(31)

    fun checkRangeBounds(from: Int, until: Int) =
        require(until > from) { "Random range is empty: [$from, $until)." }

    /** Floor of log2 of a positive [value]. */
    fun fastLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)
}
