/*
 * Null-safe emptiness check: a null collection or one with no elements counts as empty, unless
 * PatchProxy supplies the answer first.
 */
package app.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collection;

public class CollectionUtils2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static <T> boolean isEmpty(Collection<T> collection) {
        PatchProxyResult proxy;
        if ((proxy = PatchProxy.proxy(new Object[]{collection}, null, CollectionUtils2.changeQuickRedirect, true, 18109, new Class[]{Collection.class}, Boolean.TYPE)).isSupported) {
            return (boolean) proxy.result;
        }
        return collection == null || collection.isEmpty();
    }
}
