/*
 * Screen callbacks that the presenter drives. Loading indicators are hidden first, then one state
 * is shown: empty, end, error or content with appended messages.
 */
package groupfile;

import android.content.Context;

import com.zenvetia.core.greendao.entity.GroupFileEntity;

import java.util.List;

public interface GroupFileView {

    void showEmptyView();

    void showNoMoreData();

    void showLoadError();

    void appendMessages(List<GroupFileEntity.MessageListBean> contents);

    /**
     * Used for statistics and the first-page error toast.
     */
    Context getContext();

    void showContent();

    void hideRefreshLayout();

    void showFooterLoading();

    void hideFooterLoading();

    void hideLoading();

}
