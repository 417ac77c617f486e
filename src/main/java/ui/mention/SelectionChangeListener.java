/*
 * Callback given an editor and its selection bounds; AtSpanSelectionAdjuster implements it.
 */
package ui.mention;

public interface SelectionChangeListener {
    void onSelectionChanged(SelectableEditor editor, int selStart, int selEnd);
}
