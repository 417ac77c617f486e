/*
 * Binds four values onto a list row built from a ConstraintLayout with two text views and an arrow
 * image: a content string, an index string, a background drawable for the index, and a click
 * listener for the whole row. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. invalidateAll sets a separate bit that every update mask
 * includes, so a full rebind refreshes all four views. The setters, invalidateAll, setVariable and
 * executeBindings first let a Robust patch take the call through PatchProxy.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;

public class ItemViewHomeBbsLableContainerBindingImpl extends ItemViewHomeBbsLableContainerBinding  {

    /**
     * Patch hook that PatchProxy consults on each guarded call; it is static, so one installed
     * patch covers every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow image is looked up by view id, into slot 3 of the bindings array;
        // mapBindings fills the other slots from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewHomeBbsLableContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root layout, 1 and 2 are the two text views, and 3 is
        // the arrow image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewHomeBbsLableContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable objects are tracked, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched on; the arrow image was found by id and is left
        // alone.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all four values, even ones
        // that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit rather than ORing it in; every
                // mask in executeBindings includes 0x10, so this one bit is enough to refresh
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8744, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returns false for a variable id this layout does not declare and leaves the binding
        // unchanged; the casts are unchecked, so a wrong-typed value for a known id throws
        // ClassCastException.
        boolean variableSet = false;
        if (BindingIds.content == variableId) {
            setContent((String) variable);
            variableSet = true;
        } else if (BindingIds.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            variableSet = true;
        } else if (BindingIds.index == variableId) {
            setIndex((String) variable);
            variableSet = true;
        } else if (BindingIds.indexBcg == variableId) {
            setIndexBcg((android.graphics.drawable.Drawable) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        if (PatchProxy.proxy(new Object[]{Content}, this, changeQuickRedirect, false, 8745, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the value, marks only the content bit, notifies observers of the content property
        // and schedules a rebind; there is no equality check, so setting the same string again
        // still triggers a rebind.
        this.mContent = Content;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.content);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 8746, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern with bit 0x2; a null listener is accepted and later removes the row's click
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable String Index) {
        if (PatchProxy.proxy(new Object[]{Index}, this, changeQuickRedirect, false, 8747, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mIndex = Index;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.index);
        super.requestRebind();
    }
    @Override
    public void setIndexBcg(@Nullable android.graphics.drawable.Drawable IndexBcg) {
        if (PatchProxy.proxy(new Object[]{IndexBcg}, this, changeQuickRedirect, false, 8748, new Class[]{android.graphics.drawable.Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern with bit 0x8; the drawable becomes the background of the index text view.
        this.mIndexBcg = IndexBcg;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.indexBcg);
        super.requestRebind();
    }
    /**
     * @return is anything on dirtyFlag
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8749, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step, so a setter that runs during this
        // pass sets a fresh bit that the next pass picks up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String index = mIndex;
        android.graphics.drawable.Drawable indexBcg = mIndexBcg;

        // Example: after only setContent, dirtyFlags is 0x1. 0x1 & 0x11 is nonzero, so tvContent
        // updates, while 0x1 & 0x18, 0x12 and 0x14 are zero and the other views keep their state.
        // After invalidateAll, 0x10 matches all four masks.
        if ((dirtyFlags & 0x11L) != 0) {
            // read TextViewBindingAdapter.setText(tvContent, content)
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read ViewBindingAdapter.setBackground(tvIndex, indexBcg)
            ViewBindingAdapter.setBackground(this.tvIndex, indexBcg);
        }
        // The listener goes on the root layout, so the whole row responds to clicks.
        if ((dirtyFlags & 0x12L) != 0) {
            // read mboundView0.setOnClickListener(clickListener)
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read TextViewBindingAdapter.setText(tvIndex, index)
            TextViewBindingAdapter.setText(this.tvIndex, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): index
        flag 3 (0x8L): indexBcg
        flag 4 (0x10L): null
    flag mapping end*/
}
