package app.router;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.entity.QuestionEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;

import router.AppRouter;

/**
 * Opens the order and question pages of the mall by their routes.
 */
public class OrderRouter {

    /** Opens the mall's question detail page for the given question (its "question" extra). */
    public static void toQuestionDetail(Context context, QuestionEntity question) {
        ARouter.getInstance().build("/mall/QuestionDetailActivity").withParcelable("question", question).navigation(context);
    }

    /** Opens the order's detail web page (the same order item page the payment screen opens). */
    public static void openOrderDetail(Context context, String orderNumber) {
        String url = NetEnv.getCsUrl() + "/index.html#/order/item/" + orderNumber + "/" + UserPrefs.getCurrentUserId(context) + "?channelcode=app";
        AppRouter.openWebPage(context, url, null, true);
    }
}
