/*
 * Set of integer task ids with size, membership test, bulk add and clear.
 */
package download.task;

import java.util.List;

/**
 * 任务标识队列
 */
public interface PendingIdQueue {
    int size();
    boolean contains(int id);
    void clear();
    void addAll(List<Integer> list);
}
