// Stand-in for Meituan Robust's PatchManipulate (not served): the app says which patches exist
// and whether each one is present and valid.
package com.meituan.robust;

import android.content.Context;
import java.util.List;

public abstract class PatchManipulate {
    protected abstract List<Patch> fetchPatchList(Context context);

    protected abstract boolean verifyPatch(Context context, Patch patch);

    protected abstract boolean ensurePatchExist(Patch patch);
}
