/*
 * Registers the routes of the "app" group. The base group table loads first, then each put adds a
 * path it lacks or replaces an entry with the same key. ARouter looks paths up in this map, so a
 * key must match the requested path exactly, case included.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The "app" group: the first-commit table ARouter$$Group$$app, then the routes of built screens it lacks. */
public class ARouter$$Group$$app$$built implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Runs first so that the puts below win for any path both tables define.
    new ARouter$$Group$$app().loadInto(atlas);
    atlas.put("/app/AcademyVideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.app.ui.school.AcademyVideoDetailActivity.class, "/app/academyvideodetailactivity", "app", null, -1, -2147483648));
    // The map names the extra, showResult, that ARouter injects into the screen, together with
    // ARouter's type code for it.
    atlas.put("/app/ContactsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.app.ui.contacts.ContactsInfoActivity.class, "/app/contactsinfoactivity", "app", new java.util.HashMap<String, Integer>(){{put("showResult", 0); }}, -1, -2147483648));
    atlas.put("/app/OneClickLoginActivity", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.app.ui.launching.OneClickLoginActivity.class, "/app/oneclickloginactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SchoolVideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.app.ui.school.SchoolVideoDetailActivity.class, "/app/schoolvideodetailactivity", "app", null, -1, -2147483648));
    // This key is lowercase, unlike the other keys of this group, so callers must request it in
    // that form.
    atlas.put("/app/schoollistactivity", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.app.ui.school.SchoolListActivity.class, "/app/schoollistactivity", "app", null, -1, -2147483648));
  }
}
