package com.zenvetia.message.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

/** The old chat's "more" panel: a grid whose first item picks a picture from the album. */
public class ChatFuncView extends LinearLayout {
    private final GridView gridView;

    public ChatFuncView(Context context) {
        super(context);
        gridView = new GridView(context);
        gridView.setNumColumns(4);
        gridView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                new String[]{context.getString(com.zenvetia.app.R.string.chat_func_picture)}));
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public GridView getGridView() {
        return gridView;
    }
}
