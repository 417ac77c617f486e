/*
 * Binds an AtmosphereEntity and an alpha value to a list item: the entity's shortNickName goes
 * into the TextView, and the alpha goes onto the root LinearLayout. setAtmosphere observes the
 * entity in slot 0, so a change it reports for shortNickName or for all fields sets a dirty bit
 * just as a setter call does. executeBindings takes and clears mDirtyFlags under the lock and
 * applies the text and the alpha separately, each only when its own mask matches.
 */
package com.zenvetia.mall.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.AtmosphereEntity;

import app.res3.ResourceIds;

public class AdapterAtmosphereBindingImpl extends AdapterAtmosphereBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nickNameText;

    public AdapterAtmosphereBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two view slots, 0 for the root and 1 for the text; no viewIdMap is needed because both
        // views are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private AdapterAtmosphereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, used for the atmosphere entity.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[1];
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31085, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xa, so the next pass sets both the text and the
                // alpha.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31086, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // An id other than atmosphere or alpha returns false.
        if (ResourceIds.atmosphere == variableId) {
            setAtmosphere((com.zenvetia.mall.entity.AtmosphereEntity) variable);
        }
        else if (ResourceIds.alpha == variableId) {
            setAlpha((Float) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = AdapterAtmosphereBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31089, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only slot 0 is handled; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAtmosphere((com.zenvetia.mall.entity.AtmosphereEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAtmosphere(com.zenvetia.mall.entity.AtmosphereEntity Atmosphere, int fieldId) {
        // _all sets 0x1 and shortNickName sets 0x4, and both fall only in the 0xd mask, so just
        // the text is refreshed; any other field id changes nothing.
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ResourceIds.shortNickName) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAtmosphere(@Nullable com.zenvetia.mall.entity.AtmosphereEntity Atmosphere) {
        Object[] objArr = new Object[]{Atmosphere};
        ChangeQuickRedirect changeQuickRedirect = AdapterAtmosphereBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = AtmosphereEntity.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31087, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Moves the observer in slot 0 from the previous entity to this one before the field is
        // replaced.
        updateRegistration(0, Atmosphere);
        this.mAtmosphere = Atmosphere;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.atmosphere);
        super.requestRebind();
    }
    @Override
    public void setAlpha(@Nullable Float Alpha) {
        Object[] objArr = new Object[]{Alpha};
        ChangeQuickRedirect changeQuickRedirect = AdapterAtmosphereBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Float.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31088, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x2 is only in the 0xa mask, so for example setAlpha(0.5f) updates the root's alpha
        // and leaves the text alone.
        this.mAlpha = Alpha;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.alpha);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.mall.entity.AtmosphereEntity atmosphere = mAtmosphere;
        Float alpha = mAlpha;
        java.lang.String atmosphereGetShortNickName = null;
        float alphaFloatUnboxandroidxdatabindingViewDataBindingfalse = 0f;

        // 0xd covers entity replaced (0x1), shortNickName changed (0x4) and full invalidate (0x8);
        // a null entity leaves the text null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (atmosphere != null) {
                    // read atmosphere.shortNickName
                    atmosphereGetShortNickName = atmosphere.getShortNickName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // read safeUnbox(alpha)
            alphaFloatUnboxandroidxdatabindingViewDataBindingfalse = androidx.databinding.ViewDataBinding.safeUnbox(alpha);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.rootLayout.setAlpha(alphaFloatUnboxandroidxdatabindingViewDataBindingfalse);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, atmosphereGetShortNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atmosphere
        flag 1 (0x2L): alpha
        flag 2 (0x4L): atmosphere.shortNickName
        flag 3 (0x8L): null
    flag mapping end*/
}
