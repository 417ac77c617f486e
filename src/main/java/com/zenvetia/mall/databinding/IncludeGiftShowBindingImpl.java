/*
 * Drives the gift display layout from a PayGiftActivityEntity and writes only its activity
 * description into a text view. Setting the entity, or a property notification from it, sets bits
 * in dirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and pushes the text. The constructor resolves the views once through mapBindings and
 * calls invalidateAll, so the first pass always runs. Each overriding method that consults
 * PatchProxy returns the proxy's result and skips its own body when the proxy reports isSupported.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity;

import res.BR;
import app.res3.ViewIds;

public class IncludeGiftShowBindingImpl extends IncludeGiftShowBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.layout_content, 2);
        sViewsWithIds.put(ViewIds.tv_gift_title, 3);
        sViewsWithIds.put(ViewIds.layout_gift, 4);
    }

    @NonNull
    private final TextView tvActivityDesc;

    /**
     * Bit 0x1 means the entity was replaced or all of its properties changed, 0x2 means
     * activityDesc changed, and 0x4 means a full invalidation. Starting at -1, with every bit set,
     * keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;


    public IncludeGiftShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 matches indexes 0 to 4, which the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeGiftShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setGiftEntity registers through
        // updateRegistration.
        super(bindingComponent, root, 1,
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.ScrollView) bindings[0],
                (android.widget.TextView) bindings[3]);
        this.tvActivityDesc = (android.widget.TextView) bindings[1];
        // Clearing the tags removes the markers that mapBindings used to locate these views, and
        // setRootTag then links the root back to this binding.
        this.tvActivityDesc.setTag(null);
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings writes the description even if
        // setGiftEntity is never called; with a null entity, that write clears the text.
        invalidateAll();
    }

    /**
     * 使所有绑定失效并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // This is an assignment, not an OR, so any earlier bits are replaced; that is harmless
            // because 0x4 alone already passes the mask of 7 in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     *  如果有任何由此包装包装的绑定正在等待下一帧就返回true。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置给定变量的绑定值，返回该变量是否被此绑定使用。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 31255, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean variableSet = true;
        // Only BR.giftEntity is accepted; any other id returns false and leaves the state
        // unchanged, and a variable of the wrong type fails at the cast.
        if (BR.giftEntity == variableId) {
            setGiftEntity((PayGiftActivityEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftEntity(@Nullable PayGiftActivityEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 31256, new Class[]{PayGiftActivityEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves observer slot 0 to the new entity, so its later property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, entity);
        this.mGiftEntity = entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 31257, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }

        boolean flag = true;
        // Slot 0 is the only observed slot, so any other slot id is reported as unhandled.
        if (localFieldId == 0) {
            return onEntityFieldChanged((PayGiftActivityEntity) object, fieldId);
        }
        else {
            flag = false;
        }

        return flag;
    }

    private boolean onEntityFieldChanged(PayGiftActivityEntity entity, int entityField) {

        // BR._all means every property may have changed, so it is treated like a new entity (bit
        // 0x1). activityDesc gets its own bit, 0x2, and any other property id returns false and
        // schedules nothing.
        if (entityField == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (entityField == BR.activityDesc) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31258, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        PayGiftActivityEntity entity = mGiftEntity;
        String desc = null;


        // The mask 7 covers 0x1, 0x2 and 0x4, so any of the three causes a rewrite. For example,
        // an activityDesc notification leaves 0x2, 0x2 & 7 = 2, and the text is set.
        long entityDirtyFlags = dirtyFlags & 7L;

        if ((entityDirtyFlags != 0)) {
            // A null entity leaves desc null, and the text view is then cleared.
            if (entity != null) {
                desc = entity.getActivityDesc();
            }
        }

        if ((entityDirtyFlags != 0)) {
            TextViewBindingAdapter.setText(this.tvActivityDesc, desc);
        }

    }

}
