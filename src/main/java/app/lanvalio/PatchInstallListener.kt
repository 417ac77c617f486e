package app.lanvalio

import app.util.log
import com.meituan.robust.Patch
import com.meituan.robust.RobustCallBack

/**
 * What LanvaLioManager's PatchExecutor reports: the patch list fetched and each patch applied or
 * not, written to the log.
 */
class PatchInstallListener : RobustCallBack {

    override fun onPatchListFetched(result: Boolean, isNet: Boolean, patches: List<Patch>?) {
        "onPatchListFetched result:$result isNet:$isNet count:${patches?.size ?: 0}".log()
    }

    override fun onPatchApplied(result: Boolean, patch: Patch?) {
        "onPatchApplied result:$result patch:${patch?.name}".log()
    }
}
