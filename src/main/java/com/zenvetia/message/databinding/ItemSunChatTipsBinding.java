/*
 * Wraps a LinearLayout row holding two TextViews, found by the ids tv_content and tv_continue, so
 * callers use typed fields instead of searching the view tree. inflate builds the row from
 * item_sun_chat_tips, adds it to a parent only on request, and hands the root to bind. bind looks
 * up both children and passes them to the private constructor. Both static factories first call
 * PatchProxy.proxy, and when it reports the call as supported they return its result and skip the
 * normal path.
 */
package com.zenvetia.message.databinding;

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

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/************************************************************
 [描述] 聊天信息：提示信息
 ************************************************************/
public final class ItemSunChatTipsBinding implements ViewBinding {
    /**
     * Static handle passed to both PatchProxy.proxy calls; it is public and non-final, so it can
     * be assigned from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView continueText;

    private ItemSunChatTipsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView contentText,
            @NonNull TextView continueText) {
        this.rootLayout = rootView;
        this.contentText = contentText;
        this.continueText = continueText;
    }

    @NonNull
    public static ItemSunChatTipsBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33936, new Class[]{View.class}, ItemSunChatTipsBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSunChatTipsBinding) patchProxyResult.result;
        }
        // i holds the id currently being looked up, so the exception names the child that is
        // missing: with tv_content present and tv_continue absent, the message ends with the
        // resource name of tv_continue.
        int i = IdRes2.tv_content;
        TextView contentText = ViewBindings.findChildViewById(view, i);
        if (contentText != null) {
            i = IdRes2.tv_continue;
            TextView continueText = ViewBindings.findChildViewById(view, i);
            if (continueText != null) {
                // The root passed in must itself be a LinearLayout, or this cast throws
                // ClassCastException.
                return new ItemSunChatTipsBinding((LinearLayout) view, contentText, continueText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSunChatTipsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33935, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatTipsBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSunChatTipsBinding) patchProxyResult.result;
        }
        // Inflating with attachToRoot false lets parent supply layout params while the view stays
        // detached; a true attachToParent then needs a non-null parent for addView.
        final View root = inflater.inflate(LayoutRes2.item_sun_chat_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
