/*
 * Callback with one method, onRefresh, that takes no arguments and returns nothing.
 */
package app.ui3;

public interface RefreshListener {
    void onRefresh();
}
