/*
 * Binds a teacher comment row, whose root is a LinearLayout, to typed fields for the avatar, star
 * rating view, content, date, nickname and a divider view. The inflate overloads lead into bind,
 * which looks up the six children by id in a fixed order and then either builds the immutable
 * holder or throws an error naming the first missing id. Each static entry point first lets
 * PatchProxy take the call and returns that result when isSupported is true.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.customView.StarView;

public final class ItemTeacherCommentBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private and returned by getRoot as a LinearLayout rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final StarView starView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final View viewLine;

    /**
     * Private: only bind creates instances, and only after every child was found, so none of the
     * public fields is null.
     */
    private ItemTeacherCommentBinding(@NonNull LinearLayout rootView,
                                      @NonNull SimpleDraweeView ivAvatar, @NonNull StarView starView,
                                      @NonNull TextView tvContent, @NonNull TextView tvDate,
                                      @NonNull TextView tvNickname, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.starView = starView;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvNickname = tvNickname;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherCommentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8728, new Class[]{LayoutInflater.class}, ItemTeacherCommentBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTeacherCommentBinding) proxyResult.result;
        }
        // Same as calling the three-argument overload with no parent and attachToParent false,
        // unless PatchProxy supplies the result first.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8729, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTeacherCommentBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTeacherCommentBinding) proxyResult.result;
        }
        // Inflates without attaching even when attaching is asked for, then adds the view by hand;
        // passing parent still lets the inflater build layout params. attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.item_teacher_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherCommentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8730, new Class[]{View.class}, ItemTeacherCommentBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTeacherCommentBinding) proxyResult.result;
        }
        // Set before each lookup so that, when a break leaves the labeled block, it holds the id
        // of the view that was not found.
        int id;
        missingId:
        {
            id = ViewIds.iv_avatar;
            // The first null ends the chain; for example, a layout without a date view fails at
            // tv_date, and nickname and divider are never looked up.
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ViewIds.starView;
            StarView starView = ViewBindings.findChildViewById(rootView, id);
            if (starView == null) {
                break missingId;
            }

            id = ViewIds.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = ViewIds.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = ViewIds.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ItemTeacherCommentBinding((LinearLayout) rootView, ivAvatar, starView,
                    tvContent, tvDate, tvNickname, viewLine);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
