/*
 * Receives the prepare and finish events broadcast by CallbackRegistry.
 */
package ac;

public interface ExamListener {
    void onFinish2();

    void onPrepare();
}
