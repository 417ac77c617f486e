/*
 * Declares three notifications a caller can receive: an integer result code, a text message and a
 * completion signal.
 */
package app.user;

public interface AppCallback {

    void onResult(int code);

    void onMessage(String msg);

    void onDone();

}
