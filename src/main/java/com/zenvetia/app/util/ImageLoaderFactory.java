/*
 * Builds an a5.i_2 from three pieces: memory cache parameters sized from the heap limit, and two
 * d3.c builder results that differ only in base directory and name string. The pieces are passed
 * to w4.a_2.a together with the RGB_565 bitmap format, and the result is returned to the caller.
 */
package com.zenvetia.app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.FileStorage;

import i3.n_2;

import java.io.File;

import y4.t_2;

public class ImageLoaderFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the heap ceiling in bytes, truncated to int. cacheSize is a quarter of it, so a 256
     * MB heap gives 64 MB.
     */
    private static final int maxMemory = ((int) Runtime.getRuntime().maxMemory());
    private static final int cacheSize = (maxMemory / 4);

    public static a5.i_2 createImageLoader(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6792, new Class[]{Context.class}, a5.i_2.class);
        if (proxy.isSupported) {
            return (a5.i_2) proxy.result;
        }
        int i = cacheSize;
        // cacheSize fills the first and third constructor slots, and the other three are
        // Integer.MAX_VALUE.
        final t_2 memoryCacheParams = new t_2(i, Integer.MAX_VALUE, i, Integer.MAX_VALUE, Integer.MAX_VALUE);
        // Every get returns the same params instance, so the sizing is fixed once this method
        // runs.
        n_2<t_2> memoryCacheParamsSupplier = new n_2<t_2>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public t_2 get() {
                return memoryCacheParams;
            }
        };
        // This first builder is rooted in the app's private cache directory.
        d3.c smallImageDiskCache = d3.c.m(context)
                .p(context.getApplicationContext().getCacheDir())
                .o("zenvetia_small_img")
                .r(209715200L)
                .s(62914560L)
                .t(31457280L)
                .q(f3.c.b())
                .n();

        // The second builder is rooted in the FileStorage directory instead, with the same numeric
        // settings and the same f3.c.b() value.
        File absoluteFile = FileStorage.getInstance(context).getStorageDirectory().getAbsoluteFile();
        d3.c largeImageDiskCache = d3.c.m(context)
                .p(absoluteFile)
                .o("zenvetia_large_img")
                .r(209715200L)
                .s(62914560L)
                .t(31457280L)
                .q(f3.c.b())
                .n();
        // RGB_565 stores two bytes per pixel and has no alpha channel, so it uses half the memory
        // of ARGB_8888.
        return w4.a_2.a(context, oj.a_2.d().e()).L(Bitmap.Config.RGB_565).K(memoryCacheParamsSupplier).S(smallImageDiskCache)
                .N(largeImageDiskCache).O(l3.d_2.b()).Q(new d5.g_2()).R(true).M(true).J();
    }
}
