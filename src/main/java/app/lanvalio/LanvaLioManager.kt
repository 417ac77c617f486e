/*
 * Fetches, checks and applies a Robust hot patch through PatchExecutor. checkUpdate prefers an
 * existing custom patch path. Otherwise it may apply the already stored patch, then asks the
 * server for the latest patch id, MD5 code and url and stores them in this object's fields.
 * Depending on how the server id compares with the stored one, it reuses a local file or deletes
 * it and downloads a new one. PatchDownloadCallback reads the same fields when the download
 * finishes, checks the MD5, saves the version, id and code to UserPrefs, and then starts the
 * executor.
 */
package app.lanvalio

import android.content.Context
import app.http.RequestBuilderFactory
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.CacheDirUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs
import app.util.log
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import utils.UserInfoUtils
import okhttp3.Call
import org.json.JSONObject
import java.io.File

object LanvaLioManager {

    /**
     * These three fields are written only from the server response in checkUpdate. downloadPatch
     * and PatchDownloadCallback read them at the time they run, so the callback checks against
     * whatever values were written last.
     */
    var patchVersion = 0
    var patchVerifyCode: String = ""
    var patchUrl: String = ""

    private fun downloadPatch(context: Context?) {
        // No download starts without a url. The file is saved in the patch directory under the
        // name built from the current app version and patchVersion.
        if (context == null || patchUrl.isNullOrEmpty()) {
            return
        }
        OkHttpUtils.get()
                .url(patchUrl)
                .build()
                .execute(PatchDownloadCallback(context, getPatchDir(context), buildPatchFileName(DensityUtils.getAppVersionName(), patchVersion)))
    }

    private fun deleteFile(filePath: String) {
        if (isPatchFileExist(filePath)) {
            File(filePath).delete()
        }
    }

    /**
     * Any exception from File.exists counts as the file being absent.
     */
    private fun isPatchFileExist(filePath: String): Boolean {
        try {
            if (!File(filePath).exists()) {
                return false
            }
        } catch (e: Exception) {
            return false
        }

        return true
    }

    @JvmStatic
    fun checkUpdate(context: Context?) {
        if (context == null) {
            return
        }
        val patchPath = UserPrefs.getCustomPatchPath(context)
        // A non-blank custom path that exists takes priority: the patch is run and the server is
        // not queried.
        if (patchPath.isNullOrBlank().not() && CacheDirUtils.fileExists(patchPath)) {
            runPatchExecutor(context)
        } else {
            // This is the path of the previously accepted patch, built from the version and id
            // saved in UserPrefs. It is reassigned inside the response handler.
            var filePath = getPatchDir(context) + File.separator + buildPatchFileName(UserPrefs.getPatchVersion(context),
                UserPrefs.getPatchId(context))
            "补丁全路径:$filePath".log()
            // The stored patch is applied at once if it belongs to this app version and its MD5
            // equals the saved code. The server request below runs either way, so the executor may
            // be started again from the response.
            if (UserPrefs.getPatchVersion(context) == DensityUtils.getAppVersionName() && isPatchFileExist(filePath) && UserPrefs.getPatchCode(context) == UserInfoUtils.getFileMD5(File(filePath))) {
                runPatchExecutor(context)
            }
            RequestBuilderFactory.factory.formBuilder()
                    .setUrl(NetEnv.getApiUrl() + "/UserAccountUtil/ucenterAdmin/appSite/getPatch")
                    .putValue("appCode", "MELSANOR")
                    .putValue("versionCode", DensityUtils.getAppVersionName())
                    .withChannelAppId()
                    .markUnsafe()
                    .build()
                    .execute(object : RawJSONObjectCallback() {
                        override fun onResponse(response: JSONObject?, id: Int) {
                            "onResponse:$response".log()
                            // A null or empty response stops here. Any rs other than 1, or a
                            // missing resultMessage, also ends without action.
                            if ((response?.length() ?: 0) < 1) {
                                return
                            }
                            val code = response?.optInt("rs") ?: 0
                            if (code == 1) {
                                val data = response?.optJSONObject("resultMessage") ?: return

                                patchVersion = data.optInt("id")
                                patchVerifyCode = data.optString("verifyCode")
                                patchUrl = data.optString("url")

                                // From here on, filePath names the file for the server's patch id
                                // under the current app version.
                                filePath = getPatchDir(context) + File.separator + buildPatchFileName(DensityUtils.getAppVersionName(), patchVersion)
                                "补丁版本号:${UserPrefs.getPatchVersion(context)}\n当前版本号:${DensityUtils.getAppVersionName()}".log()
                                // 已保存补丁对应的APP版本号等于当前版本号时
                                if (UserPrefs.getPatchVersion(context) == DensityUtils.getAppVersionName()) {
                                    // If the server id is newer than the stored id, any file at
                                    // that name is removed and the patch is downloaded again.
                                    if (patchVersion > UserPrefs.getPatchId(context)) {
                                        deleteFile(filePath)
                                        downloadPatch(context)
                                    } else if (patchVersion == UserPrefs.getPatchId(context)) {
                                        "本地文件MD5：${UserInfoUtils.getFileMD5(File(filePath))}".log()
                                        // If the ids match, the local file is reused only if its
                                        // MD5 equals the server's verifyCode, ignoring case.
                                        // Otherwise it is replaced by a download.
                                        if (isPatchFileExist(filePath) && patchVerifyCode.equals(UserInfoUtils.getFileMD5(File(filePath)), true)) {
                                            runPatchExecutor(context)
                                        } else {
                                            deleteFile(filePath)
                                            downloadPatch(context)
                                        }
                                    } else {
                                        // If the server id is lower than the stored id, the stored
                                        // patch file is checked against the saved code with a
                                        // case-sensitive comparison. If that check fails, the
                                        // stored file is deleted and the server's patch is
                                        // downloaded.
                                        filePath = getPatchDir(context) + File.separator + buildPatchFileName(UserPrefs.getPatchVersion(context),
                                            UserPrefs.getPatchId(context))
                                        "**本地文件MD5**：${UserInfoUtils.getFileMD5(File(filePath))}".log()
                                        if (isPatchFileExist(filePath) && UserPrefs.getPatchCode(context) == UserInfoUtils.getFileMD5(File(filePath))) {
                                            runPatchExecutor(context)
                                        } else {
                                            deleteFile(filePath)
                                            downloadPatch(context)
                                        }
                                    }
                                } else {
                                    // If the stored patch belongs to another app version, the
                                    // server's patch is downloaded for the current version.
                                    deleteFile(filePath)
                                    downloadPatch(context)
                                }
                            }
                        }

                        override fun onError(call: Call?, e: Exception?, id: Int) {
                            "onError:${e?.message}".log()
                        }

                    })
        }
    }

