package com.zenvetia.core.ui;

import android.view.View;

/** Holds a click handler (a row's lambda) and passes each click of its view on to it. */
public class ClickListenerWrapper implements View.OnClickListener {
    private final View.OnClickListener listener;

    public ClickListenerWrapper(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
