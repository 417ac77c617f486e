/*
 * An abstract fragment base whose one override, onDestroyView, first lets a PatchProxy patch take
 * over the call and otherwise just calls BaseFragment's version.
 */
package com.zenvetia.course.exam;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseFragment;

public abstract class BaseButterKnifeFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20582, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
    }
}
