/*
 * Payload-free event whose constructor stamps event id 103.
 */
package app.player.event;

/**
 * 事件定义
 */
public class StartEvent extends BaseEvent {

    public StartEvent() {
        setEventId(103);
    }
}
