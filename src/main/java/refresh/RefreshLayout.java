/*
 * Public configuration surface of a refresh layout; setters return the layout for chaining.
 */
package refresh;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RefreshLayout {

    @NonNull
    ViewGroup getLayout();

    @Nullable
    RefreshFooter getRefreshFooter();

    /**
     * The annotation limits the drag rate to values from 1.0 to 10.0.
     */
    RefreshLayout setDragRate(@FloatRange(from = 1.0, to = 10.0) float rate);

    RefreshLayout setHeaderHeight(int height);

    RefreshLayout setEnableAutoLoadMore(boolean enable);

    RefreshLayout setEnableOverScroll(boolean enable);

    RefreshLayout setNestedScrollingEnabled(boolean enable);

    RefreshLayout setLoadMoreEnabled(boolean enable);
}
