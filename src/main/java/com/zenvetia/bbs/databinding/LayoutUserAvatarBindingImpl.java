/*
 * Generated implementation of the avatar binding, keeping the five bound values in sync with three
 * views: the root layout, the avatar image and a badge icon. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits and updates only the views that depend on them. Set variables decide the badge: vip shows
 * the vip drawable, otherwise the teacher drawable, and the badge is visible when either flag is
 * true. Avatar clicks go through avatarClickListener to _internalCallbackOnClick, which opens the
 * user's page unless clicks are disabled.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DimenIds;
import com.zenvetia.bbs.DrawableIds;

import router.AppRouter;

import bindingutil.ViewUtils;

public class LayoutUserAvatarBindingImpl extends LayoutUserAvatarBinding implements CallbackListener.CallbackInterface {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both tables stay null, so mapBindings collects views only from the layout's own binding
     * tags, with no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 0x1 teacher, 0x2 isEnableClickAvatar, 0x4 imageUrl, 0x8 userId, 0x10 vip, 0x20
     * full refresh. Reads and writes are made while holding this object's lock.
     */
    private long mDirtyFlags;

    /**
     * Built once in the constructor and attached to the avatar during the first full binding pass.
     */
    @Nullable
    private final View.OnClickListener avatarClickListener;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final ImageView vipIcon;

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutUserAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // mapBindings returns three views in tag order: index 0 the root RelativeLayout, 1 the
        // avatar, 2 the badge icon; the private constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutUserAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0,
                (SimpleDraweeView) bindings[1]);
        // All bits are set until invalidateAll narrows the flags to the full-refresh bit 0x20 a
        // few lines later.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout used to mark bound views, now that the views have been
        // collected.
        this.ivAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipIcon = (ImageView) bindings[2];
        this.vipIcon.setTag(null);
        setRootTag(root);
        this.avatarClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    /**
     * No observable fields are tracked (local field count 0), so field changes never trigger a
     * rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8823, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigning 0x20 replaces any pending bits, since the full-refresh bit already selects
            // every view update in executeBindings.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work to do.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variableValue}, this, changeQuickRedirect, false, 8824, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Each known id is routed to its typed setter, so a value of the wrong type throws
        // ClassCastException; unknown ids return false and change nothing.
        if (BindingIds.teacher == variableId) {
            setTeacher((Boolean) variableValue);
        } else if (BindingIds.isEnableClickAvatar == variableId) {
            setIsEnableClickAvatar((Boolean) variableValue);
        } else if (BindingIds.imageUrl == variableId) {
            setImageUrl((String) variableValue);
        } else if (BindingIds.userId == variableId) {
            setUserId((Integer) variableValue);
        } else if (BindingIds.vip == variableId) {
            setVip((Boolean) variableValue);
        } else {
            return false;
        }
        return true;
    }

    public void setTeacher(@Nullable Boolean teacher) {
        if (PatchProxy.proxy(new Object[]{teacher}, this, changeQuickRedirect, false, 8825, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mTeacher = teacher;
        synchronized (this) {
            // OR-ing keeps other pending changes; requestRebind schedules a later executeBindings
            // pass, so consecutive setter calls can be applied together.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.teacher);
        super.requestRebind();
    }

    public void setIsEnableClickAvatar(@Nullable Boolean isEnableClickAvatar) {
        if (PatchProxy.proxy(new Object[]{isEnableClickAvatar}, this, changeQuickRedirect, false, 8826, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mIsEnableClickAvatar = isEnableClickAvatar;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.isEnableClickAvatar);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable String imageUrl) {
        if (PatchProxy.proxy(new Object[]{imageUrl}, this, changeQuickRedirect, false, 8827, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.imageUrl);
        super.requestRebind();
    }

    public void setUserId(@Nullable Integer userId) {
        if (PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 8828, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mUserId = userId;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.userId);
        super.requestRebind();
    }

    public void setVip(@Nullable Boolean vip) {
        if (PatchProxy.proxy(new Object[]{vip}, this, changeQuickRedirect, false, 8829, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVip = vip;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.vip);
        super.requestRebind();
    }

    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8830, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean mTeacherGetValue = false;
        Boolean mTeacher = this.mTeacher;
        String mImageUrl = this.mImageUrl;
        boolean mVipGetValue = false;
        Drawable vipIconAndroidAppCompatDrawableVipIconContextVipIconVIPVipIconAndroidAppCompatDrawableTeacherContextVipIconTEACHER = null;
        Boolean mVip = this.mVip;
        boolean mVipJavaLangBooleanFalseJavaLangBooleanMVipSafeUnboxMVip = false;
        // 0x31 covers teacher, vip and full refresh, the inputs of badge visibility; safeUnbox
        // turns a null vip into false.
        if ((dirtyFlags & 0x31L) != 0L) {
            mVipGetValue = ViewDataBinding.safeUnbox(mVip);
            if ((dirtyFlags & 0x30L) != 0L) {
                // Marks vip true (128) or false (64) for this pass; only the 256/512 marks below
                // are read later.
                dirtyFlags |= mVipGetValue ? 128L : 64L;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                // Bit 256 (vip false) is what later makes the teacher flag get read; with vip true
                // it is skipped.
                dirtyFlags |= mVipGetValue ? 512L : 256L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                // The drawable depends only on vip, so it is recomputed only when vip or the
                // full-refresh bit is dirty, not on a teacher change.
                vipIconAndroidAppCompatDrawableVipIconContextVipIconVIPVipIconAndroidAppCompatDrawableTeacherContextVipIconTEACHER = AppCompatResources.getDrawable(this.vipIcon.getContext(), mVipGetValue ? DrawableIds.zenvetia_vip : DrawableIds.teacher);
            }
            mVipJavaLangBooleanFalseJavaLangBooleanMVipSafeUnboxMVip = mVipGetValue;
        }
        // Teacher is read only when vip is false, since vip alone then decides visibility.
        if ((dirtyFlags & 0x100L) != 0L) {
            mTeacherGetValue = ViewDataBinding.safeUnbox(mTeacher);
        }
        boolean mVipJavaLangBooleanFalseTeacherGetValueJavaLangBooleanMVipJavaLangBooleanFalseMVipSafeUnboxMVipMTeacherSafeUnboxMTeacher = false;
        if ((dirtyFlags & 0x31L) != 0L) {
            // Visibility is vip or teacher: with vip null and teacher true, vip unboxes to false,
            // bit 256 is set, the teacher value true is read and the badge is shown.
            if (mVipJavaLangBooleanFalseJavaLangBooleanMVipSafeUnboxMVip) {
                mVipJavaLangBooleanFalseTeacherGetValueJavaLangBooleanMVipJavaLangBooleanFalseMVipSafeUnboxMVipMTeacherSafeUnboxMTeacher = mVipJavaLangBooleanFalseJavaLangBooleanMVipSafeUnboxMVip;
            } else {
                mVipJavaLangBooleanFalseTeacherGetValueJavaLangBooleanMVipJavaLangBooleanFalseMVipSafeUnboxMVipMTeacherSafeUnboxMTeacher = mTeacherGetValue;
            }
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The listener and corner radius never change, so they are applied only on a full
            // refresh.
            this.ivAvatar.setOnClickListener(this.avatarClickListener);
            ViewUtils.setCornerRadius(ivAvatar, 50.0f);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // Reruns on an image URL change or full refresh, passing the dimen35 size for both
            // dimension arguments and the avatar_square drawable.
            ViewUtils.loadImage(this.ivAvatar, mImageUrl, this.ivAvatar.getResources().getDimension(DimenIds.dimen35), this.ivAvatar.getResources().getDimension(DimenIds.dimen35), AppCompatResources.getDrawable(this.ivAvatar.getContext(), DrawableIds.avatar_square));
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Shows the vip or teacher drawable chosen above.
            ImageViewBindingAdapter.setImageDrawable(this.vipIcon, vipIconAndroidAppCompatDrawableVipIconContextVipIconVIPVipIconAndroidAppCompatDrawableTeacherContextVipIconTEACHER);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // Receives the vip-or-teacher result computed above.
            ViewUtils.setVisible(this.vipIcon, mVipJavaLangBooleanFalseTeacherGetValueJavaLangBooleanMVipJavaLangBooleanFalseMVipSafeUnboxMVipMTeacherSafeUnboxMTeacher);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Object[] objArray = new Object[2];
        objArray[0] = new Integer(sourceId);
        objArray[1] = callbackArg_0;
        if (PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 8831, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        Boolean mIsEnableClickAvatar = this.mIsEnableClickAvatar;
        Integer mUserId = this.mUserId;
        // A null isEnableClickAvatar counts as enabled, so navigation happens unless the flag is
        // explicitly false; sourceId is not read.
        boolean isEnableClickAvatarNull = mIsEnableClickAvatar == null;
        boolean z = false;
        if (isEnableClickAvatarNull) {
            if (isEnableClickAvatarNull) {
                z = true;
            }
        } else if (mIsEnableClickAvatar) {
            z = true;
        }
        if (z) {
            // Uses the user id stored when the click happens, not the one from the last binding
            // pass.
            AppRouter.openOtherUserBbs(mUserId);
        }
    }
}
