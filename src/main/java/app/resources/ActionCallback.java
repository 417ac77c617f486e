/*
 * Declares three callbacks: one receives a position, and two take no arguments.
 */
package app.resources;

public interface ActionCallback {
    void onPageSelected2(int position);

    void onDismiss();

    void onRetry();
}
