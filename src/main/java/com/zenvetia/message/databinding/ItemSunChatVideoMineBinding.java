/*
 * Binds the RelativeLayout video row inflated from item_sun_chat_video_mine, exposing a
 * ChatImgDraweeView found by img, a FrameLayout, a play ImageView, two TextViews and nested avatar
 * and time bindings. inflate creates the tree detached, adds it to parent if asked, and passes it
 * to bind. bind resolves seven ids in a fixed order, builds the nested bindings when it reaches
 * avatar_rl and time_layout, and throws naming the first missing id. It calls the private
 * constructor only when all seven are present. Both factories ask PatchProxy.proxy first and
 * return its result when it is marked supported.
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

/************************************************************
 [描述] 视频
 ************************************************************/
public final class ItemSunChatVideoMineBinding implements ViewBinding {
    /**
     * Static handle given to both PatchProxy.proxy calls; public and non-final, so it can be set
     * from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ChatAvatarLayoutBinding avatarBinding;

    /**
     * Typed as ChatImgDraweeView, so the view under id img must be of that class;
     * findChildViewById infers the type from the assignment, and a mismatch fails there with
     * ClassCastException.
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
     * Private; bind is its only caller here, and it passes the video_length_tv view in as
     * videoLength, which is stored as videoLengthText.
     */
    private ItemSunChatVideoMineBinding(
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
    public static ItemSunChatVideoMineBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33945, new Class[]{View.class}, ItemSunChatVideoMineBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSunChatVideoMineBinding) patchProxyResult.result;
        }
        // i tracks the id being looked up, so with img present but m_video_fl missing, the message
        // ends with m_video_fl's resource name; video_length_tv is checked last and is reached
        // only once the other six are found.
        int i = IdRes2.avatar_rl;
        View avatarRl = ViewBindings.findChildViewById(view, i);
        if (avatarRl != null) {
            // The avatar binding is built right after avatar_rl is found, so anything
            // ChatAvatarLayoutBinding.bind throws surfaces before img is looked up.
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
                            // The time binding is built before user_group_name is looked up, so
                            // any failure inside ChatTimeShowLayoutBinding.bind comes first.
                            ChatTimeShowLayoutBinding timeBinding = ChatTimeShowLayoutBinding.bind(timeLayout);
                            i = IdRes2.user_group_name;
                            TextView userGroupName = ViewBindings.findChildViewById(view, i);
                            if (userGroupName != null) {
                                i = IdRes2.video_length_tv;
                                TextView videoLength = ViewBindings.findChildViewById(view, i);
                                if (videoLength != null) {
                                    // The root must be a RelativeLayout, or this cast throws
                                    // ClassCastException.
                                    return new ItemSunChatVideoMineBinding((RelativeLayout) view, avatarBinding, image, videoLayout, playIcon, timeBinding, userGroupName, videoLength);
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
    public static ItemSunChatVideoMineBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33944, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatVideoMineBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSunChatVideoMineBinding) patchProxyResult.result;
        }
        // Inflated with attachToRoot false so parent only supplies layout params; with
        // attachToParent true, parent must be non-null for addView.
        final View root = inflater.inflate(LayoutRes2.item_sun_chat_video_mine, parent, false);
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
