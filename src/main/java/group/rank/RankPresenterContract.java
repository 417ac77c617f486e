/*
 * Calls a rank screen makes on its presenter: load the first page, load the next page, set the
 * title, and send a praise.
 */
package group.rank;

import com.zenvetia.message.entity.GroupDataEntity;

public interface RankPresenterContract {
    void loadRank(GroupDataEntity groupDataEntity, int groupId, int pageSize, boolean showFullRank);
    void initTitle(String groupName);

    void loadMoreRank(GroupDataEntity groupDataEntity, int groupId, int pageSize, boolean showFullRank);
    void givePraise(int top3UserId, int praise);
}
