/*
 * Declares the abstract data binding for the post-sending screen. Its fields expose the edit
 * layout, text field, content and bottom areas, image layout, toolbar with back and send controls,
 * and the binding of the included bottom edit layout. Two bindable view models sit in protected
 * fields that getters read and whose setters subclasses implement. Each non-deprecated inflate and
 * bind first offers the call to a Robust patch. If no patch handles it, the call goes to a
 * deprecated overload that passes DataBindingUtil's default component to ViewDataBinding with the
 * activity_section_send_post layout id.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.send.ConcernedAlbumViewModel;
import com.zenvetia.bbs.send.PostSendImageLayout;
import com.zenvetia.bbs.send.SectionSendPostWeiboViewModel;

public abstract class ActivitySectionSendPostBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until a subclass stores a model here; getVmodel returns the field as it stands.
     */
    @Bindable
    protected ConcernedAlbumViewModel mVmodel;
    /**
     * Read by getWbVmodel and written through the abstract setWbVmodel, so its value depends on
     * the subclass.
     */
    @Bindable
    protected SectionSendPostWeiboViewModel mWbVmodel;

    @NonNull
    public final EditLayout activitySectionSendPostEditlayout;
    @NonNull
    public final KeyBoardEdittext etContent;
    @NonNull
    public final RelativeLayout fragmentSectionSendRlContent;
    /**
     * includeBottom is the binding of an included layout, not a view; its views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final IncludeSectionSendPostEditlayoutBinding includeBottom;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final PostSendImageLayout layoutImage;
    @NonNull
    public final RelativeLayout layoutToolbar;
    @NonNull
    public final TextView toolbarBbsBtnSend;

    public ActivitySectionSendPostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditLayout activitySectionSendPostEditlayout
            , KeyBoardEdittext etContent
            , RelativeLayout fragmentSectionSendRlContent
            , IncludeSectionSendPostEditlayoutBinding includeBottom
            , ImageView ivBack
            , RelativeLayout layoutBottom
            , PostSendImageLayout layoutImage
            , RelativeLayout layoutToolbar
            , TextView toolbarBbsBtnSend
    ) {
        // Every view reference is assigned once here and is final, so a binding instance always
        // points at the views it was built with.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySectionSendPostEditlayout = activitySectionSendPostEditlayout;
        this.etContent = etContent;
        this.fragmentSectionSendRlContent = fragmentSectionSendRlContent;
        this.includeBottom = includeBottom;
        this.ivBack = ivBack;
        this.layoutBottom = layoutBottom;
        this.layoutImage = layoutImage;
        this.layoutToolbar = layoutToolbar;
        this.toolbarBbsBtnSend = toolbarBbsBtnSend;
    }

    /**
     * Subclasses decide how a new Weibo view model reaches the views; a null argument is allowed
     * by the annotation.
     */
    public abstract void setWbVmodel(@Nullable SectionSendPostWeiboViewModel wbVmodel);

    @NonNull
    public static ActivitySectionSendPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels to the patch boxed as a Byte, 1 for true and 0 for false, with
        // Boolean.TYPE as its declared type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7885, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySectionSendPostBinding.class);
        // Without a supporting patch, the default component is filled in and the deprecated
        // four-argument overload inflates the layout.
        return proxy.isSupported ? (ActivitySectionSendPostBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySectionSendPostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the
        // activity_section_send_post layout.
        return (ActivitySectionSendPostBinding) bind(bindingComponent, view, LayoutIds.activity_section_send_post);
    }

    @NonNull
    public static ActivitySectionSendPostBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7886, new Class[]{LayoutInflater.class}, ActivitySectionSendPostBinding.class);
        // Falls back to the deprecated two-argument inflate with the default component, which
        // inflates with no parent.
        return proxy.isSupported ? (ActivitySectionSendPostBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySectionSendPostBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7887, new Class[]{View.class}, ActivitySectionSendPostBinding.class);
        // Without a supporting patch, the deprecated bind runs with the default component.
        return proxy.isSupported ? (ActivitySectionSendPostBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySectionSendPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root, which must then be
        // non-null.
        return (ActivitySectionSendPostBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_section_send_post, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public ConcernedAlbumViewModel getVmodel() {
        // Returns null unless a subclass has stored a model in mVmodel.
        return mVmodel;
    }

    /**
     * Subclasses define how the album view model is stored and applied to the views.
     */
    public abstract void setVmodel(@Nullable ConcernedAlbumViewModel vmodel);

    @Nullable
    public SectionSendPostWeiboViewModel getWbVmodel() {
        return mWbVmodel;
    }

    @Deprecated
    @NonNull
    public static ActivitySectionSendPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false leaves the returned root detached for the caller to
        // place.
        return (ActivitySectionSendPostBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_section_send_post, null, false, bindingComponent);
    }
}
