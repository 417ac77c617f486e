/*
 * Registers the "course" group's activity routes on top of the course group's base table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The "course" group: the first-commit table ARouter$$Group$$course, then the routes of built screens it lacks. */
public class ARouter$$Group$$course$$built implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The base entries load first. The three puts then add entries, or replace entries with the
    // same exact path.
    new ARouter$$Group$$course().loadInto(atlas);
    atlas.put("/course/ChapterAActivity", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.course.newquestionlibrary.chapter.ChapterAActivity.class, "/course/chapteraactivity", "course", null, -1, -2147483648));
    atlas.put("/course/coursepackagesactivity", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.course.ui.vip.CoursePackageActivity.class, "/course/coursepackagesactivity", "course", null, -1, -2147483648));
    // The third argument is the path in lowercase; for this entry it equals the key.
    atlas.put("/course/subject", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.course.ui.vip.CourseSubjectActivity.class, "/course/subject", "course", null, -1, -2147483648));
  }
}
