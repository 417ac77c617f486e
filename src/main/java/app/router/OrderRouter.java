package app.router;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.entity.QuestionEntity;

/**
 * Opens the order and question pages of the mall by their routes.
 */
public class OrderRouter {

    /** Opens the mall's question detail page for the given question (its "question" extra). */
    public static void toQuestionDetail(Context context, QuestionEntity question) {
        ARouter.getInstance().build("/mall/QuestionDetailActivity").withParcelable("question", question).navigation(context);
    }
}
