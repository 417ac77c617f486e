package util.sequence

/** 一个值序列的封装 */
public interface Sequence<out T> {
    /** 返回在此序列中项的迭代器. */
    public operator fun iterator(): Iterator<T>
}
