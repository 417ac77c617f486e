/*
 * Callback that passes back the int position of a chosen answer card.
 */
package ac;

public interface AnswerCardCallback {
    void onCardSelected(int i);
}
