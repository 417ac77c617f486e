/*
 * Event id 117 carrying subtitle text, an enabled flag and an index, each set on its own after
 * construction. Until set, the text is null, the flag false and the index 0, so a listener cannot
 * tell an unset index from index 0.
 */
package app.player.event;

public class SubtitleEvent extends BaseEvent {

    public SubtitleEvent() {
        setEventId(117);
    }

    private String subtitleText;
    private boolean subtitleEnabled;
    private int subtitleIndex;

    public void setSubtitleText(String text) {
        this.subtitleText = text;
    }

    public void setSubtitleEnabled(boolean enabled) {
        this.subtitleEnabled = enabled;
    }

    public void setSubtitleIndex(int index) {
        this.subtitleIndex = index;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public boolean isSubtitleEnabled() {
        return subtitleEnabled;
    }

    public int getSubtitleIndex() {
        return subtitleIndex;
    }
}
