/*
 * Runnable holding a HomepageNewFragment; preLoadMore posts one after a one-second delay when a
 * PostAdapter list nears its end.
 */
package com.zenvetia.bbs.homefragment;

import com.meituan.robust.ChangeQuickRedirect;

public class PreLoadTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HomepageNewFragment fragment;

    PreLoadTask(HomepageNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
    }
}