    /**
     * Receives the download into the patch directory, using the context that was passed to
     * checkUpdate.
     */
    class PatchDownloadCallback internal constructor(private val context: Context, fileDir: String, fileName: String?) : FileCallBack(fileDir, fileName) {

        override fun onError(call: Call, e: Exception, id: Int) {
            "downloadPatch() error:${e?.message}".log()
        }

        override fun inProgress(process: Float, overRemainLength: Long, id: Int) {
            super.inProgress(process, overRemainLength, id)
            "downloadPatch() inProgress:${(100 * process).toInt()}".log()
        }

        override fun onResponse(response: File?, id: Int) {
            // The file is accepted only if it exists and its MD5 equals patchVerifyCode, ignoring
            // case. Otherwise it is deleted and nothing is saved.
            if (response == null || !response.exists() || !patchVerifyCode.equals(UserInfoUtils.getFileMD5(response), true)) {
                "downloadPatch() md5 mismatch".log()
                response?.delete()
                return
            }
            // These values are saved before the executor runs because
            // PatchListProvider.defaultPatchList builds the patch name and paths from them.
            UserPrefs.setPatchVersion(context, DensityUtils.getAppVersionName())
            UserPrefs.setPatchId(context, patchVersion)
            UserPrefs.setPatchCode(context, patchVerifyCode)
            runPatchExecutor(context)
        }
    }

    private fun runPatchExecutor(context: Context?) {
        // PatchListProvider decides which patch file the executor loads, and start() launches it.
        com.meituan.robust.PatchExecutor(context?.applicationContext, PatchListProvider(), PatchInstallListener()).start()
    }

    /**
     * For example, version 1.2.0 and id 7 give 1.2.0_7_patch_temp.jar.
     */
    private fun buildPatchFileName(version: String, patchId: Int): String = "$version" + "_" + "$patchId" + "_patch" + "_temp" + ".jar"

    fun getPatchDir(context: Context): String = context.cacheDir.toString() + File.separator + "lanvalio"

    /**
     * This is the buildPatchFileName result for the stored values without the _temp.jar ending.
     * PatchListProvider adds _temp to it for the local path.
     */
    fun getPatchName(context: Context): String = "${UserPrefs.getPatchVersion(context)}_${UserPrefs.getPatchId(context)}_patch"
}
