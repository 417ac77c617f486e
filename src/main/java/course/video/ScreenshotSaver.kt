/*
 * Writes a bitmap as a quality-100 JPEG to a file named img in a video_screenshots folder under
 * the storage directory, creating the folder if needed, so each save overwrites the last one.
 */
package course.video

import android.content.Context
import android.graphics.Bitmap
import cn.finalteam.galleryfinal.StorageDirectoryUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ScreenshotSaver {

    private fun ensureDirectory(path: String): Boolean {
        val dir = File(path)
        if (dir.exists()) {
            return true
        }
        return dir.mkdirs()
    }

    fun saveScreenshot(context: Context, bitmap: Bitmap?) {
        if (bitmap == null)
            return

        val dir = "${StorageDirectoryUtils.getInstance(context).storageDirectory}/video_screenshots/"


        // If the folder is missing and mkdirs fails, nothing is written.
        if (ensureDirectory(dir)) {
            File(dir, "img").also {
                var output: FileOutputStream? = null
                try {
                    output = FileOutputStream(it)

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)


                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Runs even when opening or compressing fails; output stays null if the stream
                    // never opened.
                    output?.flush()
                    output?.close()
                }
            }

        }

    }

}
