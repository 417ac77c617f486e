/*
 * Receives taps from rank rows: a user id for a user tap, or the tapped entry plus a flag for a
 * praise tap.
 */
package group.rank;

import com.zenvetia.message.entity.GroupRankEntity;

public interface RankItemCallback {
    void onUserClick(int userId);

    void onPraiseClick(GroupRankEntity rankEntity, boolean isPraiseFromRankList);
}
