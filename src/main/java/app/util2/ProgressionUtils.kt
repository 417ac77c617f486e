package app.util2

internal object ProgressionUtils {
    /**
     * Reducing both operands first keeps the subtraction from overflowing when a and b are far
     * apart.
     */
    private fun differenceModulo(a: Int, b: Int, c: Int): Int {
        return mod(mod(a, c) - mod(b, c), c)
    }

    /**
     * Unlike %, this stays in [0, b) for positive b, so mod(-7, 3) is 2.
     */
    private fun mod(a: Int, b: Int): Int {
        val mod = a % b
        return if (mod >= 0) mod else mod + b
    }

    /**
     * Calculates the final element of a bounded arithmetic progression, i.e. the last element of the progression which is in the range
     * from [start] to [end] in case of a positive [step], or from [end] to [start] in case of a negative [step].
     *
     * @param start first element of the progression
     * @param end ending bound for the progression
     * @param step increment, or difference of successive elements in the progression
     * @return the final element of the progression
     */
    @JvmStatic
    public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int =
        when {
            // For start 1, end 9, step 3, the difference is mod(0 - 1, 3) = 2, giving 7.
            step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
            step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
            else -> throw IllegalArgumentException("Step is zero.")
        }
}
