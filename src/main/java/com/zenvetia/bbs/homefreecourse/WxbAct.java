/*
 * Activity that shows HomeFreeCourseFragment: onCreate sets the data-bound layout and then places
 * the fragment in the fl_act_wxb container.
 */
package com.zenvetia.bbs.homefreecourse;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.base.BaseActivity;

public class WxbAct extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as the generic ViewDataBinding; only the layout setup uses it.
     */
    private ViewDataBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10310, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_wxb);
        super.onCreate(savedInstanceState);
        showHomeFragment();
    }

    private void showHomeFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10311, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container, so a recreated activity ends up
        // with one fresh HomeFreeCourseFragment rather than a stacked copy.
        transaction.replace(ViewIds.fl_act_wxb, new HomeFreeCourseFragment());
        // commit schedules the transaction, so the fragment attaches on a later pass of the main
        // thread, not inside this call.
        transaction.commit();
    }
}
