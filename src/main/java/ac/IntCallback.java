/*
 * Callback that delivers a single int result to its caller.
 */
package ac;

public interface IntCallback {
    void onResult(int value);
}
