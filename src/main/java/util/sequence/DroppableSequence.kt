package util.sequence

/** A sequence that supports [drop]. */
internal interface DroppableSequence<out T> : Sequence<T> {
    /**
     * Returns a sequence without this one's first n items.
     */
    public fun drop(n: Int): Sequence<T>
}
