/*
 * Registers the single route of the "gift" group, mapping "/gift/send" to TeacherSendGiftActivity
 * as an ACTIVITY.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.bbs.user.gift.TeacherSendGiftActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$gift implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // teacherId carries code 8, which is String in ARouter's TypeKind order.
    atlas.put("/gift/send", RouteMeta.build(RouteType.ACTIVITY, TeacherSendGiftActivity.class, "/gift/send", "gift", new HashMap<String, Integer>() {{put("teacherId", 8); }}, -1, -2147483648));
  }
}
