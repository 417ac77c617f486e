/*
 * Fills the router's table with the seven routes of the "mall" group, all ACTIVITY entries with
 * priority -1 and extra Integer.MIN_VALUE; three of them declare typed parameters for injection.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.mall.mall.newlist.MallNewListAActivity;
import com.zenvetia.mall.mall.newlist.SubjectLandingActivity;
import com.zenvetia.mall.order.AppPayActivity;
import com.zenvetia.mall.order.OrderConfirmActivity;
import com.zenvetia.mall.order.instalment.InstalmentConfirmActivity;
import com.zenvetia.mall.order.instalment.InstalmentListActivity;
import com.zenvetia.mall.question.QuestionDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Code 10 is Parcelable in ARouter's TypeKind order, so instalmentParam is declared as a
    // Parcelable extra; InstalmentListActivity declares the same.
    atlas.put("/mall/AppPayActivity", RouteMeta.build(RouteType.ACTIVITY, AppPayActivity.class, "/mall/apppayactivity", "mall", new HashMap<String, Integer>() {{put("instalmentParam", 10); }}, -1, -2147483648));
    // Two Parcelable parameters (code 10) and one String (code 8).
    atlas.put("/mall/InstalmentConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, InstalmentConfirmActivity.class, "/mall/instalmentconfirmactivity", "mall", new HashMap<String, Integer>() {{put("instalmentItem", 10); put("payReqParam", 10); put("orderName", 8); }}, -1, -2147483648));
    atlas.put("/mall/InstalmentListActivity", RouteMeta.build(RouteType.ACTIVITY, InstalmentListActivity.class, "/mall/instalmentlistactivity", "mall", new HashMap<String, Integer>() {{put("instalmentParam", 10); }}, -1, -2147483648));
    // Key and path say MallNewListActivity while the class is MallNewListAActivity.
    atlas.put("/mall/MallNewListActivity", RouteMeta.build(RouteType.ACTIVITY, MallNewListAActivity.class, "/mall/mallnewlistactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/OrderConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmActivity.class, "/mall/orderconfirmactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/QuestionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/mall/questiondetailactivity", "mall", null, -1, -2147483648));
    // The key reuses the name VipExamActivity but targets SubjectLandingActivity; it does not
    // clash with "/course/VipExamActivity" because the group prefix differs.
    atlas.put("/mall/VipExamActivity", RouteMeta.build(RouteType.ACTIVITY, SubjectLandingActivity.class, "/mall/vipexamactivity", "mall", null, -1, -2147483648));
  }
}
