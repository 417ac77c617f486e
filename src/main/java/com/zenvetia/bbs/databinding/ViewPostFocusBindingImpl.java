/*
 * Implements the post-focus binding by turning every change of its view model or post into bits of
 * mDirtyFlags. On executeBindings it redraws only the parts whose bits are set. Setters and
 * observable callbacks set bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, sets the TextView's left icon, text and colour from post.isRelation(), and shows
 * or hides the root FrameLayout from vmodel.showFocus. Observation slot 0 follows that
 * ObservableBoolean and slot 1 follows the post; onFieldChange routes both back to bit setters. A
 * click on the root hands the current post to the view model's intentFocus.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingutil.ViewUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.post.PostFocusViewModel;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public class ViewPostFocusBindingImpl extends ViewPostFocusBinding implements CallbackListener.CallbackInterface {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor, wrapping this binding with source id 1.
     * _internalCallbackOnClick is the CallbackInterface method this binding provides for it.
     */
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Root FrameLayout taken from index 0 of the mapped views. It carries the click listener, and
     * its visibility follows showFocus.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Pending-update bits, always touched under synchronized(this). Bit 1 means showFocus changed,
     * 2 post replaced or fully changed, 4 view model replaced, 8 post relation changed, and 16
     * everything invalidated.
     */
    private long mDirtyFlags;

    public ViewPostFocusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into an array of 2 views, with no included layouts and no extra ids, and
        // hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs. 16 falls inside both masks executeBindings tests (21 and
            // 26) and matches its own 16 test, so the next pass redoes every view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has taken and cleared the bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 9005, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Returns true for the two ids this layout declares. Any other id leaves both variables
        // alone and returns false; a value of the wrong type fails at the cast.
        if (BindingIds.vmodel == variableId) {
            setVmodel((PostFocusViewModel) variable);
        } else if (BindingIds.post != variableId) {
            variableSet = false;
        } else {
            setPost((PostDetailEntity) variable);
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable PostFocusViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 9006, new Class[]{PostFocusViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the bit is set because executeBindings reads mVmodel after taking the
        // bits. The showFocus registration is not touched here; bit 4 falls in mask 21, so
        // executeBindings renews it.
        this.mVmodel = Vmodel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public void setPost(@Nullable PostDetailEntity Post) {
        if (PatchProxy.proxy(new Object[]{Post}, this, changeQuickRedirect, false, 9007, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves observation slot 1 to the new post so its later property changes reach
        // onChangePost. Bit 2 then makes mask 26 redraw the TextView.
        updateRegistration(1, Post);
        this.mPost = Post;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.post);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 9008, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Slot 0 is the ObservableBoolean registered in executeBindings and slot 1 is the post
        // registered in setPost. Other slots report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangePost((PostDetailEntity) object, fieldId);
        }
        return onChangeVmodelShowFocus((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeVmodelShowFocus(ObservableBoolean VmodelShowFocus, int fieldId) {
        // Only the catch-all field id counts. For example, showFocus.set(true) sets bit 1, which
        // mask 21 picks up to rerun setVisible.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePost(PostDetailEntity Post, int fieldId) {
        // A catch-all change sets bit 2 and a relation change sets bit 8. Both fall in mask 26, so
        // either redraws the icon, text and colour; any other property returns false.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == BindingIds.relation) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        int drawableId;
        int colorRes;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean vmodelShowFocus = false;
        PostFocusViewModel vmodel = this.mVmodel;
        PostDetailEntity post = this.mPost;
        // 21 = 16|4|1, meaning invalidation, a new model or a showFocus change. Slot 0 is
        // re-registered to the current model's showFocus, or cleared when the model is null, in
        // which case visibility stays false.
        if ((dirtyFlags & 21) != 0) {
            ObservableBoolean vmodelShowFocus2 = vmodel != null ? vmodel.showFocus : null;
            updateRegistration(0, vmodelShowFocus2);
            if (vmodelShowFocus2 != null) {
                vmodelShowFocus = vmodelShowFocus2.get();
            }
        }
        Drawable adapterPostFocusAndroidDrawableFocusAndroidDrawableUnfocusAndroidDrawableFocusDyn = null;
        int postTextColor = 0;
        String adapterPostFocusAndroidStringUnfocusAndroidStringFocus = null;
        // 26 = 16|8|2, meaning invalidation, a new post or a relation change. A null post counts
        // as not related.
        if ((dirtyFlags & 26) != 0) {
            boolean postIsRelation = post != null ? post.isRelation() : false;
            if ((dirtyFlags & 26) != 0) {
                if (postIsRelation) {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                    drawableId = 1024;
                } else {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                    drawableId = 512;
                }
                dirtyFlags |= drawableId;
            }
            // When isRelation() is true the result is color_value_acacac, the focused icon and the
            // unfocus string. When it is false the result is color_value_ce0000, the not-focus
            // icon and the focus string.
            if (postIsRelation) {
                colorRes = ColorRes2.color_value_acacac;
            } else {
                colorRes = ColorRes2.color_value_ce0000;
            }
            postTextColor = ViewDataBinding.getColorFromResource(this.adapterPostFocus, colorRes);
            if (postIsRelation) {
                drawableId = DrawableRes2.adapter_icon_focused;
            } else {
                drawableId = DrawableRes2.adapter_icon_not_focus;
            }
            adapterPostFocusAndroidDrawableFocusAndroidDrawableUnfocusAndroidDrawableFocusDyn = AppCompatResources.getDrawable(this.adapterPostFocus.getContext(), drawableId);
            if (postIsRelation) {
                adapterPostFocusAndroidStringUnfocusAndroidStringFocus = this.adapterPostFocus.getResources().getString(StringRes2.unfocus);
            } else {
                adapterPostFocusAndroidStringUnfocusAndroidStringFocus = this.adapterPostFocus.getResources().getString(StringRes2.focus);
            }
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.adapterPostFocus, adapterPostFocusAndroidDrawableFocusAndroidDrawableUnfocusAndroidDrawableFocusDyn);
            TextViewBindingAdapter.setText(this.adapterPostFocus, adapterPostFocusAndroidStringUnfocusAndroidStringFocus);
            this.adapterPostFocus.setTextColor(postTextColor);
        }
        // Set only on invalidation, because the listener is fixed after construction.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback25);
        }
        if ((dirtyFlags & 21) != 0) {
            // With a null model or a null showFocus, false is passed, which hides the root.
            ViewUtils.setVisible(this.mboundView0, vmodelShowFocus);
        }
    }

    @Override // CallbackListener.CallbackInterface
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 9010, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // vmodelIsNull ends up true exactly when the model is non-null, so intentFocus runs only
        // with a model present. The post may be null and is passed as is.
        boolean vmodelIsNull = true;
        PostFocusViewModel vmodel = this.mVmodel;
        PostDetailEntity post = this.mPost;
        if (vmodel == null) {
            vmodelIsNull = false;
        }
        if (vmodelIsNull) {
            vmodel.intentFocus(post);
        }
    }

    private ViewPostFocusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        // Starts with all bits set. invalidateAll below then replaces them with 16.
        this.mDirtyFlags = -1;
        this.adapterPostFocus.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after clearing the tags on the two mapped views.
        setRootTag(root);
        // Created before invalidateAll so that the first pass, which tests bit 16, attaches a
        // non-null listener.
        this.mCallback25 = new CallbackListener(this, 1);
        invalidateAll();
    }
}
