package util.sequence

/**
 * A wrapper over another [iterator].  The returned [Sequence] is marked to be
 * constrained to one-time usage only.
 */
public fun <T> Iterator<T>.asSequence(): Sequence<T> = object : Sequence<T> {
    // Returns the same iterator on each call; constrainOnce makes a second call throw.
    override fun iterator(): Iterator<T> = this@asSequence
}.constrainOnce()

/**
 * Wraps the given sequence to ensure that it can be iterated (or otherwise accessed)
 * only once, if at all.
 */
public fun <T> Sequence<T>.constrainOnce(): Sequence<T>{
    // An already constrained sequence is returned unchanged, avoiding a second wrapper.
    return if (this is ConsumableSequence<T>)
        this
    else
        ConsumableSequence(this)
}
