package app.player.event;

/**
 * 播放器事件监听
 */
public interface EventListener {
    /**
     * 接收到播放器的事件
     * @param event 事件数据
     */
    void onEvent(BaseEvent event);
}
