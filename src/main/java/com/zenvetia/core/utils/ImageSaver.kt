/*
 * Downloads an image from a URL into the app cache and then copies it into the shared Pictures
 * collection through MediaStore, or copies a raw resource into a file path. Every method here
 * first asks the Robust PatchProxy whether a patch handles the call, and returns early if so, so
 * the body below only runs when no patch applies. saveImageFromUrl returns at once; the result
 * reaches the optional callback later, from onError or onResponse. copyRawResource hands its
 * stream to copyStreamToFile, which writes only when the target file does not exist yet.
 */
package com.zenvetia.core.utils

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import okhttp3.Call
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object ImageSaver {

    /**
     * Read by every PatchProxy.proxy call in this object; while it is null, the methods run their
     * own bodies.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun saveImageFromUrl(context: Context?, url: String?, callback: ((Boolean, File?) -> Unit)?) {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(context, url, callback),
            null as Any?,
            changeQuickRedirect,
            true,
            17153,
            arrayOf<Class<*>?>(
                Context::class.java,
                String::class.java,
                Function2::class.java
            ),
            java.lang.Void.TYPE
        )
        if (patch.isSupported) {
            return
        }
        // A null context or a null or empty url fails at once with (false, null), so the caller
        // still gets a reply.
        if (context == null || url.isNullOrEmpty()) {
            callback?.invoke(false, null)
            return
        }

        // Downloads land in cacheDir/temp_images under a name made from the current milliseconds,
        // such as 123456.jpg; mkdirs creates the folder on first use.
        val cacheDir = File(context.applicationContext.cacheDir, "temp_images")
        if (!cacheDir.exists()) cacheDir.mkdirs()
        val tempFile = File(cacheDir, "${System.currentTimeMillis()}.jpg")

        // FileCallBack gets the folder and the name separately, so the downloaded bytes end up
        // exactly at tempFile.
        OkHttpUtils.get().url(url).build().execute(object : FileCallBack(tempFile.parentFile.absolutePath, tempFile.name) {
            override fun onError(call: Call, e: Exception, id: Int) {
                val patch = PatchProxy.proxy(
                    arrayOf<Any?>(call, e, id),
                    this,
                    changeQuickRedirect,
                    false,
                    17157,
                    arrayOf<Class<*>?>(
                        Call::class.java,
                        Exception::class.java,
                        Int::class.javaPrimitiveType
                    ),
                    java.lang.Void.TYPE
                )
                if (patch.isSupported) {
                    return
                }
                // Any download failure reports (false, null) and saves nothing to the gallery.
                Log.e("SaveImg", "Download failed", e)
                callback?.invoke(false, null)
            }

            override fun onResponse(response: File, id: Int) {
                val patch = PatchProxy.proxy(
                    arrayOf<Any?>(response, id),
                    this,
                    changeQuickRedirect,
                    false,
                    17158,
                    arrayOf<Class<*>?>(File::class.java, Int::class.javaPrimitiveType),
                    java.lang.Void.TYPE
                )
                if (patch.isSupported) {
                    return
                }
                try {
                    val resolver = context.applicationContext.contentResolver
                    // The row is inserted with IS_PENDING = 1, so other apps do not see a
                    // half-written image; RELATIVE_PATH puts it in a subfolder of Pictures. These
                    // columns exist only from Android 10 (API 29).
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, tempFile.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + "/样例学堂"
                        )
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    }

                    // insert returns null when the provider refuses the row, and that case is
                    // reported as a failure.
                    val insertUri =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                    if (insertUri != null) {
                        // use closes both streams even if the copy throws; the exception then
                        // falls through to the catch below.
                        resolver.openOutputStream(insertUri).use { output ->
                            FileInputStream(tempFile).use { input ->
                                input.copyTo(output!!)
                            }
                        }
                        // Clearing first means the update changes only IS_PENDING, and setting it
                        // to 0 makes the finished image visible.
                        contentValues.clear()
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        resolver.update(insertUri, contentValues, null, null)

                        ToastUtils2.showShortToast(context, "保存成功")
                        // The callback gets the cached download file, not the MediaStore uri of
                        // the gallery copy.
                        callback?.invoke(true, tempFile)
                    } else {
                        callback?.invoke(false, null)
                    }

                } catch (e: Exception) {
                    Log.e("SaveImg", "Failed to save image", e)
                    callback?.invoke(false, null)
                }
            }
        })
    }

    /**
     * Creates any missing parent folders, then copies the raw resource. Every exception, including
     * a bad rawId, is printed and swallowed, so the caller gets no sign of failure.
     */
    fun copyRawResource(context: Context, rawId: Int, fileAbsolutePath: String) {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(context, rawId, fileAbsolutePath),
            this,
            changeQuickRedirect,
            false,
            17154,
            arrayOf<Class<*>?>(
                Context::class.java,
                Int::class.javaPrimitiveType,
                String::class.java
            ),
            java.lang.Void.TYPE
        )
        if (patch.isSupported) {
            return
        }
        try {
            context.resources.openRawResource(rawId).use { inputStream ->
                val desFile = File(fileAbsolutePath)
                if (desFile.parentFile?.exists() == false) {
                    desFile.parentFile?.mkdirs()
                }
                copyStreamToFile(desFile, inputStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the file already exists, so an earlier copy is kept as it is. It does not
     * close inputStream; the caller owns it (copyRawResource closes it through use). Open and copy
     * errors propagate as IOException.
     */
    @Throws(IOException::class)
    fun copyStreamToFile(file: File, inputStream: InputStream) {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(file, inputStream),
            this,
            changeQuickRedirect,
            false,
            17155,
            arrayOf<Class<*>?>(File::class.java, InputStream::class.java),
            java.lang.Void.TYPE
        )
        if (patch.isSupported) {
            return
        }
        if (!file.exists()) {
            FileOutputStream(file).use { out ->
                inputStream.copyTo(out)
                out.flush()
            }
        }
    }

}
