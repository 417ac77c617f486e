/*
 * Keeps byte counts: it adds to them, sets a total and a current value, and resets.
 */
package download.task;

/**
 * 字节计数器
 */
public interface ByteCounter {
    void addBytes(long bytes);

    void setTotalBytes(long bytes);

    void setCurrentBytes(long bytes);

    void reset();
}
