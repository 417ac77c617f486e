/*
 * Callbacks that push score-screen results; ScorePresenter passes showTicketId a real ticket id,
 * null, or the marker "no_permission".
 */
package exam.score;

import com.zenvetia.core.ui.base.MvpView;
import com.zenvetia.course.entity.ShareRankEntity;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.entity.TscriptScoreEntity;

/**
 * 成绩单逻辑试图
 */
public interface ExamView extends MvpView {
    void retryScoreQuery();

    void showError();

    void showRankInfo(ShareRankEntity shareRankEntity);

    void showStuInfo(StuInfoEntity stuInfoEntity);

    void showTicketId(String str);

    void showScoreInfo(TscriptScoreEntity tscriptScoreEntity);
}
