/*
 * Callbacks that report a single position where list items were inserted or removed.
 */
package app.notify;

public interface RangeChangeListener{
        void onRangeInserted(int position);

        void onRangeRemoved(int position);
    }
