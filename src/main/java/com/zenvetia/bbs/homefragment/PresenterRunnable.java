package com.zenvetia.bbs.homefragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Refreshes the fragment's post list loader when run (a pull-down refresh); presenter must be set by then, or run throws
 * NullPointerException.
 */
public class PresenterRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HomepageFragment homepageFragment;

    PresenterRunnable(HomepageFragment homepageFragment) {
        this.homepageFragment = homepageFragment;
    }


    @Override
    public void run() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10118, new Class[0], Void.TYPE).isSupported) {
            homepageFragment.presenter.pullListener.onPullDownToRefresh(null);
        }
    }
}
