/*
 * Callbacks for an expandable button group: expand, collapse and clicks by index.
 */
package com.zenvetia.app.ui.main.widget;

public interface ButtonEventListener {
    void onExpand();
    void onCollapse();
    void onButtonClicked(int index);
}
