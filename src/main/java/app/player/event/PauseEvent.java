/*
 * Payload-free event whose constructor stamps event id 111.
 */
package app.player.event;

/**
 * 事件定义
 */
public class PauseEvent extends BaseEvent {

    public PauseEvent() {
        setEventId(111);
    }
}
