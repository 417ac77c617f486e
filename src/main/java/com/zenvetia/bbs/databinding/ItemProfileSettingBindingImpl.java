/*
 * Binds a profile settings row's five views to five nullable variables: title, content, showArrow,
 * showDivider and visibility. Each setter stores its value, sets its bit in mDirtyFlags under the
 * object lock, notifies listeners and requests a rebind. executeBindings then reads and clears the
 * flags under the same lock and updates only the views whose bits are set. Bit 0x20 is part of
 * every view's mask, so the pass after invalidateAll rewrites all five views. Each patchable
 * method first asks PatchProxy, and when the proxy reports isSupported the local body is skipped.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;

import bindingutil.ViewUtils;

public class ItemProfileSettingBindingImpl extends ItemProfileSettingBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Both lookup tables are null: the layout has no included layouts and no views that are found
     * only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array, slots 0 to 4, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks every view dirty through bit 0x20 so the first binding pass writes the initial
        // values, even when they are null.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so there is never a field change to react to.
            return false;
    }


    @Override
    public void setContent(@Nullable java.lang.String Content) {
        // The numeric argument names this method to the proxy. When the proxy reports isSupported,
        // the value is not stored and no rebind is requested.
        if(!PatchProxy.proxy(new Object[]{Content}, this, changeQuickRedirect, false, 8626, new Class[]{java.lang.String.class}, Void.TYPE).isSupported){
            this.mContent = Content;
            // The lock matches the one in executeBindings, which reads and zeroes the flags, so a
            // bit set here cannot be lost between that read and that clear.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingIds.content);
            super.requestRebind();
        }
            }
    @Override
    public void setShowArrow(@Nullable java.lang.Boolean ShowArrow) {
        if(!PatchProxy.proxy(new Object[]{ShowArrow}, this, changeQuickRedirect, false, 8627, new Class[]{java.lang.Boolean.class}, Void.TYPE).isSupported){
            this.mShowArrow = ShowArrow;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BindingIds.showArrow);
            super.requestRebind();
        }
            }
    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        if(!PatchProxy.proxy(new Object[]{Visibility}, this, changeQuickRedirect, false, 8630, new Class[]{java.lang.Boolean.class}, Void.TYPE).isSupported){
            this.mVisibility = Visibility;
            synchronized(this) {
                // Visibility uses bit 0x10, which is not in the order the setters appear. The flag
                // mapping at the end of the class is the reference.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BindingIds.visibility);
            super.requestRebind();
        }
            }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        if(!PatchProxy.proxy(new Object[]{Title}, this, changeQuickRedirect, false, 8628, new Class[]{java.lang.String.class}, Void.TYPE).isSupported){
            this.mTitle = Title;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BindingIds.title);
            super.requestRebind();
        }
            }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        if(!PatchProxy.proxy(new Object[]{ShowDivider}, this, changeQuickRedirect, false, 8629, new Class[]{java.lang.Boolean.class}, Void.TYPE).isSupported){
            this.mShowDivider = ShowDivider;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BindingIds.showDivider);
            super.requestRebind();
        }
            }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by binding id to the typed setter. An unknown id returns false so the caller
        // knows this layout lacks that variable. A value of the wrong type fails its cast with
        // ClassCastException.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 8625, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        if (BindingIds.content == variableId) {
            setContent((java.lang.String) variable);
        } else if (BindingIds.showArrow == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        } else if (BindingIds.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BindingIds.showDivider == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        } else if (BindingIds.visibility == variableId) {
            setVisibility((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8624, new Class[0], Void.TYPE).isSupported){
            synchronized(this) {
                // This is an assignment, not an OR, so any pending single bits are replaced. This
                // is lossless because every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
            }
            requestRebind();
        }
            }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // A proxied call returns before the flags are read, so they stay pending.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8631, new Class[0], Void.TYPE).isSupported){
            return;
        }
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter called while views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mContent = this.mContent;
        java.lang.Boolean mShowArrow = this.mShowArrow;
        boolean mShowArrowGetValue = false;
        java.lang.String mTitle = this.mTitle;
        java.lang.Boolean mShowDivider = this.mShowDivider;
        boolean mShowDividerGetValue = false;
        java.lang.Boolean mVisibility = this.mVisibility;
        boolean mVisibilityGetValue = false;

        // safeUnbox turns a null Boolean into false. For example, if setShowArrow(null) leaves
        // dirtyFlags at 0x2, then 0x2 & 0x22 is non-zero, the flag becomes false, and false is
        // passed to ViewUtils.setVisible for the arrow.
        if ((dirtyFlags & 0x22L) != 0) {


                // read showArrow.getValue()
                mShowArrowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mShowArrow);
        }
        if ((dirtyFlags & 0x28L) != 0) {


                // read showDivider.getValue()
                mShowDividerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mShowDivider);
        }
        if ((dirtyFlags & 0x30L) != 0) {


                // read visibility.getValue()
                mVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mVisibility);
        }
        // For example, if only setTitle ran, dirtyFlags is 0x4. Only the 0x24 test matches, so
        // only mboundView1 is written and the other four views are left as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewUtils.setVisible(this.mboundView0, mVisibilityGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        // The content string is passed to TextViewBindingAdapter.setText without a null check.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mContent);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            ViewUtils.setVisible(this.mboundView3, mShowArrowGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ViewUtils.setVisible(this.mboundView4, mShowDividerGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: content
        0x2L: showArrow
        0x4L: title
        0x8L: showDivider
        0x10L: visibility
        0x20L: invalidate all
    */
}
