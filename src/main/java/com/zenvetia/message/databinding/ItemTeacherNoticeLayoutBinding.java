/*
 * Binds the RelativeLayout row inflated from item_teacher_notice_layout, holding two TextViews and
 * an ImageView found by m_notice_content_tv, m_time_tv and m_unread_iv. inflate builds the row
 * detached, attaches it to parent on request and hands it to bind. bind looks the three ids up in
 * that order and throws naming the first one missing. Both factories return PatchProxy.proxy's
 * result instead when it is marked supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemTeacherNoticeLayoutBinding implements ViewBinding {
    /**
     * Static handle passed to both PatchProxy.proxy calls; it is public and non-final, so it can
     * be set from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView noticeContentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView unreadIcon;

    /**
     * Private; bind is its only caller here and passes the three views only after each has passed
     * its null check.
     */
    private ItemTeacherNoticeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeContentText, @NonNull TextView timeText, @NonNull ImageView unreadIcon) {
        this.rootLayout = rootView;
        this.noticeContentText = noticeContentText;
        this.timeText = timeText;
        this.unreadIcon = unreadIcon;
    }

    @NonNull
    public static ItemTeacherNoticeLayoutBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33951, new Class[]{View.class}, ItemTeacherNoticeLayoutBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTeacherNoticeLayoutBinding) patchProxyResult.result;
        }
        // i follows the current lookup: with m_notice_content_tv and m_time_tv present but
        // m_unread_iv absent, the exception message ends with the resource name of m_unread_iv.
        int i = IdRes2.m_notice_content_tv;
        TextView noticeContentText = ViewBindings.findChildViewById(view, i);
        if (noticeContentText != null) {
            i = IdRes2.m_time_tv;
            TextView timeText = ViewBindings.findChildViewById(view, i);
            if (timeText != null) {
                i = IdRes2.m_unread_iv;
                ImageView unreadIcon = ViewBindings.findChildViewById(view, i);
                if (unreadIcon != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException.
                    return new ItemTeacherNoticeLayoutBinding((RelativeLayout) view, noticeContentText, timeText, unreadIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemTeacherNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33950, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTeacherNoticeLayoutBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemTeacherNoticeLayoutBinding) patchProxyResult.result;
        }
        // Inflating with attachToRoot false lets parent supply layout params while the row stays
        // detached; attachToParent true then requires a non-null parent for addView.
        final View root = inflater.inflate(LayoutRes2.item_teacher_notice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
