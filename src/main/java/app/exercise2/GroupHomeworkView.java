package app.exercise2;

import com.zenvetia.message.entity.GroupHomeworkNewEntity;

import java.util.List;

/**
 * @description 课程作业
 */

public interface GroupHomeworkView {

    void showLoading();

    void showError();

    void showEmpty();

    void hideRefreshLayout();

    /**
     * Supplies the full homework list to display.
     */
    void showHomeworks(List<GroupHomeworkNewEntity> homeworks);

    void updateHomework(GroupHomeworkNewEntity homeworkNewEntity, int position);

    /**
     * Receives further homework entries for the list.
     */
    void appendHomeworks(List<GroupHomeworkNewEntity> homeworks);

    void showFooterLoading();

}
