/*
 * Implements the adapter's click callback with an empty body, so clicks on banner pages do
 * nothing.
 */
package com.zenvetia.app.ui.homepage.banner;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 空的监听处理
 *
 */
public class NoOpItemClickListener implements BannerPagerAdapter.OnItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onItemClick(int position) {
        //无操作
    }
}
