/*
 * Receives the chosen question position and the submit request from AnswerCardDialog.
 */
package ac;

public interface AnswerCardListener {
    void onQuestionSelected(int i);

    void onSubmit2();
}
