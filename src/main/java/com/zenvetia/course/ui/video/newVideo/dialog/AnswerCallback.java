/*
 * Declares one callback, onAnswerFinished, for when answering has finished.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

public interface AnswerCallback {

    void onAnswerFinished();
}
