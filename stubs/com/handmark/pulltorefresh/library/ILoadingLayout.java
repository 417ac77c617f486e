// Stand-in for Android-PullToRefresh's (not served) ILoadingLayout: the refresh header's look.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
    void setLoadingDrawable(Drawable drawable);
}
