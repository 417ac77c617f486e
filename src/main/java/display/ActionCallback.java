/*
 * Tells a listener about page changes, a clear action and dismissal.
 */
package display;

public interface ActionCallback {
	public void onPageChanged(int page);

	public void onClear();

	public void onDismiss();
}
