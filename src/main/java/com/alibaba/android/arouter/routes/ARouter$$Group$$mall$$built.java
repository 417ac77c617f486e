package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The "mall" group: the first-commit table ARouter$$Group$$mall, then the routes of built screens it lacks. */
public class ARouter$$Group$$mall$$built implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    new ARouter$$Group$$mall().loadInto(atlas);
    atlas.put("/mall/ZenvetiaStoreActivity", RouteMeta.build(RouteType.ACTIVITY, com.zenvetia.mall.ui.activity.ZenvetiaStoreActivity.class, "/mall/zenvetiastoreactivity", "mall", null, -1, -2147483648));
  }
}
