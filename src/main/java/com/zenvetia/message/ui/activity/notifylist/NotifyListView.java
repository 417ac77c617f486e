package com.zenvetia.message.ui.activity.notifylist;

import android.content.Context;

import com.zenvetia.core.greendao.entity.NotifyListItemEntity;

import java.util.List;

/**
 * What NotifyListPresenterImpl drives on NotifyListActivity: the first page, further pages, and
 * which of the list, empty and no-network panes and footer states shows.
 */
public interface NotifyListView {
    void showNotifyList(List<NotifyListItemEntity> list);

    void appendNotifyList(List<NotifyListItemEntity> list);

    void showEmpty();

    void showContent();

    void showNoNetwork(boolean isFristLoad);

    void showLoadMoreError();

    void showLoadMoreEnd();

    void hideFooter();

    Context getContext();
}
