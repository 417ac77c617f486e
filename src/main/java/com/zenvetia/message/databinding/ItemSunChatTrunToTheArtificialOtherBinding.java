/*
 * Binds the RelativeLayout row inflated from item_sun_chat_trun_to_the_artificial_other, exposing
 * a TextView found by btn_artificial, a LinearLayout, two more TextViews and two nested bindings
 * for the avatar and time sub-layouts. inflate creates the tree detached, attaches it to parent
 * only when asked, then calls bind. bind looks up six ids in a fixed order and stops at the first
 * one that is missing. The avatar_rl and time_layout views are not stored directly; they go to
 * ChatAvatarLayoutBinding.bind and ChatTimeShowLayoutBinding.bind, and the returned bindings are
 * kept. Both factories call PatchProxy.proxy first and return its result when it is marked
 * supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/************************************************************
 [描述] 转人工
 ************************************************************/
public final class ItemSunChatTrunToTheArtificialOtherBinding implements ViewBinding {
    /**
     * Static handle handed to every PatchProxy.proxy call in this class; it is public and
     * non-final, so code outside the class can assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ChatAvatarLayoutBinding avatarBinding;

    @NonNull
    public final TextView btnArtificial;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the binding built from the time_layout child, not that child view itself.
     */
    @NonNull
    public final ChatTimeShowLayoutBinding timeBinding;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView userGroupName;

    /**
     * Private, so within this class bind is the only caller, and it passes each view argument only
     * after its null check.
     */
    private ItemSunChatTrunToTheArtificialOtherBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ChatAvatarLayoutBinding avatarBinding,
            @NonNull TextView btnArtificial,
            @NonNull LinearLayout contentLayout,
            @NonNull ChatTimeShowLayoutBinding timeBinding,
            @NonNull TextView contentTxt,
            @NonNull TextView userGroupName) {
        this.rootLayout = rootView;
        this.avatarBinding = avatarBinding;
        this.btnArtificial = btnArtificial;
        this.contentLayout = contentLayout;
        this.timeBinding = timeBinding;
        this.contentText = contentTxt;
        this.userGroupName = userGroupName;
    }

    @NonNull
    public static ItemSunChatTrunToTheArtificialOtherBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33939, new Class[]{View.class}, ItemSunChatTrunToTheArtificialOtherBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSunChatTrunToTheArtificialOtherBinding) patchProxyResult.result;
        }
        // i is reassigned before each lookup so the thrown message names the first absent id: if
        // btn_artificial is found but content_view is not, the message ends with content_view's
        // resource name and the three later ids are never checked.
        int i = IdRes2.avatar_rl;
        View avatarRl = ViewBindings.findChildViewById(view, i);
        if (avatarRl != null) {
            // The nested binding is built as soon as avatar_rl is found, so anything
            // ChatAvatarLayoutBinding.bind throws surfaces before btn_artificial is looked up.
            ChatAvatarLayoutBinding avatarBinding = ChatAvatarLayoutBinding.bind(avatarRl);
            i = IdRes2.btn_artificial;
            TextView btnArtificial = ViewBindings.findChildViewById(view, i);
            if (btnArtificial != null) {
                i = IdRes2.content_view;
                LinearLayout contentView = ViewBindings.findChildViewById(view, i);
                if (contentView != null) {
                    i = IdRes2.time_layout;
                    View timeLayout = ViewBindings.findChildViewById(view, i);
                    if (timeLayout != null) {
                        ChatTimeShowLayoutBinding timeBinding = ChatTimeShowLayoutBinding.bind(timeLayout);
                        i = IdRes2.tv_content;
                        TextView contentTxt = ViewBindings.findChildViewById(view, i);
                        if (contentTxt != null) {
                            i = IdRes2.user_group_name;
                            TextView userGroupName = ViewBindings.findChildViewById(view, i);
                            if (userGroupName != null) {
                                // The root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                return new ItemSunChatTrunToTheArtificialOtherBinding((RelativeLayout) view, avatarBinding, btnArtificial, contentView, timeBinding, contentTxt, userGroupName);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSunChatTrunToTheArtificialOtherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33938, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatTrunToTheArtificialOtherBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSunChatTrunToTheArtificialOtherBinding) patchProxyResult.result;
        }
        // Inflated with attachToRoot false so parent only supplies layout params; when
        // attachToParent is true, parent must be non-null for addView.
        final View root = inflater.inflate(LayoutRes2.item_sun_chat_trun_to_the_artificial_other, parent, false);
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
