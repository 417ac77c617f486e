/*
 * Base for the player events below: each instance records elapsed-realtime and wall-clock times
 * when constructed, and each subclass constructor stamps its own id through setEventId; without
 * that call the id stays -1.
 */
package app.player.event;

import android.os.SystemClock;

/**
 * 播放器事件基类
 */
public class BaseEvent {
    /**
     * 创建时的真实时间
     */
    private long startRealtime = SystemClock.elapsedRealtime();
    /**
     * 创建时的系统时间
     */
    private long startTime = System.currentTimeMillis();
    /**
     * 事件编码
     */
    private int eventId = -1;

    public int getEventId() {
        return eventId;
    }

    /**
     * 设置事件编码
     * @param eventId event
     */
    protected void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public long getStartRealtime() {
        return startRealtime;
    }

    public long getStartTime() {
        return startTime;
    }
}
