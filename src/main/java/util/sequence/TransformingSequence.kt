package util.sequence

/**
 * A sequence which returns the results of applying the given [transformer] function
 * to the values in the given sequence.
 *
 * Elements of the resulting sequence are evaluated lazily as the resulting sequence is iterated.
 *
 * @property sequence the original sequence of values.
 * @property transformer the transformation used to evaluate each value in the sequence.
 */
public class TransformingSequence<T, R>(private val sequence: Sequence<T>,
                                        private val transformer: (T) -> R) : Sequence<R> {

    /**
     * Each call opens a new source iterator, so this sequence can be iterated as often as the
     * source allows.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {

        val iterator = sequence.iterator()

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }

        // transformer runs on every next() call and results are not cached; hasNext never calls
        // it.
        override fun next(): R {
            return transformer(iterator.next())
        }
    }

}
