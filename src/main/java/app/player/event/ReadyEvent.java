/*
 * Payload-free event whose constructor stamps event id 204.
 */
package app.player.event;

/**
 * 事件通知
 */
public class ReadyEvent extends BaseEvent {

    public ReadyEvent() {
        setEventId(204);
    }

}
