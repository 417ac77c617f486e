/*
 * Payload-free event whose constructor stamps event id 110.
 */
package app.player.event;

/**
 * 事件定义
 */
public class CompleteEvent extends BaseEvent {

    public CompleteEvent() {
        setEventId(110);
    }
}
