/*
 * Declares the data-binding contract for a user avatar layout: a SimpleDraweeView plus five
 * bindable values (image URL, user id, vip and teacher flags, and whether avatar clicks are
 * enabled). Getters here return the stored fields, and the abstract setters are left to the
 * generated implementation, which records the change and schedules a rebind. Every inflate and
 * bind overload resolves to ViewDataBinding's inflateInternal or bind with the layout_user_avatar
 * layout id, using the default binding component unless one is given. The non-deprecated overloads
 * consult PatchProxy first; the deprecated ones do not.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class LayoutUserAvatarBinding extends ViewDataBinding {
    /**
     * Redirect shared by the PatchProxy.proxy calls in the non-deprecated static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView ivAvatar;

    /**
     * The bindable fields are boxed and may be null; they hold whatever the subclass setters last
     * stored and start out null.
     */
    @Bindable
    protected String mImageUrl;

    @Bindable
    protected Boolean mIsEnableClickAvatar;

    @Bindable
    protected Boolean mTeacher;

    @Bindable
    protected Integer mUserId;

    @Bindable
    protected Boolean mVip;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding; only the avatar view is kept as
     * a field here.
     */
    public LayoutUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SimpleDraweeView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    @Nullable
    public Boolean getTeacher() {
        return mTeacher;
    }

    /**
     * Implementations store the value and mark it changed so the next binding pass reapplies it.
     */
    public abstract void setTeacher(@Nullable Boolean teacher);

    @Nullable
    public Boolean getIsEnableClickAvatar() {
        return mIsEnableClickAvatar;
    }

    public abstract void setIsEnableClickAvatar(@Nullable Boolean isEnableClickAvatar);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public Integer getUserId() {
        return mUserId;
    }

    public abstract void setUserId(@Nullable Integer userId);

    @Nullable
    public Boolean getVip() {
        return mVip;
    }

    public abstract void setVip(@Nullable Boolean vip);

    @NonNull
    public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8821, new Class[]{LayoutInflater.class}, LayoutUserAvatarBinding.class);
        if (result.isSupported) {
            return (LayoutUserAvatarBinding) result.result;
        }
        // Forwards to the deprecated overload with the default component, which inflates with no
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8820, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutUserAvatarBinding.class);
        if (result.isSupported) {
            return (LayoutUserAvatarBinding) result.result;
        }
        // Forwards parent and attach flag unchanged, adding the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates layout_user_avatar and returns the binding created for it, cast
        // to this type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_user_avatar, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_user_avatar, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutUserAvatarBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8822, new Class[]{View.class}, LayoutUserAvatarBinding.class);
        if (result.isSupported) {
            return (LayoutUserAvatarBinding) result.result;
        }
        // Uses the default binding component, the same one the inflate overloads fall back to.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUserAvatarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding create the binding for this layout; the result is
        // cast to this class.
        return (LayoutUserAvatarBinding) bind(bindingComponent, view, LayoutIds.layout_user_avatar);
    }
}
