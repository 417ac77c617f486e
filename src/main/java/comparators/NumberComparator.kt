/*
 * Builds comparators that order objects by a list of selector functions, trying each selector in
 * turn and stopping at the first non-zero result. Selected keys that are null sort before non-null
 * keys.
 */
package comparators

object NumberComparator {

    /**
     * 按顺序使用选择器比较两个对象
     */
    fun <T> compareBySelectors(firstSelector: T, secondSelector: T, selectors: Array<out (T) -> Comparable<*>?>): Int {
        return compareWith(firstSelector, secondSelector, selectors)
    }

    /**
     * 从数组的第一个元素开始取出元素选择器
     * 通过该选择器获取比较的元素然后进行比较,如果得到的值为 0
     * 则用下一个选择器继续比较
     * 反之则返回 非0 结果
     * 所以需要按照顺序传入
     */
    fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
        // Throws IllegalArgumentException when called with no selectors.
        require(selectors.size > 0)
        return Comparator { c1, c2 ->
            compareBySelectors(c1, c2, selectors)
        }
    }

    /**
     * 返回两个对象进行比较的结果
     *
     * null 小于非 null 的对象
     */
    fun <T : Comparable<*>> compareNullable(comparator1: T?, comparator2: T?): Int {
        // An identity match, including both values null, counts as equal; for example,
        // compareNullable(null, 5) returns -1.
        if (comparator1 === comparator2) return 0
        if (comparator1 == null) return -1
        if (comparator2 == null) return 1
        @Suppress("UNCHECKED_CAST")
        return (comparator1 as Comparable<Any>).compareTo(comparator2)
    }

    /**
     * 逐一对比选择器选择后的返回值，如果相同则进行下一个选择器的比较
     * 直到结果不为 0 则返回该 comparing 结果
     */
    private fun <T> compareWith(o1: T, o2: T, selectors: Array<out (T) -> Comparable<*>?>): Int {
        for (selector in selectors) {
            // Example: with selectors age then name, comparing (30, "b") with (30, "a") ties on
            // age at 0, so name decides with a positive result.
            val comparing: Int = compareNullable(selector(o1) as Comparable<Any>?, selector(o2) as Comparable<Any>?)
            if (comparing != 0) return comparing
        }
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
}
