/*
 * Display operations for a paged list of group homework entries: loading, error and no-network
 * states, showing a first page, appending further pages, updating one entry at a position, and
 * marking the end of data.
 */
package homework.view;

import com.zenvetia.message.entity.GroupHomeworkNewEntity;

import java.util.List;

public interface GroupHomeworkView {

    void showError();

    void showLoading();

    void hideLoading();

    void hideRefreshLayout();

    void showHomeworkList(List<GroupHomeworkNewEntity> homeworkNewEntityList);

    void updateHomework(GroupHomeworkNewEntity homeworkNewEntity,int pos);

    void appendHomeworkList(List<GroupHomeworkNewEntity> homeworkNewEntityList);

    void showFooterLoading();

    void showNoMoreData();

    /** the first page could not be loaded */
    void showNoNetwork();
}
