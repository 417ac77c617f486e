/*
 * Screen operations the presenter drives: loading and empty states, the title, the own-rank
 * header, setting or appending the list, and the end footer, plus the Context and user id it
 * reads.
 */
package group.rank;

import android.content.Context;

import com.zenvetia.message.entity.GroupRankEntity;

import java.util.List;

/**
 * 排行榜View接口
 */

public interface RankView {
    int getUserId();

    void setFooterRes(int strId);

    void hideLoading();

    void showLoading();

    void setTitle(String text);

    void appendRankList(List<GroupRankEntity> ranks);

    void setRankList(List<GroupRankEntity> ranks);

    Context getContext();

    void showFooter(boolean isLoadingFull);

    void showMyRank(String myRankTypeStr, String timeSection, int myRank, GroupRankEntity first);

    void showEmpty();

}
