/*
 * Picks one element of an int array uniformly at random.
 */
package com.zenvetia.core.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Random;

public class RandomUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int randomElement(int[] array) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 17397, new Class[]{int[].class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        Random random = new Random();
        // A new Random is made on each call. An empty array makes nextInt(0) throw
        // IllegalArgumentException, and a null array throws NullPointerException.
        return array[random.nextInt(array.length)];
    }
}
