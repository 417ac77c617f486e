package app.sheet;

/**
 * What a question fragment of the exercise engine hands its answers to: the screen that holds the
 * paper (NewHomeworkActivity, NewVideoQuizzesDialog) and the adapters that page through it.
 */
public interface AnswerSheetListener {
}
