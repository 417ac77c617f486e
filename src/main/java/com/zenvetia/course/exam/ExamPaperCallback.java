/*
 * Callback for an exam paper's load error, a successful load and a save.
 */
package com.zenvetia.course.exam;

public interface ExamPaperCallback {
    void onPaperError();

    void onPaperLoaded();

    void onPaperSaved();
}
