/*
 * Tells the Robust PatchExecutor which patch to load. It uses the custom path saved in UserPrefs
 * when that file exists, and otherwise the patch recorded by LanvaLioManager. Each list holds a
 * single Patch with the same PatchesInfoImpl class name.
 */
package app.lanvalio

import android.content.Context
import app.util.log
import com.meituan.robust.Patch
import com.meituan.robust.PatchManipulate
import com.meituan.robust.RobustApkHashUtils
import com.zenvetia.core.utils.CacheDirUtils
import com.zenvetia.core.utils.UserPrefs
import java.io.File

open class PatchListProvider : PatchManipulate() {

    fun customPatchList(context: Context): List<Patch> {
        // The hash is read only so that it can be logged.
        val robustApkHash = RobustApkHashUtils.readRobustApkHash(context)
        "robustApkHash :$robustApkHash".log()
        // 使用自定义路径下的补丁文件
        val patchPath = UserPrefs.getCustomPatchPath(context)

        val patch = Patch().apply {
            name = "custom"
            // For a custom path /x/a_temp.jar, localPath becomes /x/a_temp and tempPath becomes
            // /x/a.
            localPath = patchPath.replace(".jar", "")
            tempPath = patchPath.replace("_temp.jar", "")
            patchesInfoImplClassFullName = "com.zenvetia.app.patch.PatchesInfoImpl"
        }

        return ArrayList<Patch>().apply {
            add(patch)
        }
    }

    fun defaultPatchList(context: Context): List<Patch> {
        val robustApkHash: String? = RobustApkHashUtils.readRobustApkHash(context)
        "robustApkHash :$robustApkHash".log()

        val patch = Patch().apply {
            name = "${UserPrefs.getPatchVersion(context)}_${UserPrefs.getPatchId(context)}"
            // For stored version 1.2.0 and id 7, localPath ends in 1.2.0_7_patch_temp and tempPath
            // ends in 1.2.0_7_patch, both inside the lanvalio cache directory.
            localPath = LanvaLioManager.getPatchDir(context) + File.separator + LanvaLioManager.getPatchName(context) + "_temp"
            tempPath = LanvaLioManager.getPatchDir(context) + File.separator + LanvaLioManager.getPatchName(context)
            patchesInfoImplClassFullName = "com.zenvetia.app.patch.PatchesInfoImpl"
        }

        return ArrayList<Patch>().apply {
            add(patch)
        }
    }

    override fun fetchPatchList(context: Context): List<Patch> {
        val patchPath = UserPrefs.getCustomPatchPath(context)
        // This is the same test that LanvaLioManager.checkUpdate uses, so both choose the custom
        // patch under the same conditions.
        return if (patchPath.isNullOrBlank().not() && CacheDirUtils.fileExists(patchPath)) {
            customPatchList(context)
        } else {
            defaultPatchList(context)
        }

    }

    override fun ensurePatchExist(patch: Patch): Boolean {
        return true
    }

    override fun verifyPatch(context: Context, patch: Patch): Boolean {
        return true
    }


}
