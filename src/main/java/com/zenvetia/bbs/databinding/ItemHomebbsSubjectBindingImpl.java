/*
 * Keeps one list item's views in step with two bound values, an observable index string and a
 * subject entity. The index text fills tvIndex, the subject's name fills tvTitle, its image URL
 * goes to ivIcon, and the whole subject goes to HomeBBSSubjectAdapter.setNum for mboundView4.
 * Setters and onFieldChange only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and touches just the views whose bits are set.
 * Most methods first hand their arguments to PatchProxy and return at once when it reports the
 * call as supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.homecommunity.HomeBBSSubjectAdapter;
import com.zenvetia.bbs.ViewIds;

import bindingutil.ViewUtils;

public class ItemHomebbsSubjectBindingImpl extends ItemHomebbsSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views matched by id are placed at these slots of the bindings array; slots 0 to 4 are
        // filled from views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_note, 5);
        sViewsWithIds.put(ViewIds.space, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomebbsSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the five tagged views plus the two views matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomebbsSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the index field and slot 1 for the subject, the same
        // numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tagged views have their binding tags cleared once mapping is done; tvNote and space were
        // matched by id and are not touched here.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvIndex.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning here, rather than OR-ing, drops any narrower bits. That costs nothing,
                // because 0x10 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than index or subject, so a caller can tell that the variable
     * does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Check if proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8543, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        if (BindingIds.index == variableId) {
            setIndex((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BindingIds.subject == variableId) {
            setSubject((com.zenvetia.bbs.entity.BBSSubjectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable androidx.databinding.ObservableField<java.lang.String> Index) {
        if (PatchProxy.proxy(new Object[]{Index}, this, changeQuickRedirect, false, 8544, new Class[]{androidx.databinding.ObservableField.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves the slot 0 change listener onto the new field, so later changes to it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Index);
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.index);
        super.requestRebind();
    }
    public void setSubject(@Nullable com.zenvetia.bbs.entity.BBSSubjectEntity Subject) {
        if (PatchProxy.proxy(new Object[]{Subject}, this, changeQuickRedirect, false, 8545, new Class[]{com.zenvetia.bbs.entity.BBSSubjectEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern on slot 1, so property changes of the new entity reach onChangeSubject.
        updateRegistration(1, Subject);
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.subject);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Check if proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8546, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // localFieldId is the slot number given to updateRegistration. Returning true means a bit
        // was set; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubject((com.zenvetia.bbs.entity.BBSSubjectEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndex(androidx.databinding.ObservableField<java.lang.String> Index, int fieldId) {
        // For the index field only a whole-object change counts; any other property id is ignored.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubject(com.zenvetia.bbs.entity.BBSSubjectEntity Subject, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingIds.subjectImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingIds.subjectName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8547, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Taking and zeroing the bits in one synchronized block means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexGet = null;
        java.lang.String subjectSubjectName = null;
        androidx.databinding.ObservableField<java.lang.String> Index = mIndex;
        com.zenvetia.bbs.entity.BBSSubjectEntity Subject = mSubject;
        java.lang.String subjectSubjectImageUrl = null;

        // 0x11 is the index bit or the full-rebind bit. A null Index leaves indexGet null, so
        // tvIndex is given null text.
        if ((dirtyFlags & 0x11L) != 0) {

                if (Index != null) {
                    // read Index.get()
                    indexGet = Index.get();
                }
        }
        // 0x1e covers the subject, its image URL, its name and the full-rebind bit. Example: a
        // change to subjectName alone sets 0x8. Then 0x8 & 0x1a is non-zero, so the name is read,
        // while 0x8 & 0x16 and 0x8 & 0x12 are both zero. As a result only tvTitle is updated; the
        // icon and the count view are left alone.
        if ((dirtyFlags & 0x1eL) != 0) {

                if ((dirtyFlags & 0x1aL) != 0 && Subject != null) {
                    // read Subject.subjectName
                    subjectSubjectName = Subject.getSubjectName();
                }
                if ((dirtyFlags & 0x16L) != 0 && Subject != null) {
                    // read Subject.subjectImageUrl
                    subjectSubjectImageUrl = Subject.getSubjectImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            ViewUtils.setImageUrl(this.ivIcon, subjectSubjectImageUrl, 0f, 0f, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Receives the entity itself, null included, but only when the subject is replaced or
            // everything is rebound; property-only changes never reach it.
            HomeBBSSubjectAdapter.setNum(this.mboundView4, Subject);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvIndex, indexGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, subjectSubjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): subject
        flag 2 (0x4L): subject.subjectImageUrl
        flag 3 (0x8L): subject.subjectName
        flag 4 (0x10L): null
    flag mapping end*/
}
