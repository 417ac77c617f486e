/*
 * Callback receiving a list of selected strings along with an int.
 */
package app.widget;

import java.util.ArrayList;

public interface SelectionListener {
    void onItemsSelected(ArrayList<String> arrayList, int i);
}
