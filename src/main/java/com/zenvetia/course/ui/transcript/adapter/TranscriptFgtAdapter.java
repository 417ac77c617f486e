/*
 * Supplies one TranscriptFragment page per ticket to a fragment pager. The three lists are
 * parallel: page i takes the package id, ticket id and order detail id at index i. The page count
 * follows ticketIds alone, so packageIds and ordDetailIds need at least as many entries. The lists
 * are held by reference and read at call time, so changes made through the caller's lists are seen
 * by later getCount and getItem calls.
 */
package com.zenvetia.course.ui.transcript.adapter;

import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.ui.transcript.TranscriptFragment;

public class TranscriptFgtAdapter extends FragmentPagerAdapter{
    public static ChangeQuickRedirect changeQuickRedirect;

    ObservableArrayList<Integer> packageIds;
    ObservableArrayList<String> ticketIds;
    ObservableArrayList<Integer> ordDetailIds;

    public TranscriptFgtAdapter(FragmentManager fm, ObservableArrayList<Integer> packageIds, ObservableArrayList<String> ticketIds
    , ObservableArrayList<Integer> ordDetailIds) {
        super(fm);
        this.packageIds = packageIds;
        this.ticketIds = ticketIds;
        this.ordDetailIds = ordDetailIds;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25719, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null ticket list gives zero pages.
        return ticketIds != null ? ticketIds.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false,
                25718, new Class[]{int.class}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        // If any of the three lists is empty, no fragment is built and null is returned.
        if (CollectionUtils2.isEmptyCollection(ticketIds) || CollectionUtils2.isEmptyCollection(packageIds) ||
                CollectionUtils2.isEmptyCollection(ordDetailIds))
            return null;

        // For example, i = 2 gives the page packageIds[2], ticketIds[2] and ordDetailIds[2], plus
        // 2 as its index.
        return TranscriptFragment.newInstance(packageIds.get(i), ticketIds.get(i)
                , ordDetailIds.get(i), i);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this,
                changeQuickRedirect, false, 25720, new Class[]{ViewGroup.class, int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Delegates to FragmentPagerAdapter, which reuses a fragment already added for this
        // position before falling back to getItem.
        return super.instantiateItem(container, position);
    }
}
