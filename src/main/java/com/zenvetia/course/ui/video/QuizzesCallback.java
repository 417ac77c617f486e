package com.zenvetia.course.ui.video;

/**
 * Told by the quiz panel (VideoQuizzDialog) when the student picks a quiz paper from its list.
 */
public interface QuizzesCallback {
    void onQuizzSelected();
}
