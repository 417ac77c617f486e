/*
 * Generic callback with two outcomes: a T value or an exception.
 */
package app.listener;

public interface ResultCallback<T> {
    void onResult(T t);

    void onError(Exception e);

}
