// Stand-in for Meituan Robust's RobustCallBack (not served): what the PatchExecutor reports.
package com.meituan.robust;

import java.util.List;

public interface RobustCallBack {
    void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches);

    void onPatchApplied(boolean result, Patch patch);
}
