/*
 * Declares the typed view fields of the data-binding layout LayoutIds.dialog_video_screen and the
 * static factories that produce it. The class is abstract, and its factories route through
 * ViewDataBinding's bind and inflateInternal with that layout id. The non-deprecated overloads
 * only add DataBindingUtil's default component before delegating. The one-argument inflate ends in
 * inflateInternal with a null parent and no attaching. Each of the three non-deprecated factories
 * first lets PatchProxy answer the call and returns its result when it is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class DialogVideoScreenBinding extends ViewDataBinding {
    /**
     * Static hook passed to the PatchProxy calls in the three non-deprecated factories; no code
     * here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled by the constructor from arguments a subclass supplies; the root view has no field
     * here because it goes to ViewDataBinding.
     */
    @NonNull
    public final ImageView dialogBack;

    @NonNull
    public final TextView itvCloseTeacherVideo;

    @NonNull
    public final ImageView ivChangeRoadMoreOperation;

    @NonNull
    public final ImageView ivChangeTeacherVideo;

    @NonNull
    public final ImageView ivCloseTeacherVideo;

    @NonNull
    public final ImageView ivMoreOperationChangeline;

    @NonNull
    public final RelativeLayout rlChangeLine;

    @NonNull
    public final RelativeLayout rlChangeTeacherVideo;

    @NonNull
    public final RelativeLayout rlCloseTeacherVideo;

    @NonNull
    public final RelativeLayout rlTitleVideoSrceen;

    @NonNull
    public final TextView tvChangeRoadMoreOperation;

    @NonNull
    public final TextView tvChangeTeacherVideo;

    @NonNull
    public final TextView tvChangelineMoreOpration;

    @NonNull
    public final TextView tvMainVideo;

    @NonNull
    public final View vDividerVideoSreen;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the
     * remaining fifteen views are stored in parameter order.
     */
    public DialogVideoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dialogBack, TextView itvCloseTeacherVideo, ImageView ivChangeRoadMoreOperation,
            ImageView ivChangeTeacherVideo, ImageView ivCloseTeacherVideo,
            ImageView ivMoreOperationChangeline, RelativeLayout rlChangeLine,
            RelativeLayout rlChangeTeacherVideo, RelativeLayout rlCloseTeacherVideo,
            RelativeLayout rlTitleVideoSrceen, TextView tvChangeRoadMoreOperation,
            TextView tvChangeTeacherVideo, TextView tvChangelineMoreOpration, TextView tvMainVideo,
            View vDividerVideoSreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBack = dialogBack;
        this.itvCloseTeacherVideo = itvCloseTeacherVideo;
        this.ivChangeRoadMoreOperation = ivChangeRoadMoreOperation;
        this.ivChangeTeacherVideo = ivChangeTeacherVideo;
        this.ivCloseTeacherVideo = ivCloseTeacherVideo;
        this.ivMoreOperationChangeline = ivMoreOperationChangeline;
        this.rlChangeLine = rlChangeLine;
        this.rlChangeTeacherVideo = rlChangeTeacherVideo;
        this.rlCloseTeacherVideo = rlCloseTeacherVideo;
        this.rlTitleVideoSrceen = rlTitleVideoSrceen;
        this.tvChangeRoadMoreOperation = tvChangeRoadMoreOperation;
        this.tvChangeTeacherVideo = tvChangeTeacherVideo;
        this.tvChangelineMoreOpration = tvChangelineMoreOpration;
        this.tvMainVideo = tvMainVideo;
        this.vDividerVideoSreen = vDividerVideoSreen;
    }

    /**
     * Binds an already inflated view with the default component; the deprecated two-argument bind
     * does the work.
     */
    public static DialogVideoScreenBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18928, new Class[]{View.class}, DialogVideoScreenBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoScreenBinding) patchProxyResult.result;
        }
        // getDefaultComponent may return null when no default has been set, which the @Nullable
        // parameter of the overload accepts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18926, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, DialogVideoScreenBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoScreenBinding) patchProxyResult.result;
        }
        // Passes the caller's parent and attach flag through unchanged, adding only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogVideoScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is handed to ViewDataBinding.bind so the view is bound as
        // dialog_video_screen, and the result is cast to this abstract type.
        return (DialogVideoScreenBinding)bind(bindingComponent, view, LayoutIds.dialog_video_screen);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */

    @Deprecated
    @NonNull
    public static DialogVideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot reach inflateInternal unchanged.
        return (DialogVideoScreenBinding)inflateInternal(inflater, LayoutIds.dialog_video_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18927, new Class[]{LayoutInflater.class}, DialogVideoScreenBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoScreenBinding) patchProxyResult.result;
        }
        // Resolves to the two-argument inflate below, which fixes the parent to null and
        // attachToRoot to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogVideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the inflated view is returned unattached.
        return (DialogVideoScreenBinding)inflateInternal(inflater, LayoutIds.dialog_video_screen, null, false, bindingComponent);
    }
}
