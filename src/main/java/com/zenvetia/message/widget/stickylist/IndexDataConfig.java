/*
 * Contract for taking sticky-list items and their index labels, with chainable setters.
 */
package com.zenvetia.message.widget.stickylist;

import java.util.List;

public interface IndexDataConfig {
    IndexDataConfig setData(List<? extends StickyItem> data, List<String> indexSet);

    IndexDataConfig setItems(List<? extends StickyItem> items);
}
