/*
 * Holds the quick-link actions for chat as static calls on the companion, each opening a screen
 * through a router. Some delegate to AppRouter helpers, others build a Router path with extras,
 * and three open the shared web activity with the entity's skipUrl and a fixed title. Missing
 * values become 0 or an empty string rather than stopping navigation; only showSubjectDialog
 * returns early on null input.
 */
package message

import android.content.Context
import com.zenvetia.core.greendao.imentity.SessionEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.message.entity.IMQuickLinksParamEntity
import com.zenvetia.message.entity.IMQuickLinksSubjectEntity
import router.Router
import router.AppRouter
import app.router.ConsultType
import app.router.WebActivityBuilder

class ImQuickLinks {

    companion object ImQuickLinksActions {

        fun openSchoolReport() {
            // Builds the web screen for the URL returned by NetEnv.getSchoolReportUrl() and
            // navigates to it at once.
            val builder = WebActivityBuilder()
            builder.setUrl(NetEnv.getSchoolReportUrl()).navigate()
        }

        fun openOrderCenter() {
            AppRouter.openCourseSchedule()
        }

        fun openMessageList() {
            AppRouter.openNewSchedule()
        }

        fun showSubjectDialog(context: Context?, entity: IMQuickLinksParamEntity?) {
            // The dialog needs both a context and an entity, so if either is null nothing is
            // shown.
            if (entity != null && context != null) {
                val dialog = SubjectSelectDialog(context, entity)
                dialog.show()
            }
        }

        /**
         * 打开讲师会话
         */
        fun openTeacherSession(entity: IMQuickLinksParamEntity?) {
            val sessionEntity = SessionEntity()
            // A null entity or a null orderDetailId gives session id 0, and the chat session still
            // opens.
            sessionEntity.sessionId = entity?.orderDetailId?.toLong() ?: 0L
            // Stores the enum ordinal, so reordering the ConsultType constants changes the session
            // type sent here and in openRefundSession.
            sessionEntity.sessionType = ConsultType.TEACHER.ordinal
            AppRouter.openChatSession(sessionEntity)
        }

        /**
         * 打开退管会话
         */
        fun openRefundSession(entity: IMQuickLinksParamEntity?) {
            val sessionEntity = SessionEntity()
            sessionEntity.sessionId = entity?.orderDetailId?.toLong() ?: 0L
            sessionEntity.sessionType = ConsultType.REFUND.ordinal
            AppRouter.openChatSession(sessionEntity)
        }

        /**
         * 打开课程下载
         */
        fun openCourseDownloading(periodId: Int?, packageId: Int?, subject: IMQuickLinksSubjectEntity?) {
            // periodId is passed under the orderDetailId key. Nulls become 0, and a missing
            // subject gives subject id 0 and an empty name, while both date extras are always
            // empty.
            Router.getInstance().build("/course/CourseDownloadingActivity")
                .withInt("orderDetailId", periodId ?: 0)
                .withInt("subjectId", subject?.id ?: 0)
                .withString("beginDate", "")
                .withString("endDate", "")
                .withString("subjectName", subject?.name ?: "")
                .withInt("packageId", packageId ?: 0)
                .navigation()
        }

        /**
         * 考试规划
         */
        fun openExamPlan(entity: IMQuickLinksParamEntity?) {
            Router.getInstance().build("/course/ExamPlanActivity")
                .withLong("ordDetailId", entity?.orderDetailId?.toLong() ?: 0L)
                .navigation()
        }

        /**
         * 打开绑定准考证
         */
        fun openExamTicketBinding(entity: IMQuickLinksParamEntity?) {
            // A null entity or skipUrl opens the web activity with an empty URL.
            val url = entity?.skipUrl ?: ""
            Router.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withString("title", "绑定准考证")
                .navigation()
        }

        /**
         * 打开精品课平台
         */
        fun openBoutiqueCourses(context: Context, entity: IMQuickLinksParamEntity?) {
            val url = entity?.skipUrl ?: ""
            Router.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withString("title", "精品课平台")
                .navigation()
        }

        /**
         * 打开订单详情
         */
        fun openOrderDetail(entity: IMQuickLinksParamEntity?) {
            val url = entity?.skipUrl ?: ""
            Router.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withString("title", "订单详情")
                .navigation()
        }

        fun openHome() {
            AppRouter.openQuestionBankOther()
        }

        /**
         * 打开课后作业
         */
        fun openExtraWork() {
            Router.getInstance().build("/course/ExtraWorkActivity")
                .navigation()
        }
    }
}
