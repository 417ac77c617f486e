/*
 * Wraps the send-menu layout, a LinearLayout holding two TextViews with the goto_ask_quest and
 * goto_post ids, and gives callers typed references to them. Both inflate overloads end in bind,
 * which finds the two children and builds the instance. Each static entry point first offers the
 * call to PatchProxy and returns the proxy's result instead when isSupported is set.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class BbsSendMenuBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView gotoAskQuest;
    @NonNull
    public final TextView gotoPost;
    @NonNull
    private final LinearLayout rootView;

    private BbsSendMenuBinding(@NonNull LinearLayout rootView2, @NonNull TextView gotoAskQuest2, @NonNull TextView gotoPost2) {
        this.rootView = rootView2;
        this.gotoAskQuest = gotoAskQuest2;
        this.gotoPost = gotoPost2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BbsSendMenuBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8019, new Class[]{LayoutInflater.class}, BbsSendMenuBinding.class);
        if (result.isSupported) {
            return (BbsSendMenuBinding) result.result;
        }
        // Inflates with no parent and no attaching, so the root gets no layout params derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BbsSendMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = {inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 8020, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, BbsSendMenuBinding.class);
        if (result.isSupported) {
            return (BbsSendMenuBinding) result.result;
        }
        // attachToRoot stays false even when attaching, so layout params are still generated from
        // a non-null parent and the explicit addView below does the attaching; passing true with a
        // null parent fails at addView with NullPointerException.
        View root = inflater.inflate(LayoutIds.bbs_send_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BbsSendMenuBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8021, new Class[]{View.class}, BbsSendMenuBinding.class);
        if (result.isSupported) {
            return (BbsSendMenuBinding) result.result;
        }
        // id always holds the id of the lookup being tried, so the exception names the first
        // missing view: if goto_ask_quest is found but goto_post is absent, the message names
        // goto_post.
        int id = ViewIds.goto_ask_quest;
        TextView gotoAskQuest2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (gotoAskQuest2 != null) {
            id = ViewIds.goto_post;
            TextView gotoPost2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (gotoPost2 != null) {
                // The root is cast to LinearLayout, so a root of any other type fails with
                // ClassCastException.
                return new BbsSendMenuBinding((LinearLayout) view, gotoAskQuest2, gotoPost2);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
