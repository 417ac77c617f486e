/*
 * Binds the LinearLayout row inflated from item_sun_chat_trun_to_the_artificial_sucess_other,
 * exposing nested avatar and time bindings, an ImageView and two TextViews. inflate builds the
 * tree without attaching it, adds it to parent only when attachToParent is true, and passes the
 * root to bind. bind walks five ids in order, turns avatar_rl and time_layout into nested bindings
 * as it reaches them, and throws naming the first id it cannot find. Both factories first consult
 * PatchProxy.proxy and return its result when it is marked supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 [描述] 转人工成功
 ************************************************************/
public final class ItemSunChatTrunToTheArtificialSucessOtherBinding implements ViewBinding {
    /**
     * Static handle passed to both PatchProxy.proxy calls; public and non-final, so it can be
     * assigned from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ChatAvatarLayoutBinding avatarBinding;

    @NonNull
    public final ChatTimeShowLayoutBinding timeBinding;

    @NonNull
    public final ImageView sucIcon;

    @NonNull
    public final TextView collegeText;

    /**
     * Filled from the view with id user_group_name, which the constructor receives under the
     * parameter name chatContent.
     */
    @NonNull
    public final TextView userGroupName;

    /**
     * Private; within this class only bind calls it, after each view lookup has passed its null
     * check.
     */
    private ItemSunChatTrunToTheArtificialSucessOtherBinding(
            @NonNull LinearLayout rootView,
            @NonNull ChatAvatarLayoutBinding avatarBinding,
            @NonNull ChatTimeShowLayoutBinding timeBinding,
            @NonNull ImageView sucIcon,
            @NonNull TextView collegeText,
            @NonNull TextView chatContent) {
        this.rootLayout = rootView;
        this.avatarBinding = avatarBinding;
        this.timeBinding = timeBinding;
        this.sucIcon = sucIcon;
        this.collegeText = collegeText;
        this.userGroupName = chatContent;
    }

    @NonNull
    public static ItemSunChatTrunToTheArtificialSucessOtherBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33942, new Class[]{View.class}, ItemSunChatTrunToTheArtificialSucessOtherBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSunChatTrunToTheArtificialSucessOtherBinding) patchProxyResult.result;
        }
        // i keeps the id of the current lookup: if avatar_rl and time_layout exist but
        // trun_to_the_artificial_suc_icon does not, the chain falls through with i still on that
        // icon id, and its resource name ends the exception message.
        int i = IdRes2.avatar_rl;
        View avatarRl = ViewBindings.findChildViewById(view, i);
        if (avatarRl != null) {
            ChatAvatarLayoutBinding avatarBinding = ChatAvatarLayoutBinding.bind(avatarRl);
            i = IdRes2.time_layout;
            View timeLayout = ViewBindings.findChildViewById(view, i);
            if (timeLayout != null) {
                // The time binding is built before the icon lookup, so anything
                // ChatTimeShowLayoutBinding.bind throws comes before the remaining three ids are
                // checked.
                ChatTimeShowLayoutBinding timeBinding = ChatTimeShowLayoutBinding.bind(timeLayout);
                i = IdRes2.trun_to_the_artificial_suc_icon;
                ImageView sucIcon = ViewBindings.findChildViewById(view, i);
                if (sucIcon != null) {
                    i = IdRes2.tv_college;
                    TextView collegeText = ViewBindings.findChildViewById(view, i);
                    if (collegeText != null) {
                        i = IdRes2.user_group_name;
                        TextView chatContent = ViewBindings.findChildViewById(view, i);
                        if (chatContent != null) {
                            // The root here must be a LinearLayout, unlike the RelativeLayout root
                            // of the other transfer row binding; a mismatch throws
                            // ClassCastException.
                            return new ItemSunChatTrunToTheArtificialSucessOtherBinding((LinearLayout) view, avatarBinding, timeBinding, sucIcon, collegeText, chatContent);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSunChatTrunToTheArtificialSucessOtherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33941, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatTrunToTheArtificialSucessOtherBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSunChatTrunToTheArtificialSucessOtherBinding) patchProxyResult.result;
        }
        // Inflated detached so parent only provides layout params; attachToParent true requires a
        // non-null parent for addView.
        final View root = inflater.inflate(LayoutRes2.item_sun_chat_trun_to_the_artificial_sucess_other, parent, false);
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
