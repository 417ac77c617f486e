package util.sequence

import java.util.concurrent.atomic.AtomicReference

/**
 * A sequence that can be consumed (iterated) only once.
 *
 * @param sequence a wrapped sequence that will be iterated only once.
 */
internal class ConsumableSequence<out T>(sequence: Sequence<T>) : Sequence<T> {

    /**
     * Holds the wrapped sequence until the first iteration, then null.
     */
    private val sequenceRef = AtomicReference<Sequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet hands the sequence to exactly one caller, even across threads; all later calls
        // throw.
        val ref = sequenceRef.getAndSet(null)
        return ref?.iterator() ?:
                throw IllegalStateException("This sequence can be consumed only once.")
    }
}
