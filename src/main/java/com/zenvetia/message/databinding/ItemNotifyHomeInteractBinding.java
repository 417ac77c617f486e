/*
 * Holds the eleven child views of the interact list item layout, whose root is a RelativeLayout.
 * inflate builds the view tree from the layout resource and passes it to bind. bind looks up each
 * required child by ID and passes them all to the private constructor, and it can also be called
 * on a view tree inflated elsewhere. Both static entry points first offer the call to the Robust
 * PatchProxy; when it reports the call as supported, its result is returned and the method body is
 * skipped.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * 通知首页的互动列表
 */
public final class ItemNotifyHomeInteractBinding implements ViewBinding {
    /**
     * Static hook shared by both static methods and passed to every PatchProxy.proxy call here;
     * nothing in this class assigns it, so it stays null unless set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView interactContent;

    @NonNull
    public final SimpleDraweeView interactContentImage;

    @NonNull
    public final TextView interactContentQuestion;

    @NonNull
    public final TextView interactName;

    @NonNull
    public final TextView interactNameDesc;

    @NonNull
    public final View interactReadStatus;

    @NonNull
    public final TextView interactTime;

    @NonNull
    public final SimpleDraweeView interactUserImage;

    @NonNull
    public final ViewSwitcher interactViewSwitcher;

    @NonNull
    public final ImageView vipTeacherIcon;

    /**
     * Private, so bind is the only way to build an instance, and bind reaches this call only after
     * every lookup has returned a view.
     */
    private ItemNotifyHomeInteractBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView interactContent, @NonNull SimpleDraweeView interactContentImage,
                                          @NonNull TextView interactContentQuestion, @NonNull TextView interactName,
                                          @NonNull TextView interactNameDesc, @NonNull View interactReadStatus,
                                          @NonNull TextView interactTime, @NonNull SimpleDraweeView interactUserImage,
                                          @NonNull ViewSwitcher interactViewSwitcher, @NonNull ImageView vipTeacherIcon) {
        this.rootView = rootView;
        this.interactContent = interactContent;
        this.interactContentImage = interactContentImage;
        this.interactContentQuestion = interactContentQuestion;
        this.interactName = interactName;
        this.interactNameDesc = interactNameDesc;
        this.interactReadStatus = interactReadStatus;
        this.interactTime = interactTime;
        this.interactUserImage = interactUserImage;
        this.interactViewSwitcher = interactViewSwitcher;
        this.vipTeacherIcon = vipTeacherIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyHomeInteractBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 while Boolean.TYPE is declared in the type
        // array, so the proxy sees the same three arguments as the method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33815, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNotifyHomeInteractBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNotifyHomeInteractBinding) proxyResult.result;
        }
        // Inflates with attachToParent false even when the caller asked to attach, so layout
        // params still come from parent but the view is added by hand below; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutRes2.item_notify_home_interact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView has already run, so if bind throws, the new view stays attached to parent.
        return bind(root);
    }

    @NonNull
    public static ItemNotifyHomeInteractBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33816, new Class[]{View.class}, ItemNotifyHomeInteractBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNotifyHomeInteractBinding) proxyResult.result;
        }
        // Holds the ID of the lookup in progress, so the code after the block can name whichever
        // view was missing.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor and
        // reaching the exception; only a complete set of views returns normally.
        missingId:
        {
            id = IdRes2.interact_content;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup, which here also ends in the
            // exception.
            TextView interactContent = ViewBindings.findChildViewById(rootView, id);
            if (interactContent == null) {
                break missingId;
            }

            id = IdRes2.interact_content_image;
            SimpleDraweeView interactContentImage = ViewBindings.findChildViewById(rootView, id);
            if (interactContentImage == null) {
                break missingId;
            }

            id = IdRes2.interact_content_question;
            TextView interactContentQuestion = ViewBindings.findChildViewById(rootView, id);
            if (interactContentQuestion == null) {
                break missingId;
            }

            id = IdRes2.interact_name;
            TextView interactName = ViewBindings.findChildViewById(rootView, id);
            if (interactName == null) {
                break missingId;
            }

            id = IdRes2.interact_name_desc;
            TextView interactNameDesc = ViewBindings.findChildViewById(rootView, id);
            if (interactNameDesc == null) {
                break missingId;
            }

            id = IdRes2.interact_read_status;
            View interactReadStatus = ViewBindings.findChildViewById(rootView, id);
            if (interactReadStatus == null) {
                break missingId;
            }

            id = IdRes2.interact_time;
            TextView interactTime = ViewBindings.findChildViewById(rootView, id);
            if (interactTime == null) {
                break missingId;
            }

            id = IdRes2.interact_user_image;
            SimpleDraweeView interactUserImage = ViewBindings.findChildViewById(rootView, id);
            if (interactUserImage == null) {
                break missingId;
            }

            id = IdRes2.interact_viewswitch;
            ViewSwitcher interactViewSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (interactViewSwitcher == null) {
                break missingId;
            }

            id = IdRes2.vip_teacher_icon;
            ImageView vipTeacherIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipTeacherIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a RelativeLayout.
            return new ItemNotifyHomeInteractBinding((RelativeLayout) rootView, interactContent,
                    interactContentImage, interactContentQuestion, interactName, interactNameDesc,
                    interactReadStatus, interactTime, interactUserImage, interactViewSwitcher,
                    vipTeacherIcon);
        }
        // Example: if interact_time is absent, id still holds IdRes2.interact_time, so the message
        // ends with that entry's full name in package:type/entry form; checks run in the order
        // above, so only the first missing view is reported.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
