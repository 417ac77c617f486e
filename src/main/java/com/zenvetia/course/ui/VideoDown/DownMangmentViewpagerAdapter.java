/*
 * Supplies a pager with four download-management pages, mapping positions 0 to 3 to the
 * video-downloading, audio, courseware and general downloading fragments, each created new when
 * the pager asks for it.
 */
package com.zenvetia.course.ui.VideoDown;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.Download.DownloadingAudioFragment;
import com.zenvetia.course.ui.Download.DownloadingCoursewareFragment;
import com.zenvetia.course.ui.Download.DownloadingFragment;

public class DownMangmentViewpagerAdapter extends FragmentPagerAdapter {

    public DownMangmentViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }
    /**
     * Hook for Robust hot patches; each PatchProxy.proxy call in this class consults it before
     * running the method's own code, and when a patch reports isSupported its result is returned
     * instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 24577, new Class[]{Integer.TYPE}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        switch (position){
            case 0:
                return new VideoDownloadingFragment();
            case 1:
                return new DownloadingAudioFragment();

            case 2:
                return new DownloadingCoursewareFragment();

            case 3:
                return new DownloadingFragment();
            // Any position outside 0 to 3 falls back to the video page, though getCount keeps the
            // pager within that range.
            default:
                return new VideoDownloadingFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
