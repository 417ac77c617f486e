/*
 * Writes app log messages through a single Logger2 file writer and lets callers pause logging to
 * read or delete the log file. init must run once with the Application before getInstance or
 * requireInstance, which throw otherwise. Every print method checks the shared muted flag first,
 * so all messages between disableAndGetLogPath and resetLog are dropped.
 */
package app.log

import android.app.Application
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class AppLogger private constructor(private val application: Application) {
    private val muted = AtomicBoolean(false)

    fun printLog(msg: String) {
        if (!muted.get()) {
            xLogUtil.logInfo(msg)
        }
    }

    fun printLogWithTag(tag: String, msg: String) {
        if (!muted.get()) {
            // Tagged messages are written as, for example, "Tag=net : timeout".
            xLogUtil.logInfo("Tag=$tag : $msg")
        }
    }

    fun printError(msg: String) {
        if (!muted.get()) {
            xLogUtil.logError(msg)
        }
    }

    fun printErrorWithTag(tag: String, msg: String) {
        if (!muted.get()) {
            xLogUtil.logError("Tag=$tag : $msg")
        }
    }

    // Pauses logging until resetLog is called, so the file can be read safely.
    fun disableAndGetLogPath(): String {
        muted.set(true)
        return logPath
    }

    /**
     * Deletes the file only when clear is set and the path is a readable regular file; logging
     * resumes either way.
     */
    fun resetLog(clear: Boolean) {
        if (clear) {
            val file = File(logPath)
            if (file.exists() && file.isFile && file.canRead()) {
                file.delete()
            }
        }
        muted.set(false)
    }

    companion object {
        @Volatile
        private var instance: AppLogger? = null
        private lateinit var xLogUtil: Logger2
        private lateinit var logPath: String

        fun requireInstance(): AppLogger {
            if (instance == null) {
                throw RuntimeException("please init first !!")
            }
            return instance!!
        }

        @JvmStatic
        fun getInstance(): AppLogger = requireInstance()

        @JvmStatic
        fun init(cxt: Application) {
            if (instance == null) {
                // Double-checked locking on the class keeps concurrent init calls from building
                // two loggers.
                synchronized(AppLogger::class.java) {
                    if (instance == null) {
                        // Uses the external app files directory when available, falling back to
                        // internal storage, under a "log" subfolder.
                        val logFilePathDir = (cxt.getExternalFilesDir(null) ?: cxt.filesDir).toString() + File.separator + "log"
                        val dirFile = File(logFilePathDir)
                        if (!dirFile.exists()) {
                            dirFile.mkdirs()
                        }
                        val logFileName = "zenvetia_app.log"
                        // Passes 5 * 1024 * 1024 = 5,242,880 bytes as Logger2's size argument.
                        xLogUtil = Logger2(cxt, logFilePathDir, logFileName, 5 * 1024 * 1024L)
                        logPath = File(logFilePathDir, logFileName).absolutePath
                        // Assigned last, so a non-null instance means xLogUtil and logPath are
                        // already set.
                        instance = AppLogger(cxt)
                    }
                }
            }
        }
    }
}
