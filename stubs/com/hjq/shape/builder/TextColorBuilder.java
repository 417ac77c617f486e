// Stand-in for ShapeView's (com.hjq.shape, not served) TextColorBuilder: sets the text colour.
package com.hjq.shape.builder;

import android.widget.TextView;

public class TextColorBuilder {
    private final TextView view;

    public TextColorBuilder(TextView view) {
        this.view = view;
    }

    public TextColorBuilder setTextColor(int color) {
        view.setTextColor(color);
        return this;
    }

    public void intoTextColor() {
    }
}
