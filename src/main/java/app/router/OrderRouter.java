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

    /** Opens the mall's order confirmation for one item (the extras OrderConfirmActivity reads). */
    public static void openOrderConfirm(Context context, String itemNo, String itemName, double itemPrice, int regionId,
                                        String regionName, String masterRenewalSerialNo, String channelCode) {
        ARouter.getInstance().build("/mall/OrderConfirmActivity")
                .withString("itemNo", itemNo)
                .withString("itemName", itemName)
                .withDouble("itemPrice", itemPrice)
                .withInt("regionId", regionId)
                .withString("regionName", regionName)
                .withString("masterRenewalSerialNo", masterRenewalSerialNo)
                .withString("channelCode", channelCode)
                .navigation(context);
    }

    /** A web page's order link (param = the order id): its payment screen. */
    public static void openOrderByParam(Context context, String param, boolean clickBackToHome) {
        openPayPage(context, param, clickBackToHome);
    }

    /** Opens the payment screen of an order; clickBackToHome tells it to return home afterwards. */
    public static void openPayPage(Context context, String orderId, boolean clickBackToHome) {
        ARouter.getInstance().build("/mall/AppPayActivity")
                .withString("orderId", orderId)
                .withBoolean("clickBackToHome", clickBackToHome)
                .navigation(context);
    }
}
