/*
 * Receives the result of the Fresco decode started by AdPicGetService.loadAdImage. On success it
 * does nothing with the bitmap. On failure it writes one error log line without the underlying
 * cause, and both paths can first be replaced through the Robust PatchProxy.
 */
package com.zenvetia.core.service

import android.graphics.Bitmap
import android.util.Log
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.meituan.robust.ChangeQuickRedirect

class AdPicImageCallback internal constructor() : BaseBitmapDataSubscriber() {

    /**
     * BaseBitmapDataSubscriber releases the bitmap's reference after this returns, so any future
     * code here must copy the bitmap rather than keep it.
     */
    override fun onNewResultImpl(bitmap: Bitmap?) {
        val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(bitmap), this, changeQuickRedirect, false, 14893, arrayOf<Class<*>>(Bitmap::class.java), Void.TYPE)
        if (proxyResult.isSupported) {
            return
        }
    }

    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf(dataSource), this, changeQuickRedirect, false, 14894, arrayOf<Class<*>>(DataSource::class.java), Void.TYPE)
        if (proxyResult.isSupported) {
            return
        }
        // The dataSource holds the failure cause, but it is not logged here.
        Log.e("AdPicService", "图片下载失败")
    }

    companion object {
        // Redirect hook consulted by the Robust patch proxy
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
