/*
 * Registers the "bbs" group's routes on top of its base table: one fragment route and two activity
 * routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * The "bbs" group: the first-commit table ARouter$$Group$$bbs, then the routes of built screens it lacks. */
public class ARouter$$Group$$bbs$$built implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Loaded first, so a path defined both there and below ends up with the entry below.
    new ARouter$$Group$$bbs().loadInto(atlas);
    // A fragment route, so ARouter returns a fragment instance instead of starting an activity.
    // "type" is the extra it may inject, with its type code.
    atlas.put("/bbs/postlist", RouteMeta.build(RouteType.FRAGMENT, com.zenvetia.bbs.PostlistFragment.class, "/bbs/postlist", "bbs", new java.util.HashMap<String, Integer>(){{put("type", 8); }}, -1, -2147483648));
    atlas.put("/bbs/robsofa", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.bbs.rob.HomeRobSofaActivity.class, "/bbs/robsofa", "bbs", null, -1, -2147483648));
    atlas.put("/bbs/searchpost", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.bbs.search.PostSearchActivity.class, "/bbs/searchpost", "bbs", null, -1, -2147483648));
  }
}
