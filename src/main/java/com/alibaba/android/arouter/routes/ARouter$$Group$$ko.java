/*
 * Registers one ACTIVITY route in the "ko" group; callers must use the mixed-case key, since the
 * stored lowercase path is not itself a key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.mall.ko.KoCommodityListActivity;

import java.util.Map;

public class ARouter$$Group$$ko implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ko/KoCommodityListActivity", RouteMeta.build(RouteType.ACTIVITY, KoCommodityListActivity.class, "/ko/kocommoditylistactivity", "ko", null, -1, -2147483648));
  }
}
