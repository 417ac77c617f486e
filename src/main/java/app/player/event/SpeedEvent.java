package app.player.event;

/**
 * 速度事件
 */
public class SpeedEvent extends BaseEvent {

    public SpeedEvent() {
        // Listeners tell events apart by this code, so it must stay unique.
        setEventId(113);
    }

    /**
     * 当前播放速度
     */
    private float speed;

    /**
     * 设置播放速度
     * @param speed 速度
     */
    public void setSpeed(float speed) {
        // Stored as given; the speed defaults to 0 until set.
        this.speed = speed;
    }

    /**
     * 获取当前播放速度
     * @return 速度
     */
    public float getSpeed() {
        return speed;
    }
}
