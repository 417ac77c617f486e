/*
 * Binds a conversation row layout to typed fields for its avatar, name, content, time, unread
 * count, send-failure label, group type, icon and divider. bind checks the children one at a time
 * in a fixed order and throws as soon as one is absent; only when all eleven are found does it
 * call the private constructor. The container field is not a child lookup: it is the root itself,
 * so containerLayout and getRoot return the same object.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

public final class ItemLiteTeacherViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentText;
    /**
     * Holds the same RelativeLayout as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView disturbIcon;
    @NonNull
    public final TextView groupType;
    /**
     * Typed as a plain View because its lookup result is used without a cast.
     */
    @NonNull
    public final View lineDivider;
    @NonNull
    public final TextView newMessageCount;
    @NonNull
    public final SimpleDraweeView otherUserAvatar;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView sendFailureText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout userNameLayout;
    @NonNull
    public final TextView userNameText;

    /**
     * Parameters run in lookup order, with the root given first and again as containerLayout
     * between sendFailureText and otherUserAvatar, which is not the order the fields are declared
     * in.
     */
    private ItemLiteTeacherViewBinding(@NonNull RelativeLayout rootView2, @NonNull ImageView disturbIcon2, @NonNull TextView groupType2, @NonNull View lineDivider2, @NonNull LinearLayout contentLayout2, @NonNull LinearLayout userNameLayout2, @NonNull TextView sendFailureText2, @NonNull RelativeLayout containerLayout2, @NonNull SimpleDraweeView otherUserAvatar2, @NonNull TextView contentText2, @NonNull TextView newMessageCount2, @NonNull TextView timeText2, @NonNull TextView userNameText2) {
        this.rootView = rootView2;
        this.disturbIcon = disturbIcon2;
        this.groupType = groupType2;
        this.lineDivider = lineDivider2;
        this.contentLayout = contentLayout2;
        this.userNameLayout = userNameLayout2;
        this.sendFailureText = sendFailureText2;
        this.containerLayout = containerLayout2;
        this.otherUserAvatar = otherUserAvatar2;
        this.contentText = contentText2;
        this.newMessageCount = newMessageCount2;
        this.timeText = timeText2;
        this.userNameText = userNameText2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves eleven required children by id in a fixed sequence. Each lookup is nested inside
     * the previous null check, so the throw that fires names only the first missing id, and any
     * later ids are not checked. For example, if group_type is absent the exception names that id
     * and nothing after it is looked up.
     */
    @NonNull
    public static ItemLiteTeacherViewBinding bind(@NonNull View rootView2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 33810, new Class[]{View.class}, ItemLiteTeacherViewBinding.class);
        if (proxy.isSupported) {
            return (ItemLiteTeacherViewBinding) proxy.result;
        }
        // ViewBindings.findChildViewById searches the root's descendants for the id and returns
        // null when none match, which is what the null checks below rely on.
        int id = IdRes2.disturb_iv;
        ImageView disturbIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (disturbIcon2 != null) {
            int id2 = IdRes2.group_type;
            TextView groupType2 = (TextView) ViewBindings.findChildViewById(rootView2, id2);
            if (groupType2 != null) {
                int id3 = IdRes2.line_divider;
                View lineDivider2 = ViewBindings.findChildViewById(rootView2, id3);
                if (lineDivider2 != null) {
                    int id4 = IdRes2.lite_content_llyt;
                    LinearLayout contentLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id4);
                    if (contentLayout2 != null) {
                        int id5 = IdRes2.llyt_user_name;
                        LinearLayout userNameLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id5);
                        if (userNameLayout2 != null) {
                            int id6 = IdRes2.send_failure_tv;
                            TextView sendFailureText2 = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (sendFailureText2 != null) {
                                // The root is cast only after six lookups succeed, so a root that
                                // is not a RelativeLayout fails here with ClassCastException and
                                // not with the missing-view message.
                                RelativeLayout rootView3 = (RelativeLayout) rootView2;
                                int id7 = IdRes2.simple_otherUserImage;
                                SimpleDraweeView otherUserAvatar2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView2, id7);
                                if (otherUserAvatar2 != null) {
                                    int id8 = IdRes2.tv_content;
                                    TextView contentText2 = (TextView) ViewBindings.findChildViewById(rootView2, id8);
                                    if (contentText2 != null) {
                                        int id9 = IdRes2.tv_newmessagecounts;
                                        TextView newMessageCount2 = (TextView) ViewBindings.findChildViewById(rootView2, id9);
                                        if (newMessageCount2 != null) {
                                            int id10 = IdRes2.tv_time;
                                            TextView timeText2 = (TextView) ViewBindings.findChildViewById(rootView2, id10);
                                            if (timeText2 != null) {
                                                int id11 = IdRes2.tv_userName;
                                                TextView userNameText2 = (TextView) ViewBindings.findChildViewById(rootView2, id11);
                                                if (userNameText2 != null) {
                                                    // rootView3 is passed twice, once as the root and
                                                    // once as containerLayout.
                                                    return new ItemLiteTeacherViewBinding(rootView3, disturbIcon2, groupType2, lineDivider2, contentLayout2, userNameLayout2, sendFailureText2, rootView3, otherUserAvatar2, contentText2, newMessageCount2, timeText2, userNameText2);
                                                }
                                                // The message uses the full resource name of the id,
                                                // so the missing view can be traced back to the
                                                // layout.
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id11)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id10)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id9)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id8)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id7)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id6)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id5)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id4)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id2)));
        }
        // Reached only when the very first lookup, the disturb icon, finds nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
