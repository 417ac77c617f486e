/*
 * Singleton comparing in descending order by swapping operands; reversed returns
 * NaturalOrderComparator.
 */
package comparators

object ReverseOrderComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator

}
