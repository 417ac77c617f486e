/*
 * Contract a presenter drives for a paged list of NotifyListItemEntity items, covering the first
 * and later pages, load-more toggling, the footer's loading and end states, hiding the loader and
 * the empty state.
 */
package app.notify;

import android.content.Context;

import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.ui.base.MvpView;

import java.util.List;

public interface NotifyListView extends MvpView {
    void showNotifyList(List<NotifyListItemEntity> itemEntityList);

    void appendNotifyList(List<NotifyListItemEntity> itemEntityList);

    void setLoadMoreEnabled(boolean enabled);

    void showFooterLoading();

    void showFooterEnd();

    void hideLoading();

    /** the list has no items */
    void showEmpty();

    Context getContext();
}
