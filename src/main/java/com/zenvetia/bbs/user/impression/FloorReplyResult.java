package com.zenvetia.bbs.user.impression;

import android.widget.ListAdapter;

/** The replies of a floor, ready for the list of the floor page. */
class FloorReplyResult {
    final ListAdapter adapter;

    FloorReplyResult(ListAdapter adapter) {
        this.adapter = adapter;
    }
}
