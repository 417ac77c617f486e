/*
 * Static helpers over the Fresco image pipeline: a URL string becomes a Uri that is fetched as a
 * decoded bitmap for a BaseBitmapDataSubscriber, a bitmap can be wrapped as a drawable, and cache
 * presence is checked on disk first and then in the bitmap memory cache. Each method first asks
 * PatchProxy whether a patched version handles the call, and runs its own body only when it does
 * not.
 */
package com.zenvetia.core.utils;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ImageLoaderUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Drawable toDrawable(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, null, changeQuickRedirect, true, 17165, new Class[]{Bitmap.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        } else {
            return new BitmapDrawable(bitmap);
        }
    }

    public static void loadUri(Uri uri, BaseBitmapDataSubscriber callback) {
        if (!PatchProxy.proxy(new Object[]{uri, callback}, null, changeQuickRedirect, true, 17164, new Class[]{Uri.class, BaseBitmapDataSubscriber.class}, Void.TYPE).isSupported) {
            ImageRequest request = ImageRequest.fromUri(uri);
            // The image is fully decoded with no caller context. With CallerThreadExecutor, the
            // subscriber's callbacks run on whichever pipeline thread delivers the result, so a
            // callback that touches views has to switch threads itself.
            Fresco.getImagePipeline().fetchDecodedImage(request, null).subscribe(callback, CallerThreadExecutor.getInstance());
        }
    }

    public static void loadUrl(String url, BaseBitmapDataSubscriber callback) {
        if (!PatchProxy.proxy(new Object[]{url, callback}, null, changeQuickRedirect, true, 17163, new Class[]{String.class, BaseBitmapDataSubscriber.class}, Void.TYPE).isSupported) {
            // With a null callback nothing is fetched, because no one could receive the result.
            if (callback != null) {
                if (TextUtils.isEmpty(url)) {
                    // A null or empty URL goes straight to onFailure with a new placeholder data
                    // source, so the pipeline is never asked to parse or fetch it.
                    callback.onFailure(new AbstractDataSource<CloseableReference<CloseableImage>>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public synchronized boolean isFinished() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17168, new Class[0], Boolean.TYPE);
                            if (result.isSupported) {
                                return (Boolean) result.result;
                            } else {
                                return super.isFinished();
                            }
                        }
                    });
                    return;
                }

                loadUri(Uri.parse(url), callback);
            }
        }
    }

    public static boolean isCached(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 17160, new Class[]{Uri.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (uri == null) {
            return false;
        } else {
            // isInDiskCacheSync returns a boxed Boolean, so a null result is treated like false
            // rather than being unboxed.
            Boolean hasCached = Fresco.getImagePipeline().isInDiskCacheSync(uri);

            // Example: an image gone from disk but still decoded in memory gives false and then
            // true, so the method returns true. Only when both checks miss is false returned.
            return hasCached != null && hasCached ? true : Fresco.getImagePipeline().isInBitmapMemoryCache(uri);
        }
    }
}
