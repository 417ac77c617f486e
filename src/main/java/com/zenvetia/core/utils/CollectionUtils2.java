/*
 * Null-tolerant emptiness, size, equality and index checks for arrays, collections and maps. Every
 * method except isEmptyArray first passes its arguments to PatchProxy.proxy along with the shared
 * changeQuickRedirect field, and returns the proxied value when isSupported is set; otherwise it
 * runs its own body. isNotEmptyCollection and isEmptyMap are built on isEmptyCollection, so all
 * three treat null as empty.
 */
package com.zenvetia.core.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collection;
import java.util.Map;

 /**
  * Collection 处理工具类
  */
public class CollectionUtils2 {
    /**
     * Passed, with a fixed per-method number, into each PatchProxy.proxy call below; its value
     * decides nothing in this class's own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 判空
     * @param array 数组
     */
    public static <T> boolean isEmptyArray(T[] array) {
        // A null array and a zero-length array both count as empty, e.g. new String[0] gives true.
        return array == null || array.length == 0;
    }


    public static <T> boolean isEmptyCollection(final Collection<T> collection) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 17079, new Class[]{Collection.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Null is treated as empty, so callers need no separate null check before asking.
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean isNotEmptyCollection(final Collection<T> collection) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 17080, new Class[]{Collection.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Negates isEmptyCollection, so a null collection gives false here.
        return !isEmptyCollection(collection);
    }

    public static <K, V> boolean isEmptyMap(final Map<K, V> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 17081, new Class[]{Map.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A map is judged through its key set, so a null map counts as empty and a map holding one
        // key gives false.
        return map == null || isEmptyCollection(map.keySet());
    }

    public static int sizeOf(final Collection collection) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 17083, new Class[]{Collection.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null collection reports size 0 rather than failing.
        return collection == null ? 0 : collection.size();
    }

    public static boolean isEqualCollection(final Collection collection, final Collection collection2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{collection, collection2}, null, changeQuickRedirect, true, 17084, new Class[]{Collection.class, Collection.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Two nulls count as equal and exactly one null as unequal; otherwise the collections' own
        // equals decides, so ordered lists [1,2] and [2,1] compare unequal.
        if (collection == null && collection2 == null) {
            return true;
        } else if (collection == null || collection2 == null) {
            return false;
        } else {
            return collection.equals(collection2);
        }
    }

    public static <T> boolean hasIndex(final Collection<T> collection, final int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{collection, new Integer(i)}, null, changeQuickRedirect, true, 17085, new Class[]{Collection.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Expects a non-null collection, since isEmpty is called on it directly; true only for 0
        // <= i < size, e.g. for size 3, i = 2 gives true and i = 3 gives false.
        return !collection.isEmpty() && i >= 0 && i < collection.size();
    }
}
