/*
 * Single-method callback that reports a selected integer index to its implementer.
 */
package app.adapter;

public interface IndexListener {
    void onIndexSelected(int i);
}
