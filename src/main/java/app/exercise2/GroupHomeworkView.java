package app.exercise2;

import com.zenvetia.message.entity.GroupHomeworkNewEntity;

import java.util.List;

/**
 * @description 课程作业
 */

public interface GroupHomeworkView {

    void showLoading();

    /** the list could not be loaded (no network or a failed first page) */
    void showNoNetwork();

    void showNoData();

    void showNoMoreData();

    void hideRefreshLayout();

    /**
     * Supplies the full homework list to display.
     */
    void onRefreshSuccess(List<GroupHomeworkNewEntity> homeworks);

    void onHomeworkClick(GroupHomeworkNewEntity homeworkNewEntity, int position);

    /**
     * Receives further homework entries for the list.
     */
    void onLoadMoreSuccess(List<GroupHomeworkNewEntity> homeworks);

    void showFooterLoading();

}
