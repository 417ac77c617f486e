/*
 * Declares the data-binding base for the new-video more-operations layout. It holds public final
 * fields for the layout's image and text views, its scroll and content containers, and the vNoUse
 * view, all filled in by a subclass constructor. The static bind and inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent(). They delegate to the deprecated overloads
 * that take a component, which pass the layout id fragment_new_video_more_operation to
 * ViewDataBinding's own bind or inflateInternal. The non-deprecated entry points first offer the
 * call to the PatchProxy hook and return its result when isSupported is reported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class FragmentNewVideoMoreOperationBinding extends ViewDataBinding {
    /**
     * Static hook passed to PatchProxy.proxy. Only the three non-deprecated static methods consult
     * it; the deprecated overloads never do.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Values are fixed at construction; this abstract class only stores what the subclass
     * constructor passes in.
     */
    @NonNull
    public final TextView itvExamMoreOpration;
    @NonNull
    public final ImageView ivAnchorMoreOpration;
    @NonNull
    public final ImageView ivBriefMoreOpration;
    @NonNull
    public final ImageView ivChangetoimMoreOpration;
    @NonNull
    public final ImageView ivCloseChatMoreOpration;
    @NonNull
    public final ImageView ivCommentTeacherMoreOpration;
    @NonNull
    public final ImageView ivExamMoreOpration;
    @NonNull
    public final ImageView ivFeedbackMoreOpration;
    @NonNull
    public final ImageView ivGiftMoreOpration;
    @NonNull
    public final ImageView ivScreenMoreOpration;
    @NonNull
    public final RelativeLayout rlContentMoreOperation;
    @NonNull
    public final ScrollView slContentMoreOperation;
    @NonNull
    public final TextView tvAnchorMoreOpration;
    @NonNull
    public final TextView tvBriefMoreOpration;
    @NonNull
    public final TextView tvChangetoimMoreOpration;
    @NonNull
    public final TextView tvCloseChatMoreOpration;
    @NonNull
    public final TextView tvCommentTeacherMoreOpration;
    @NonNull
    public final TextView tvFeedbackMoreOpration;
    @NonNull
    public final TextView tvGiftMoreOpration;
    @NonNull
    public final TextView tvScreenMoreOpration;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vNoUse;

    /**
     * The binding component, layout root and local field count go straight to ViewDataBinding.
     * Each view argument is stored in the field of the same name. Many parameters share a type, so
     * a swapped argument in the subclass call would still compile but store the wrong view.
     */
    public FragmentNewVideoMoreOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itvExamMoreOpration, ImageView ivAnchorMoreOpration, ImageView ivBriefMoreOpration, ImageView ivChangetoimMoreOpration, ImageView ivCloseChatMoreOpration, ImageView ivCommentTeacherMoreOpration, ImageView ivExamMoreOpration, ImageView ivFeedbackMoreOpration, ImageView ivGiftMoreOpration, ImageView ivScreenMoreOpration, RelativeLayout rlContentMoreOperation, ScrollView slContentMoreOperation, TextView tvAnchorMoreOpration, TextView tvBriefMoreOpration, TextView tvChangetoimMoreOpration, TextView tvCloseChatMoreOpration, TextView tvCommentTeacherMoreOpration, TextView tvFeedbackMoreOpration, TextView tvGiftMoreOpration, TextView tvScreenMoreOpration, View vNoUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itvExamMoreOpration = itvExamMoreOpration;
        this.ivAnchorMoreOpration = ivAnchorMoreOpration;
        this.ivBriefMoreOpration = ivBriefMoreOpration;
        this.ivChangetoimMoreOpration = ivChangetoimMoreOpration;
        this.ivCloseChatMoreOpration = ivCloseChatMoreOpration;
        this.ivCommentTeacherMoreOpration = ivCommentTeacherMoreOpration;
        this.ivExamMoreOpration = ivExamMoreOpration;
        this.ivFeedbackMoreOpration = ivFeedbackMoreOpration;
        this.ivGiftMoreOpration = ivGiftMoreOpration;
        this.ivScreenMoreOpration = ivScreenMoreOpration;
        this.rlContentMoreOperation = rlContentMoreOperation;
        this.slContentMoreOperation = slContentMoreOperation;
        this.tvAnchorMoreOpration = tvAnchorMoreOpration;
        this.tvBriefMoreOpration = tvBriefMoreOpration;
        this.tvChangetoimMoreOpration = tvChangetoimMoreOpration;
        this.tvCloseChatMoreOpration = tvCloseChatMoreOpration;
        this.tvCommentTeacherMoreOpration = tvCommentTeacherMoreOpration;
        this.tvFeedbackMoreOpration = tvFeedbackMoreOpration;
        this.tvGiftMoreOpration = tvGiftMoreOpration;
        this.tvScreenMoreOpration = tvScreenMoreOpration;
        this.vNoUse = vNoUse;
    }

    public static FragmentNewVideoMoreOperationBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19077, new Class[]{View.class}, FragmentNewVideoMoreOperationBinding.class);
        // Without a patch result, binds against the default component set on DataBindingUtil.
        return proxy.isSupported ? (FragmentNewVideoMoreOperationBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewVideoMoreOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19075, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentNewVideoMoreOperationBinding.class);
        // Keeps the caller's root and attachToRoot and only adds the default component.
        return proxy.isSupported ? (FragmentNewVideoMoreOperationBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewVideoMoreOperationBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding create the binding for this particular
        // layout; the result is cast to this class.
        return (FragmentNewVideoMoreOperationBinding) bind(component, view, LayoutIds.fragment_new_video_more_operation);
    }

    @Deprecated
    @NonNull
    public static FragmentNewVideoMoreOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding created for it.
        return (FragmentNewVideoMoreOperationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_new_video_more_operation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewVideoMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19076, new Class[]{LayoutInflater.class}, FragmentNewVideoMoreOperationBinding.class);
        // Goes to the two-argument overload, so the layout is inflated with no parent and never
        // attached.
        return proxy.isSupported ? (FragmentNewVideoMoreOperationBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewVideoMoreOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with a null root and attachToRoot false.
        return (FragmentNewVideoMoreOperationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_new_video_more_operation, null, false, component);
    }
}
