/*
 * Payload-free event whose constructor stamps event id 108.
 */
package app.player.event;

/**
 * 事件定义
 */
public class StopEvent extends BaseEvent {

    public StopEvent() {
        setEventId(108);
    }
}
