package com.zenvetia.core.greendao.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * The cached set of server-configured icons: each icon key (e.g. "homepage_school") with its image URL.
 */
public class DynamicIconCacheEntity {
    public Map<String, String> icons = new HashMap<>();
}
