/*
 * Callback that the submit dialog invokes when its submit button is clicked.
 */
package app.sheet;

public interface SubmitListener {
    void onSubmitAnswer();
}
