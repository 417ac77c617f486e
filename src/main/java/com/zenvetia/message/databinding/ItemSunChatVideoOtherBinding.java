/*
 * Binds the RelativeLayout video row inflated from item_sun_chat_video_other. It checks the same
 * seven ids, in the same order and with the same view types, as ItemSunChatVideoMineBinding; it
 * differs in its layout resource and its PatchProxy constants. inflate builds the tree detached,
 * attaches it to parent on request and hands it to bind. bind wraps avatar_rl and time_layout in
 * nested bindings, collects the other five views, and throws naming the first id that is absent.
 * Both factories return PatchProxy.proxy's result instead whenever it is marked supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zenvetia.message.widget.ChatImgDraweeView;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemSunChatVideoOtherBinding implements ViewBinding {
    /**
     * Static handle passed to both PatchProxy.proxy calls; being public and non-final, it can be
     * assigned from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ChatAvatarLayoutBinding avatarBinding;

    /**
     * The view under id img must be a ChatImgDraweeView; the generic lookup casts on assignment,
     * so any other class throws ClassCastException there.
     */
    @NonNull
    public final ChatImgDraweeView image;

    @NonNull
    public final FrameLayout videoLayout;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ChatTimeShowLayoutBinding timeBinding;

    @NonNull
    public final TextView userGroupName;

    @NonNull
    public final TextView videoLengthText;

    /**
     * Private; bind calls it only after every view lookup has passed its null check, passing
     * video_length_tv as videoLength.
     */
    private ItemSunChatVideoOtherBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ChatAvatarLayoutBinding avatarBinding,
            @NonNull ChatImgDraweeView image,
            @NonNull FrameLayout videoLayout,
            @NonNull ImageView playIcon,
            @NonNull ChatTimeShowLayoutBinding timeBinding,
            @NonNull TextView userGroupName,
            @NonNull TextView videoLength) {
        this.rootLayout = rootView;
        this.avatarBinding = avatarBinding;
        this.image = image;
        this.videoLayout = videoLayout;
        this.playIcon = playIcon;
        this.timeBinding = timeBinding;
        this.userGroupName = userGroupName;
        this.videoLengthText = videoLength;
    }

    @NonNull
    public static ItemSunChatVideoOtherBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33948, new Class[]{View.class}, ItemSunChatVideoOtherBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSunChatVideoOtherBinding) patchProxyResult.result;
        }
        // Each reassignment of i happens just before its lookup, so the message names the first
        // gap: if play_iv is missing, the message ends with play_iv's resource name, and
        // time_layout, user_group_name and video_length_tv are never checked.
        int i = IdRes2.avatar_rl;
        View avatarRl = ViewBindings.findChildViewById(view, i);
        if (avatarRl != null) {
            // The avatar binding is created as soon as avatar_rl is found, so anything
            // ChatAvatarLayoutBinding.bind throws comes before img is looked up.
            ChatAvatarLayoutBinding avatarBinding = ChatAvatarLayoutBinding.bind(avatarRl);
            i = IdRes2.img;
            ChatImgDraweeView image = ViewBindings.findChildViewById(view, i);
            if (image != null) {
                i = IdRes2.m_video_fl;
                FrameLayout videoLayout = ViewBindings.findChildViewById(view, i);
                if (videoLayout != null) {
                    i = IdRes2.play_iv;
                    ImageView playIcon = ViewBindings.findChildViewById(view, i);
                    if (playIcon != null) {
                        i = IdRes2.time_layout;
                        View timeLayout = ViewBindings.findChildViewById(view, i);
                        if (timeLayout != null) {
                            // The time binding is built before the last two lookups, so any
                            // exception from ChatTimeShowLayoutBinding.bind comes first.
                            ChatTimeShowLayoutBinding timeBinding = ChatTimeShowLayoutBinding.bind(timeLayout);
                            i = IdRes2.user_group_name;
                            TextView userGroupName = ViewBindings.findChildViewById(view, i);
                            if (userGroupName != null) {
                                i = IdRes2.video_length_tv;
                                TextView videoLength = ViewBindings.findChildViewById(view, i);
                                if (videoLength != null) {
                                    // The root must be a RelativeLayout, or this cast throws
                                    // ClassCastException.
                                    return new ItemSunChatVideoOtherBinding((RelativeLayout) view, avatarBinding, image, videoLayout, playIcon, timeBinding, userGroupName, videoLength);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSunChatVideoOtherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33947, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatVideoOtherBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSunChatVideoOtherBinding) patchProxyResult.result;
        }
        // Inflated detached so parent contributes only layout params; a true attachToParent needs
        // a non-null parent for addView.
        final View root = inflater.inflate(LayoutRes2.item_sun_chat_video_other, parent, false);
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
