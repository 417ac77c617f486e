/*
 * Delivers a result together with a boolean page flag, or an error.
 */
package app.userprofile;

public interface ListCallback<T> {
	public void onResult(T result, boolean hasMore);

	public void onError(Exception e);
}
