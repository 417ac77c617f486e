package router;

import android.content.Context;

/**
 * Opens a homework paper on the question screen (/course/NewHomeworkActivity) with the student,
 * round, group and exercise type it belongs to.
 */
class HomeworkLauncher {

    static void open(Context context, int userId, String paperCode, int roundId, int groupId, String exerciseType, String questionStatus, int teachUnitId) {
        Router.getInstance().build("/course/NewHomeworkActivity")
                .withInt("from", 1)
                .withInt("userId", userId)
                .withString("paperCode", paperCode)
                .withInt("recordId", roundId)   // the screen reads the round as its recordId
                .withString("groupId", String.valueOf(groupId))
                .withString("exerciseType", exerciseType)
                .withString("questionStatus", questionStatus)
                .withInt("teachUnitId", teachUnitId)
                .navigation(context);
    }
}
