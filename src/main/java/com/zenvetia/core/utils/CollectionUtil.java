/*
 * Static checks that treat null as empty and as size 0. isEmpty is overloaded for collections,
 * maps and arrays, and the other methods forward to the collection version, so a null or empty
 * list gives isNotEmpty false and getSize 0.
 */
package com.zenvetia.core.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness and size checks for collections, maps and arrays.
 */
public class CollectionUtil {

    public static boolean isEmpty(Collection<?> c) { return c == null || c.isEmpty(); }
    public static boolean isEmpty(Map<?, ?> m) { return m == null || m.isEmpty(); }
    public static boolean isEmpty(Object[] a) { return a == null || a.length == 0; }
    public static boolean isEmptyCollection(Collection<?> c) { return isEmpty(c); }
    public static boolean isNotEmpty(Collection<?> c) { return !isEmpty(c); }
    public static int getSize(Collection<?> c) { return c == null ? 0 : c.size(); }
}
