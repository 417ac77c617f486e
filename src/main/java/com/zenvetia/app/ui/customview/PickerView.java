/*
 * Builds a vertical list of tappable text rows, one per entry of ITEMS, and reports the index of
 * the tapped row to one listener. The index equals the row's position in ITEMS, so 0 is the "no
 * reminder" row and 3 is the 20-minute one.
 */
package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The settings page's data-traffic reminder picker: one row per interval (off, 5 to 50 minutes);
 * tapping a row reports its index to the OnSelectListener.
 */
public class PickerView extends LinearLayout {
    /**
     * Callers map indices to intervals by this order, so reordering or inserting entries changes
     * what each stored index means.
     */
    private static final String[] ITEMS = {"不提醒", "5分钟", "10分钟", "20分钟", "30分钟", "40分钟", "50分钟"};

    public interface OnSelectListener {
        void onSelect(int index);
    }

    private OnSelectListener onSelectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < ITEMS.length; i++) {
            // Copied into a final local so each row's click reports its own index, not the loop
            // counter's last value.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(ITEMS[i]);
            item.setGravity(Gravity.CENTER);
            // Padding is given in raw pixels, so rows look taller on low-density screens than on
            // dense ones.
            item.setPadding(0, 20, 0, 20);
            item.setOnClickListener(v -> {
                // Taps before a listener is set, or after it is cleared with null, are dropped.
                if (onSelectListener != null) {
                    onSelectListener.onSelect(index);
                }
            });
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
