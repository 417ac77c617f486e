/*
 * Payload-free event whose constructor stamps event id 109.
 */
package app.player.event;

/**
 * 事件定义
 */
public class ResumeEvent extends BaseEvent {

    public ResumeEvent() {
        setEventId(109);
    }
}
