/*
 * Buffers trace additions, trace erasures and page changes in a min-heap ordered by sequence, and
 * releases them to one listener as playback reaches them. Callers feed packets through onAddTrace,
 * onRemoveTrace and onPageChangeNotify, which tag each packet with a type code. executeOperation
 * then drains every queued item whose sequence is at or below the given value, smallest first, and
 * dispatches on that code. The queue and listener belong to the one process-wide instance, so
 * clear and destroy affect every caller.
 */
package com.melsanor.melsanor_live_sdk.websocket;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.BaseOperation;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EraseTrace;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Page;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Trace;

import java.util.Comparator;
import java.util.PriorityQueue;

public class CoursewareSynchronizer {

    private PriorityQueue<BaseOperation> queue;
    private OperationListener listener;

    private static CoursewareSynchronizer instance;

    /**
     * Lazily creates the single instance with double-checked locking, so every caller shares the
     * same queue and listener.
     */
    public static CoursewareSynchronizer getInstance() {
        if (instance == null) {
            synchronized (CoursewareSynchronizer.class) {
                if (instance == null) {
                    instance = new CoursewareSynchronizer();
                }
            }
        }
        return instance;
    }

    private CoursewareSynchronizer() {
        //事件保存到优先队列，让最小值处于队头。队头的值小于或等于要查询的值，则取出执行。
        Comparator<BaseOperation> comparator = new Comparator<BaseOperation>() {
            @Override
            public int compare(BaseOperation o1, BaseOperation o2) {
                // Orders by ascending sequence so peek returns the smallest; items with equal
                // sequences come out in no defined order relative to each other.
                return (int) (o1.getSequence() - o2.getSequence());
            }
        };
        queue = new PriorityQueue<>(11, comparator);
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void onAddTrace(Trace trace) {
        addOperation(trace, 1);
    }

    public void onRemoveTrace(EraseTrace eraseTrace) {
        addOperation(eraseTrace, 2);
    }

    @SuppressLint("CheckResult")
    public void onPageChangeNotify(Page page) {
        addOperation(page, 3);
    }

    /**
     * Null packets are ignored. The type code written here (1 trace, 2 erase, 3 page) is what
     * executeOperation's switch reads back to choose the cast and the callback.
     */
    private void addOperation(BaseOperation baseOperation, int operationType) {
        if (baseOperation == null) return;
        baseOperation.setOperationType(operationType);
        queue.add(baseOperation);
    }

    /**
     * Example: with sequences 100, 200 and 300 queued, executeOperation(250) delivers 100 and then
     * 200, and stops at 300, which stays queued for a later call. Items are polled even when no
     * listener is set, so in that case they are dropped rather than kept.
     */
    public void executeOperation(long untilSequence) {
        while (queue.size() != 0) {
        BaseOperation baseOperation = queue.peek();
        if (baseOperation == null || baseOperation.getSequence() > untilSequence) return;
        baseOperation = queue.poll();
        if (listener != null) {
            LogUtils.d("操作执行时间: " + TimeUtils.millis2String(baseOperation.getSequence()),
                    "类型：" + baseOperation.getOperationType(), "baseOperation: " + baseOperation);
            switch (baseOperation.getOperationType()) {
                case 1:
                    listener.onAddTrace((Trace) baseOperation);
                    break;
                case 2:
                    listener.onRemoveTrace((EraseTrace) baseOperation);
                    break;
                case 3:
                    listener.onPageChangeNotify((Page) baseOperation);
                    break;
                // An item with any other type code has already been polled, so it is discarded.
                default:
                    break;

            }
        }
        }
    }

    public void clear() {
        queue.clear();
    }

    /**
     * Empties the queue and detaches the listener; setOperationListener must be called again
     * before any operation is delivered.
     */
    public void destroy() {
        clear();
        listener = null;
    }

    public interface OperationListener {

        void onAddTrace(Trace trace);

        void onPageChangeNotify(Page page);

        void onRemoveTrace(EraseTrace eraseTrace);
    }
}
