/*
 * Payload-free event whose constructor stamps event id 104.
 */
package app.player.event;

/**
 * 事件定义
 */
public class PrepareEvent extends BaseEvent {

    public PrepareEvent() {
        setEventId(104);
    }
}
