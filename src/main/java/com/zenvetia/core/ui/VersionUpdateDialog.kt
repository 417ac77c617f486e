/*
 * Shows a version update prompt built from a VersionUpdateEvent, then either downloads and
 * installs the new APK with FileDownloader or sends the user to an app store. onCreate inflates
 * the binding, sizes the window, fills in the content and wires four buttons, in that order,
 * because each later step reads the binding. Tapping update starts a download task, after a
 * confirmation dialog when on mobile data. The task's listener then moves the same binding between
 * downloading, failed and finished states, and on completion installs the file at downloadPath.
 * Every method first asks PatchProxy, through changeQuickRedirect, whether to skip its body.
 */
package com.zenvetia.core.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.VersionUpdateEvent
import com.zenvetia.core.databinding.DialogVersionUpdateBinding
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.NetworkUtils
import com.zenvetia.core.utils.PayAppUtils
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.BaseDownloadTask
import java.io.File
import app.router.DrawableResources
import app.router.StringRes2
import app.router.StyleIds
import view.setVisible

/**
 * 版本升级弹框
 */
class VersionUpdateDialog(private val mContext: Context, private var event: VersionUpdateEvent) :
    Dialog(mContext, StyleIds.commonDialogTheme){

    /**
     * Single target file for every download task, in the app's external files directory and named
     * with the event's lastedVersionNumber; for version 3 the name ends in "_3.apk". The completed
     * callback installs from this same path.
     */
    private val downloadPath = mContext.getExternalFilesDir(null)
        .toString() + File.separator + "示例应用_" + "${event.lastedVersionNumber}" + ".apk"
    /**
     * Null until onCreate inflates the layout; every later access uses safe calls, so a callback
     * that runs without a binding changes no views.
     */
    private var binding: DialogVersionUpdateBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy reports the call supported, the whole setup, including super.onCreate,
        // is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 15463, arrayOf<Class<*>>(
                Bundle::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        val inflated: DialogVersionUpdateBinding? =
            DialogVersionUpdateBinding.inflate(layoutInflater)
        binding = inflated
        // The binding must be set before the three setup calls below, which all read it.
        setContentView(inflated!!.root)
        setupWindow()
        setupContent()
        bindClickListeners()
    }

    /**
     * 配置窗口（宽高、位置）
     */
    private fun setupWindow() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                15464,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Without a window there is nothing to size, so the gravity and size changes are skipped.
        val window: Window = this.window ?: return
        window.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams = window.attributes
        // Both dimensions are MATCH_PARENT, so the dialog window spans the whole screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    /**
     * 配置布局内容
     */
    private fun setupContent() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 15465, arrayOfNulls<Class<*>>(
                0
            ), Void.TYPE).isSupported) {
            return
        }
        // Initialises the downloader with this context. It must run before createDownloadTask
        // calls FileDownloader.getImpl, which the click handlers reach only after onCreate.
        FileDownloader.setup(mContext)
        //强制更新
        val isForceUpdate = event.isForceUpdate()
        // Back presses and outside taps never close the dialog, forced or not. The cancel button
        // is the only way to close it, and it is hidden for forced updates.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Lets long tips text scroll inside its text view.
        binding?.updateContentTv?.movementMethod = ScrollingMovementMethod.getInstance()
        binding?.updateContentTv?.text = event.tipsMessage
        //强制更新时隐藏取消按钮
        binding?.cancelBtn?.setVisible(!isForceUpdate)
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 15466, arrayOfNulls<Class<*>>(
                0
            ), Void.TYPE).isSupported) {
            return
        }
        // Each listener forwards to a private handler that receives the dialog as a parameter
        // rather than using this.
        binding?.updateBtn?.setOnClickListener { view ->
            onUpdateClicked(
                this,
                view
            )
        }
        binding?.appStoreUpdateTv?.setOnClickListener { view ->
            onAppStoreClicked(
                this,
                view
            )
        }
        binding?.downloadRetryStv?.setOnClickListener { view ->
            onRetryClicked(
                this,
                view
            )
        }
        binding?.cancelBtn?.setOnClickListener { view ->
            onCancelClicked(
                this,
                view
            )
        }
    }

    /**
     * 更新按钮点击
     */
    private fun onUpdateClicked(
        dialog: VersionUpdateDialog,
        view: View
    ) {
        // The proxy gets null as the target and true as the flag, and the dialog and view travel
        // in the argument array.
        val patch1 = PatchProxy.proxy(
            arrayOf(dialog, view),
            null,
            changeQuickRedirect,
            true,
            15469,
            arrayOf(
                VersionUpdateDialog::class.java,
                View::class.java
            ),
            Void.TYPE
        )
        if (patch1.isSupported) {
            return
        }
        // Only a network kind of exactly "MOBILE" asks first; any other value starts the download
        // at once.
        if (NetworkUtils.getNetworkKind(dialog.context) == "MOBILE") {
            // The negative button, labelled with the confirm string, starts the download through
            // onWifiConfirmed; the positive button gets no listener here.
            CommonDialog.Builder(dialog.context)
                .setMessage(dialog.context.getString(StringRes2.core_is_allow_not_wifi_download))
                .setMessageGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                .setPositiveText(dialog.context.getString(StringRes2.register_dialog_cancel))
                .setNegativeText(dialog.context.getString(StringRes2.confirm))
                .setNegativeListener { view -> onWifiConfirmed(dialog, view) }
                .create()
                .show()
        } else {
            // Removes any file already at downloadPath so the new task writes a fresh copy instead
            // of finding an earlier one.
            val file = File(dialog.downloadPath)
            if (file.exists()) {
                file.delete()
            }
            dialog.createDownloadTask(dialog.event.installFileLink).start()
        }
    }

    private fun onWifiConfirmed(dialog: VersionUpdateDialog, view: View) {
        if (PatchProxy.proxy(arrayOf(dialog, view), null, changeQuickRedirect, true, 15468,
                arrayOf(VersionUpdateDialog::class.java, View::class.java), Void.TYPE).isSupported) return

        // Same delete-then-start sequence as the non-mobile branch of onUpdateClicked.
        val file = File(dialog.downloadPath)
        if (file.exists()) {
            file.delete()
        }
        dialog.createDownloadTask(dialog.event.installFileLink).start()
    }

    /**
     * 应用商店升级点击
     */
    private fun onAppStoreClicked(
        dialog: VersionUpdateDialog,
        view: View
    ) {
        if (PatchProxy.proxy(
                arrayOf(dialog, view),
                null,
                changeQuickRedirect,
                true,
                15470,
                arrayOf(
                    VersionUpdateDialog::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Opens an app store with the event's appStoreLink; pending shows this link once a
        // download is under way.
        PayAppUtils.openAppStore(dialog.mContext, dialog.event.appStoreLink)
    }

    /**
     * 重试点击
     */
    private fun onRetryClicked(
        dialog: VersionUpdateDialog,
        view: View
    ) {
        if (PatchProxy.proxy(
                arrayOf(dialog, view),
                null,
                changeQuickRedirect,
                true,
                15471,
                arrayOf(
                    VersionUpdateDialog::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Starts a new task at the same path, but unlike the update handlers it does not delete
        // the existing file first.
        dialog.createDownloadTask(dialog.event.installFileLink).start()
    }

    /**
     * 取消点击
     */
    private fun onCancelClicked(
        dialog: VersionUpdateDialog,
        view: View
    ) {
        if (PatchProxy.proxy(
                arrayOf(dialog, view),
                null,
                changeQuickRedirect,
                true,
                15472,
                arrayOf(
                    VersionUpdateDialog::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // setupContent hides this button for forced updates, so only optional updates can be
        // dismissed this way.
        dialog.dismiss()
    }

    /**
     * Lets the anonymous download listener reach the dialog's context for installApk;
     * getDownloadPath below supplies the file path the same way.
     */
    fun getHostContext(): Context {
        return this.mContext
    }

    fun getDownloadPath(): String {
        return downloadPath
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 创建下载任务
     */
    private fun createDownloadTask(url: String?): BaseDownloadTask {
        // A supported proxy call supplies the task itself as its result, which is returned in
        // place of the one built below.
        val patch = PatchProxy.proxy(arrayOf<Any?>(url), this, changeQuickRedirect, false, 15467, arrayOf<Class<*>>(String::class.java), BaseDownloadTask::class.java)
        if (patch.isSupported) {
            return patch.result as BaseDownloadTask
        }
        // Builds a task for url; the false flag makes downloadPath the file path, not a directory.
        // Progress callbacks are capped by setCallbackProgressTimes(1000), and speed updates are
        // at least 1000 ms apart.
        return FileDownloader.getImpl()
            .create(url)
            .setPath(downloadPath, false) // 路径、目录是否被作为目标目录
            .setCallbackProgressTimes(1000)
            .setMinIntervalUpdateSpeed(1000)
            .setListener(object : FileDownloadSampleListener() {
                // Empty: the switch to the downloading layout happens in pending instead.
                override fun started(task: BaseDownloadTask?) {
                }

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // Resets the layout to the downloading state. The bar is shown at zero; the
                    // tips text, container and normal icon are hidden; the title is replaced and
                    // the app-store link shown. Failure views left by an earlier error are hidden,
                    // so a retry starts from a clean screen.
                    if (PatchProxy.proxy(arrayOf<Any?>(task, soFarBytes, totalBytes), this, changeQuickRedirect, false, 15473, arrayOf<Class<*>>(BaseDownloadTask::class.java,Int::class.java,Int::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    binding?.downloadProgressBar?.progress = 0
                    binding?.downloadProgressBar?.setVisible(true)
                    binding?.updateContentTv?.setVisible(false)
                    binding?.versionTitleTv?.text = "下载安装包中，请等待…"
                    binding?.container?.setVisible(false)
                    binding?.tipsStv?.setVisible(true)
                    binding?.appStoreUpdateTv?.setVisible(true)
                    binding?.titleIconNormal?.setVisible(false)
                    binding?.tipsStv?.setVisible(true)
                    binding?.downloadProgressBar?.setVisible(true)
                    binding?.downloadRetryStv?.setVisible(false)
                    binding?.downloadFailTv?.setVisible(false)

                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    if (PatchProxy.proxy(arrayOf<Any?>(task, soFarBytes, totalBytes), this, changeQuickRedirect, false, 15474, arrayOf<Class<*>>(BaseDownloadTask::class.java,Int::class.java,Int::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Percentage as a float before truncation: 250 of 1000 bytes gives 25.0, which
                    // the bar shows as 25.
                    val progress = soFarBytes.toFloat() / totalBytes * 100
                    binding?.downloadProgressBar?.progress = progress.toInt()
                    // Shows the title again if an earlier error hid it.
                    if (binding?.versionTitleTv?.isVisible == false) {
                        binding?.versionTitleTv?.setVisible(true)
                    }
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    if (PatchProxy.proxy(arrayOf<Any?>(task, soFarBytes, totalBytes), this, changeQuickRedirect, false, 15476, arrayOf<Class<*>>(BaseDownloadTask::class.java,Int::class.java,Int::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Asks the downloader to pause the task by its id, using 0 when task is null.
                    FileDownloader.getImpl().pause(task?.id ?: 0)
                }

                override fun completed(task: BaseDownloadTask?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(task), this, changeQuickRedirect, false, 15475, arrayOf<Class<*>>(BaseDownloadTask::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Fills the bar, then passes the file at downloadPath to installApk with the
                    // dialog's context.
                    binding?.downloadProgressBar?.progress = 100
                    PayAppUtils.installApk(
                        this@VersionUpdateDialog.getHostContext(),
                        this@VersionUpdateDialog.getDownloadPath()
                    )
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(task, e), this, changeQuickRedirect, false, 15477, arrayOf<Class<*>>(BaseDownloadTask::class.java,Throwable::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Switches to the failure state. The title, tips and progress bar are hidden;
                    // the failure text, retry button and icon with the failed image are shown.
                    // Retry then returns through pending.
                    binding?.versionTitleTv?.setVisible(false)
                    binding?.downloadFailTv?.setVisible(true)
                    binding?.downloadRetryStv?.setVisible(true)
                    binding?.titleIconNormal?.setVisible(true)
                    binding?.titleIconNormal?.setImageResource(DrawableResources.update_title_icon_failed)
                    binding?.tipsStv?.setVisible(false)
                    binding?.downloadProgressBar?.setVisible(false)

                }

            })
    }
}
