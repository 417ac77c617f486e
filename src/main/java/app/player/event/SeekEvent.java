/*
 * Payload-free event whose constructor stamps event id 112.
 */
package app.player.event;

/**
 * 事件定义
 */
public class SeekEvent extends BaseEvent {

    public SeekEvent() {
        setEventId(112);
    }
}
