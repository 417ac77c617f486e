/*
 * Supplies a pager with a list of fragments handed in at construction, one page per list entry in
 * list order. Each method first offers the call to the Robust patch redirect and returns the
 * patched result when a patch handles it.
 */
package com.zenvetia.course.ui.vip;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class CoursePackageDetailAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as the caller passed it, so later changes the caller makes to the list change what the
     * pager reads.
     */
    private List<Fragment> fragments;

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28721, new Class[0], Integer.TYPE);
        // A null list reports zero pages, so the pager shows nothing instead of failing.
        return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : this.fragments != null ? this.fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28720, new Class[]{Integer.TYPE}, Fragment.class);
        // The pager asks only for positions in 0..getCount()-1, so reaching here means the list is
        // non-null and the index is in range.
        return proxyResult.isSupported ? (Fragment) proxyResult.result : this.fragments.get(position);
    }

    protected CoursePackageDetailAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
}
