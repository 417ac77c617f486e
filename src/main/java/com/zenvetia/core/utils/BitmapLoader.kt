/*
 * Fetches a list of image URLs through the Fresco pipeline and reports the decoded bitmaps to one
 * listener once every request has finished. loadBitmaps hands off to loadAll, which allocates a
 * result array matching the URL list and starts one fetch per URL. Each fetch gets its own
 * subscriber that writes into its own slot. Every success or failure then goes through
 * onImageLoaded, which bumps a shared AtomicInteger and, on the last arrival, chooses between
 * onComplete and onError.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class BitmapLoader {

    /**
     * Receives a batch's result from the callback that completes the batch; onError's array still
     * holds the bitmaps that did load, with null in the failed slots.
     */
    interface LoadListener {
        /**
         * @param bitmaps: 按照传入时imageurl的顺序进行排序
         */
        fun onComplete(bitmaps: Array<Bitmap?>)
        fun onError(bitmaps: Array<Bitmap?>?)
    }

    companion object BitmapLoaderCompanion {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun loadBitmaps(
            context: Context,
            urls: ArrayList<String?>,
            listener: LoadListener
        ) {
    // When a Robust patch is set in changeQuickRedirect and supports this method, the patch runs
    // instead and the body is skipped; the same guard opens every method here.
    if (PatchProxy.proxy(arrayOf<Any?>(context, urls, listener), null, changeQuickRedirect, true, 17123, arrayOf<Class<*>>(
            Context::class.java,
            ArrayList::class.java,
            LoadListener::class.java), Void.TYPE).isSupported) {
    return
    }
            loadAll(context, urls, listener)
        }

        private fun onImageLoaded(
            urlSize: Int,
            countLoaded: AtomicInteger,
            bitmaps: Array<Bitmap?>,
            listener: LoadListener
        ) {
    if (PatchProxy.proxy(arrayOf<Any?>(urlSize,
            countLoaded,
            bitmaps,
            listener), this, changeQuickRedirect, false, 17125, arrayOf<Class<*>>(
            Int::class.java,
            AtomicInteger::class.java,
            Array<Bitmap>::class.java,
            LoadListener::class.java), Void.TYPE).isSupported) {
            return
        }
            // incrementAndGet keeps the count race-free across callbacks, so the call that brings
            // it to urlSize does the reporting; for 3 URLs the counts go 1, 2, 3, and the third
            // call reaches the listener.
            if (countLoaded.incrementAndGet() >= urlSize) {
                var hasError = false
                // A single null slot, whether from a failed fetch or a null bitmap result, turns
                // the whole batch into onError.
                for (bitmap in bitmaps) {
                    if (bitmap == null) {
                        hasError = true
                        break
                    }
                }
                if (hasError) {
                    listener.onError(bitmaps)
                } else {
                    listener.onComplete(bitmaps)
                }
            }
        }

        private fun fetchImage(
            context: Context,
            url: String,
            imageCallback: BaseBitmapDataSubscriber?
        ) {
    if (PatchProxy.proxy(arrayOf<Any?>(context,
            url,
            imageCallback), this, changeQuickRedirect, false, 17126, arrayOf<Class<*>>(
            Context::class.java,
            String::class.java,
            BaseBitmapDataSubscriber::class.java), Void.TYPE).isSupported) {
            return
        }
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build()
            // CallerThreadExecutor runs the subscriber on the thread that delivers the result, so
            // listener calls arrive on that thread rather than on one chosen here.
            Fresco.getImagePipeline()
                .fetchDecodedImage(imageRequest, context)
                .subscribe(imageCallback, CallerThreadExecutor.getInstance())
        }

        fun loadAll(
            context: Context,
            imgs: ArrayList<String?>,
            listener: LoadListener
        ) {
    if (PatchProxy.proxy(arrayOf<Any?>(context,
            imgs,
            listener), this, changeQuickRedirect, false, 17124, arrayOf<Class<*>>(
            Context::class.java,
            ArrayList::class.java,
            LoadListener::class.java), Void.TYPE).isSupported) {
            return
        }
            // There is one slot per URL, index-aligned with imgs, so results keep the input order
            // whatever order the fetches finish in.
            val bitmaps = arrayOfNulls<Bitmap>(imgs.size)
            for (i in bitmaps.indices) {
                bitmaps[i] = null
            }
            // With no URLs, no fetch would ever reach onImageLoaded, so the listener gets
            // onComplete at once with the zero-length array.
            if (CollectionUtils2.isEmptyCollection(imgs)) {
                listener.onComplete(bitmaps)
                return
            }
            val count = imgs.size
            val countLoaded = AtomicInteger(0)
            for (i in 0 until count) {
                // Each subscriber captures its own i, which is how a result lands in the slot of
                // the URL that produced it.
                val imageCallback: BaseBitmapDataSubscriber = object : BaseBitmapDataSubscriber() {
                    override fun onNewResultImpl(bitmap: Bitmap?) {
    if (PatchProxy.proxy(arrayOf<Any?>(bitmap), this, changeQuickRedirect, false, 17128, arrayOf<Class<*>>(
            Bitmap::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        bitmaps[i] = bitmap
                        onImageLoaded(count, countLoaded, bitmaps, listener)
                    }

                    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
    if (PatchProxy.proxy(arrayOf<Any?>(dataSource), this, changeQuickRedirect, false, 17127, arrayOf<Class<*>>(
            DataSource::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        bitmaps[i] = null
                        onImageLoaded(count, countLoaded, bitmaps, listener)
                    }
                }
                val url = imgs[i]!!
                fetchImage(context, url, imageCallback)
            }
        }
    }
}
