/*
 * Aliases nine string ids of the app's R for this package: two on answering a topic, five on
 * exams, one on downloads and tscript_didnt_add.
 */
package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringIds {
    /**
     * These are ids; getString resolves them and fills any placeholders a string holds.
     */
    public static final int ask_topic_first_answer = R.string.ask_topic_first_answer;
    public static final int ask_topic_go_answer = R.string.ask_topic_go_answer;
    public static final int exam_continue = R.string.exam_continue;
    public static final int exam_guide = R.string.exam_guide;
    public static final int exam_guide_score = R.string.exam_guide_score;
    public static final int exam_guide_time = R.string.exam_guide_time;
    public static final int exam_watch_analysis = R.string.exam_watch_analysis;
    public static final int my_download_text = R.string.my_download_text;
    public static final int tscript_didnt_add = R.string.tscript_didnt_add;
}
