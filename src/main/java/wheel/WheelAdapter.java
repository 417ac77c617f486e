/*
 * Supplies text rows to a picker wheel. getItem reuses the wheel's recycled view or inflates the
 * item layout, finds the first TextView depth-first and writes the subclass's getItemText into it,
 * and getEmptyItem does the same with blank text. Wheels register DataSetObservers in a list
 * created on first use, and notifyDataChanged calls each of them in turn.
 */
package wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.app.ui.customview.pickerViewWheelAdapter.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * Text adapter of the picker wheel (WheelView): each row is the item layout given to the
 * constructor (a TextView, or a layout whose first TextView takes the text) showing getItemText.
 */
public abstract class WheelAdapter implements WheelViewAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    /**
     * Stays null until the first registration; unregister and notify do nothing while it is null.
     */
    private List<DataSetObserver> observers;

    protected WheelAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.inflater = LayoutInflater.from(context);
    }

    /** The text of row index. */
    public abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index outside 0..count-1 gets no view at all; with 5 items, index 5 or -1 returns
        // null.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while leaving it to the wheel to add.
        View view = convertView != null ? convertView : inflater.inflate(itemResourceId, parent, false);
        TextView text = findText(view);
        if (text != null) {
            CharSequence value = getItemText(index);
            // A null text is shown as empty, so a recycled row never keeps the text of the row it
            // showed before.
            text.setText(value == null ? "" : value);
        }
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Blank text clears whatever a recycled view still shows, so empty slots at the wheel's
        // ends look empty.
        View view = convertView != null ? convertView : inflater.inflate(itemResourceId, parent, false);
        TextView text = findText(view);
        if (text != null) {
            text.setText("");
        }
        return view;
    }

    /**
     * Searches depth-first, children in order, so the first TextView in that order wins; a layout
     * without any TextView yields null and its row shows no text.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (observers == null) {
            observers = new LinkedList<>();
        }
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }

    /** Tells the wheels showing this adapter that its rows changed. */
    public void notifyDataChanged() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onChanged();
            }
        }
    }
}
