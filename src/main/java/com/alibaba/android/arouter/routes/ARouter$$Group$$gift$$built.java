/*
 * Registers the two "gift" activity routes, list and rank, on top of the gift group's base table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The "gift" group: the first-commit table ARouter$$Group$$gift, then the routes of built screens it lacks. */
public class ARouter$$Group$$gift$$built implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Runs first so that these two puts take precedence for the same paths.
    new ARouter$$Group$$gift().loadInto(atlas);
    atlas.put("/gift/list", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.bbs.user.gift.TeacherGiftActivity.class, "/gift/list", "gift", null, -1, -2147483648));
    atlas.put("/gift/rank", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.bbs.user.gift.TeacherRankActivity.class, "/gift/rank", "gift", null, -1, -2147483648));
  }
}
