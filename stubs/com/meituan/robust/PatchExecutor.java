// Stand-in for Meituan Robust's PatchExecutor (not served). It asks the PatchManipulate for the
// patch list and checks each patch as Robust does, but this build has no patch class loader, so
// no patch is ever applied: each one is reported as not applied and PatchProxy keeps answering
// "not supported".
package com.meituan.robust;

import android.content.Context;
import java.util.List;

public class PatchExecutor extends Thread {
    private final Context context;
    private final PatchManipulate manipulate;
    private final RobustCallBack callBack;

    public PatchExecutor(Context context, PatchManipulate manipulate, RobustCallBack callBack) {
        this.context = context;
        this.manipulate = manipulate;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        List<Patch> patches = manipulate.fetchPatchList(context);
        if (callBack != null) callBack.onPatchListFetched(patches != null, true, patches);
        if (patches == null) return;
        for (Patch patch : patches) {
            if (manipulate.ensurePatchExist(patch)) manipulate.verifyPatch(context, patch);
            if (callBack != null) callBack.onPatchApplied(false, patch);
        }
    }
}
