/*
 * Callback that SubmitAnswerDialog2 invokes when its submit button is clicked, before closing.
 */
package ac;

public interface SubmitListener {

    void onSubmit();

}
