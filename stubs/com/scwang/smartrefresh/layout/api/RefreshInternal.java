// Stand-in for SmartRefreshLayout 1.x's RefreshInternal (com.scwang.smartrefresh, not served): a
// header's view and what it hears of the layout's state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
