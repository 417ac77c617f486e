/*
 * Binds the activity_teacher_notice_layout layout, a LinearLayout root holding a pull-to-refresh
 * notice list and a no-network view, to typed fields. inflate forwards to inflateAndAttach with no
 * parent. That method inflates the layout and hands the root to bind, which finds both children or
 * throws naming the missing one. Each static method first lets PatchProxy supply a patched result.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityTeacherNoticeLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pull-to-refresh list from the handmark library, found by the m_notice_list_view id.
     */
    @NonNull
    public final PullToRefreshListView noticeListView;
    /**
     * Found by the view_no_network id, whose name differs from this field's.
     */
    @NonNull
    public final ZenvetiaNoNetworkLayout noNetworkLayout;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reached only from bind after both lookups return views.
     */
    private ActivityTeacherNoticeLayoutBinding(@NonNull LinearLayout rootView, @NonNull PullToRefreshListView noticeListView, @NonNull ZenvetiaNoNetworkLayout noNetworkLayout) {
        this.rootView = rootView;
        this.noticeListView = noticeListView;
        this.noNetworkLayout = noNetworkLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTeacherNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33609, new Class[]{LayoutInflater.class}, ActivityTeacherNoticeLayoutBinding.class);
        // With no supported patch, this inflates through inflateAndAttach without a parent and
        // without attaching.
        return proxyResult.isSupported ? (ActivityTeacherNoticeLayoutBinding) proxyResult.result : inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherNoticeLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 33610, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTeacherNoticeLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTeacherNoticeLayoutBinding) proxyResult.result;
        }
        // attachToRoot is false so inflate returns the layout root; attaching, when asked, goes
        // through addView and needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.activity_teacher_notice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherNoticeLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33611, new Class[]{View.class}, ActivityTeacherNoticeLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTeacherNoticeLayoutBinding) proxyResult.result;
        }
        // Two lookups run in order. If m_notice_list_view is missing, view_no_network is never
        // searched, and id2 still holds the list's id for the error.
        int id2 = IdRes2.m_notice_list_view;
        PullToRefreshListView m_notice_list_view = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id2);
        if (m_notice_list_view != null) {
            id2 = IdRes2.view_no_network;
            // The cast assumes this id marks a ZenvetiaNoNetworkLayout; any other view type throws
            // ClassCastException.
            ZenvetiaNoNetworkLayout view_no_network = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id2);
            if (view_no_network != null) {
                // rootView is cast to LinearLayout here, so a root of another type throws
                // ClassCastException rather than the missing-view error.
                return new ActivityTeacherNoticeLayoutBinding((LinearLayout) rootView, m_notice_list_view, view_no_network);
            }
        }
        // getResourceName expands the numeric id into its resource name. For example, an absent
        // view_no_network produces a message ending in that name.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
