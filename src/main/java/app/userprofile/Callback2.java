/*
 * Receives an asynchronous result of type T, or the exception that ended the request.
 */
package app.userprofile;

public interface Callback2<T> {
	public void onSuccess(T result);

	public void onError(Exception e);
}
