package com.melsanor.internal.imsdk.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for the IM SDK's lists and maps.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
