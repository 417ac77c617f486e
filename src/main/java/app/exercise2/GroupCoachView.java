/*
 * View contract for a paged list of coach entities: loading, error, empty and no-network states,
 * showing the list, updating one item by position and footer loading.
 */
package app.exercise2;

import com.zenvetia.message.entity.GroupCoachEntity;

import java.util.List;

/**
 * @description 班级等成员
 */

public interface GroupCoachView {

    void showLoading();

    void showError();

    void showEmpty();

    void hideRefreshLayout();

    void showCoaches(List<GroupCoachEntity> coaches);

    void updateCoach(GroupCoachEntity coach, int position);

    void showFooterLoading();

    /** the subjects could not be loaded */
    void showNoNetwork();
}
