package chat;

/**
 * Receives a tap on a chapter position of the lesson ("jump to"); position is the chapter's time
 * in seconds, as text.
 */
public interface ChapterSeekListener {
    void seekToTime(String position);
}
