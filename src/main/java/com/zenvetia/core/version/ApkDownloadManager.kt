/*
 * Downloads an update APK through the system DownloadManager into the app's ZenvetiaDownload
 * folder and then opens the installer when the download completes. enqueueDownload clears that
 * folder, builds and enqueues the request, and then registers one shared receiver for completion
 * and notification-click broadcasts. When the download finishes, the receiver saves the id in
 * UserPrefs. Unless the last request was silent, it then calls openDownloadedFile, and finally it
 * unregisters itself. The silent flag is object-wide state, written by enqueueDownload and read
 * later by the receiver, so it must be set before the broadcast arrives.
 */
package com.zenvetia.core.version

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.zenvetia.core.utils.FileShareHelper
import com.zenvetia.core.utils.UserPrefs

object ApkDownloadManager {
    private val receiverLazy by lazy { ApkDownloadReceiver() }
    /**
     * Every enqueueDownload call overwrites this flag, so the most recent call decides whether the
     * installer opens, even for a download enqueued earlier.
     */
    private var silent = false
    private val downloadCompleteFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

    private val notificationClickFilter = IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED)

    private val receiver: ApkDownloadReceiver
        get() = receiverLazy

    fun enqueueDownload(
        context: Context?,
        versionField: Int,
        apkUrl: String?,
        silent: Boolean,
        versionName: String,
        isMobile: Boolean,
    ): Long {
        // With no context or an empty URL, the method returns -1 at once: nothing is enqueued, no
        // browser is opened and no receiver is registered.
        if (null == context || apkUrl.isNullOrEmpty()) {
            return -1L
        }

        this.silent = silent
        var downloadId = -1L

        try {

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(apkUrl)
            val request = DownloadManager.Request(uri)

            //设置下载的路径
            val apkName = "AppUpdate_v${versionName}.apk"

            //先删除旧安装包
            context.getExternalFilesDir("ZenvetiaDownload")?.let {
                // Every file in the target folder is deleted before the new request, so only the
                // APK about to be downloaded remains; if the directory is null or missing, this
                // step is skipped.
                if (it.exists() && it.isDirectory) {
                    val files = it.listFiles()
                    if (!files.isNullOrEmpty()) {
                        files.forEach { file ->
                            file.delete()
                        }
                    }
                }
            }
            request.setDestinationInExternalFilesDir(context, "ZenvetiaDownload", apkName)

            // When isMobile is false, the download is limited to Wi-Fi and stays pending until
            // Wi-Fi is available.
            if (isMobile) {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI);
            } else {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            }
            request.allowScanningByMediaScanner()

            request.setVisibleInDownloadsUi(true)
            // 设置通知栏是否显示下载进度
            when (silent) {
                // Silent downloads show no notification; otherwise the notification stays visible
                // and reports completion.
                true -> request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                false -> request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }
            request.setMimeType("application/vnd.android.package-archive")
            // 设置通知栏标题
            request.setTitle("示例机构")
            request.setDescription("版本更新")
            downloadId = downloadManager.enqueue(request)

            // Receivers are registered only after enqueue succeeds, so an exception thrown earlier
            // leaves none registered.
            registerReceivers(context)
            return downloadId
        } catch (e: Exception) {
            e.printStackTrace()
            //跳转到浏览器进行下载
            if (versionField != 2) {
                openUrl(context, apkUrl)
            }
            return downloadId
        }
    }

    private fun openUrl(context: Context, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Asks DownloadManager for the local URI of the given id and launches an install view intent
     * for it. It returns quietly when the context is null or no URI exists, and any exception is
     * caught.
     */
    fun openDownloadedFile(context: Context?, downloadId: Long) {
        if (context == null) {
            return
        }
        try {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadUri = downloadManager.getUriForDownloadedFile(downloadId)
            downloadUri ?: return
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The intent passes through FileShareHelper before its data and type are set, and the
            // intent it returns is the one that gets started.
            val installIntent = FileShareHelper.grantIntentUriPermissions(context, intent)
            installIntent.setDataAndType(
                downloadUri,
                "application/vnd.android.package-archive"
            )
            context.startActivity(installIntent)
        } catch (e: Exception) {
            e.toString()
        }
    }

    private fun registerReceivers(context: Context) {
        context.registerReceiver(receiver, downloadCompleteFilter)
        context.registerReceiver(receiver, notificationClickFilter)
    }

    private fun unregisterReceivers(context: Context?) {
        if (null != context) {
            // A single unregisterReceiver call removes this receiver for both filters registered
            // above.
            context.unregisterReceiver(receiver)
        }
    }

    class ApkDownloadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                    // 下载结束
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                    // If the broadcast has no id extra, -1 is stored.
                    UserPrefs.setDownloadId(context, downloadId)

                    if (!silent) {
                        openDownloadedFile(context, downloadId)
                    }

                    // Unregistering happens after the first completion broadcast, so the receiver
                    // has to be registered again for the next download.
                    unregisterReceivers(context)
                }
                DownloadManager.ACTION_NOTIFICATION_CLICKED -> {
                    // 点击通知栏
                    intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS)
                }
            }
        }
    }
}
