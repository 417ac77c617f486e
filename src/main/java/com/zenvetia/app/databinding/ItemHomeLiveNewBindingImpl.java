/*
 * Binds one live-list item to a HomeLiveEntity: the entity's teacher avatar URL is loaded into the
 * cover image and its video title goes into the time text view. Setters and invalidateAll record
 * bits in mDirtyFlags while holding this object's lock, then request a rebind. executeBindings
 * later takes and clears those bits, and touches the views only when bit 0x1 or 0x4 is present.
 * Each method guarded by PatchProxy returns early when PatchProxy reports the call as supported,
 * and in that case the proxy's result stands in for the body.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.R;

import bindingutil.ViewUtils;

public class ItemHomeLiveNewBindingImpl extends ItemHomeLiveNewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 3 to 6 of the bindings array, while slots 0 to 2 come from views
        // tagged in the layout; the constructor below casts each slot to a fixed view type.
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_teacher, 5);
        sViewsWithIds.put(R.id.tv_live, 6);
    }

    public ItemHomeLiveNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot for each view the base class receives, and
        // the private constructor takes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeLiveNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover binding tag.
        this.cover.setTag(null);
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so that the first executeBindings pass fills the views even if no
        // entity was ever set; with a null entity both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, ItemHomeLiveNewBindingImpl.changeQuickRedirect, false, 1172, new Class[]{}, void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment replaces any pending bits, which is enough because 0x4 alone
                // passes the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.meituan.robust.PatchProxyResult proxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{variableId, variable}, this, ItemHomeLiveNewBindingImpl.changeQuickRedirect, false, 1173, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }        boolean variableSet = true;
        // Unknown ids leave variableSet false, which tells the caller this binding does not hold
        // that variable.
        if (97 == variableId) {
            setEntity((com.zenvetia.app.entity.HomeLiveEntity) variable);
        }
        else if (399 == variableId) {
            setViewModel((com.zenvetia.app.ui.homepage.homelive.HomeLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.zenvetia.app.entity.HomeLiveEntity Entity) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{Entity}, this, ItemHomeLiveNewBindingImpl.changeQuickRedirect, false, 1174, new Class[]{com.zenvetia.app.entity.HomeLiveEntity.class}, void.class).isSupported) {
            return;
        }
        this.liveEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable routes to this setter.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.homepage.homelive.HomeLiveViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1175, new Class[]{}, void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during binding sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String entityTeacherAvatarUrl = null;
        com.zenvetia.app.entity.HomeLiveEntity entity = liveEntity;
        java.lang.String entityVideoTitle = null;

        // 0x5 is entity (0x1) plus invalidateAll (0x4); for example, after only invalidateAll, 0x4
        // & 0x5 = 0x4, which is nonzero, so the views refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            // read entity != null
            boolean entityJavaLangObjectNull = false;

            entityJavaLangObjectNull = (entity) != (null);
            // With a null entity both locals stay null, and the views are still written below with
            // null values.
            if (entityJavaLangObjectNull) {
                entityTeacherAvatarUrl = entity.getTeacherAvatarUrl();
                entityVideoTitle = entity.getVideoTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar URL goes to the cover image with zero for both float arguments and null
            // for the last one.
            ViewUtils.loadImage(this.cover, entityTeacherAvatarUrl, (float) 0, (float) 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, entityVideoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
